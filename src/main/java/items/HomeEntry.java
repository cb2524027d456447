/* The home entry under the name items uses (see app.apps.AppEntry). */
package items;

public class HomeEntry extends app.state.AppEntry {
}
