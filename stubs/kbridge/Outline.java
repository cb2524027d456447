// Bodies of the R8 outline helpers (synthesized from repeated Compose code: composite-key-hash update, grouped string resources, remembered focus requesters, applier test, string concatenation, draw calls); each outline name in stubs/ hands on to these.
package kbridge;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class Outline {
    protected Outline() {
    }

    /** The end of Updater.set for the composite key hash: remember the hash and apply the setter to the node. */
    @SuppressWarnings("unchecked")
    public static void keyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), (Function2) setter);
    }

    /** A string resource read inside its own replace group. */
    public static String groupString(Composer composer, int key, int id, Composer reader, boolean unused) {
        composer.startReplaceGroup(key);
        String s = h1.u_2.P(id, reader);
        composer.endReplaceGroup();
        return s;
    }

    public static String string(int id, Composer composer) {
        return h1.u_2.P(id, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return h1.u_2.Q(id, args, composer);
    }

    /** The body of remember { FocusRequester() } for a requester of the given kind. */
    public static <T> T remembered(Composer composer, T value) {
        composer.updateRememberedValue(value);
        return value;
    }

    /** Long.hashCode of the current composite key hash. */
    public static int hash(long compositeKeyHash) {
        return Long.hashCode(compositeKeyHash);
    }

    /** The test before a node is emitted: the composer's applier must be a real Applier. */
    public static boolean validApplier(Object applier) {
        return applier instanceof androidx.compose.runtime.Applier;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Draw calls: the headless tree does not draw, so nothing is recorded. */
    public static void draw(Object... args) {
    }
}
