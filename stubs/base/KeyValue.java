// kotlin.Pair under the name the decompiled files use.
package base;

public class KeyValue extends core.Pair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
