// kotlin.Result.Failure under the name the decompiled files use. All names form one line of subclasses and every failure is made as the last (X2.j_2), so it passes each file's instanceof check.
package X2;

public class j_2 extends X2.Failure {
    public j_2(Throwable exception) {
        super(exception);
    }
}
