// An interface of the R8 merged class app.coins.SystemAdapter; it declares the release that SystemAdapter implements as a no-op.
package async;

public interface AsyncHandler {
    void release();
}
