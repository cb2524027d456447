/*
 * Runs a deferred settings update. It copies the captured RestrictionSettings with level placed in
 * one of four numeric positions chosen by kind, saves the copy through RestrictionStore.saveRules
 * and then calls GuardController.scheduleTick.
 */
package app.wallpaper;

import app.coins.RestrictionSettings;

public final class DeferredCommit implements m3.a_2 {
    public final int mode;
    public final RestrictionSettings config;
    public final int level;

    public DeferredCommit(RestrictionSettings config, int level, int kind) {
        this.mode = kind;
        this.config = config;
        this.level = level;
    }

    @Override
    public Object b() {
        switch (mode) {
            case 0:
                // Kind 0 puts level in the second numeric argument, kind 1 in the fourth, kind 2
                // in the first and any other kind in the third; each kind uses its own trailing
                // constant.
                RestrictionSettings nudged = RestrictionSettings.copy(config, 0, level, 0, 0, 253);
                app.coins.RestrictionStore.saveRules(nudged);
                kids.GuardController.scheduleTick();
                break;
            case 1:
                RestrictionSettings plannedStarting = RestrictionSettings.copy(config, 0, 0, 0, level, 191);
                app.coins.RestrictionStore.saveRules(plannedStarting);
                kids.GuardController.scheduleTick();
                break;
            case 2:
                RestrictionSettings draft = RestrictionSettings.copy(config, level, 0, 0, 0, 254);
                app.coins.RestrictionStore.saveRules(draft);
                kids.GuardController.scheduleTick();
                break;
            default:
                RestrictionSettings start = RestrictionSettings.copy(config, 0, 0, level, 0, 199);
                // Only the default branch copies twice: a non-empty result is copied again with
                // all zeros and 251 before saving, while an empty one is saved as is.
                app.coins.RestrictionStore.saveRules(!start.isEmpty() ? RestrictionSettings.copy(start, 0, 0, 0, 0, 251) : start);
                kids.GuardController.scheduleTick();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
