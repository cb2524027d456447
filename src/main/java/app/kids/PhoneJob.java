/*
 * PhoneWebServer.lock: load starts the phone web server for this process (as MainActivity does)
 * under its own monitor and returns it; find answers the scheduled job that keeps the server
 * reachable, or null when none is scheduled (FontPreloadAction then clears
 * GuardController.phoneJobScheduled).
 */
package app.kids;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Log;

import java.io.IOException;

public final class PhoneJob {
    public static final int ID = 4712;

    public synchronized PhoneWebServer load(Context context) {
        if (PhoneWebServer.instance == null) {
            PhoneWebServer server = new PhoneWebServer(context.getApplicationContext(), "");
            try {
                server.start();
                PhoneWebServer.instance = server;
            } catch (IOException e) {
                Log.w("PhoneJob", "phone web server did not start", e);
            }
        }
        return PhoneWebServer.instance;
    }

    public JobInfo find(Context context) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        return scheduler == null ? null : scheduler.getPendingJob(ID);
    }
}
