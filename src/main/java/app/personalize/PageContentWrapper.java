/*
 * Adapts a two-argument composable callback into a call of PagesKt.pageContent, passing every
 * captured page setting along with the composer. It keeps no state of its own: the fields are
 * fixed at construction and passed unchanged on each call.
 */
package app.personalize;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.home.Page;
import app.screens.PagesKt;

import java.time.LocalDateTime;

public final class PageContentWrapper implements m3.e_2 {
    public final boolean visible;
    public final Page page;
    public final HomeViewModel viewModel;
    public final LocalDateTime time;
    public final m3.c_2 onEvent;
    public final m3.a_2 action;
    public final boolean showTitle;
    public final boolean showBack;
    public final boolean showDivider;
    public final HomeUiState uiState;

    public PageContentWrapper(boolean visible, Page page, HomeViewModel viewModel, LocalDateTime time, m3.c_2 onEvent,
            m3.a_2 action, boolean showTitle, boolean showBack, boolean showDivider, HomeUiState uiState, int defaultsMask) {
        this.visible = visible;
        this.page = page;
        this.viewModel = viewModel;
        this.time = time;
        this.onEvent = onEvent;
        this.action = action;
        this.showTitle = showTitle;
        this.showBack = showBack;
        this.showDivider = showDivider;
        this.uiState = uiState;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        C.u_2 composer = (C.u_2) arg1;
        ((Integer) arg2).getClass();
        PagesKt.pageContent(visible, page, viewModel, time, onEvent, action, showTitle, showBack, showDivider, uiState, composer, C.b_2.B(1));
        return kotlin.Unit.INSTANCE;
    }
}
