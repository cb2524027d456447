/* A composable body taking (composer, changed), as the quiz buttons hand it to their card. */
package app.composable;

public interface ContentLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
