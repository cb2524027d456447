// kotlinx.coroutines.flow.internal symbols (EMPTY_RESUMES, NULL) under their R8 name.
package B3;

public final class c_2 {
    /** EMPTY_RESUMES. */
    public static final kotlin.coroutines.Continuation[] a = new kotlin.coroutines.Continuation[0];
    /** The NULL symbol that marks "no value yet". */
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private c_2() {
    }
}
