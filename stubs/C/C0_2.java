/* Stands for androidx.compose.runtime.RecomposeScopeImpl (R8 name): d is the restart lambda. */
package C;

public final class C0_2 extends runtime.RecomposeScope {
    public kotlin.jvm.functions.Function2 d;
}
