// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package Y;

public interface d_2 {
    /** The current brush (refreshed every 30 s by ThemeSync). */
    V.h_2 i();
}
