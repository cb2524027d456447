/*
 * Posted jobs that take the home out of the way, by kind. Kind 3 follows an app opened on boot
 * (StartupLauncher.launchApp, 4 s later): the home's task goes behind it, so the opened app keeps
 * the screen.
 */
package app.aerial;

import android.app.Activity;

public final class ExitRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public ExitRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 3 && !activity.isFinishing()) activity.moveTaskToBack(true);
    }
}
