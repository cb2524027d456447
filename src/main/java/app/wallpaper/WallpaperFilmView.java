/*
 * The wallpaper film surface: plays film id from source (looping when asked) behind the home.
 * Headless, it is a node naming the film; onReady runs when the film's first frame is up, which
 * needs a decoder (none under Robolectric), so here the film never turns ready.
 */
package app.wallpaper;

import headless.Tree;
import headless.UiNode;

public final class WallpaperFilmView {
    private WallpaperFilmView() {}

    public static void wallpaperFilm(String id, Object source, long bufferMs, boolean loop, Object resize,
            kotlin.jvm.functions.Function0 onReady, kotlin.jvm.functions.Function0 onEnded, Object modifier,
            Object composer, int changed) {
        UiNode node = Tree.openNode(composer, "WallpaperFilm");
        node.text = id;
        if (modifier instanceof androidx.compose.ui.Modifier) node.modifier = (androidx.compose.ui.Modifier) modifier;
        Tree.closeNode(composer);
    }
}
