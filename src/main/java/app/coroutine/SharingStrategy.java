/*
 * Start policy tagged by an int. Its only behavior is the toString label: 0 means Eagerly and any
 * other value means Lazily.
 */
package app.coroutine;

public final class SharingStrategy {
    public final int kind;

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }

    public SharingStrategy(int i) {
        this.kind = i;
    }
}
