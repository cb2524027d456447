/*
 * Start policy whose instances are all equal and share one fixed hash code; toString wraps the
 * values built by O2.c_2.j in "SharingStarted.WhileSubscribed(...)".
 */
package app.coroutine;

public final class WhileSubscribedStrategy {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribedStrategy;
    }

    @Override
    public final int hashCode() {
        return (int) (9223372034707292160L);
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + Y2.p.A0(O2.c_2.j(new Z2.b_2(2)), null, null, null, null, 63) + ")";
    }
}
