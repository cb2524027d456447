/* Stands for RowScope/ColumnScope.weight(1f) under a readable alias name (the real weight element). */
package app.weights;

public final class LayoutWeights {
    private LayoutWeights() {}

    public static O.m_2 remaining() { return O.m_2.of(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true)); }
}
