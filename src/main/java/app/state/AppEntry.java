/* The home entry under the name app.state uses (see app.apps.AppEntry). */
package app.state;

public class AppEntry extends app.entries.AppEntry {
}
