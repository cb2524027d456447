/* Stands for androidx.compose.ui.node.ComposeUiNode: Companion holds the factory and setters. */
package app.node;

public final class LayoutNodeFactory {
    private LayoutNodeFactory() {}
    public static final Class<LayoutNodeCompanion> Companion = LayoutNodeCompanion.class;
}
