// media3's MediaItem.ClippingConfiguration under another name the app uses.
package toolkit;

public class ClipRange extends app.media.ClipConfig {
    public ClipRange(clipping.RangeBuilder builder) {
        super(builder);
    }
}
