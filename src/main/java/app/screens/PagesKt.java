/* The rows of the home's settings pages (see app.settingsui.Rows), and a page in its animated panel. */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cards.AppCardKt;
import app.theme.IconKt;
import app.theme.RowIcon;
import app.theme.ThemeColors;
import headless.Tree;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.home.Page;
import app.personalize.AnimatedPageContent;
import app.personalize.PageContentWrapper;
import java.time.LocalDateTime;

public final class PagesKt {
    private PagesKt() {}

    /** An icon, a title, an optional value text or switch state; a click runs onClick. */
    public static void settingsRow(RowIcon icon, String title, String value, Boolean checked, Object onClick,
                                   Composer composer, int changed, int defaults) {
        row(icon, title, value, checked, null, null, onClick, composer);
    }

    /** The same row taking focus through requester. */
    public static void focusableSettingsRow(RowIcon icon, String title, Object requester, Modifier modifier,
                                            Object onClick, Composer composer, int changed) {
        row(icon, title, null, null, requester, modifier, onClick, composer);
    }

    private static void row(RowIcon icon, String title, String value, Boolean checked, Object requester,
                            Modifier modifier, Object onClick, Composer composer) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (icon != null) IconKt.Icon(icon.common(), ThemeColors.onSurface, 20, null, 0f, composer, 0, 0);
            if (value != null) Tree.leaf(composer, "Text", value);
            if (checked != null) Tree.leaf(composer, "Toggle", checked ? "on" : "off");
            return Unit.INSTANCE;
        };
        AppCardKt.card(onClick, modifier, true, requester, 1.02f, null, title, content, composer, 0, 0);
    }

    /**
     * A home page in its panel, shown while visible: AnimatedPageContent switches between pages;
     * PageContentWrapper runs this again on recomposition.
     */
    public static void pageContent(boolean visible, Page page, HomeViewModel viewModel, LocalDateTime time, m3.c_2 onEvent,
                                   m3.a_2 onClose, boolean showPreview, boolean expanded, boolean interactive,
                                   HomeUiState uiState, C.u_2 composer, int changed) {
        composer = composer.c0(-1300571522);
        androidx.compose.animation.b_2.c(visible, null, null, null, null, K.j_2.e(-1300571521,
                new AnimatedPageContent(visible, page, viewModel, time, expanded, uiState, onEvent, interactive), composer),
                composer, 0, 0);
        C.C0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PageContentWrapper(visible, page, viewModel, time, onEvent, onClose, showPreview, expanded,
                    interactive, uiState, changed);
        }
    }
}
