/*
 * The home layout store under its R8 name, as ViewModelActionHandler reads it: d is the hidden
 * set and r() writes the layout back. app.layout.LayoutStore is the class.
 */
package Y;

import java.util.Set;

public abstract class a_2 {
    public Set<String> d = java.util.Collections.emptySet();

    public abstract void r();
}
