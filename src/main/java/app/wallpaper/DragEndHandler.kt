/* What runs when a drag is over; it learns whether the drag was cancelled. */
package app.wallpaper

interface DragEndHandler : (Boolean) -> Unit
