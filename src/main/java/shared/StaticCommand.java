/* A dialog's dismiss that needs nothing done (the dialog closes with its state). */
package shared;

public final class StaticCommand implements fn.Thunk {
    public final int kind;

    public StaticCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        return kotlin.Unit.INSTANCE;
    }
}
