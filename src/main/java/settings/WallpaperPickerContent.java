/*
 * The wallpaper picker of the wallpaper settings: one row per source the wallpaper can show (the
 * daily photo, the films, the photos sent from the phone in turn and each of them, and the TV's
 * live inputs; see sources), the row at position marked; a click hands the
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

    /** The picker's rows: the daily photo, the films, the sent photos in turn and each one, the live inputs. */
    public static List<app.kids.ScanRequest> sources() {
        List<app.kids.ScanRequest> list = new java.util.ArrayList<>(AerialSourceDefaults.getSources());
        list.add(1, new app.kids.ScanRequest("aerial:live", app.kids.MediaType.Aerial, "Films", null));
        if (!AerialSourceDefaults.getItems().isEmpty()) list.add(2, new app.kids.ScanRequest(AerialSourceDefaults.ROTATE, app.kids.MediaType.Photo, AerialSourceDefaults.ROTATE_TITLE, null));
        for (app.aerial.InputSource input : app.system.NetworkMonitor.getSources(AerialSourceDefaults.app)) {
            list.add(new app.kids.ScanRequest("input:" + input.id, app.kids.MediaType.Live, input.label, null));
        }
        return list;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        C.u_2 composer = (C.u_2) composerArg;
        List<app.kids.ScanRequest> sources = sources();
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
        return kotlin.Unit.INSTANCE;
    }
}
