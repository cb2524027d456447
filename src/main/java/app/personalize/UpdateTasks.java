/* After a tile's icon changed (POST /api/icon/pick): the home reloads its tiles. */
package app.personalize;

import app.apps.AppListenerRegistry;

import kotlin.jvm.functions.Function2;

public final class UpdateTasks implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object continuation) {
        AppListenerRegistry.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
