/* The small corner shape under the name theme.ShapeTokens (see app.shapes.Shapes). */
package theme

object ShapeTokens {
    @JvmField val small = app.shapes.Shapes.small
}
