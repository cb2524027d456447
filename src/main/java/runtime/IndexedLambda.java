/*
 * The status pill's focus properties (HomeScreenKt): focus leaving the pill downwards goes to the
 * selected app's tile, else the first tile. It answers that tile's requester; the headless
 * composer keeps it as the pill's focusProperties note.
 */
package runtime;

import app.apps.AppEntry;
import app.state.MutableState;
import app.wallpaper.FocusHelpers;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class IndexedLambda implements kotlin.jvm.functions.Function1 {
    private final List apps;
    private final MutableState selectedPackageState;
    private final HashMap requesters;

    public IndexedLambda(List apps, int columns, MutableState selectedPackageState, HashMap requesters) {
        this.apps = apps;
        this.selectedPackageState = selectedPackageState;
        this.requesters = requesters;
    }

    @Override
    public Object invoke(Object focusProperties) {
        if (apps.isEmpty()) return null;
        AppEntry target = (AppEntry) apps.get(0);
        for (Object a : apps) {
            if (Objects.equals(((AppEntry) a).packageName, selectedPackageState.getValue())) {
                target = (AppEntry) a;
                break;
            }
        }
        return FocusHelpers.requesterFor(requesters, target.key());
    }
}
