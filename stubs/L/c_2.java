// Compose's SaveableStateHolderImpl under its R8 name: i_3 the saved states by key, j the entries registered by key.
package L;

public class c_2 {
    public final java.util.Map<Object, Object> i_3 = new java.util.HashMap<>();
    public final i.E_2 j = new i.E_2();
}
