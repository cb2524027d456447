/*
 * Runs when an install session's confirmation page has not come up in time (AerialSourceNames.
 * waitForPage): if the session is still waited for, it is given up, abandoned, and the update is
 * handed to the system installer instead.
 */
package installer;

import android.content.Context;
import android.content.Intent;

import app.update.AerialSourceNames;

public final class PageTimeout implements Runnable {
    public final int session;
    public final int kind;
    public final Context context;
    public final Intent confirm;

    public PageTimeout(int session, int kind, Context context, Intent confirm) {
        this.session = session;
        this.kind = kind;
        this.context = context;
        this.confirm = confirm;
    }

    @Override
    public void run() {
        AerialSourceNames.pageTimedOut(context, session);
    }
}
