/*
 * The screensaver settings' source picker, kind 6: one choice row per screensaver source,
 * the shown one marked. Focusing a row puts its source in sourceState (the row above describes
 * it); a click makes it the screensaver's source and runs onClick.
 */
package settings;

import C.e1;
import C.u_2;
import app.kids.AerialSourceDefaults;
import app.kids.AerialSourceKind;
import java.util.List;

public final class ScreensaverSourcePicker implements m3.e_2 {
    public final m3.a_2 onClick;
    public final int kind;
    public final e1 sourceState;

    public ScreensaverSourcePicker(m3.a_2 onClick, int kind, e1 sourceState) {
        this.onClick = onClick;
        this.kind = kind;
        this.sourceState = sourceState;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        u_2 composer = (u_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            AerialSourceKind shown = AerialSourceDefaults.defaultSource();
            List<AerialSourceKind> kinds = AerialSourceKind.entries;
            for (int i = 0; i < kinds.size(); i++) {
                AerialSourceKind source = kinds.get(i);
                m3.a_2 choose = () -> {
                    AerialSourceDefaults.setScreensaver(source);
                    onClick.b();
                    return kotlin.Unit.INSTANCE;
                };
                SettingsComposables.ChoiceListItem(source.name(), source == shown, new app.actions.TwoValueAction(source, 13, sourceState),
                        false, i == 0, i == kinds.size() - 1, choose, composer, 0, 8);
            }
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
