/* The space the settings panel's clock takes: its own row, padded at the bottom and the end. */
package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun clockModifier(): Modifier = Modifier.padding(end = 16.dp, bottom = 4.dp)
