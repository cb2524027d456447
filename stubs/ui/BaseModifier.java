/* Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a readable alias name. */
package ui;

public final class BaseModifier extends O.j_2 {
    public static final BaseModifier instance = new BaseModifier();

    private BaseModifier() {}
}
