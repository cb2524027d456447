/*
 * Stands for androidx.compose.runtime.changelist.Operations: recorded operations (opCodes,
 * opCodesSize of them, each with `objects` object arguments) and their object arguments.
 */
package app.changes;

public class Operations {
    public OpCode[] opCodes = new OpCode[16];
    public int opCodesSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;

    /** One recorded operation and how many object arguments it takes. */
    public static final class OpCode {
        public final int objects;
        public OpCode(int objects) { this.objects = objects; }
    }
}
