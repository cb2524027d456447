// media3's MediaItem.LiveConfiguration.Builder under another name the app uses.
package toolkit;

public class LiveSettingsBuilder extends app.media.LiveConfigBuilder {
}
