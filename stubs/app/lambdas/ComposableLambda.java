/* Stands for androidx.compose.runtime.internal.ComposableLambda; K.d_2 is one. */
package app.lambdas;

public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
