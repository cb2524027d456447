/*
 * The wallpaper picker of the wallpaper settings: one row per source the wallpaper can show (the
 * daily photo and the photos sent from the phone), the row at position marked; a click hands the
 * source's id to onWallpaperSelected, and focus moving onto a row runs onSelect. wallpaperState
 * is the focus requester of the row that shows the current wallpaper.
 */
package settings;

import app.kids.AerialSourceDefaults;
import app.settingsui.Rows;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import java.util.List;

public final class WallpaperPickerContent implements m3.e_2 {
    public final m3.c_2 onWallpaperSelected;
    public final int position;
    public final m3.a_2 onSelect;
    public final T.t_2 wallpaperState;

    public WallpaperPickerContent(m3.c_2 onWallpaperSelected, int position, m3.a_2 onSelect, T.t_2 wallpaperState) {
        this.onWallpaperSelected = onWallpaperSelected;
        this.position = position;
        this.onSelect = onSelect;
        this.wallpaperState = wallpaperState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        C.u_2 composer = (C.u_2) composerArg;
        List<app.kids.ScanRequest> sources = AerialSourceDefaults.getSources();
        String current = AerialSourceDefaults.getCurrentKey();
        Rows.open(composer, "WallpaperPicker", null, null);
        for (int i = 0; i < sources.size(); i++) {
            app.kids.ScanRequest source = sources.get(i);
            UiNode row = Tree.openNode(composer, "Button");
            row.text = source.title;
            row.modifier = row.modifier.then(new Mods.Click(() -> { onWallpaperSelected.invoke(source.id); return kotlin.Unit.INSTANCE; }))
                    .then(new Mods.Focus(i == position ? wallpaperState : null, state -> {
                        if (((androidx.compose.ui.focus.FocusState) state).isFocused()) onSelect.invoke();
                        return kotlin.Unit.INSTANCE;
                    }));
            if (i == position || source.id.equals(current)) row.modifier = row.modifier.then(new Mods.Note("selected", "true"));
            Tree.closeNode(composer);
        }
        Tree.closeNode(composer);
        return X2.o_2.a;
    }
}
