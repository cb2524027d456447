/*
 * Stands in for Compose's ComposerImpl, Recomposer and the renderer. It does NOT measure, lay out
 * or draw: it runs composable bodies, keeps remembered values per group (positional, matched by
 * group key) across recompositions, dispatches RememberObserver callbacks (so LaunchedEffect and
 * DisposableEffect run), provides composition locals, and records every emitted node (real
 * LayoutNodes from foundation composables and the aliases' nodes) as a headless UiNode tree.
 * When snapshot state read during composition changes, the whole root is composed again.
 * Effects run on Dispatchers.Main (the main Looper; under Robolectric it runs when the Looper is
 * idled) with a frame clock that delivers a frame 16 ms after it is asked for; an effect that
 * fails is reported on stderr and the composition goes on.
 * Every Composer alias of the first commit (C.u_2, app.state.Composer, app.state.UiComposer,
 * runtime.UiComposer) is a subclass of this one; the object that runs is always a C.u_2.
 */
package headless;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public abstract class HeadlessComposer implements Composer {
    /** Composer.Empty: one object that is every Empty alias, put in place of Compose's own. */
    public static final Object EMPTY = Empties.install();
    static final int NODE_KEY = 125, DEFAULTS_KEY = -127, PROVIDER_KEY = 201, ROOT_KEY = 100;

    // Fields the first-commit code reads directly; kept in step with the group position.
    public boolean S, inserting;
    public long T, compoundKeyHash, compositeKeyHash;

    /** One group of the slot table: key, remembered slots, child groups and the node it emits. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;
        Group(int key, Object dataKey) { this.key = key; this.dataKey = dataKey; }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int child, slot, lastRead = -1;
        boolean skipped;
        Frame(Group g, boolean ins, long h) { group = g; inserting = ins; hash = h; }
    }

    private final Group rootGroup = new Group(0, null);
    public final UiNode root = new UiNode("Root");
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<PersistentCompositionLocalMap> locals = new ArrayDeque<>();
    private PersistentCompositionLocalMap rootLocals =
            (PersistentCompositionLocalMap) CompositionLocalMap.Companion.getEmpty();
    private final Set<Object> remembered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<RememberObserver> toRemember = new ArrayList<>(), toForget = new ArrayList<>();
    private final List<Function0<Unit>> sideEffects = new ArrayList<>();
    private final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Applier<Object> applier = new NodeApplier();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CoroutineContext context = Dispatchers.getMain().plus(new FrameClock(main))
            .plus(kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, t) -> {
                System.err.println("headless composer: effect failed: " + t);
                return Unit.INSTANCE;
            }));
    private Function2<? super Composer, ? super Integer, ?> content;
    private ObserverHandle applyHandle, writeHandle;
    private volatile boolean invalid, scheduled, disposed, notifying;
    private boolean composing;

    /** True while the root is being composed (an invalidation then is already being served). */
    public boolean isComposing() { return composing; }

    // ---- driving ----

    /** Sets the root content and the locals it sees, composes it and starts watching state. */
    public void setContent(PersistentCompositionLocalMap provided, Function2<? super Composer, ? super Integer, ?> content) {
        this.rootLocals = provided;
        this.content = content;
        applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            boolean hit;
            synchronized (reads) {
                hit = false;
                for (Object o : changed) if (reads.contains(o)) { hit = true; break; }
            }
            if (hit) invalidateAll();
            return Unit.INSTANCE;
        });
        writeHandle = Snapshot.Companion.registerGlobalWriteObserver(o -> {
            if (!notifying) {
                notifying = true;
                main.post(() -> { notifying = false; Snapshot.Companion.sendApplyNotifications(); });
            }
            return Unit.INSTANCE;
        });
        compose();
    }

    /** Marks the root as needing recomposition and schedules it on the main Looper. */
    public void invalidateAll() {
        invalid = true;
        if (scheduled || disposed) return;
        scheduled = true;
        main.post(() -> { scheduled = false; if (invalid && !composing) compose(); });
    }

    /** Delivers pending state changes and recomposes until nothing that was read changes. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            Snapshot.Companion.sendApplyNotifications();
            if (!invalid || disposed) return;
            compose();
        }
    }

    /** Composes the whole root once, then applies what it remembered, forgot and side effects. */
    public void compose() {
        if (content == null || disposed || composing) return;
        invalid = false;
        composing = true;
        synchronized (reads) { reads.clear(); }
        try {
            Snapshot.Companion.observe(this::read, null, () -> {
                root.children.clear();
                nodes.clear();
                nodes.push(root);
                locals.clear();
                locals.push(rootLocals);
                frames.clear();
                frames.push(new Frame(rootGroup, false, 0));
                position();
                startGroup(ROOT_KEY, null);
                content.invoke(this, 0);
                end(false);
                closeGroup(frames.pop());
                return Unit.INSTANCE;
            });
        } finally {
            composing = false;
        }
        // States created while composing count as initialized, so later writes to them in the
        // global snapshot are reported to the apply observer and recompose.
        Snapshot.Companion.notifyObjectsInitialized();
        dispatch();
    }

    /** Records a state read during composition; a derived state's dependencies count as read. */
    private Unit read(Object o) {
        synchronized (reads) {
            reads.add(o);
            if (o instanceof DerivedState) {
                ((DerivedState<?>) o).getCurrentRecord().getDependencies().forEachKey(k -> { reads.add(k); return Unit.INSTANCE; });
            }
        }
        return Unit.INSTANCE;
    }

    private void dispatch() {
        List<RememberObserver> forget = new ArrayList<>(toForget), remember = new ArrayList<>(toRemember);
        List<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        toForget.clear(); toRemember.clear(); sideEffects.clear();
        for (int i = forget.size() - 1; i >= 0; i--) forget.get(i).onForgotten();
        for (RememberObserver r : remember) r.onRemembered();
        for (Function0<Unit> e : effects) e.invoke();
    }

    /** Forgets everything remembered and stops watching state. */
    public void dispose() {
        if (disposed) return;
        disposed = true;
        forgetGroup(rootGroup);
        rootGroup.children.clear();
        dispatch();
        if (applyHandle != null) applyHandle.dispose();
        if (writeHandle != null) writeHandle.dispose();
    }

    // ---- groups ----

    private void position() {
        Frame f = frames.peek();
        S = inserting = f.inserting;
        T = compoundKeyHash = compositeKeyHash = f.hash;
    }

    protected void startGroup(int key, Object dataKey) {
        Frame parent = frames.peek();
        ArrayList<Group> kids = parent.group.children;
        Group g = null;
        boolean ins = parent.inserting;
        if (!ins) {
            for (int i = parent.child; i < kids.size(); i++) {
                Group c = kids.get(i);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != parent.child) { kids.remove(i); kids.add(parent.child, c); }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
            kids.add(parent.child, g);
            ins = true;
        }
        parent.child++;
        long hash = Long.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        frames.push(new Frame(g, ins, hash));
        position();
    }

    protected void exitGroup() {
        Frame f = frames.pop();
        closeGroup(f);
        position();
    }

    private void closeGroup(Frame f) {
        if (f.skipped) return;
        ArrayList<Group> kids = f.group.children;
        while (kids.size() > f.child) forgetGroup(kids.remove(kids.size() - 1));
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) forgetValue(slots.remove(slots.size() - 1));
    }

    private void forgetGroup(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) forgetGroup(g.children.get(i));
        for (int i = g.slots.size() - 1; i >= 0; i--) forgetValue(g.slots.get(i));
    }

    private void forgetValue(Object v) {
        if (v instanceof RememberObserver && remembered.remove(v)) toForget.add((RememberObserver) v);
    }

    /** Starts a node group: the node is made by createNode/openNode, or reused by useNode. */
    protected void startNodeGroup() {
        startGroup(NODE_KEY, null);
    }

    /** Puts this group's node (made once, kept across recompositions) under the current node. */
    protected UiNode attachNode(String kind) {
        Group g = frames.peek().group;
        if (g.node == null) g.node = new UiNode(kind);
        UiNode n = g.node;
        n.children.clear();
        nodes.peek().add(n);
        nodes.push(n);
        return n;
    }

    /** A stand-in's node of the given kind (see Tree.openNode); close it with endNode. */
    public UiNode openNode(String kind) {
        startNodeGroup();
        UiNode n = attachNode(kind);
        n.kind = kind;
        return n;
    }

    protected void endNodeGroup() {
        if (frames.peek().group.node != null && nodes.peek() == frames.peek().group.node) nodes.pop();
        exitGroup();
    }

    /** The node whose properties are being set (the one of the innermost node group). */
    protected UiNode currentNode() {
        return nodes.peek();
    }

    /** Records a property set on the current node: modifiers and measure policies are read. */
    public void record(Object value) {
        UiNode n = currentNode();
        if (n == root) return;
        if (value instanceof Modifier) RealNodes.readModifier(n, (Modifier) value);
        else if (value instanceof MeasurePolicy) n.kind = RealNodes.kindOf(value, n.kind);
    }

    // ---- slots ----

    /** Reads the next slot of the current group; Empty when the group has no more (or is new). */
    public Object nextSlot() {
        Frame f = frames.peek();
        if (f.inserting || f.slot >= f.group.slots.size()) { f.lastRead = -1; return EMPTY; }
        f.lastRead = f.slot;
        return f.group.slots.get(f.slot++);
    }

    /** Writes the slot just read, or, after no read, the next slot. */
    public void updateSlot(Object value) {
        Frame f = frames.peek();
        ArrayList<Object> slots = f.group.slots;
        int i = f.lastRead >= 0 ? f.lastRead : f.slot++;
        f.lastRead = -1;
        while (slots.size() <= i) slots.add(EMPTY);
        Object old = slots.set(i, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver && remembered.add(value)) toRemember.add((RememberObserver) value);
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = nextSlot();
        if (identity ? old == value : Objects.equals(old, value)) return false;
        updateSlot(value);
        return true;
    }

    // ---- androidx.compose.runtime.Composer ----

    @Override public Applier<?> getApplier() { return applier; }
    @Override public boolean getInserting() { return inserting; }
    @Override public boolean getSkipping() { return false; }
    @Override public boolean getDefaultsInvalid() { return false; }
    @Override public RecomposeScope getRecomposeScope() { return newScope(); }
    @Override public Object getRecomposeScopeIdentity() { return this; }
    @Override public long getCompositeKeyHashCode() { return T; }
    @Override public void startReplaceableGroup(int key) { startGroup(key, null); }
    @Override public void endReplaceableGroup() { exitGroup(); }
    @Override public void startReplaceGroup(int key) { startGroup(key, null); }
    @Override public void endReplaceGroup() { exitGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    @Override public void endMovableGroup() { exitGroup(); }
    @Override public void startDefaults() { startGroup(DEFAULTS_KEY, null); }
    @Override public void endDefaults() { exitGroup(); }
    @Override public Composer startRestartGroup(int key) { startGroup(key, null); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { exitGroup(); return newScope(); }

    /** A restart scope; invalidating any scope recomposes the whole root. */
    protected runtime.RecomposeScope newScope() {
        runtime.RecomposeScope scope = new runtime.RecomposeScope();
        scope.composer = this;
        return scope;
    }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) {
        throw new UnsupportedOperationException("movable content is not supported by the headless composer");
    }
    @Override public void insertMovableContentReferences(List references) {
        throw new UnsupportedOperationException("movable content is not supported by the headless composer");
    }
    @Override public void sourceInformation(String s) {}
    @Override public void sourceInformationMarkerStart(int key, String s) {}
    @Override public void sourceInformationMarkerEnd() {}
    @Override public void disableSourceInformation() {}
    @Override public void collectParameterInformation() {}

    @Override public void skipToGroupEnd() {
        Frame f = frames.peek();
        f.skipped = true;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
        for (Group c : f.group.children) readdNodes(c, nodes.peek());
    }

    private void readdNodes(Group g, UiNode parent) {
        if (g.node != null) { parent.add(g.node); return; }
        for (Group c : g.children) readdNodes(c, parent);
    }

    @Override public void deactivateToEndGroup(boolean changed) { skipToGroupEnd(); }
    @Override public void skipCurrentGroup() {
        Frame f = frames.peek();
        if (f.child < f.group.children.size()) readdNodes(f.group.children.get(f.child++), nodes.peek());
    }
    @Override public void startNode() { startNodeGroup(); }
    @Override public void startReusableNode() { startNodeGroup(); }
    @Override public <N> void createNode(Function0<? extends N> factory) { attachNode(RealNodes.kindOfFactory(factory)); }
    @Override public void useNode() { attachNode("Layout"); }
    @Override public void endNode() { endNodeGroup(); }
    @Override public void startReusableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    @Override public void endReusableGroup() { exitGroup(); }
    @Override public void disableReusing() {}
    @Override public void enableReusing() {}
    @Override public int getCurrentMarker() { return frames.size(); }
    @Override public void endToMarker(int marker) {
        while (frames.size() > marker) {
            if (frames.peek().group.node != null) endNodeGroup(); else exitGroup();
        }
    }
    @Override public <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block) { record(value); }
    @Override public Object joinKey(Object left, Object right) { return java.util.Arrays.asList(left, right); }
    @Override public Object rememberedValue() { return nextSlot(); }
    @Override public void updateRememberedValue(Object value) { updateSlot(value); }
    @Override public boolean changed(Object value) { return changedSlot(value, false); }
    @Override public boolean changed(boolean value) { return changedSlot(value, false); }
    @Override public boolean changed(char value) { return changedSlot(value, false); }
    @Override public boolean changed(byte value) { return changedSlot(value, false); }
    @Override public boolean changed(short value) { return changedSlot(value, false); }
    @Override public boolean changed(int value) { return changedSlot(value, false); }
    @Override public boolean changed(float value) { return changedSlot(value, false); }
    @Override public boolean changed(long value) { return changedSlot(value, false); }
    @Override public boolean changed(double value) { return changedSlot(value, false); }
    @Override public boolean changedInstance(Object value) { return changedSlot(value, true); }
    @Override public void recordUsed(RecomposeScope scope) {}
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return true; }
    @Override public void recordSideEffect(Function0<Unit> effect) { sideEffects.add(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return locals.peek(); }
    @SuppressWarnings("unchecked")
    @Override public <V> V consume(CompositionLocal<V> key) {
        if (key instanceof C.f1_2 && ((C.f1_2<V>) key).real != null) key = ((C.f1_2<V>) key).real;
        return CompositionLocalMapKt.read(locals.peek(), key);
    }
    @Override public void startProviders(ProvidedValue<?>[] values) {
        startGroup(PROVIDER_KEY, null);
        PersistentCompositionLocalMap parent = locals.peek();
        PersistentCompositionLocalMap provided = CompositionLocalMapKt.updateCompositionMap(values, parent,
                (PersistentCompositionLocalMap) CompositionLocalMap.Companion.getEmpty());
        locals.push(CompositionLocalMapKt.mutate(parent, m -> { m.putAll(provided); return Unit.INSTANCE; }));
    }
    @Override public void endProviders() { locals.pop(); exitGroup(); }
    @Override public void startProvider(ProvidedValue<?> value) { startProviders(new ProvidedValue<?>[] {value}); }
    @Override public void endProvider() { endProviders(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return null; }
    @Override public androidx.compose.runtime.CompositionContext buildContext() {
        throw new UnsupportedOperationException("subcompositions are not supported by the headless composer");
    }
    @Override public CoroutineContext getApplyCoroutineContext() { return context; }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return null; }

    /** end(isNode): closes a node group or a plain group. */
    public void end(boolean isNode) { if (isNode) endNodeGroup(); else exitGroup(); }

    /** Composition locals as the first-commit aliases see them. */
    public LocalsView localsView() { return new LocalsView(locals.peek()); }

    /** The applier that Compose's node helpers check for; the tree is kept by the composer. */
    static final class NodeApplier implements Applier<Object> {
        @Override public Object getCurrent() { return null; }
        @Override public void down(Object node) {}
        @Override public void up() {}
        @Override public void insertTopDown(int index, Object instance) {}
        @Override public void insertBottomUp(int index, Object instance) {}
        @Override public void remove(int index, int count) {}
        @Override public void move(int from, int to, int count) {}
        @Override public void clear() {}
    }

    /** A frame clock that answers 16 ms after it is asked, on the main Looper. */
    static final class FrameClock implements app.state.FrameClock {
        private final Handler main;
        FrameClock(Handler main) { this.main = main; }
        @Override public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> cont) {
            main.postDelayed(() -> {
                Object result;
                try { result = onFrame.invoke(System.nanoTime()); }
                catch (Throwable t) { result = kotlin.ResultKt.createFailure(t); }
                cont.resumeWith(result);
            }, 16);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        @Override public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) {
            return op.invoke(initial, this);
        }
        @SuppressWarnings("unchecked")
        @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return key == getKey() ? (E) this : null;
        }
        @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return key == getKey() ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
        }
        @Override public CoroutineContext plus(CoroutineContext context) {
            return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
        }
        @Override public CoroutineContext.Key<?> getKey() { return MonotonicFrameClock.Key; }
    }
}
