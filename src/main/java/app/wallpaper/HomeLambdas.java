/*
 * The kids card's fixed trailing parts (HomeScreen.SettingsContent): a mark beside the "supported"
 * row and the coin rows' coin marks. They show no value of their own.
 */
package app.wallpaper;

public final class HomeLambdas {
    private HomeLambdas() {}

    public static final K.d_2 supportedTrailing = mark(-1, "check");
    public static final K.d_2 firstCoinTrailing = mark(-2, "coin");
    public static final K.d_2 secondCoinTrailing = mark(-3, "coin");
    public static final K.d_2 lastCoinTrailing = mark(-4, "coin");

    private static K.d_2 mark(int key, String icon) {
        return new K.d_2(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            headless.Tree.leaf(composer, "Icon", icon);
            return kotlin.Unit.INSTANCE;
        });
    }
}
