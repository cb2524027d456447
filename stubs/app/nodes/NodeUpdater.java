/* Stands for a ComposeUiNode property setter; headless.NodeFactory and headless.NodeSetter are every such alias. */
package app.nodes;

public interface NodeUpdater extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {}
