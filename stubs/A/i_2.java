// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package A;

public class i_2 {
    public w0.g_2 a;
    public w0.g_2 b;
    /** Picks b when set, a otherwise. */
    public boolean c;
}
