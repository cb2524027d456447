/* Stands for a ComposeUiNode property setter; headless.NodeFactory and headless.NodeSetter are every such alias. */
package app.node;

public interface KeyHashSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {}
