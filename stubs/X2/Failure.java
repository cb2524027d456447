// kotlin.Result.Failure under the name the decompiled files use. All names form one line of subclasses and every failure is made as the last (X2.j_2), so it passes each file's instanceof check.
package X2;

public class Failure extends app.results.Failure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
