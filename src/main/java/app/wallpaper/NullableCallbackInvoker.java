/*
 * Callback that runs the retry action carried by a RetryAction. It does nothing when the holder or
 * its onRetry is null, and both variants behave the same.
 */
package app.wallpaper;

import app.home.RetryAction;

// Runs the holder's retry callback when both are present.
public final class NullableCallbackInvoker implements m3.a_2 {
    public final int variant;
    public final RetryAction holder;

    public NullableCallbackInvoker(RetryAction holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object b() {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                RetryAction retryAction = this.holder;
                // The holder is read again on every call. A null at either level skips the call,
                // and Unit is still returned.
                m3.a_2 onRetry = retryAction != null ? retryAction.onRetry : null;
                if (onRetry != null) {
                    onRetry.b();
                }
                break;
            }
            default: {
                RetryAction retryAction2 = this.holder;
                m3.a_2 onRetry2 = retryAction2 != null ? retryAction2.onRetry : null;
                if (onRetry2 != null) {
                    onRetry2.b();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
