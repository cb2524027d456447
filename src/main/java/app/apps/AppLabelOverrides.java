/* The user's app names under the name app.apps uses; the same state as app.collections'. */
package app.apps;

import androidx.compose.runtime.MutableState;
import java.util.Map;

public final class AppLabelOverrides {
    private AppLabelOverrides() {}

    public static final MutableState<Map<String, String>> labels = app.collections.AppLabelOverrides.labels;
}
