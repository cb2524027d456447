/*
 * Two-argument composable callback that redraws an image tile. The two images, enabled and
 * selected flags, shape, click handler, elevation, four content callbacks and expanded flag are
 * forwarded unchanged to ImageTileKt.imageTile, together with the composer it receives. The two
 * stored masks are converted through C.b_2.B before the call.
 */
package app.wallpaper;

public final class RecomposeWrapper implements m3.e_2 {
    public final V.h_2 image;
    public final V.h_2 placeholder;
    public final boolean enabled;
    public final boolean selected;
    public final U.c_2 shape;
    public final m3.a_2 onClick;
    public final float elevation;
    public final m3.a_2 content;
    public final m3.a_2 leadingContent;
    public final m3.a_2 trailingContent;
    public final m3.a_2 supportingContent;
    public final boolean expanded;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeWrapper(V.h_2 image, V.h_2 outerState, boolean enabled, boolean selected, U.c_2 shape, m3.a_2 supplier, float elevation, m3.a_2 s1, m3.a_2 s2, m3.a_2 s3, m3.a_2 s4, boolean expanded, int changedFlags, int defaultFlags) {
        this.image = image;
        this.placeholder = outerState;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.onClick = supplier;
        this.elevation = elevation;
        this.content = s1;
        this.leadingContent = s2;
        this.trailingContent = s3;
        this.supportingContent = s4;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        // The first argument is cast to the composer. The second must be a non-null Integer,
        // because getClass throws on null.
        C.u_2 composer = (C.u_2) p0;
        ((Integer) p1).getClass();
        // OR-ing 1 sets bit 0 of the changed mask before conversion, so a stored 6 becomes 7. The
        // default mask is converted without that bit.
        int changedFlag = C.b_2.B(this.changedFlags | 1);
        int defaultFlags = C.b_2.B(this.defaultFlags);
        ImageTileKt.imageTile(this.image, this.placeholder, this.enabled, this.selected, this.shape, this.onClick, this.elevation, this.content, this.leadingContent, this.trailingContent, this.supportingContent, this.expanded, composer, changedFlag, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
