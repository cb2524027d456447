/*
 * Broadcast receiver that updates a shared state when an intent arrives. Variant 0 passes the
 * intent to TimeWidgets.onIntentReceived. Every other variant ignores the intent's contents and
 * stores the current local date and time.
 */
package app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.checks.Intrinsics;
import app.state.MutableState;
import java.time.LocalDateTime;

public final class TimeBroadcastReceiver extends StateReceiver {
    public final int variant;
    public final MutableState sourceState;

    public TimeBroadcastReceiver(final MutableState sourceState, final int variant) {
        super();
        this.variant = variant;
        this.sourceState = sourceState;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.variant) {
            default: {
                Intrinsics.checkNotNullParameter((Object) context, "context");
                Intrinsics.checkNotNullParameter((Object) intent, "intent");
                // Because the value is overwritten with now(), any broadcast this receiver is
                // registered for refreshes the time, whatever its action.
                this.sourceState.setValue(LocalDateTime.now());
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter((Object) context, "c");
                Intrinsics.checkNotNullParameter((Object) intent, "i");
                TimeWidgets.onIntentReceived(this.sourceState, intent);
            }
        }
    }
}
