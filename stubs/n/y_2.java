/* Stands for an R8-named Compose UI owner (androidx.compose.foundation.gestures.ScrollScope for
 * SuspendTask, which only hands it on): D is its focus owner (ViewModelActions kind 8 moves focus in). */
package n;

public abstract class y_2 {
    public T.m_2 D = new T.m_2();
}
