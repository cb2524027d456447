/* A small spinner shown while something loads: a "Loading" node on the headless tree. */
package app.wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import headless.Mods
import headless.Tree

@Composable
fun LoadingIndicator(color: Color, size: TextUnit = TextUnit.Unspecified) {
    Tree.leaf(currentComposer, "Loading", null).modifier = Mods.Note("color", color)
}
