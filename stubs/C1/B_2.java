// androidx.core's ViewCompat content-capture shim under its obfuscated name: h marks the view
// important for content capture (API 30+).
package C1;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class B_2 {
    public static void h(View view) {
        ViewCompat.setImportantForContentCapture(view, View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
