/* Stands for androidx.compose.ui.res.stringResource under a readable alias name (see h1.u_2). */
package app.common;

import androidx.compose.runtime.Composer;

public final class CloseableKt {
    private CloseableKt() {}

    public static String stringResource(int id, Composer composer) { return h1.u_2.P(id, composer); }
}
