/* The kids mode row's trailing switch (HomeScreen.SettingsContent): on while kids mode is on; focusBus is the card's focus channel. */
package app.wallpaper;

public final class ModeSwitchContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isKids;
    public final Object focusBus;

    public ModeSwitchContent(boolean isKids, Object focusBus) {
        this.isKids = isKids;
        this.focusBus = focusBus;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        headless.Tree.leaf(composer, "Switch", isKids ? "on" : "off");
        return kotlin.Unit.INSTANCE;
    }
}
