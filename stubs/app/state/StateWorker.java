/*
 * Stands for androidx.compose.runtime.Recomposer's runner bookkeeping: the job running it, the
 * running set (its info is added while it runs and removed by EmptyMarker.unregister), and the
 * compositions it knows (headless composers, invalidated when it starts).
 */
package app.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateWorker {
    public static final MutableStateFlow<Infos> runningWorkers = StateFlowKt.MutableStateFlow(new Infos(Collections.emptySet()));
    public final Object lock = new Object();
    public final Object info = this;
    public Job runnerJob;
    public final List<headless.HeadlessComposer> owners = new ArrayList<>();
    public C.G0_2 state = C.G0_2.Inactive;

    public static void registerRunner(StateWorker worker, Job job) {
        synchronized (worker.lock) {
            if (worker.runnerJob != null) throw new IllegalStateException("Recomposer already running");
            worker.runnerJob = job;
            worker.updateStateLocked();
        }
    }

    public static List<headless.HeadlessComposer> knownOwners(StateWorker worker) {
        synchronized (worker.lock) { return new ArrayList<>(worker.owners); }
    }

    /** An unchanging set of runner infos; add and remove give new sets. */
    public static final class Infos {
        public final Set<Object> items;

        Infos(Set<Object> items) { this.items = items; }

        public Infos add(Object info) { return with(info, true); }

        public Infos remove(Object info) { return with(info, false); }

        private Infos with(Object info, boolean add) {
            Set<Object> copy = Collections.newSetFromMap(new IdentityHashMap<>());
            copy.addAll(items);
            if (add) copy.add(info); else copy.remove(info);
            return new Infos(Collections.unmodifiableSet(copy));
        }
    }

    public void updateStateLocked() { state = runnerJob == null ? C.G0_2.Inactive : C.G0_2.Idle; }
}
