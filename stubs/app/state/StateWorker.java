/*
 * Stands for androidx.compose.runtime.Recomposer's runner bookkeeping: the job running it, the
 * running set (its info is added while it runs and removed by EmptyMarker.unregister), and the
 * compositions it knows (headless composers, invalidated when it starts).
 */
package app.state;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateWorker {
    public static final MutableStateFlow<PersistentSet<Object>> runningWorkers = StateFlowKt.MutableStateFlow(ExtensionsKt.persistentSetOf());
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

    public void updateStateLocked() { state = runnerJob == null ? C.G0_2.Inactive : C.G0_2.Idle; }
}
