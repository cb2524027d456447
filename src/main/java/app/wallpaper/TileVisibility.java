/*
 * A tile's alpha: a tile that coin rules restrict is dimmed to half; any tile still lagging behind
 * the shelf's scroll (its delay above 0) shows at three quarters until it catches up.
 */
package app.wallpaper;

public final class TileVisibility implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 delay;
    public final boolean restricted;

    public TileVisibility(kotlin.jvm.functions.Function0 delay, boolean restricted) {
        this.delay = delay;
        this.restricted = restricted;
    }

    @Override
    public Object invoke() {
        float alpha = restricted ? 0.5f : 1f;
        return ((Number) delay.invoke()).floatValue() > 0 ? alpha * 0.75f : alpha;
    }
}
