/* Stands for ComposeUiNode.Constructor (a node factory); headless.NodeFactory and headless.NodeSetter are every such alias. */
package m0;

public interface w_2 extends kotlin.jvm.functions.Function0<Object> {}
