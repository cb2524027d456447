/* The label of one option of a settings row (SettingsScreenContent: 2 effects, 3 focus style, 4 wallpaper source): its string resource. */
package app.wallpaper;

public final class OptionLabelLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public OptionLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        return option instanceof core.Pair ? ((core.Pair) option).second : option;
    }
}
