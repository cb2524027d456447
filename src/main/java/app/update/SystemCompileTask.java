/*
 * Runs on its own thread (ConfigReceiver's system_compile): asks the package manager to compile
 * the app (SelfCompiler.requestSystemCompile), which records and logs the result.
 */
package app.update;

import android.content.Context;

public final class SystemCompileTask implements Runnable {
    public final Context context;
    public final int kind;

    public SystemCompileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        SelfCompiler.requestSystemCompile(context);
    }
}
