// media3's MediaItem.LiveConfiguration under another name the app uses.
package toolkit;

public class LiveSettings extends app.media.LiveConfig {
    public LiveSettings(LiveSettingsBuilder builder) {
        super(builder);
    }
}
