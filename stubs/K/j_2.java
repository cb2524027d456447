/*
 * Stands for androidx.compose.runtime.internal.ComposableLambdaKt (R8 name): e is
 * rememberComposableLambda(key, block, composer), kept in a slot and given the newest block.
 */
package K;

import androidx.compose.runtime.Composer;

public final class j_2 {
    private j_2() {}

    public static d_2 e(int key, Object block, Composer c) {
        Object v = c.rememberedValue();
        if (v == headless.HeadlessComposer.EMPTY) {
            v = new d_2(key, true, block);
            c.updateRememberedValue(v);
        }
        d_2 lambda = (d_2) v;
        lambda.block = block;
        return lambda;
    }
}
