/*
 * Draw callbacks for three canvases, chosen by kind. Kind 0 fills the area and, when a brush is
 * present, draws it over the whole canvas with 0.75f. Kind 1 draws the brush at the origin, and
 * any other kind draws it sized to the canvas. The canvas size comes from getSize as one long
 * holding width and height float bits; it is rounded into an integer-packed long for drawImage.
 */
package app.wallpaper;

import app.state.DrawScope;
import helpers.ResourceStringResolver;
import paint.TileState;
import paint.ColorValue;
import functions.Action;
import internal.Intrinsics;
import math.MathHelpers;
import kotlin.Unit;

public final class CanvasDrawLambda implements Action {
        public final int kind;
        public final TileState brush;

        public CanvasDrawLambda(TileState brush, int kind) {
            this.kind = kind;
            this.brush = brush;
        }

        @Override
        public final Object invoke(Object drawScope) {
            switch (kind) {
                case 0: {
                DrawScope scope = (DrawScope) drawScope;
                // Throws at once on a null scope, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                ResourceStringResolver.fillRect(
                        scope,
                        ColorValue.FILL,
                        0L,
                        0.0f,
                        126
                );
                TileState brushRef = brush;
                // When brush is null, kind 0 still paints the fill and skips only the image.
                if (brushRef != null) {
                    // the canvas size is packed as two float bit patterns in one long
                    int width = MathHelpers.roundToInt(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
                    // The destination size packs the rounded height into the low 32 bits and the
                    // width into the high 32 bits. The mask stops a negative int from filling the
                    // upper half. For example, 1920 by 1080 gives (1920L << 32) | 1080.
                    ResourceStringResolver.drawImage(
                            scope,
                            brushRef,
                            0L,
                            0L,
                            0L,
                            MathHelpers.roundToInt(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL
                                    | (long) width << 32,
                            0.75f,
                            null,
                            1,
                            462
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope scope = (DrawScope) drawScope;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                ResourceStringResolver.drawImageAt(
                        scope,
                        this.brush,
                        0L,
                        null,
                        62
                );
                break;
            }
            default: {
                DrawScope scope = (DrawScope) drawScope;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Same packing as kind 0, built in one expression: rounded width high, rounded
                // height low.
                long size = (long) MathHelpers.roundToInt(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
                        | MathHelpers.roundToInt(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
                ResourceStringResolver.drawImage(
                        scope,
                        this.brush,
                        0L,
                        0L,
                        0L,
                        size,
                        0.0f,
                        null,
                        2,
                        494
                );
                break;
            }
            }
            // Kind 1 and the default break out of the switch to this shared return.
            return Unit.INSTANCE;
        }
    }
