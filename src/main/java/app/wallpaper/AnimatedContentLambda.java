/*
 * Content lambda for an animated tile transition. It takes the outgoing tile from the destructured
 * pair, snapshots it and the target tile $to, and draws a Box with a CanvasDrawAction. That action
 * is built from both snapshots, the retry and open-task suppliers, the open and close callbacks
 * and the animation duration. Each of the three derived values lives in a remembered composer
 * slot. A value is rebuilt only when its inputs report a change or the slot still holds the Empty
 * marker, so snapshots are not retaken on every recomposition.
 */
package app.wallpaper;

import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.EmptyMarker;
import core.Tuple;
import kotlin.Unit;
import functions.Action;
import functions.FourArgLambda;
import functions.Supplier;
import internal.Intrinsics;
import tiles.TileState;
import transition.AnimatedContentScope;
import widgets.StreamsKt;

public final class AnimatedContentLambda implements FourArgLambda {
    public final float $animationDuration;
    public final Supplier $onClose;
    public final Supplier $onOpen;
    public final Supplier $openTaskIndex;
    public final Supplier $retry$delegate;
    public final TileState $to;

    public AnimatedContentLambda(float f, TileState tileState, Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4) {
        this.$to = tileState;
        this.$retry$delegate = supplier;
        this.$animationDuration = f;
        this.$openTaskIndex = supplier2;
        this.$onOpen = supplier3;
        this.$onClose = supplier4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        Tuple tuple = (Tuple) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(tuple, "$destruct$");
        // Only the first element of the tuple is read. A null tile gives a null snapshot rather
        // than a failure.
        TileState tileStateSnapshot3 = (TileState) tuple.first;
        boolean zChanged = composer.changed(tileStateSnapshot3);
        Object objRememberedValue = composer.rememberedValue();
        TileState tileState5 = null;
        EmptyMarker companion = ComposerCompanion.Empty;
        // The Empty marker means the slot was never filled, so the first composition always takes
        // the snapshot even when changed reports false.
        if (zChanged || objRememberedValue == companion) {
            objRememberedValue = tileStateSnapshot3 != null ? TileComposables.snapshot(tileStateSnapshot3) : null;
            composer.updateRememberedValue(objRememberedValue);
        }
        TileState tileState2 = (TileState) objRememberedValue;
        TileState tileState3 = this.$to;
        // The same remember pattern is used for the target. tileState5 starts as null, so a null
        // $to is remembered as null.
        boolean zChanged2 = composer.changed(tileState3);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == companion) {
            if (tileState3 != null) {
                tileState5 = TileComposables.snapshot(tileState3);
            }
            composer.updateRememberedValue(tileState5);
            objRememberedValue2 = tileState5;
        }
        TileState tileState4 = (TileState) objRememberedValue2;
        Supplier supplier2 = this.$retry$delegate;
        boolean zChanged3 = composer.changed(supplier2);
        float animationDuration = this.$animationDuration;
        // The checks are combined with | rather than ||, so every changed and changedInstance call
        // runs on each pass, whatever the earlier results.
        boolean zChanged4 = zChanged3 | composer.changed(animationDuration);
        Supplier openTask = this.$openTaskIndex;
        boolean zChangedInstance = zChanged4 | composer.changed(openTask) | composer.changedInstance(tileState3);
        Supplier onOpen = this.$onOpen;
        boolean zChanged5 = zChangedInstance | composer.changed(onOpen);
        Supplier supplier = this.$onClose;
        boolean zChangedInstance2 = zChanged5 | composer.changed(supplier) | composer.changedInstance(tileState4) | composer.changedInstance(tileState2);
        Object objRememberedValue3 = composer.rememberedValue();
        // If any input changed, a new CanvasDrawAction replaces the remembered one. Otherwise the
        // Box receives the same action instance as before.
        if (zChangedInstance2 || objRememberedValue3 == companion) {
            CanvasDrawAction canvasDrawAction = new CanvasDrawAction(tileState4, tileState2, supplier2, animationDuration, openTask, tileState3, onOpen, supplier);
            composer.updateRememberedValue(canvasDrawAction);
            objRememberedValue3 = canvasDrawAction;
        }
        StreamsKt.Box(androidx.compose.foundation.layout.a_2.c, (Action) objRememberedValue3, composer, 6);
        return Unit.INSTANCE;
    }
}
