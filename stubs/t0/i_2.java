/* Stands for SemanticsActions keys: b and c are the two custom action keys the code sets under its R8 name. */
package t0;

public final class i_2 {
    public static final i_2 b = new i_2("PageUp");
    public static final i_2 c = new i_2("PageDown");

    public final String name;

    private i_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
