/*
 * An image tile (RecomposeWrapper runs it again): a card showing the image, or the placeholder
 * while there is none, that runs onClick when enabled, notes its selection, shape, elevation and
 * whether it is expanded.
 */
package app.wallpaper;

import app.cards.AppCardKt;
import headless.Mods;

public final class ImageTileKt {
    private ImageTileKt() {}

    public static void imageTile(V.h_2 image, V.h_2 placeholder, boolean enabled, boolean selected, U.c_2 shape, m3.a_2 onClick,
            float elevation, m3.a_2 content, m3.a_2 leadingContent, m3.a_2 trailingContent, m3.a_2 supportingContent,
            boolean expanded, C.u_2 composer, int changed, int defaults) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion
                .then(new Mods.Note("tile", image != null ? image : placeholder)).then(new Mods.Note("shape", shape))
                .then(new Mods.Note("elevation", elevation)).then(new Mods.Note("expanded", expanded))
                .then(new Mods.Note("selected", selected));
        AppCardKt.card(enabled ? onClick : null, modifier, true, null, 1.05f, null, null, null, composer, changed, defaults);
    }

    /** The image a tile draws when it has no icon of its own: the state's image as it is. */
    public static V.h_2 processImage(V.h_2 image) {
        return image;
    }
}
