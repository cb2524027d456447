/*
 * Trailing text of the kids card's count rows (HomeScreen.SettingsContent): 0 the day's limit
 * beside the used time, as hours and two-digit minutes ("of 2:00"; none when 0), 1 today's coin
 * cap beside the coin rows.
 */
package app.wallpaper;

public final class CountTrailing implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int count;
    public final Object rules;
    public final int kind;

    public CountTrailing(int count, Object rules, int kind) {
        this.count = count;
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            if (count > 0) headless.Tree.leaf(composer, "Text", String.format("/ %d:%02d", count / 60, count % 60));
        } else {
            headless.Tree.leaf(composer, "Text", String.valueOf(count));
        }
        return kotlin.Unit.INSTANCE;
    }
}
