/*
 * Stand-in for the TV input framework's system service (tv_input, ITvInputManager), which a TV
 * publishes and Robolectric does not: it lists the TV's HDMI inputs and answers which of them has
 * something connected, as TvInputManager asks. Registered under Context.TV_INPUT_SERVICE (by the
 * start console and the tests, through Robolectric's ShadowServiceManager); its other calls do
 * nothing.
 */
package tvinput;

import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.hardware.hdmi.HdmiDeviceInfo;
import android.media.tv.ITvInputManager;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;
import android.os.Bundle;
import android.os.IInterface;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;

public final class TvInputManagerService {
    private TvInputManagerService() {}

    /** An HDMI input of the TV under this id and port label, as its input service describes it. */
    public static TvInputInfo hdmi(String id, String label) throws ReflectiveOperationException {
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = id.substring(0, Math.max(0, id.indexOf('/')));
        service.serviceInfo.name = service.serviceInfo.packageName + ".HdmiInput";
        Constructor<TvInputInfo> make = TvInputInfo.class.getDeclaredConstructor(ResolveInfo.class, String.class, int.class,
                boolean.class, CharSequence.class, int.class, Icon.class, Icon.class, Icon.class, String.class, boolean.class,
                boolean.class, int.class, HdmiDeviceInfo.class, boolean.class, int.class, String.class, Bundle.class);
        make.setAccessible(true);
        return make.newInstance(service, id, TvInputInfo.TYPE_HDMI, true, label, 0, null, null, null, null,
                false, false, 0, null, false, 0, null, null);
    }

    /** The service listing these inputs; those whose ids are in connected have a device on them. */
    public static IInterface of(List<TvInputInfo> inputs, Set<String> connected) {
        return (IInterface) Proxy.newProxyInstance(ITvInputManager.class.getClassLoader(), new Class<?>[] {ITvInputManager.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTvInputList": return inputs;
                        case "getTvInputState": return connected.contains(args[0]) ? TvInputManager.INPUT_STATE_CONNECTED
                                : TvInputManager.INPUT_STATE_DISCONNECTED;
                        default: return method.getReturnType() == int.class ? (Object) 0
                                : method.getReturnType() == boolean.class ? false : null;
                    }
                });
    }
}
