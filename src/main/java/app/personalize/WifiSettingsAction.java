/*
 * Opens network settings, either directly or after an unlock request, with kind choosing which.
 * Kinds 0 and 1 hand a deferred action to requestUnlock. Kind 1 defers a new WifiSettingsAction
 * built with kind 2, so the unlock leads back into the default path here. That default path
 * gathers candidate settings intents and records launch state in LaunchQueue.
 */
package app.personalize;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeViewModel;
import app.intents.IntentHelper;
import app.intents.LaunchQueue;
import app.intents.NetworkStatus;
import app.intents.NetworkType;
import app.intents.VendorIntents;

public final class WifiSettingsAction implements m3.a_2 {
    public final int kind;
    public final Context context;
    public final HomeViewModel viewModel;
    public final m3.c_2 callback;

    /**
     * Always sets kind 2, so an instance built here goes straight to the settings path.
     */
    public WifiSettingsAction(Context context, HomeViewModel viewModel, m3.c_2 callback) {
        kind = 2;
        this.context = context;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        m3.c_2 callback = this.callback;
        HomeViewModel viewModel = this.viewModel;
        Context context = this.context;
        switch (kind) {
            case 0:
            {
                viewModel.requestUnlock(new ContextAction(context, callback, 0));
                return unit;
            }
            case 1:
            {
                viewModel.requestUnlock(new WifiSettingsAction(context, viewModel, callback));
                return unit;
            }
            default:
            {
                int stable = IntentHelper.stable;
                // The ethernet flag picks which network settings intent is appended after the
                // fixed candidates.
                boolean ethernet = ((NetworkStatus) viewModel.networkState.getValue()).type == NetworkType.Ethernet;
                // The Wi-Fi settings candidate is null when wifiManager returns null; otherwise it
                // is whatever ifResolvable returns.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // The first candidate goes to the callback, the others are kept with a timestamp
                ArrayList list = Y2.p.G0(kotlin.collections.CollectionsKt.listOfNotNull(new Intent[]{IntentHelper.wifiManager(context) == null ? null
                        : IntentHelper.ifResolvable(context, new Intent("android.settings.WIFI_SETTINGS")),
                        VendorIntents.forAction(context, "StatusBar_to_netset"),
                        IntentHelper.fromUri(context, "Settings://com.xgimi.settings.net/wifi_misckey")}), IntentHelper.networkSettings(context, ethernet));
                List previous = LaunchQueue.pending;
                LaunchQueue.pending = Y2.p.t0(1, list);
                // uptimeMillis counts from boot and is not affected by wall-clock changes, so the
                // stored start time stays comparable.
                LaunchQueue.startedAt = SystemClock.uptimeMillis();
                callback.a(kotlin.collections.CollectionsKt.first(list));
                return unit;
            }
        }
    }

    /**
     * Takes the kind explicitly; kinds 0 and 1 make b() request an unlock first.
     */
    public WifiSettingsAction(HomeViewModel viewModel, Context context, m3.c_2 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.callback = callback;
    }
}
