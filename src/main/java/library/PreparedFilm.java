/* A film of the library made ready to play (downloaded and measured). */
package library;

public interface PreparedFilm {
}
