/* The screensaver's forecast line under its status rows: the place and the reading there. */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import headless.Tree
import weather.WeatherReport

fun Forecast(place: String?, modifier: Modifier?, report: WeatherReport?, composer: Composer, changed: Int) {
    val reading = report?.weather ?: return
    val node = Tree.openNode(composer, "Forecast")
    node.text = "${reading.celsius}° ${reading.kind}" + if (place.isNullOrBlank()) "" else " $place"
    if (modifier != null) node.modifier = modifier
    Tree.closeNode(composer)
}
