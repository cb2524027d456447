/*
 * What the screensaver/home content shows over the wallpaper, and the rows the key handler moves
 * through (a header, a category, the end). viewmodel.Overlay is its name in ScreensaverContent2.
 */
package app.home

interface ContentType : viewmodel.Overlay

object HeaderItem : ContentType
object EndItem : ContentType

enum class Category { Apps, Inputs, Settings }

class CategoryItem(val category: Category?, val index: Int) : ContentType
