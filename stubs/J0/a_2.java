// androidx.core's ContextCompat (and its API 29 view shim) under its obfuscated name: s is
// getSystemService, w registerReceiver with flags, m the view's content-capture session.
package J0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static <T> T s(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static Intent w(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static ContentCaptureSession m(View view) {
        return view.getContentCaptureSession();
    }
}
