/* Stands for RowScope/ColumnScope.weight(1f) under a readable alias name (the real weight element). */
package sizing;

public final class Sizing {
    private Sizing() {}

    public static O.m_2 fillWeight() { return O.m_2.of(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true)); }
}
