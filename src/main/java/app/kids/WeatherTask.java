/*
 * POST /api/app/name for an app tile (kind 5): the name the user gave it, trimmed and cut to 24
 * characters; a blank name drops it. (app.wallpaper.WeatherTask is the Kotlin object that holds
 * the same body as a private helper.)
 */
package app.kids;

import app.coins.RestrictionStore;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

public final class WeatherTask implements Function2<Object, Object, Object> {
    public final String key;
    public final LinkedHashMap<String, String> params;
    public final int kind;

    public WeatherTask(String key, LinkedHashMap<String, String> params, Object continuation, int kind) {
        this.key = key;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String name = params.get("name");
        name = name == null ? null : kotlin.text.StringsKt.take(name.trim(), 24);
        app.collections.AppLabelOverrides.INSTANCE.set(RestrictionStore.appContext, key, name);
        app.apps.AppListenerRegistry.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
