/* A player seen as a video source: currentItem() is the item it plays now (a SourceInfo), or null. */
package app.playback;

public interface VideoSource extends app.exo.base.PlayerBase {
}
