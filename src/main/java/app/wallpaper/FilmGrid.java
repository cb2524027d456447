/*
 * The lazy grid content of the kids home under the name ScreensaverContent2 gives it: the app
 * tiles of GridContentLambda, with the same captured values (onAction is the launch callback).
 */
package app.wallpaper;

import app.home.HomeViewModel;
import java.util.HashMap;
import java.util.List;

public final class FilmGrid implements fn.Callback {
    private final GridContentLambda grid;

    public FilmGrid(List films, boolean showTitle, float tileWidth, float tileHeight, boolean compact, HomeViewModel viewModel,
            String title, String subtitle, fn.BiCallback onAction, HashMap extras, runtime.MutableObservedState listState,
            runtime.MutableObservedState focusState, runtime.MutableObservedState scrollState) {
        this.grid = new GridContentLambda(films, showTitle, tileWidth, tileHeight, compact, viewModel, title, subtitle,
                (m3.e_2) onAction::invoke, extras, listState, focusState, scrollState);
    }

    @Override
    public Object invoke(Object scope) {
        return grid.a(scope);
    }
}
