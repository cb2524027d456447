/*
 * Holds ten no-argument actions in one class, selected by kind, each working on the receiver j
 * kept by the base class. Cases 0 to 4 act on a HomeViewModel: they ask for a PIN to unlock,
 * schedule an update, start a rename, toggle mute and re-read the volume state, or set up kids
 * mode. Case 5 pushes states to recorded event nodes after the owner's target changes, then clears
 * the recorded sets. Cases 6 and 7 call d on a b.x_2, case 8 returns a value from an n.y_2, and
 * the default sets up a content-capture session for a View.
 */
package app.personalize;

import app.home.HomeViewModel;
import app.home.PinRequest;
import app.profile.RenameTarget;
import app.coins.AerialSettingsStore;
import app.system.NetworkMonitor;
import app.update.RenameTask;
import app.wallpaper.PinMode;
import app.wallpaper.UnlockAction;

import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import m0.b0_2;

public final class ViewModelActions extends n3.h_2 implements m3.a_2 {
    public final int kind;

    /**
     * The name and signature strings describe the referenced method; kind alone decides which
     * branch of b runs. The constructor below fixes kind 4 for setUpKidsMode.
     */
    public ViewModelActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                HomeViewModel lockViewModel = (HomeViewModel) this.j;
                lockViewModel.getClass();
                UnlockAction unlockAction = new UnlockAction(lockViewModel, 4);
                PinMode unlockMode = PinMode.Unlock;
                // Publishing a PinRequest in Unlock mode is how this action asks the UI for a PIN;
                // the request carries UnlockAction 4 with it.
                lockViewModel.pinRequest.setValue(new PinRequest(unlockMode, unlockAction));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((HomeViewModel) this.j).scheduleUpdate();
                return kotlin.Unit.INSTANCE;
            case 2:
                HomeViewModel homeViewModel = (HomeViewModel) this.j;
                // While isBusy is true a click does nothing, and a rename starts only when a
                // target exists and is renamable.
                if (!((Boolean) homeViewModel.isBusy.getValue()).booleanValue()) {
                    RenameTarget target = (RenameTarget) homeViewModel.renameTarget.getValue();
                    if (target != null && target.renamable) {
                        // isBusy is set before the task is launched, so a second call made before
                        // the task runs already sees busy and returns.
                        homeViewModel.isBusy.setValue(Boolean.TRUE);
                        x3.C_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, new RenameTask(homeViewModel, null), 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                HomeViewModel audioViewModel = (HomeViewModel) this.j;
                audioViewModel.getClass();
                int token = NetworkMonitor.initToken;
                // With no AudioManager the mute step is skipped, but the volume state below is
                // still re-read and published.
                AudioManager audioManager = (AudioManager) androidx.core.content.ContextCompat.getSystemService(audioViewModel.getAppContext(), AudioManager.class);
                if (audioManager != null) {
                    // From API 23 the manager toggles mute itself; anything thrown there is caught
                    // and passed to O2.c_2.u instead of escaping the action.
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            audioManager.adjustStreamVolume(3, 101, 0);
                        } catch (Throwable th) {
                            O2.c_2.u(th);
                        }
                    } else {
                        // Older releases keep the toggle in the static NetworkMonitor.muted, flip
                        // it and apply it to the stream.
                        NetworkMonitor.muted = !NetworkMonitor.muted;
                        audioManager.setStreamMute(3, NetworkMonitor.muted);
                    }
                }
                int tokenAfter = NetworkMonitor.initToken;
                // Runs whichever branch was taken, so volume always reflects a fresh read
                // after the attempt.
                audioViewModel.volume.setValue(NetworkMonitor.readVolumeState(audioViewModel.getAppContext()));
                return kotlin.Unit.INSTANCE;
            case 4:
                HomeViewModel kidsViewModel = (HomeViewModel) this.j;
                kidsViewModel.getClass();
                AerialSettingsStore settingsStore = AerialSettingsStore.INSTANCE;
                // With no stored PIN the user is asked to create one (Create mode, UnlockAction
                // 5); otherwise the normal unlock flow runs with UnlockAction 6.
                if (!AerialSettingsStore.hasPin()) {
                    UnlockAction createAction = new UnlockAction(kidsViewModel, 5);
                    PinMode createMode = PinMode.Create;
                    kidsViewModel.pinRequest.setValue(new PinRequest(createMode, createAction));
                } else {
                    kidsViewModel.requestUnlock(new UnlockAction(kidsViewModel, 6));
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                T.g_2 manager = (T.g_2) this.j;
                i.F_2 targets = manager.c;
                i.F_2 eventNodes = manager.d;
                T.m_2 owner = manager.a;
                // A null h means no target is held, so every recorded event node is set to
                // Inactive.
                T.x_2 activeTarget = owner.h;
                T.w_2 inactive = T.w_2.Inactive;
                if (activeTarget == null) {
                    // Walks the occupied slots of the scatter set via its control bytes.
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // count is 8 for every group except the last, where it is 7: with
                                // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0 and 8 slots, while
                                // group 2 gives ~0 >>> 31 = 1 and 7 slots.
                                int count = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A control byte below 128 marks a slot that holds an element,
                                    // at index group * 8 + slot; the word then shifts eight bits
                                    // to reach the next slot.
                                    if ((255 & word) < 128) {
                                        ((T.e_2) elements[(group << 3) + slot]).g(inactive);
                                    }
                                    word >>= 8;
                                }
                                // A short group is the last one, so the walk stops there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.v) {
                    // r0 runs before q0, so the state read next already reflects the refresh of a
                    // recorded target.
                    if (targets.c(activeTarget)) {
                        activeTarget.r0();
                    }
                    T.w_2 targetState = activeTarget.q0();
                    if (!activeTarget.i_3.v) {
                        j0.a_2.b("visitAncestors called on an unattached node");
                    }
                    O.l_2 node = activeTarget.i_3;
                    m0.D_2 layoutNode = m0.j_2.t(activeTarget);
                    int focusTargetCount = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose aggregated mask lacks the 5120 bits are skipped
                        // without visiting their node chain.
                        if ((layoutNode.L.f.l & 5120) != 0) {
                            while (node != null) {
                                int kindSet = node.k_3;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if ((node instanceof T.e_2) && eventNodes.c(node)) {
                                        // While at most one node flagged 1024 has been passed on
                                        // the way up, event nodes get the target's own state;
                                        // above a second such node they get ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            ((T.e_2) node).g(targetState);
                                        } else {
                                            ((T.e_2) node).g(T.w_2.ActiveParent);
                                        }
                                        // Removing the node here keeps the sweep below from
                                        // resetting it to Inactive.
                                        eventNodes.l(node);
                                    }
                                }
                                node = node.m;
                            }
                        }
                        // Moves to the parent layout node and restarts at the head e of its chain;
                        // with no parent, node becomes null and the loop ends.
                        layoutNode = layoutNode.t();
                        if (layoutNode != null) {
                            b0_2 nodes = layoutNode.L;
                            if (nodes != null) {
                                node = nodes.e;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Any recorded event node not reached on the ancestor path is set to Inactive,
                    // using the same slot walk as above.
                    Object[] leftover = eventNodes.b;
                    long[] leftoverMetadata = eventNodes.a;
                    int leftoverLastGroup = leftoverMetadata.length - 2;
                    if (leftoverLastGroup >= 0) {
                        int index = 0;
                        while (true) {
                            long bits = leftoverMetadata[index];
                            if ((((~bits) << 7) & bits & (-9187201950435737472L)) != -9187201950435737472L) {
                                int size = 8 - ((~(index - leftoverLastGroup)) >>> 31);
                                int position = 0;
                                while (position < size) {
                                    if ((255 & bits) < 128) {
                                        ((T.e_2) leftover[(index << 3) + position]).g(inactive);
                                    }
                                    bits >>= 8;
                                    position++;
                                }
                                if (size != 8) {
                                    break;
                                }
                            }
                            if (index == leftoverLastGroup) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Runs c on the owner when no target is held or the owner's c field reports
                // Inactive.
                if (owner.h == null || owner.c.q0() == inactive) {
                    owner.c();
                }
                // Clearing both sets and resetting e must come after the sweeps that read them, so
                // the next change starts from empty sets.
                targets.b();
                eventNodes.b();
                manager.e = false;
                return kotlin.Unit.INSTANCE;
            case 6:
                ((b.x_2) this.j).d();
                return kotlin.Unit.INSTANCE;
            case 7:
                ((b.x_2) this.j).d();
                return kotlin.Unit.INSTANCE;
            case 8:
                return ((n.y_2) this.j).D.s0(7);
            default:
                View view = (View) this.j;
                // C1.B_2.h applies only from API 30, and content capture exists only from API 29,
                // so older devices and views without a session get null.
                if (Build.VERSION.SDK_INT >= 30) {
                    C1.B_2.h(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = J0.a_2.m(view);
                    if (session != null) {
                        return new p0.a_2(session, view);
                    }
                }
                return null;
        }
    }

    public ViewModelActions(HomeViewModel homeViewModel) {
        super(0, homeViewModel, HomeViewModel.class, "setUpKidsMode", "setUpKidsMode()V", 0, 0);
        this.kind = 4;
    }
}
