// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package B2;

public interface g_2 {
}
