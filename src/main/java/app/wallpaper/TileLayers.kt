/*
 * The tile's layer blocks, which TileContent.Tile builds from its animated values: PressLambda
 * scales the tile (press pulse on top of the focus/press scale), TileDrawLambda is the shadow
 * layer (fading in with the lift) or, in its second form, the tile's own draw-behind block,
 * TileRingLambda fades the focus ring in with the ring hold or high contrast, LabelLambda dims the
 * label of a tile that is neither focused nor marked. LiftGate is the derived "show the shadow"
 * flag (the tile is lifted). The headless composer records these blocks and draws nothing, so a
 * layer block only sets what it sets on the scope (V.M_2) it is given.
 */
package app.wallpaper

import app.entries.AppEntry

private fun animated(value: l.c_2?): Float = (value?.d() as? Number)?.toFloat() ?: 0f

private fun layerScale(scope: Any?, scale: l.c_2?, tileScale: C.e1<*>) {
    val layer = scope as? V.M_2 ?: return
    val s = TileContent.readFloat(tileScale) + animated(scale)
    layer.l(s)
    layer.n(s)
}

class LiftGate(private val pressOver: C.e1<*>, kind: Int) : m3.a_2 {
    override fun b(): Any = TileContent.readFloat(pressOver) > 0f
}

class PressLambda(
    focused: m3.a_2, private val scale: l.c_2, lift: l.c_2,
    wobble: l.B_2?, drag: l.c_2, private val tileScale: C.e1<*>,
) : m3.c_2 {
    override fun a(scope: Any?): Any {
        layerScale(scope, scale, tileScale)
        return Unit
    }
}

class TileDrawLambda private constructor(
    private val entry: AppEntry?, private val scale: l.c_2, private val tileScale: C.e1<*>, private val pressOver: C.e1<*>,
) : m3.c_2 {
    constructor(scale: l.c_2, lift: l.c_2, wobble: l.B_2?, drag: l.c_2, focused: m3.a_2, tileScale: C.e1<*>, pressOver: C.e1<*>) :
        this(null, scale, tileScale, pressOver)

    constructor(entry: AppEntry, scale: l.c_2, tileScale: C.e1<*>, lowPower: BooleanArray, pressed: C.h0_2<*>, pressOver: C.e1<*>, lift: l.c_2) :
        this(entry, scale, tileScale, pressOver)

    override fun a(scope: Any?): Any {
        if (entry == null) {
            layerScale(scope, scale, tileScale)
            (scope as? V.M_2)?.c(TileContent.readFloat(pressOver))
        }
        return Unit
    }
}

class TileRingLambda(
    private val scale: l.c_2, lift: l.c_2, wobble: l.B_2?, drag: l.c_2,
    focused: m3.a_2, private val tileScale: C.e1<*>, private val highContrast: C.e1<*>, private val ringHold: C.e1<*>,
) : m3.c_2 {
    override fun a(scope: Any?): Any {
        layerScale(scope, scale, tileScale)
        (scope as? V.M_2)?.c(maxOf(TileContent.readFloat(highContrast), TileContent.readFloat(ringHold)))
        return Unit
    }
}

class LabelLambda(
    private val marked: Boolean, private val focused: m3.a_2, y: Float, animate: Boolean,
    pressOver: C.e1<*>, tileScale: C.e1<*>, private val highContrast: C.e1<*>, ringHold: C.e1<*>,
) : m3.c_2 {
    override fun a(scope: Any?): Any {
        val layer = scope as? V.M_2 ?: return Unit
        layer.c(if (marked || focused.b() == true || TileContent.readFloat(highContrast) > 0f) 1f else 0.7f)
        return Unit
    }
}
