/*
 * A film the video wallpaper can play: its id and its file.
 */
package app.kids

import java.io.File

data class FilmFile(val id: String, val file: File)
