// kotlin.jvm.internal.Ref.IntRef (a captured counter) under the name the decompiled files use.
package app.state;

public class CounterHolder {
    public int count;
}
