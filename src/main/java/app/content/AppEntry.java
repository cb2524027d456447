/* The home entry under the name app.content uses (see app.apps.AppEntry). */
package app.content;

public class AppEntry extends app.catalog.AppEntry {
}
