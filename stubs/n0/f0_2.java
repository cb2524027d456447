/*
 * Stands for ui's composition locals under their R8 name (CompositionLocalsKt): h = LocalDensity
 * (the real local, which the composer fills with an H0.d_2), i = LocalFocusManager. The real
 * FocusManager has mangled members, so i is the composer's own local: a focus manager that does
 * nothing by itself.
 */
package n0;

public final class f0_2 {
    private f0_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final C.f1_2<H0.c_2> h = new C.f1_2<>((androidx.compose.runtime.ProvidableCompositionLocal) platform.CompositionLocals.DENSITY);

    public static final C.f1_2<T.j_2> i = new C.f1_2<>(T.j_2::new);
}
