// kotlin.Pair under the name the decompiled files use.
package base;

public class Duo extends core.Pair {
    public Duo(Object first, Object second) {
        super(first, second);
    }
}
