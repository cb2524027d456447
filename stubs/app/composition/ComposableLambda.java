/* Stands for androidx.compose.runtime.internal.ComposableLambdaImpl; see K.d_2. */
package app.composition;

public class ComposableLambda extends K.d_2 {
    public ComposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
