/*
 * The clock's broadcast receiver the screens make (EffectLambda's time effect): the same receiver
 * as TimeBroadcastReceiver. Kind 0 hands the intent to TimeWidgets.onIntentReceived; any other
 * kind takes the time again whatever the broadcast.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import java.time.LocalDateTime;

public final class StateLambda extends StateReceiver {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        if (kind == 0) {
            TimeWidgets.onIntentReceived(state, intent);
        } else {
            state.setValue(LocalDateTime.now());
        }
    }
}
