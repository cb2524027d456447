/* The home entry under the name app.entries uses (see app.apps.AppEntry). */
package app.entries;

public class AppEntry extends app.content.AppEntry {
}
