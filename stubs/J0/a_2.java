// androidx.core's API 29 view shim (of ContextCompat's R8 class) under its obfuscated name: m is the
// view's content-capture session. The code calls ContextCompat's own members by their real names.
package J0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class a_2 {
    public static ContentCaptureSession m(View view) {
        return view.getContentCaptureSession();
    }
}
