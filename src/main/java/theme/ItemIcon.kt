/* The icon of a value row of the settings (volume, brightness, text size, picture). */
package theme

enum class ItemIcon { Volume, Brightness, Text, Picture, Clock }
