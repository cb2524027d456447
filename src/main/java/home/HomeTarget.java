/* The tile a home menu acts on (its key), and the selection it leaves in the view model. */
package home;

public class HomeTarget {
    public final String key;

    public HomeTarget(String key) {
        this.key = key;
    }
}
