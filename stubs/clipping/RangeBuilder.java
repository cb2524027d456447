// media3's MediaItem.ClippingConfiguration.Builder under another name the app uses.
package clipping;

public class RangeBuilder extends app.media.clip.ClipConfigBuilder {
}
