/*
 * Keyed on whether a kids lock (Reward) is in force: when one comes into force, whatever the home
 * had open over the grid (tile menu, folder, panel) closes and move mode ends, so the lock's
 * dialog is all that takes keys.
 */
package app.wallpaper;

import app.coins.Reward;
import app.home.HomeViewModel;
import app.home.Idle;
import kotlin.jvm.functions.Function2;

public final class RewardEffect implements Function2 {
    private final Reward reward;
    private final HomeViewModel vm;

    public RewardEffect(Reward reward, HomeViewModel vm, Object completion, int kind) {
        this.reward = reward;
        this.vm = vm;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (reward != null) {
            vm.movingKey.setValue(null);
            vm.movingFolder.setValue(null);
            vm.pageState.setValue(Idle.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
