/*
 * Composer.Empty for the headless composer: the first-commit code compares remembered values with
 * its own Empty aliases (C.n_2.a, app.state.ComposerCompanion.Empty, runtime.Composers.EMPTY),
 * and Compose's own code with Composer.Empty, so one object (a C.d0_2) is put in both places.
 */
package headless;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class Empties {
    private Empties() {}

    static Object install() {
        Object empty = new C.d0_2();
        Composer.Companion.getEmpty(); // initialises Compose's Companion before its field is replaced
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Field field = Composer.Companion.class.getDeclaredField("Empty");
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
            put.invoke(unsafe, base, offset, empty);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot install Composer.Empty", e);
        }
        return empty;
    }
}
