/* The home entry under the name tiles uses (see app.apps.AppEntry). */
package tiles;

public class AppEntry extends items.HomeEntry {
}
