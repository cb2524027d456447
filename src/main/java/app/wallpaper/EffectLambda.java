/*
 * Callback class serving thirteen behaviours chosen by kind. Each reads its captured values from
 * first, second and third and its input from arg. The behaviours include focus-and-callback on
 * tap, media selection, a receiver effect for time and screen broadcasts, drawing an image with a
 * progress-driven shift and scale, launching an animation, lifecycle and dispose effects, creating
 * a TvView, lazy row setup, focus transitions, key registration, scroll consumption checks, fling
 * velocity and range restyling. Constructors fix the kind and decide which slot holds which value;
 * a value in the wrong slot makes the casts in a fail.
 */
package app.wallpaper;

import android.content.Context;
import android.content.IntentFilter;
import android.media.tv.TvView;

import app.media.MediaEntry;
import app.row.RowItemContent;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Behaviour is fixed at construction. a only switches on kind, so any kind above 12 runs the
 * default range-restyling case.
 */
public final class EffectLambda implements m3.c_2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind 6 constructor: the int state goes in first and the first state in second, matching the
     * casts in case 6.
     */
    public EffectLambda(C.h0_2 firstState, C.n0_2 intState, C.h0_2 lastState) {
        this.kind = 6;
        this.second = firstState;
        this.first = intState;
        this.third = lastState;
    }

    @Override
    public final Object a(Object arg) {
        int kind = this.kind;
        // sign is flipped to -1 only in case 11, and zero is read only in case 12.
        float sign = 1.0F;
        float zero = 0.0F;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    T.t_2 requester = (T.t_2) first;
                    C.e1 callbackState = (C.h0_2) second;
                    C.e1 offsetState = (C.h0_2) third;
                    U.b_2 tapOffset = (U.b_2) arg;
                    // A failed focus request must not stop the callback below, so the error goes
                    // to O2.c_2.u and execution continues.
                    try {
                        T.t_2.b(requester);
                    } catch (Throwable error) {
                        O2.c_2.u(error);
                    }
                    p3.a_2.T();
                    A1.j_2 defaults = WallpaperDefaults.current;
                    ((m3.c_2) callbackState.getValue()).a((U.c_2) offsetState.getValue());
                    return unit;
                }
            case 1:
                {
                    String selected = (String) first;
                    m3.e_2 onSelect = (m3.e_2) second;
                    MediaEntry entry = (MediaEntry) third;
                    U.c_2 position = (U.c_2) arg;
                    // The entry goes to onSelect only when nothing is selected; a non-null
                    // selected string makes this call do nothing.
                    if (selected == null) {
                        onSelect.f(entry, position);
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) first;
                    C.h0_2 timeState = (C.h0_2) second;
                    Context context = (Context) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((C.N_2) arg, "$this$DisposableEffect");
                    // updater writes into timeState, and the same updater goes to both the
                    // observer and the returned disposable.
                    TimeBroadcastReceiver updater = new TimeBroadcastReceiver((app.state.MutableState) timeState, 1);
                    IntentFilter filter = new IntentFilter();
                    // These four standard broadcasts cover minute ticks, manual clock changes,
                    // time zone changes and the screen turning on.
                    filter.addAction("android.intent.action.TIME_TICK");
                    filter.addAction("android.intent.action.TIME_SET");
                    filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    filter.addAction("android.intent.action.SCREEN_ON");
                    // A single Ref.BooleanRef is shared by the observer and the disposable, so both see
                    // the same instance.
                    kotlin.jvm.internal.Ref.BooleanRef registered = new kotlin.jvm.internal.Ref.BooleanRef();
                    LifecycleReceiverObserver observer =
                            new LifecycleReceiverObserver(context, updater, filter, registered, timeState);
                    lifecycle.addObserver(observer);
                    // The disposable receives the lifecycle, observer, shared holder, context and
                    // updater used in this setup.
                    return new LifecycleReceiverRelease(lifecycle, observer, registered, context, updater);
                }
            case 3:
                {
                    m3.a_2 alphaProvider = (m3.a_2) first;
                    V.h_2 image = (V.h_2) second;
                    m3.a_2 progressProvider = (m3.a_2) third;
                    X.d_2 drawScope = (X.d_2) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    float alpha = ((Number) alphaProvider.b()).floatValue();
                    // Alpha at or below 0.01 skips all drawing, so a nearly invisible image costs
                    // no transform or draw call.
                    if (alpha > 0.01F) {
                        float progress = ((Number) progressProvider.b()).floatValue();
                        kotlin.Lazy shared = AnimationDefaults.shared;
                        // Progress 0 draws at scale 1 with no shift, while progress 1 gives scale
                        // 1.08 and the full 24-unit shift after drawScope.p; for example, progress
                        // 0.5 gives scale 1.04 and half that shift.
                        float scale = 0.08F * progress + 1.0F;
                        float shift = drawScope.p(24) * progress;
                        C.L0_2 drawContext = drawScope.v();
                        // The value read here is handed to k1.e_2.g in finally, so that step runs
                        // even if drawing throws.
                        long savedSize = drawContext.D();
                        drawContext.x().h();
                        try {
                            A3.u_2 transform = (A3.u_2) drawContext.j;
                            // The x shift is applied before the scale, and the scale uses a point
                            // that O2.e_2.u derives from the context size.
                            transform.x(shift, 0.0F);
                            transform.w(scale, scale, O2.e_2.u(((C.L0_2) transform.j_3).D()));
                            // Packs the rounded width and height of the draw area into one long
                            A.l_2.m(drawScope, image, 0L, 0L, 0L,
                                    (long) kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (drawScope.b() >> 32))) << 32
                                    | kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL))) & 0xffffffffL,
                                    alpha, null, 1, 462);
                        } finally {
                            k1.e_2.g(drawContext, savedSize);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    C.h0_2 touchedState = (C.h0_2) second;
                    l.c_2 animatable = (l.c_2) third;
                    float target = (Float) arg;
                    // The touched flag is set before x3.C_2.q is called with an AnimateLambda
                    // toward target, so readers see it even before the animation runs.
                    touchedState.setValue(Boolean.TRUE);
                    x3.C_2.q(scope, null, new AnimateLambda(animatable, target, null, 2), 1);
                    return unit;
                }
            case 5:
                {
                    androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) first;
                    C.h0_2 state = (C.h0_2) second;
                    C.n0_2 intState = (C.n0_2) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((C.N_2) arg, "$this$DisposableEffect");
                    // The observer writes state and intState, and ObserverDisposable of kind 1
                    // receives the same lifecycle and observer.
                    LifecycleStateObserver observer = new LifecycleStateObserver(state, 0, intState);
                    lifecycle.addObserver(observer);
                    return new ObserverDisposable(lifecycle, 1, observer);
                }
            case 6:
                {
                    C.h0_2 firstState = (C.h0_2) second;
                    C.n0_2 intState = (C.n0_2) first;
                    C.h0_2 lastState = (C.h0_2) third;
                    Context context = (Context) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    // A new TvView is built for each call. The view and its descendants are made
                    // unfocusable, and WallpaperInputCallback writes into the three states.
                    TvView view = new TvView(context);
                    view.setFocusable(false);
                    view.setFocusableInTouchMode(false);
                    // FOCUS_BLOCK_DESCENDANTS
                    view.setDescendantFocusability(393216);
                    view.setCallback(new WallpaperInputCallback(firstState, intState, lastState));
                    return view;
                }
            case 7:
                {
                    FilmHolder holder = (FilmHolder) first;
                    C.h0_2 firstState = (C.h0_2) second;
                    C.h0_2 lastState = (C.h0_2) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((C.N_2) arg, "$this$DisposableEffect");
                    // No setup happens here; DisposeLambda of kind 0 only receives the holder and
                    // both states.
                    return new DisposeLambda(holder, firstState, lastState, 0);
                }
            case 8:
                {
                    List items = (List) third;
                    T.t_2 requester = (T.t_2) first;
                    C.h0_2 state = (C.h0_2) second;
                    u.g_2 rowScope = (u.g_2) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                    // Each row item gets a key from ItemKeyLambda kind 10 through C.Z_2, a content
                    // type from ItemTypeLambda, and content from RowItemContent. size is taken
                    // once, so all three must see the same list.
                    ItemKeyLambda keyFactory = new ItemKeyLambda(10);
                    int size = items.size();
                    C.Z_2 key = new C.Z_2(keyFactory, 2, items);
                    ItemTypeLambda contentType = new ItemTypeLambda(1, items);
                    RowItemContent content = new RowItemContent(items, items, requester, state);
                    K.d_2 composable = new K.d_2(802480018, true, content);
                    rowScope.b.a(size, new u.f_2(key, contentType, composable));
                    return unit;
                }
            case 9:
                {
                    m3.c_2 onFocused = (m3.c_2) first;
                    String value = (String) third;
                    C.h0_2 focusedState = (C.h0_2) second;
                    T.w_2 focusState = (T.w_2) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    // onFocused fires only on entering focus: it runs when focused with a stored
                    // false and stays silent when focus persists. The stored flag is then
                    // overwritten in every case.
                    if (focusState.a() && !(Boolean) focusedState.getValue()) {
                        onFocused.a(value);
                    }
                    focusedState.setValue(focusState.a());
                    return unit;
                }
            case 10:
                {
                    L.c_2 holder = (L.c_2) first;
                    L.h_2 entry = (L.h_2) third;
                    C.N_2 effectScope = (C.N_2) arg;
                    i.E_2 registry = holder.j;
                    // A key already in the registry throws, so each key maps to at most one entry.
                    // Otherwise the key is removed from holder.i_3 before being registered.
                    if (registry.b(second)) {
                        String message = ("Key " + second + " was used multiple times ").toString();
                        throw new IllegalArgumentException(message);
                    }
                    holder.i_3.remove(second);
                    registry.m(second, entry);
                    // DisposeLambda of kind 1 receives the holder, key and entry just registered.
                    return new DisposeLambda(holder, second, entry, 1);
                }
            case 11:
                {
                    o.g_2 scrollable = (o.g_2) first;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) second;
                    o.q0_2 scrollScope = (o.q0_2) third;
                    float delta = (Float) arg;
                    // When scrollable.y is false, the delta is negated before scrolling and the
                    // consumed amount is negated back, so the comparison below uses the caller's
                    // direction.
                    if (!scrollable.y) {
                        sign = -1.0F;
                    }
                    float scaled = sign * delta;
                    o.s0_2 logic = scrollable.x;
                    // delta passes through logic.h and logic.e to form the offset applied by
                    // target.c, and the result returns through logic.e and logic.g as consumed.
                    long offset = logic.e(logic.h(scaled));
                    o.s0_2 target = scrollScope.a;
                    float consumed = logic.g(logic.e(target.c(target.k, offset, 1))) * sign;
                    // Consuming less than asked cancels job with both numbers in the message; for
                    // example, 3 consumed of a 10 delta cancels, and 10 of 10 lets it continue.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + delta + ")";
                        CancellationException cancellation = new CancellationException(message);
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    return unit;
                }
            case 12:
                {
                    J2.k_2 tracker = (J2.k_2) first;
                    h0.d_2 yTracker = (h0.d_2) tracker.c;
                    h0.d_2 xTracker = (h0.d_2) tracker.b;
                    g0.v_2 inputScope = (g0.v_2) second;
                    o.B_2 node = (o.B_2) third;
                    O2.c_2.g(tracker, (g0.s_2) arg, 0L);
                    g0.D_2 pointerScope = (g0.D_2) inputScope;
                    float maxVelocity = m0.j_2.t(pointerScope).G.a();
                    long maximum = a.a_2.s(maxVelocity, maxVelocity);
                    // The same maximum applies to both axes; if either axis is not positive, the
                    // message goes to j0.a_2.b.
                    if (!(H0.p.b(maximum) > 0.0F) || !(H0.p.c(maximum) > 0.0F)) {
                        j0.a_2.b("maximumVelocity should be a positive value. You specified=" + H0.p.f(maximum));
                    }
                    long velocity = a.a_2.s(xTracker.b(H0.p.b(maximum)), yTracker.b(H0.p.c(maximum)));
                    // Reset both trackers after reading the velocity
                    h0.a_2[] xSamples = xTracker.d;
                    Y2.n_2.b0(xSamples, 0, xSamples.length);
                    xTracker.e = 0;
                    h0.a_2[] ySamples = yTracker.d;
                    Y2.n_2.b0(ySamples, 0, ySamples.length);
                    yTracker.e = 0;
                    // tracker.a is zeroed along with both sample arrays and counts, so the next
                    // reading starts from no samples.
                    tracker.a = 0L;
                    z3.q_2 channel = node.C;
                    // Velocity is sent only when node.C is present. NaN on either axis becomes 0,
                    // so (NaN, 120) is sent as (0, 120).
                    if (channel != null) {
                        o.C_2 defaults = o.D_2.a;
                        long clamped = a.a_2.s(Float.isNaN(H0.p.b(velocity)) ? 0.0F : H0.p.b(velocity),
                                !Float.isNaN(H0.p.c(velocity)) ? H0.p.c(velocity) : zero);
                        channel.s(new o.p(clamped));
                    }
                    return unit;
                }
            default:
                {
                    kotlin.jvm.internal.Ref.BooleanRef matched = (kotlin.jvm.internal.Ref.BooleanRef) first;
                    w0.e_2 previous = (w0.e_2) second;
                    w0.C_2 style = (w0.C_2) third;
                    w0.e_2 range = (w0.e_2) arg;
                    w0.e_2 mapped;
                    // A range is restyled only when the range seen on the previous call equalled
                    // previous and this one is a w0.C_2 with the same start and end. matched.element
                    // carries that equality between calls, so call order matters.
                    if (matched.element) {
                        Object item = range.a;
                        int end = range.c;
                        int start = range.b;
                        if (item instanceof w0.C_2 && start == previous.b && end == previous.c) {
                            // A null style falls back to a w0.C_2 built with zero and null values
                            // and 65535 as its last argument.
                            w0.C_2 replacement = style == null
                                    ? new w0.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : style;
                            mapped = new w0.e_2(replacement, start, end);
                        } else {
                            mapped = range;
                        }
                    } else {
                        mapped = range;
                    }
                    matched.element = previous.equals(range);
                    return mapped;
                }
        }
    }

    /**
     * Kind 0 constructor: requester goes in first, the callback state in second and the offset
     * state in third.
     */
    public EffectLambda(g0.v_2 scope, T.t_2 requester, C.h0_2 callbackState, C.h0_2 offsetState) {
        this.kind = 0;
        this.first = requester;
        this.second = callbackState;
        this.third = offsetState;
    }

    /**
     * General constructor: the caller picks kind and must place each value in the slot that case
     * casts it from.
     */
    public EffectLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 8: items go in third, the requester in first and the state in second, matching case 8.
     */
    public EffectLambda(List items, T.t_2 requester, C.h0_2 state) {
        this.kind = 8;
        this.third = items;
        this.first = requester;
        this.second = state;
    }

    /**
     * Kind 9: onFocused goes in first, focusedState in second and the compared value in third.
     */
    public EffectLambda(m3.c_2 onFocused, String value, C.h0_2 focusedState) {
        this.kind = 9;
        this.first = onFocused;
        this.third = value;
        this.second = focusedState;
    }

    /**
     * Kind 11: scrollable, job and scroll scope fill first, second and third; flingBehavior is not
     * kept.
     */
    public EffectLambda(o.g_2 scrollable, o.E0_2 flingBehavior, kotlinx.coroutines.Job job, o.q0_2 scrollScope) {
        this.kind = 11;
        this.first = scrollable;
        this.second = job;
        this.third = scrollScope;
    }
}
