/*
 * A row of the video list: title, subtitle and the capabilities it carries, with an info label and
 * a type icon drawn by the caller's content; clicking it runs onClick. Sizes are for the renderer,
 * which the headless tree does not have.
 */
package app.wallpaper;

import headless.Mods;
import headless.Tree;
import headless.UiNode;
import java.util.List;

public final class VideoPanels {
    private VideoPanels() {}

    public static void videoPanel(String title, List items, boolean selected, boolean compact, String subtitle,
            float rowHeight, float typeWidth, float subtitleMaxWidth, int actions,
            kotlin.jvm.functions.Function2 infoLabel, kotlin.jvm.functions.Function2 typeIcon,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        UiNode row = Tree.openNode(composer, "VideoPanel");
        row.text = title;
        row.modifier = row.modifier.then(new Mods.Click(() -> { onClick.invoke(); return kotlin.Unit.INSTANCE; }));
        if (selected) row.modifier = row.modifier.then(new Mods.Note("selected", "true"));
        if (!compact && subtitle != null) Tree.leaf(composer, "Text", subtitle);
        if (items != null) for (Object item : items) Tree.leaf(composer, "Text", String.valueOf(item));
        if (infoLabel != null) infoLabel.invoke(composer, 0);
        if (typeIcon != null) typeIcon.invoke(composer, 0);
        Tree.closeNode(composer);
    }
}
