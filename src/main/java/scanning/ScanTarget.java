/* What a scan (of the coin card) looks for. */
package scanning;

public interface ScanTarget {
}
