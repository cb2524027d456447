/*
 * The kids home's effect on its lock (keyed on whether there is one, kind 1): while the lock
 * holds, the coin overlay opens over the face with a shot at it; when it lifts, an open coin
 * overlay closes.
 */
package app.wallpaper;

import app.home.HomeViewModel;

public final class CoinEffect implements fn.BiCallback {
    public final config.CoinTarget target;
    public final HomeViewModel vm;
    public final int kind;

    public CoinEffect(config.CoinTarget target, HomeViewModel vm, Object continuation, int kind) {
        this.target = target;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object call(Object scope, Object continuation) {
        if (target != null) {
            vm.showOverlay(new viewmodel.CoinOverlay(new CoinShot(target)));
        } else if (vm.getContentType() instanceof viewmodel.CoinOverlay) {
            vm.closeOverlay();
        }
        return kotlin.Unit.INSTANCE;
    }
}
