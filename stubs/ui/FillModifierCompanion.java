/* Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a readable alias name. */
package ui;

public final class FillModifierCompanion extends O.j_2 {
    public static final FillModifierCompanion INSTANCE = new FillModifierCompanion();

    private FillModifierCompanion() {}
}
