// A float value holder (the cover alpha the wallpaper player sets) under the name the decompiled files use.
package app.motion;

public interface CollectorRef {
    void update(float value);
}
