/*
 * Holds the suspended state of MediaLoader.load between resumptions. The fields keep load's locals
 * alive across suspension points, and invokeSuspend re-enters load with this object so it can
 * continue from the stored label.
 */
package app.wallpaper;

import android.content.Context;
import app.state.StateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.AppLaunchInfo;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
        public Context context;
        public StateHolder sourceState;
        public StateHolder targetState;
        public AppLaunchInfo value;
        public Object holder;
        public long startTime;
        public long endTime;
        public Object result;
        public int label;

        public LoadContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit of label marks the call as a resume, following the Kotlin
            // coroutine convention. The null arguments are then not used, since load reads its
            // state back from these fields.
            this.label |= Integer.MIN_VALUE;
            return MediaLoader.load(null, null, null, this);
        }
    }
