// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package G2;

public interface a_2 {
}
