/*
 * A job over a Context posted by SelfCompiler. Kind 3 follows a system compile that left the
 * app uncompiled: the reinstall with dex metadata is offered when it can help.
 */
package app.update;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (SelfCompiler.shouldOfferReinstall(context)) {
            SelfCompiler.compileOffered.setValue(Boolean.TRUE);
        }
    }
}
