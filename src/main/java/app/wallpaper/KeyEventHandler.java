/*
 * Decides whether a key event on the home screen is consumed: true consumes it, false lets it pass
 * on. When $btQuery is non-null the handler is in a move mode. In that mode the arrow keys shift
 * the item held by the view model, and confirm or back keys end the move by clearing movingKey and
 * movingFolder. Otherwise only the menu, settings and TV-input keys are handled. Each of them
 * either posts an action to vm.pendingAction or asks the view model for an unlock. Any key other
 * than back first clears the shortcutBackPressed flag.
 */
package app.wallpaper;

import android.content.Context;
import android.view.KeyEvent;
import app.coins.PlaybackInfo;
import app.coins.RestrictionStore;
import app.home.Category;
import app.home.CategoryItem;
import app.home.ContentType;
import app.home.EndItem;
import app.home.HeaderItem;
import app.home.HomeViewModel;
import app.home.Idle;
import app.personalize.UnlockAction;
import app.state.MutableState;
import network.NetworkMonitor;
import input.KeyEventData;
import functions.Action;
import internal.Intrinsics;
import util.KeyUtils;

public final class KeyEventHandler implements Action {

    public final String $btQuery;
    public final boolean $consumeBack;
    public final Context $context;
    public final Action $onKeyFallback;
    public final PlaybackInfo $playbackState;
    public final MutableState $shortcutBackPressed$delegate;
    public final MutableState $shortcutPressed$delegate;
    public final ContentType $targetItem;
    public final int $targetRow;
    public final int $topRowStepSize;
    public final HomeViewModel $vm;

    public KeyEventHandler(String btQuery, HomeViewModel homeViewModel, int topRowStepSize, PlaybackInfo playbackInfo, ContentType contentType, int targetRow, boolean consumeBack, Context context, MutableState shortcutBackPressed, MutableState shortcutPressed, Action action) {
        this.$btQuery = btQuery;
        this.$vm = homeViewModel;
        this.$topRowStepSize = topRowStepSize;
        this.$playbackState = playbackInfo;
        this.$targetItem = contentType;
        this.$targetRow = targetRow;
        this.$consumeBack = consumeBack;
        this.$context = context;
        this.$shortcutBackPressed$delegate = shortcutBackPressed;
        this.$shortcutPressed$delegate = shortcutPressed;
        this.$onKeyFallback = action;
    }

    @Override
    public final Object apply(Object obj) {
        KeyEvent event = ((KeyEventData) obj).event;
        Intrinsics.checkNotNullParameter(event, "e");
        // Code 4 is KeyEvent.KEYCODE_BACK. The reset runs before either branch, so even keys that
        // end up ignored still clear the flag.
        if (event.getKeyCode() != 4) {
            this.$shortcutBackPressed$delegate.setValue(Boolean.FALSE);
        }
        if (this.$btQuery != null) {
            int keyCode4 = event.getKeyCode();
            // In move mode, events whose keyKind is not 2 are consumed, except KEYCODE_HOME (3),
            // which is returned unconsumed.
            if (KeyUtils.keyKind(event) != 2) {
                return keyCode4 != 3;
            }
            // Back (4), Enter (66) and numpad Enter (160) end the move, just like D-pad center
            // (23) below.
            if (keyCode4 != 4 && keyCode4 != 66 && keyCode4 != 160) {
                // D-pad up and down (19, 20) move by minus or plus $topRowStepSize, and left and
                // right (21, 22) move by minus or plus 1. For example, with a step size of 4, up
                // calls moveItem(-4). Any other code is returned unconsumed.
                switch (keyCode4) {
                    case 19:
                        this.$vm.moveItem(-this.$topRowStepSize);
                        break;
                    case 20:
                        this.$vm.moveItem(this.$topRowStepSize);
                        break;
                    case 21:
                        this.$vm.moveItem(-1);
                        break;
                    case 22:
                        this.$vm.moveItem(1);
                        break;
                    case 23:
                        this.$vm.movingKey.setValue(null);
                        this.$vm.movingFolder.setValue(null);
                        break;
                    default:
                        return false;
                }
            } else {
                this.$vm.movingKey.setValue(null);
                this.$vm.movingFolder.setValue(null);
            }
            return true;
        } else if (KeyUtils.keyKind(event) != 2) {
            return false;
        } else {
            int keyCode5 = event.getKeyCode();
            // 82 is KEYCODE_MENU, 176 is KEYCODE_SETTINGS and 178 is KEYCODE_TV_INPUT; any other
            // code returns false.
            if (keyCode5 != 82) {
                if (keyCode5 != 176) {
                    if (keyCode5 != 178) {
                        return false;
                    }
                    // TV input is swallowed with no action while a restriction limit is active,
                    // unless $consumeBack is set. With $consumeBack set, the key passes through
                    // whatever the limit says.
                    boolean isLimitActive2 = RestrictionStore.isLimitActive();
                    boolean z = this.$consumeBack;
                    if (isLimitActive2 && !z) {
                        return true;
                    }
                    if (z) {
                        return false;
                    }
                    // Idle is posted only when there are no sources and the device is online. Any
                    // source, or being offline, opens the Inputs category instead.
                    Object action = Idle.INSTANCE;
                    if (!this.$vm.getSources().isEmpty() || !NetworkMonitor.isOnline(this.$context)) {
                        action = new CategoryItem(Category.Inputs, 6);
                    }
                    this.$vm.pendingAction.setValue(action);
                    return true;
                }
                // Settings is consumed but ignored during playback or while a limit is active.
                // Otherwise an unlock is requested, carrying $onKeyFallback into the UnlockAction.
                if (this.$playbackState != null) {
                    return true;
                }
                if (RestrictionStore.isLimitActive()) {
                    return true;
                }
                this.$vm.requestUnlock(new UnlockAction(this.$context, this.$onKeyFallback, 1));
                return true;
            } else if (this.$playbackState != null) {
                return true;
            } else {
                Object action2 = Idle.INSTANCE;
                // With nothing targeted (Idle), no shortcut pressed and a row index of 0 or more,
                // the menu key is returned unconsumed.
                if (Intrinsics.areEqual(this.$targetItem, action2) && !((Boolean) this.$shortcutPressed$delegate.getValue()).booleanValue() && this.$targetRow >= 0) {
                    return false;
                }
                // A header target lets the key through, while an end item swallows it with no
                // action.
                if (this.$targetItem instanceof HeaderItem) {
                    return false;
                }
                if (this.$targetItem instanceof EndItem) {
                    return true;
                }
                // An open category closes again; anything else opens the default one.
                if (!(this.$targetItem instanceof CategoryItem)) {
                    action2 = new CategoryItem(null, 7);
                }
                this.$vm.pendingAction.setValue(action2);
                return true;
            }
        }
    }
}
