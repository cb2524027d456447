/*
 * A click on an app of the kids app picker: the app joins or leaves the list the picker shows,
 * the study apps while studyState is true, else the allowed apps.
 */
package app.state;

import app.apps.AppEntry;
import app.coins.RestrictionStore;
import java.util.ArrayList;
import java.util.List;

public final class AppPickClick implements kotlin.jvm.functions.Function0, m3.a_2 {
    public final AppEntry entry;
    public final int kind;
    public final androidx.compose.runtime.State<?> studyState;

    public AppPickClick(AppEntry entry, int kind, androidx.compose.runtime.State<?> studyState) {
        this.entry = entry;
        this.kind = kind;
        this.studyState = studyState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        boolean study = Boolean.TRUE.equals(studyState.getValue());
        List<Object> keys = new ArrayList<>(study ? RestrictionStore.getStudyApps() : RestrictionStore.getAllowedApps());
        if (!keys.remove(entry.key)) keys.add(entry.key);
        if (study) RestrictionStore.setStudyApps(keys);
        else RestrictionStore.setAllowedApps(keys);
        return kotlin.Unit.INSTANCE;
    }
}
