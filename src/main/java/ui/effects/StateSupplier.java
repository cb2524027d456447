/*
 * Reads or updates one MutableState, with the kind number choosing the action, so one class can
 * serve as many no-argument callbacks. Setter kinds write a fixed value (a tag string, TRUE,
 * FALSE, a PanelType or an incremented count) and return Unit. Reader kinds return the state's
 * value after casting, converting or wrapping it. The state's value type must match the kind, or
 * the cast fails.
 */
package ui.effects;

import androidx.compose.runtime.MutableState;

import app.ui.ComposeUtils;
import app.wallpaper.AppSettings;
import app.wallpaper.FramePool;
import app.wallpaper.PanelType;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSupplier implements Function0 {
    /**
     * Picks the action; values above 22 or below 0 use the default branch, the only one that
     * accepts a null state, in which case it returns null.
     */
    public final int $kind;
    public final MutableState state;

    public StateSupplier(MutableState state, int kind) {
        $kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        MutableState state = this.state;

        switch ($kind) {
            case 0:
                // ComposeUtils.reset runs first and then the stored Function0; unlike the setter
                // kinds, this branch returns TRUE rather than Unit.
                ComposeUtils.reset();
                ((Function0) state.getValue()).invoke();
                return Boolean.TRUE;
            case 1:
                return (w0.G_2) state.getValue();
            case 2:
                state.setValue("dock");
                return obj;
            case 3:
                state.setValue(Boolean.TRUE);
                return obj;
            case 4:
                state.setValue(Boolean.FALSE);
                return obj;
            case 5:
                state.setValue(Boolean.TRUE);
                return obj;
            case 6:
                {
                    int mode = AppSettings.mode;
                    return (androidx.media3.exoplayer.ExoPlayer) state.getValue();
                }
            case 7:
                return AppSettings.readSelection(state);
            case 8:
                return AppSettings.readSelection(state);
            case 9:
                state.setValue(PanelType.Rename);
                return obj;
            case 10:
                state.setValue(PanelType.Folders);
                return obj;
            case 11:
                state.setValue(PanelType.Device);
                return obj;
            case 12:
                // The stored Number is read as an int and 1 is added, so 4 becomes 5;
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE under Java int arithmetic.
                state.setValue(((Number) state.getValue()).intValue() + 1);
                return obj;
            case 13:
                state.setValue(Boolean.FALSE);
                return obj;
            case 14:
                state.setValue(Boolean.TRUE);
                return obj;
            case 15:
                state.setValue(Boolean.TRUE);
                return obj;
            case 16:
                state.setValue(Boolean.TRUE);
                return obj;
            case 17:
                {
                    ConcurrentHashMap frameCache = FramePool.frameCache;
                    return (androidx.media3.exoplayer.ExoPlayer) state.getValue();
                }
            case 18:
                {
                    ConcurrentHashMap frameCache = FramePool.frameCache;
                    Boolean value = (Boolean) state.getValue();
                    // Unboxing throws NullPointerException if the state holds null, so this kind
                    // needs a non-null Boolean.
                    value.booleanValue();
                    return value;
                }
            case 19:
                {
                    ConcurrentHashMap frameCache = FramePool.frameCache;
                    // Any Number is accepted and returned as a boxed long, so a Double of 2.9
                    // comes back as 2.
                    return ((Number) state.getValue()).longValue();
                }
            case 20:
                return new u.g_2((Function1) state.getValue());
            case 21:
                return new v.g_2((Function1) state.getValue());
            case 22:
                // The stored Function0 is called on every invoke and its result is cast to w.u_2;
                // nothing is kept between calls.
                return (w.u_2) ((Function0) state.getValue()).invoke();
            default:
                return state != null ? (List) state.getValue() : null;
        }
    }
}
