// media3's MediaItem under another name the app uses.
package toolkit;

public class MediaClip extends app.media.MediaEntry {
    public MediaClip(String id, ClipRange clip, LocalPlayback local, LiveSettings live, ClipInfo metadata, RequestInfo request) {
        super(id, clip, local, live, metadata, request);
    }
}
