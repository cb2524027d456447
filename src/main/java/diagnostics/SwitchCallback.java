/*
 * SelfCompiler's actions as callbacks taking a Context: kind 5 asks the package manager to
 * compile (on its own thread), kind 6 reinstalls with dex metadata when asked.
 */
package diagnostics;

import android.content.Context;

import app.update.SelfCompiler;
import app.update.SystemCompileTask;

import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function1<Object, Object> {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        if (kind == 5) {
            new Thread(new SystemCompileTask((Context) context, 1), "self-compile").start();
        } else {
            SelfCompiler.reinstall((Context) context, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
