/* Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a readable alias name. */
package app.modifiers;

public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static O.m_2 defaultModifier() { return O.j_2.a; }
}
