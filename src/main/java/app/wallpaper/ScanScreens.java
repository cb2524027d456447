/*
 * The coin card's scan screens on the headless tree: a running scan's progress, a finished scan's
 * result (the request it found, else the current picture), the preset list and the film of the
 * day, whose "done" hands on to onDone. Each shows the day it is for.
 */
package app.wallpaper;

import app.kids.ScanRequest;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import java.time.LocalDateTime;
import java.util.List;
import scanning.ScanTarget;

public final class ScanScreens {
    private ScanScreens() {}

    /**
     * Emits the date part of today as a Text leaf, in LocalDate's ISO year-month-day form. With no
     * date, nothing is emitted.
     */
    private static void day(C.u_2 composer, LocalDateTime today) {
        if (today != null) Tree.leaf(composer, "Text", today.toLocalDate().toString());
    }

    public static void progress(float progress, LocalDateTime today, ScanTarget target, C.u_2 composer, int changed) {
        UiNode node = Tree.openNode(composer, "ScanProgress");
        // The fraction becomes a whole percent by rounding: 0.456 gives 45.6, which rounds to 46
        // and shows as "46%".
        node.text = Math.round(progress * 100) + "%";
        day(composer, today);
        Tree.closeNode(composer);
    }

    public static void result(LocalDateTime today, ScanTarget target, ScanRequest request, ScanFinished finished,
                              C.u_2 composer, int changed, int defaults) {
        // A request passed in wins over the one a finished stage carries. With neither, the node
        // gets no text and no request note.
        ScanRequest shown = request != null ? request : finished != null ? finished.request : null;
        UiNode node = Tree.openNode(composer, "ScanResult");
        node.text = shown != null ? shown.title : null;
        // Starting from an empty Modifier, the node's modifier becomes just this note with the
        // shown request's id.
        if (shown != null) node.modifier = androidx.compose.ui.Modifier.Companion.then(new Mods.Note("request", shown.id));
        day(composer, today);
        Tree.closeNode(composer);
    }

    public static void presetList(List presets, LocalDateTime today, C.u_2 composer, int changed) {
        Tree.openNode(composer, "Presets");
        day(composer, today);
        // Each preset is one Text leaf after the date: a ScanRequest shows its title, and anything
        // else shows its string form.
        for (Object preset : presets) {
            Tree.leaf(composer, "Text", preset instanceof ScanRequest ? ((ScanRequest) preset).title : String.valueOf(preset));
        }
        Tree.closeNode(composer);
    }

    public static void filmOfTheDay(LocalDateTime today, ScanTarget target, m3.a_2 onDone, kotlin.Pair film,
                                    C.u_2 composer, int changed) {
        // The session is replaced only when the film's id differs from the current one, so reruns
        // with the same film keep their session. A film ("a", 90) leaves a session for "a" alone
        // but replaces one for "b". A null film leaves the session as it is.
        if (film != null && (FilmSession.current == null || !film.getFirst().equals(FilmSession.current.filmId))) {
            FilmSession.current = new FilmSession((String) film.getFirst(), ((Number) film.getSecond()).longValue());
        }
        UiNode node = Tree.openNode(composer, "FilmOfTheDay");
        node.text = film != null ? (String) film.getFirst() : null;
        day(composer, today);
        ModeViews.actionButton("done", null, null, onDone, composer, 0, 0);
        Tree.closeNode(composer);
    }
}
