/*
 * The tile menu's preview sliders (MenusKt.appMenu): kind 0 moves the preview picture along x,
 * kind 1 along y; the value is the offset the backdrop draws the preview at.
 */
package app.wallpaper;

import animation.Animatable;
import app.home.AppMenuPage;
import app.home.HomeViewModel;
import kotlin.jvm.functions.Function1;

public final class MenuSliderAction implements Function1 {
    private final Animatable offset;
    private final AppMenuPage menuPage;

    public MenuSliderAction(Animatable offset, HomeViewModel vm, AppMenuPage menuPage, int kind) {
        this.offset = offset;
        this.menuPage = menuPage;
    }

    @Override
    public Object invoke(Object value) {
        if (menuPage != null && value instanceof Number) offset.snapTo(((Number) value).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
