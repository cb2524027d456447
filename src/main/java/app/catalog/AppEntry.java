/* The home entry under the name app.catalog uses (see app.apps.AppEntry). */
package app.catalog;

public class AppEntry extends app.apps.AppEntry {
}
