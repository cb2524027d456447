/* The film player a wallpaper or screensaver surface plays on (a media.FilmPlayer). */
package media;

public interface FilmInfo {
}
