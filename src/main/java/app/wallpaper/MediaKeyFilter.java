/*
 * One class serves as both a key filter and a pointer handler, chosen by kind. The kind 0
 * singleton answers TRUE only for an event whose type is 2 and whose key code is 82, 176 or 178,
 * and FALSE for everything else. Any other kind takes a pointer and does nothing, so noopConsumer
 * ignores its input.
 */
package app.wallpaper;

import android.view.KeyEvent;
import input.KeyEvents;
import internal.Intrinsics;
import keys.KeyInput;
import pointer.PointerInfo;
import functions.Action;
import kotlin.Unit;

public final class MediaKeyFilter implements Action {
    public static final MediaKeyFilter mediaKeyFilter = new MediaKeyFilter(0);
    public static final MediaKeyFilter noopConsumer = new MediaKeyFilter(1);
    /** The key filter under the name ScreensaverScreensKt remembers it by. */
    public static final MediaKeyFilter INSTANCE = mediaKeyFilter;

    public final int kind;

    public MediaKeyFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                KeyEvent event = ((KeyInput) arg).nativeEvent;
                Intrinsics.checkNotNullParameter(event, "e");
                Boolean result = Boolean.FALSE;
                // Any event of another type yields FALSE, whatever its key code.
                if (KeyEvents.typeOf(event) == 2) {
                    int keyCode = event.getKeyCode();
                    switch (keyCode) {
                        case 82:
                        case 176:
                        case 178:
                            result = Boolean.TRUE;
                            break;
                        default:
                            result = Boolean.FALSE;
                            break;
                    }
                }
                return result;
            }
            default:
                break;
        }
        // The cast still throws ClassCastException on an argument that is not a PointerInfo,
        // though the value is never used.
        PointerInfo it = (PointerInfo) arg;
        return Unit.INSTANCE;
    }
}
