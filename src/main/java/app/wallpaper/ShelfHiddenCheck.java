/*
 * Whether the shelf counts as hidden (scrolled up past its lowered position): true once the scroll
 * has passed half the distance between the lowered and the raised shelf. Read through
 * derivedStateOf, so readers hear only when the answer flips.
 */
package app.wallpaper;

import animation.Animatable;

public final class ShelfHiddenCheck implements kotlin.jvm.functions.Function0 {
    public final Animatable shelfScroll;
    public final float shelfOffset;
    public final int kind;

    public ShelfHiddenCheck(Animatable shelfScroll, float shelfOffset, int kind) {
        this.shelfScroll = shelfScroll;
        this.shelfOffset = shelfOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) shelfScroll.value()).floatValue() > shelfOffset / 2;
    }
}
