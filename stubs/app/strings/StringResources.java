/* Stands for androidx.compose.ui.res.stringResource under a readable alias name (see h1.u_2). */
package app.strings;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, Composer composer) { return h1.u_2.P(id, composer); }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) { return h1.u_2.Q(id, formatArgs, composer); }
}
