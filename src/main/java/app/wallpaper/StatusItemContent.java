/* The body of a bottom-bar item (ScreensaverScreensKt.StatusItem's card): its icon in the item's tint, then its label. */
package app.wallpaper;

import app.state.Composer;
import app.theme.MessageIcon;
import app.theme.TextStyles;
import app.theme.ThemeColors;
import app.theme.ThemeIcons;
import ui.text.TextStyle;
import ui.widgets.StreamsKt;

/**
 * Draws one bottom-bar item's body when its card calls it as a composable block. Of the three
 * arguments only the composer is used. The icon is drawn at size 22 in the stored tint, while the
 * label takes the body style recoloured to the primary text colour, so the tint never reaches the
 * text.
 */
public final class StatusItemContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final long tint;
    public final MessageIcon icon;
    public final String text;

    public StatusItemContent(long tint, MessageIcon icon, String text) {
        this.tint = tint;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // The composer arrives untyped through Function3; the cast throws if anything other than
        // the app's Composer is passed.
        Composer composer = (Composer) composerArg;
        ThemeIcons.Icon(icon, tint, 22, null, 0.0F, composer, 390, 24);
        StreamsKt.Text(text, null, TextStyle.copy(TextStyles.body, ThemeColors.textPrimary, 0L, null, 0L, null, 0, 16777214), null, 2,
                false, 1, 0, composer, 1597440, 938);
        return kotlin.Unit.INSTANCE;
    }
}
