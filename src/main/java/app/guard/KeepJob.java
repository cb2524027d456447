/*
 * A periodic job (every 15 minutes) that applies AdbKeeper's saved wishes again, so that a
 * switched-off setting comes back. schedule answers whether the system took the job; the
 * service needs its manifest entry (android.permission.BIND_JOB_SERVICE).
 */
package app.guard;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

public final class KeepJob {
    public static final int ID = 4711;

    public static boolean schedule(Context context) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler == null) {
            return false;
        }
        JobInfo job = new JobInfo.Builder(ID, new ComponentName(context, Service.class))
                .setPeriodic(15 * 60 * 1000L).build();
        try {
            return scheduler.schedule(job) == JobScheduler.RESULT_SUCCESS;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static final class Service extends JobService {
        @Override
        public boolean onStartJob(JobParameters params) {
            AdbKeeper.INSTANCE.sync(getApplicationContext());
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }
}
