/* What runs when a drag's pointer goes down (runDragGestures hands it to awaitDrag). */
package app.wallpaper

import androidx.compose.ui.input.pointer.PointerInputChange

interface DragStartHandler : (PointerInputChange) -> Unit
