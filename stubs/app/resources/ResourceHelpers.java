/* Stands for androidx.compose.ui.res.stringResource under a readable alias name (see h1.u_2). */
package app.resources;

import androidx.compose.runtime.Composer;

public final class ResourceHelpers {
    private ResourceHelpers() {}

    public static String stringResource(int id, Composer composer) { return h1.u_2.P(id, composer); }
}
