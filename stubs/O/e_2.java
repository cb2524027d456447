/*
 * Stands for androidx.compose.ui.Alignment (R8 name O.e), and is every readable Alignment alias at
 * once. The real interface's align member has a mangled name that Java cannot implement, so of()
 * makes a proxy that hands every call on to the real BiasAlignment.
 */
package O;

import androidx.compose.ui.BiasAlignment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface e_2 extends app.measure.Alignment, app.ui.BoxAlignment, ui.Placement {
    static e_2 of(String name, float horizontalBias, float verticalBias) {
        BiasAlignment real = new BiasAlignment(horizontalBias, verticalBias);
        return (e_2) Proxy.newProxyInstance(e_2.class.getClassLoader(), new Class<?>[]{e_2.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "toString": return name;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default:
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
            }
        });
    }
}
