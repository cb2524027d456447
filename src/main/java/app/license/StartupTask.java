/*
 * Runs one of two startup jobs, chosen by the integer given to the constructor. Kind 0 re-checks
 * the license through LicenseManager and reschedules itself on the main handler. Any other kind
 * initializes emoji support inside a trace section.
 */
package app.license;

import Z0.i_2;

import android.content.Context;
import android.os.Trace;

public final class StartupTask implements Runnable {
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind other than 0 falls through to the emoji branch.
        switch (kind) {
            case 0:
                // Re-evaluates the license and repeats every minute while scheduled.
                Context context = LicenseManager.appContext;
                if (context != null) {
                    LicenseManager.updatePausedState(context);
                }
                if (LicenseManager.refreshScheduled) {
                    // Posting this same instance keeps a single repeating chain; once
                    // refreshScheduled is false, the chain stops after the current run.
                    LicenseManager.mainHandler.postDelayed(this, 60000L);
                    return;
                }
                return;
            default:
                try {
                    int i = S0.a_2.a;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if ((i_2.k != null ? 1 : 0) != 0) {
                        i_2.a().c();
                    }
                    return;
                } finally {
                    // endSection sits in finally so the trace section closes even when
                    // initialization throws.
                    Trace.endSection();
                }
        }
    }

    public StartupTask(int i) {
        this.kind = i;
    }
}
