// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package z0;

public interface c_2 {
    Object a();
}
