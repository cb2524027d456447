/* Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a readable alias name. */
package app.ui;

public final class ModifierCompanion extends O.j_2 {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {}
}
