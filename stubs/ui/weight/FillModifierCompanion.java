/* Stands for RowScope/ColumnScope.weight(1f) under a readable alias name (the real weight element). */
package ui.weight;

public final class FillModifierCompanion {
    private FillModifierCompanion() {}

    public static O.m_2 equalWeight() { return O.m_2.of(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true)); }
}
