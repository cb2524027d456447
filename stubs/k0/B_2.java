/*
 * Stands for androidx.compose.ui.layout.MeasurePolicy under its R8 name, and is the one
 * implementation of every policy alias (box, row, column). Nothing is measured headless: a policy
 * only says which layout it belongs to (toString gives "Box", "Row" or "Column"), so that the
 * composer can name the node it is set on.
 */
package k0;

public final class B_2 implements app.measure.Alignment, app.measure.BoxMeasurePolicy, app.measure.LayoutPolicy, app.measure.MeasurePolicy,
        measure.MeasurePolicy, ui.measure.MeasurePolicy, app.arrange.ColumnPolicy, app.arrange.RowPolicy,
        app.layout.ColumnMeasurePolicy, app.layout.ColumnPolicy, app.layout.RowMeasurePolicy, app.layout.RowPolicy,
        layouts.ColumnPolicy, layouts.RowPolicy, ui.layout.RowMeasurePolicy, rows.RowLayoutState,
        ui.layout.RowLayoutState, s.q_2, s.C_2 {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public B_2(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override public String toString() { return kind; }
}
