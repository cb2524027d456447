/* Values of the home's settings: clock hours, effects level, focus style, wallpaper source. */
package app.settings

enum class ClockHours { System, H24, H12 }

enum class Effects { Auto, Full, Lite }

enum class FocusStyle { Standard, HighContrast }

enum class WallpaperSource { Aerial, Tv, Off }
