/* The kids mode row's click (HomeScreen.SettingsContent): runs the caller's onKidsMode. */
package app.wallpaper;

public final class ModeLambda implements app.functions.Supplier {
    public final kotlin.jvm.functions.Function0 onKidsMode;
    public final int kind;

    public ModeLambda(kotlin.jvm.functions.Function0 onKidsMode, int kind) {
        this.onKidsMode = onKidsMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onKidsMode.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
