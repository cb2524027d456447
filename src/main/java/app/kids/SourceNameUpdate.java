/*
 * Names the device on a TV input from the phone, run on the I/O dispatcher: kinds 0 and 2 set
 * the name the user gave it (/api/source/name, and /api/app/name for an input's tile), kind 1 its
 * device kind (/api/source/device); the other part is kept. The home redraws its tiles after.
 */
package app.kids;

import app.apps.AppListenerRegistry;
import app.apps.DeviceName;
import app.apps.DeviceNames;
import app.system.InputSource;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

public final class SourceNameUpdate implements Function2<Object, Object, Object> {
    public final InputSource source;
    public final LinkedHashMap<String, String> params;
    public final int kind;

    public SourceNameUpdate(InputSource source, LinkedHashMap<String, String> params, Object continuation, int kind) {
        this.source = source;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DeviceName current = DeviceNames.lookupDevice(source.id);
        String kindKey = current != null && current.kind != null ? current.kind.key : null;
        String label = current != null ? current.label : null;
        if (kind == 1) {
            DeviceNames.save(source.id, params.get("device"), label);
        } else {
            DeviceNames.save(source.id, kindKey, params.get("name"));
        }
        AppListenerRegistry.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
