// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package A1;

public interface j_2 {
}
