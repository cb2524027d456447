/* A running scan and what it looks for. */
package scanning;

public final class ScanHolder {
    public final Object target;

    public ScanHolder(Object target) {
        this.target = target;
    }
}
