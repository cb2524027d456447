/* A failed step that can be tried again: onRetry runs it once more. */
package app.home;

public final class RetryAction {
    public final m3.a_2 onRetry;

    public RetryAction(m3.a_2 onRetry) {
        this.onRetry = onRetry;
    }
}
