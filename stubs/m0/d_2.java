/* Stands for a ComposeUiNode property setter; headless.NodeFactory and headless.NodeSetter are every such alias. */
package m0;

public interface d_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {}
