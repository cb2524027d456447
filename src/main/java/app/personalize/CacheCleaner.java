/*
 * Holds five suspendable jobs over one Context, selected by kind. f copies the job through l onto
 * the continuation and runs o with unit. Kind 0 lets SelfCompiler stop its offer, kind 1 opens the
 * quiz database, kinds 2 and 3 both load through PhoneWebServer.lock, and the default deletes the
 * aerial source-name cache file once it is more than an hour old.
 */
package app.personalize;

import C.q0_2;

import app.update.AerialSourceNames;
import app.update.SelfCompiler;
import app.kids.PhoneWebServer;
import app.quiz.QuizBankStore;

import android.content.Context;

import java.io.File;

public final class CacheCleaner extends e3.i_2 implements m3.e_2 {
    public final int kind;
    public final Context context;

    public CacheCleaner(Context context, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((CacheCleaner) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 1:
                return ((CacheCleaner) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 2:
                return ((CacheCleaner) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 3:
                return ((CacheCleaner) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            default:
                return ((CacheCleaner) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new CacheCleaner(this.context, continuation, 0);
            case 1:
                return new CacheCleaner(this.context, continuation, 1);
            case 2:
                return new CacheCleaner(this.context, continuation, 2);
            case 3:
                return new CacheCleaner(this.context, continuation, 3);
            default:
                return new CacheCleaner(this.context, continuation, 4);
        }
    }

    @Override
    public final Object o(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                O2.c_2.h0(result);
                q0_2 loadingFlag = SelfCompiler.INSTANCE;
                SelfCompiler.stopOfferIfCompiled(context);
                return unit;
            case 1:
                O2.c_2.h0(result);
                // Kinds 1 to 3 return the loaded object to the awaiting caller, while kinds 0 and
                // 4 return unit.
                return QuizBankStore.INSTANCE.openDatabase(context);
            case 2:
                O2.c_2.h0(result);
                return PhoneWebServer.lock.load(context);
            case 3:
                O2.c_2.h0(result);
                return PhoneWebServer.lock.load(context);
            default:
                O2.c_2.h0(result);
                AerialSourceNames aerialSourceNames = AerialSourceNames.INSTANCE;
                File cacheFile = AerialSourceNames.getCacheFile(context);
                // Only files older than one hour are removed.
                if (System.currentTimeMillis() - cacheFile.lastModified() <= 3600000) {
                    cacheFile = null;
                }
                if (cacheFile != null) {
                    // The boolean result of delete is ignored, so a failed delete is silent and a
                    // later run tries again.
                    cacheFile.delete();
                }
                return unit;
        }
    }
}
