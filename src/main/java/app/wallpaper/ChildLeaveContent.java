/*
 * The body of HomeScreen.ChildLeaveDialog (AnimatedVisibility content): the kids profile being
 * left, the parent's choice (onParent gets the profile) and leaving (onLeave). The dialog keeps
 * the last profile in profileState, so the body stays filled while it fades out; flagState is set
 * once a choice was made, so one press does not run twice.
 */
package app.wallpaper;

import app.settingsui.Rows;

public final class ChildLeaveContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean allowBack;
    public final androidx.compose.runtime.MutableState profileState;
    public final androidx.compose.runtime.MutableState flagState;
    public final kotlin.jvm.functions.Function1 onParent;
    public final kotlin.jvm.functions.Function0 onLeave;
    public final int kind;

    public ChildLeaveContent(boolean allowBack, Object profileState, Object flagState, Object onParent, Object onLeave, int kind) {
        this.allowBack = allowBack;
        this.profileState = (androidx.compose.runtime.MutableState) profileState;
        this.flagState = (androidx.compose.runtime.MutableState) flagState;
        this.onParent = (kotlin.jvm.functions.Function1) onParent;
        this.onLeave = (kotlin.jvm.functions.Function0) onLeave;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object profile = profileState.getValue();
        headless.Tree.openNode(composer, "Dialog").text = profile == null ? null : String.valueOf(profile);
        Rows.option((androidx.compose.runtime.Composer) composer, "onParent", false, (kotlin.jvm.functions.Function1<Object, Object>) p -> once(() -> onParent.invoke(p)), profile);
        Rows.option((androidx.compose.runtime.Composer) composer, "onLeave", false, (kotlin.jvm.functions.Function1<Object, Object>) p -> once(onLeave::invoke), null);
        headless.Tree.closeNode(composer);
        return kotlin.Unit.INSTANCE;
    }

    private Object once(Runnable choice) {
        if (!Boolean.TRUE.equals(flagState.getValue())) {
            flagState.setValue(Boolean.TRUE);
            choice.run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
