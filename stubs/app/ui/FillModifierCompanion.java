/* Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a readable alias name. */
package app.ui;

public final class FillModifierCompanion extends O.j_2 {
    public static final FillModifierCompanion Default = new FillModifierCompanion();
    public static final FillModifierCompanion empty = new FillModifierCompanion();

    private FillModifierCompanion() {}
}
