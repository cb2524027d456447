/* Stands for ComposeUiNode.Constructor (a node factory); headless.NodeFactory and headless.NodeSetter are every such alias. */
package app.node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {}
