/* Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a readable alias name. */
package modifiers;

public final class EmptyModifier extends O.j_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {}
}
