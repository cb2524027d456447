/*
 * Receives PackageInstaller status broadcasts and routes them by the SELF extra: nonzero marks a
 * self-compile install, zero a regular update session. Self-compile results are only logged, with
 * a confirmation page opened when asked and the session abandoned when that page is not shown.
 * Update results are handed to AerialSourceNames, which tracks sessions, confirmation pages,
 * retries and the final outcome.
 */
package app.orchard.tv.update;

import core.Log2;
import core.NetworkMonitor;
import core.ThemeKind;

import app.update.AerialSourceNames;
import installer.BlockReason;
import installer.BlockedOutcome;
import installer.PageTimeout;
import app.update.SelfCompiler;
import installer.SessionOutcome;

import O2.c_2;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.io.File;

import kotlin.text.StringsKt;

public final class UpdateResult extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      Context appContext = context.getApplicationContext();
      // A missing status defaults to 1, PackageInstaller.STATUS_FAILURE, so an incomplete
      // broadcast takes the failure path; 0 is success, -1 pending user action and 3 aborted.
      int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
      int what = intent.getIntExtra("app.orchard.tv.update.SELF", 0);
      if (what != 0) {
         // Mode 2 never opens the confirmation page itself
         boolean quiet = what == 2;
         int session = intent.getIntExtra("android.content.pm.extra.SESSION_ID", -1);
         if (status == 0) {
            Long odexSize = SelfCompiler.getOdexSize(appContext);
            Log2.log("self compile: installed, odex "
                  + String.valueOf(odexSize != null ? Long.valueOf(odexSize.longValue() / 1024) : null) + " KB");
            return;
         }

         if (status == -1 && !quiet) {
            Intent confirm = (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
            if (confirm != null) {
               Object result;
               try {
                  appContext.startActivity(confirm.addFlags(NetworkMonitor.themeKind(appContext)
                        == ThemeKind.Default ? 268451840 : 268435456));
                  result = Unit.INSTANCE;
               } catch (Throwable e) {
                  result = c_2.u(e);
               }

               // Only a result of type X2.j_2 continues to the abandon step; the success branch
               // stores Unit.INSTANCE.
               if (!(result instanceof X2.j_2)) {
                  return;
               }
            }
         }

         // Reached on -1 in quiet mode, when the page intent is missing, or when starting it did
         // not return; a negative session id skips abandoning.
         if (status == -1 && session >= 0) {
            try {
               appContext.getPackageManager().getPackageInstaller().abandonSession(session);
            } catch (Throwable e) {
               c_2.u(e);
            }
         }

         String detail = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
         Log.w("AerialUpdates", "self compile: not installed (" + status + ", " + detail + ")");
         Log2.log("self compile: not installed (" + status + ", " + detail + ")");
      } else {
         int session = intent.getIntExtra("android.content.pm.extra.SESSION_ID", -1);
         // Broadcasts for sessions already given up are dropped before forget, so they never
         // change the outcome.
         if (AerialSourceNames.givenUp.contains(session)) {
            Log.i("AerialUpdates", "session " + session + " answered (" + status + ") after it was given up");
            return;
         }

         AerialSourceNames.forget(session);
         if (status == -1) {
            Intent confirm = (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
            if (confirm == null) {
               AerialSourceNames.failSession(appContext, session, "session " + session + " asks to confirm but has no page");
               return;
            }

            if (AerialSourceNames.useInlinePage) {
               AerialSourceNames.openConfirmation(appContext, session, confirm);
               return;
            }

            // waitForPage is given 4000 ms, a failure message and a PageTimeout built from the
            // session, context and confirmation intent.
            AerialSourceNames.waitForPage(appContext, session, 4000L,
                  "confirmation page of session " + session + " did not come up", true,
                  new PageTimeout(session, 0, appContext, confirm));
            return;
         }

         SessionOutcome done = SessionOutcome.Done;
         if (status == 0) {
            AerialSourceNames.finish(done);
            return;
         }

         // An aborted session ends with the same Done outcome as success, only logged differently.
         if (status == 3) {
            Log.i("AerialUpdates", "update not confirmed");
            AerialSourceNames.finish(done);
            return;
         }

         String detail = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
         File apk = AerialSourceNames.sessionFile(appContext);
         // The retry needs the WITH_DM extra, a message matched against DEX_METADATA by StringsKt.contains
         // with null treated as empty, API 28 or higher and the session file present; a false
         // retry falls through to the installer.
         if (intent.getBooleanExtra("app.orchard.tv.update.WITH_DM", false)
               && StringsKt.contains(detail == null ? "" : detail, "DEX_METADATA", true)
               && Build.VERSION.SDK_INT >= 28 && apk.isFile()) {
            Log.w("AerialUpdates", "install session refused the dex metadata (" + detail + "); without it");
            if (AerialSourceNames.retryWithoutDexMetadata(appContext, apk, false)) {
               return;
            }
         }

         Log.w("AerialUpdates",
               "install session failed (" + status + ", " + detail + "); opening the installer");
         Log2.log("update: session failed (" + status + ", " + detail + "); installer");
         // When the file is gone or installFromFile returns false, the update finishes as Blocked.
         if (!apk.isFile() || !AerialSourceNames.installFromFile(appContext, appContext, apk)) {
            AerialSourceNames.finish(new BlockedOutcome(BlockReason.Blocked));
            return;
         }
      }
   }
}
