/* How the settings panel, the wallpaper settings and the theme screen are opened. */
package app.home

enum class HomeMode { Default, Photos }

enum class ViewMode { Default, Personalize }

enum class E_2 { Default, Compact }
