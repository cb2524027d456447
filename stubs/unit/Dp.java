/* Stands for androidx.compose.ui.unit.Dp boxed (a Kotlin value class); app.units.Dp and units.Dimension extend it. */
package unit;

public class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) { this.value = value; }

    @Override public int compareTo(Dp other) { return Float.compare(value, other.value); }

    @Override public boolean equals(Object o) { return o instanceof Dp && ((Dp) o).value == value; }
    @Override public int hashCode() { return Float.hashCode(value); }
    @Override public String toString() { return value + ".dp"; }
}
