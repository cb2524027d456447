// kotlin.Pair under the name the decompiled files use.
package app.lang;

public class AppLaunchInfo extends core.Pair {
    public AppLaunchInfo(Object first, Object second) {
        super(first, second);
    }
}
