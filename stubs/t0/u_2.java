/* Stands for SemanticsPropertiesKt setters: a = stateDescription, b = role under its R8 name. */
package t0;

public final class u_2 {
    private u_2() {}

    public static void a(j_2 receiver, Object stateDescription) { receiver.e("StateDescription", stateDescription); }

    public static void b(j_2 receiver, int role) { receiver.e("Role", role); }
}
