/*
 * Three-argument content lambdas that draw a small icon or label in a given color. Three shared
 * instances exist, one per variant: 0 draws the left chevron icon, 1 and 2 each draw a string
 * resource as body text. Every branch reads the Color, Composer and changed mask from its three
 * arguments. Each branch works out whether the color changed and either renders or tells the
 * composer to skip to the end of the group.
 */
package app.wallpaper;

import app.common.CloseableKt;
import app.function.ThreeArgLambda;
import app.graphics.Color;
import kotlin.Unit;
import app.state.Composer;
import app.theme.IconKt;
import app.theme.MessageIcon;
import app.theme.TextStyles;
import app.typography.TextStyle;
import app.widgets.StreamsKt;

public final class IconContentLambda implements ThreeArgLambda {
    public static final IconContentLambda chevronLeft;
    public static final IconContentLambda resourceOne;
    public static final IconContentLambda resourceTwo;
    public final int variant;

    static {
        // resourceTwo holds variant 1 and resourceOne holds variant 2, so the names do not follow
        // the variant numbers.
        chevronLeft = new IconContentLambda(0);
        resourceTwo = new IconContentLambda(1);
        resourceOne = new IconContentLambda(2);
    }

    /** The names TransitionSpecs reads them under, in the order they are made. */
    public static final IconContentLambda primaryContent = chevronLeft, secondaryContent = resourceTwo, tertiaryContent = resourceOne;

    public IconContentLambda(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.variant) {
            // Variant 2 and any unlisted variant fall here, rendering the second text resource.
            default: {
                final long color = ((Color) o).value;
                final Composer composer = (Composer) o2;
                final int intValue = ((Number) o3).intValue();
                int flags;
                // When the caller leaves the color bits (0x6) empty, the color is compared here: 4
                // means changed and 2 means unchanged. That result is merged with the incoming
                // bits, and caller-supplied bits are kept as they are.
                if ((intValue & 0x6) == 0) {
                    if (composer.changedValue(color)) {
                        flags = 4;
                    }
                    else {
                        flags = 2;
                    }
                    flags |= intValue;
                }
                else {
                    flags = intValue;
                }
                // Execution may be skipped only when the bits under 0x13 equal 0x12, meaning the
                // color is reported unchanged (2), caller bit 0x10 is set and bit 1 is clear. For
                // example, incoming 0x10 with an unchanged color gives 0x12, and the composer can
                // skip.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    final String text = CloseableKt.stringResource(2131493160, composer);
                    final TextStyle style = TextStyles.body;
                    final int changes = 16777214;
                    // The body text style is copied with only its color replaced, so the text
                    // takes the passed color and otherwise keeps the body style.
                    StreamsKt.Text(text, null, TextStyle.copy(style, color, 0L, null, 0L, null, 0, changes), null, 0, false, 0, 0, composer, 0, 1018);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                final long color2 = ((Color) o).value;
                final Composer composer2 = (Composer) o2;
                final int intValue2 = ((Number) o3).intValue();
                int flags2;
                if ((intValue2 & 0x6) == 0x0) {
                    if (composer2.changedValue(color2)) {
                        flags2 = 4;
                    }
                    else {
                        flags2 = 2;
                    }
                    flags2 = (intValue2 | flags2);
                }
                else {
                    flags2 = intValue2;
                }
                if (composer2.shouldExecute(flags2 & 0x1, (flags2 & 0x13) != 0x12)) {
                    // This text branch differs from the default branch only in the string resource
                    // it reads.
                    final String text2 = CloseableKt.stringResource(2131493159, composer2);
                    final TextStyle style2 = TextStyles.body;
                    final int changes2 = 16777214;
                    StreamsKt.Text(text2, null, TextStyle.copy(style2, color2, 0L, null, 0L, null, 0, changes2), null, 0, false, 0, 0, composer2, 0, 1018);
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            }
            case 0: {
                final long color3 = ((Color) o).value;
                final Composer composer3 = (Composer) o2;
                final int intValue3 = ((Number) o3).intValue();
                int flags3;
                if ((intValue3 & 0x6) == 0x0) {
                    if (composer3.changedValue(color3)) {
                        flags3 = 4;
                    }
                    else {
                        flags3 = 2;
                    }
                    flags3 = (intValue3 | flags3);
                }
                else {
                    flags3 = intValue3;
                }
                if (composer3.shouldExecute(flags3 & 0x1, (flags3 & 0x13) != 0x12)) {
                    // The color's change bits are shifted left by 3 into the 0x70 slot of Icon's
                    // changed mask. They are combined with fixed bits for the icon and size
                    // arguments, and the icon is drawn at size 18.
                    IconKt.Icon(MessageIcon.ChevronLeft, color3, 18, null, 0.0f, composer3, 0x6 | ((flags3 << 3 & 0x70) | 0x180), 24);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
