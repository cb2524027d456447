/* Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a readable alias name. */
package ui.modifier;

public final class ModifierCompanion extends O.j_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {}
}
