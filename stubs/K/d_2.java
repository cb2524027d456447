/*
 * Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name): a composable lambda
 * with a group key around a block of any arity, which it calls with the composer and flags
 * (e is the three-argument invoke). It is every ComposableLambda alias of the first commit.
 */
package K;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class d_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        app.lambdas.ComposableLambda, ui.lambda.ComposableLambda, app.composable.ContentLambda {
    public final int key;
    public final boolean tracked;
    public Object block;

    public d_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    private Object run(Object composer, Object[] args) {
        Composer c = (Composer) composer;
        // Opens a replace group where the library's ComposableLambdaImpl starts a restart group
        // and records a recompose scope; tracked is never read here.
        c.startReplaceGroup(key);
        Object result;
        switch (args.length) {
            // The changed flags reach the block as given, whereas the library adds its own bits
            // for whether this lambda changed.
            case 2: result = ((Function2) block).invoke(args[0], args[1]); break;
            case 3: result = ((Function3) block).invoke(args[0], args[1], args[2]); break;
            case 4: result = ((Function4) block).invoke(args[0], args[1], args[2], args[3]); break;
            default: result = ((Function5) block).invoke(args[0], args[1], args[2], args[3], args[4]);
        }
        c.endReplaceGroup();
        return result;
    }

    @Override public Object invoke(Object c, Object changed) { return run(c, new Object[] {c, changed}); }
    @Override public Object invoke(Object a, Object c, Object changed) { return run(c, new Object[] {a, c, changed}); }
    @Override public Object invoke(Object a, Object b, Object c, Object changed) { return run(c, new Object[] {a, b, c, changed}); }
    @Override public Object invoke(Object a, Object b, Object d, Object c, Object changed) { return run(c, new Object[] {a, b, d, c, changed}); }

    public Object e(Object a, Object c, Object changed) { return invoke(a, c, changed); }
}
