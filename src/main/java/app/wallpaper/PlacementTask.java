/*
 * A layout change the phone posts, run through the home's editor action (AppState.scope for
 * inputs, AppState.folderScope for folders): kind 2 pins or unpins an input (field "on" is "1"
 * to pin), kind 3 renames a folder.
 */
package app.wallpaper;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class PlacementTask implements Function2<Object, Object, Object> {
    public final Function2 action;
    public final String id;
    public final Object value;
    public final int kind;

    public PlacementTask(Function2 action, String id, Object value, Object continuation, int kind) {
        this.action = action;
        this.id = id;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object arg = kind == 2 ? (Object) "1".equals(((Map) value).get("on")) : value;
        action.invoke(id, arg);
        return kotlin.Unit.INSTANCE;
    }
}
