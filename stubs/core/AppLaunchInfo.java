// kotlin.Pair under the name the decompiled files use.
package core;

public class AppLaunchInfo extends core.Pair {
    public AppLaunchInfo(Object first, Object second) {
        super(first, second);
    }
}
