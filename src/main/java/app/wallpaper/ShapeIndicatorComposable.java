/*
 * Draws a shape indicator when info is non-null and emits an empty group otherwise. It remembers a
 * CollectorRef starting at 0 and launches an AnimationEffect keyed on turned and that ref. It then
 * builds a graphics-layer block from the ref and a flip sign, and hands a draw callback over the
 * info to a canvas. Each remembered object is rebuilt only when the composer reports that one of
 * its inputs changed.
 */
package app.wallpaper;

import app.state.UiComposer;
import app.state.ComposeHelpers;
import app.state.ComposerCompanion;
import app.state.EmptyMarker;
import app.state.ComposeCallback;
import core.AppLaunchInfo;
import kotlin.Unit;
import functions.ThreeArgLambda;
import functions.Action;
import functions.SuspendAction;
import graphics.StreamsKt;
import animation.CollectorRef;
import animation.CollectorRefs;
import androidx.compose.ui.Modifier;

public final class ShapeIndicatorComposable implements ThreeArgLambda {
        public final boolean turned;

        public ShapeIndicatorComposable(boolean turned) {
            this.turned = turned;
        }

        @Override
        public final Object invoke(Object info, Object composer, Object flags) {
            AppLaunchInfo shapeInfo = (AppLaunchInfo) info;
            UiComposer composerRef = (UiComposer) composer;
            ((Integer) flags).intValue();
            Unit unit = Unit.INSTANCE;
            if (shapeInfo != null) {
                // The two branches open groups with different keys, so slots from one branch are
                // never matched against the other. Both branches close at the shared endGroup
                // below.
                composerRef.startGroup(-1722118804);
                Object rotation = composerRef.rememberedValue();
                EmptyMarker empty = ComposerCompanion.EMPTY;
                // EMPTY means the slot has never been written. The first composition therefore
                // creates the ref, and later ones reuse the same instance.
                if (rotation == empty) {
                    rotation = CollectorRefs.create(0.0f);
                    composerRef.updateRememberedValue(rotation);
                }
                CollectorRef collectorRef = (CollectorRef) rotation;
                boolean turnedChanged = composerRef.changed(turned);
                // The non-short-circuit | makes both changed calls run. Each call records its
                // argument in its own slot, and skipping one would shift the slots read after it.
                boolean rotationChanged = turnedChanged | composerRef.changed(collectorRef);
                Object effectKey = composerRef.rememberedValue();
                if (rotationChanged || effectKey == empty) {
                    effectKey = new AnimationEffect(turned, collectorRef, null, 0);
                    composerRef.updateRememberedValue(effectKey);
                }
                ComposeHelpers.launchedEffect(composerRef, unit, (SuspendAction) effectKey);
                // even counts keep the shape upright, odd ones mirror it
                int flip = ((Number) shapeInfo.first).intValue() % 2 == 0 ? 1 : -1;
                float flip_F = flip;
                // Because the sign is passed as a float key, a parity change rebuilds the layer
                // block.
                boolean flipChanged = composerRef.changed(collectorRef) | composerRef.changed(flip_F);
                Object graphicsLayerKey = composerRef.rememberedValue();
                if (flipChanged || graphicsLayerKey == empty) {
                    graphicsLayerKey = new AnimatableLambda(collectorRef, flip_F, 4);
                    composerRef.updateRememberedValue(graphicsLayerKey);
                }
                Action block = (Action) graphicsLayerKey;
                Modifier graphicsLayer = androidx.compose.ui.graphics.a_2.a(
                        androidx.compose.foundation.layout.a_2.c,
                        block
                );
                boolean infoChanged = composerRef.changed(shapeInfo);
                Object drawKey = composerRef.rememberedValue();
                if (infoChanged || drawKey == empty) {
                    drawKey = new ComposeCallback(13, shapeInfo);
                    composerRef.updateRememberedValue(drawKey);
                }
                Action draw = (Action) drawKey;
                // The draw callback over the info runs inside the graphics-layer modifier built
                // from the remembered ref and flip.
                StreamsKt.canvas(graphicsLayer, draw, composerRef, 0);
            } else {
                composerRef.startGroup(-1757966553);
            }
            composerRef.endGroup(false);
            return unit;
        }
    }
