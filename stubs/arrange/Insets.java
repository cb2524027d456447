/* Stands for foundation-layout's PaddingValues under a readable alias name (see u.l_2). */
package arrange;

public class Insets extends u.l_2 {
    public Insets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
