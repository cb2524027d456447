/* The screensaver's overlay content under the name ScreensaverContent2 uses (see app.home.ContentType). */
package viewmodel;

public interface Overlay {
}
