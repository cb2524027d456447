/* Stands for androidx.compose.runtime.internal.ComposableLambdaKt: remembered composable lambdas (K.j_2). */
package lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {}
    public static K.d_2 rememberLambda(int key, Object block, Composer c) { return K.j_2.e(key, block, c); }
}
