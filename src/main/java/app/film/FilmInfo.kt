/* A wallpaper film ready to play: which film, where its file is, and its picture size. */
package app.film

class FilmInfo(@JvmField val id: String, @JvmField val uri: String, @JvmField val width: Int, @JvmField val height: Int)
