/*
 * The fixed rows of the wallpaper settings: rotation (step to the next photo), the photos that
 * rotate, the wallpaper options (the screensaver follows the wallpaper again; the picture is loaded
 * again), and the player switch (Flags.runAerialInPlayer).
 */
package settings;

import app.kids.AerialSourceDefaults;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class SettingsRows {
    private SettingsRows() {}

    /**
     * Each row is an m3.e_2 taking (composer, changed) and ignores changed. This one emits a
     * button noted "next photo" whose click calls rotateNext.
     */
    public static final m3.e_2 rotationRow = (composer, changed) -> action(composer, "next photo", AerialSourceDefaults::rotateNext);

    public static final m3.e_2 photosRow = (composer, changed) -> {
        // One Photo leaf per item, in the order getItems returns them; an empty list emits
        // nothing.
        for (app.kids.ScanRequest item : AerialSourceDefaults.getItems()) Tree.leaf(composer, "Photo", item.title);
        return kotlin.Unit.INSTANCE;
    };

    /**
     * Passing null as the screensaver source is what makes this action's choice distinct from
     * picking any specific source.
     */
    public static final m3.e_2 wallpaperOptionRow = (composer, changed) -> action(composer, "screensaver follows wallpaper", () -> AerialSourceDefaults.setScreensaver(null));

    public static final m3.e_2 wallpaperExtraRow = (composer, changed) -> action(composer, "refresh", AerialSourceDefaults::refresh);

    /**
     * The switch both reads and flips the shared Flags.runAerialInPlayer state.
     */
    public static final m3.e_2 playerRow = (composer, changed) -> toggle(composer, flags.Flags.runAerialInPlayer, "player");

    /**
     * Opens a Button node, notes what it does, attaches the click that runs run, then closes the
     * node; it returns Unit so the row lambdas can return its result directly.
     */
    private static Object action(Object composer, String what, Runnable run) {
        UiNode node = Tree.openNode(composer, "Button");
        // Chaining onto node.modifier keeps any modifier the node already had, with the note and
        // click added after it.
        node.modifier = node.modifier.then(new Mods.Note("action", what))
                .then(new Mods.Click(() -> { run.run(); return kotlin.Unit.INSTANCE; }));
        Tree.closeNode(composer);
        return kotlin.Unit.INSTANCE;
    }

    private static Object toggle(Object composer, androidx.compose.runtime.MutableState<Boolean> flag, String what) {
        UiNode node = Tree.openNode(composer, "Toggle");
        // The label reflects the flag's value at the moment the row is emitted.
        node.text = flag.getValue() ? "on" : "off";
        node.modifier = node.modifier.then(new Mods.Note("action", what))
                .then(new Mods.Click(() -> { flag.setValue(!flag.getValue()); return kotlin.Unit.INSTANCE; }));
        Tree.closeNode(composer);
        return kotlin.Unit.INSTANCE;
    }
}
