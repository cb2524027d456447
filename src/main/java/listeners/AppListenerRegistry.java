/* The custom app pictures under the name listeners uses (see app.apps.AppListenerRegistry). */
package listeners;

public final class AppListenerRegistry {
    private AppListenerRegistry() {}

    public static void refresh() {
        app.apps.AppListenerRegistry.refresh();
    }
}
