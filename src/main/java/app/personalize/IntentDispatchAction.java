/*
 * Wraps a callback and an Intent as a no-argument action that passes the intent to the callback
 * when run. Every kind takes the same path, so kind does not change the call, and the result is
 * always kotlin.Unit.INSTANCE.
 */
package app.personalize;

import android.content.Intent;

public final class IntentDispatchAction implements m3.a_2 {
    public final int kind;
    public final m3.c_2 callback;
    public final Intent intent;

    public IntentDispatchAction(m3.c_2 callback, Intent intent, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
            {
                callback.a(intent);
                break;
            }
            case 1:
            {
                callback.a(intent);
                break;
            }
            case 2:
            {
                callback.a(intent);
                break;
            }
            case 3:
            {
                callback.a(intent);
                break;
            }
            default:
            {
                callback.a(intent);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
