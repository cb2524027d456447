/*
 * Where the coin card's scan is: running (progress 0..1), queued (its job runs next), or finished
 * with the request it found. No stage means the idle screen.
 */
package app.wallpaper

import app.kids.ScanRequest

interface ScanStage

class ScanProgress(@JvmField val progress: Float) : ScanStage

object ScanQueued : ScanStage

class ScanFinished(@JvmField val request: ScanRequest?) : ScanStage
