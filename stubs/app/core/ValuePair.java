// kotlin.Pair under the name the decompiled files use.
package app.core;

public class ValuePair extends core.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
