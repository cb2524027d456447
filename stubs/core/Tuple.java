// kotlin.Pair under the name the decompiled files use.
package core;

public class Tuple extends core.Pair {
    public Tuple(Object first, Object second) {
        super(first, second);
    }
}
