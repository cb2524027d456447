/* Something that gives a tile's picture as an image. */
package app.apps;


public interface IconSource {
    V.h_2 bitmap();
}
