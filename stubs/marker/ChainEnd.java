/* Stands for kotlinx.collections.immutable's EndOfChain: the link past the last element. */
package marker;

public final class ChainEnd {
    public static final ChainEnd INSTANCE = new ChainEnd();
    private ChainEnd() {}
}
