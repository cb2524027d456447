/*
 * Loads a wallpaper image as a suspend lambda of arity 2 run inside a coroutine scope. invoke
 * builds a fresh copy bound to the given scope and continuation, then runs its body at once. The
 * body calls WallpaperCache.load with the source, size and offsets. It has no suspension point, so
 * the load happens synchronously on the calling thread. Any throwable is captured as a failure
 * value, and either outcome is returned wrapped in a ResultKt rather than thrown.
 */
package app.wallpaper;

import kotlinx.coroutines.CoroutineScope;
import app.content.WallpaperSource;
import kotlin.coroutines.Continuation;
import app.functions.SuspendAction;
import app.lang.ResultKt;
import kotlin.Unit;
import app.util.KotlinUtilsKt;

import java.util.WeakHashMap;

public final class LoadWallpaperCoroutine extends app.coroutines.SuspendLambda implements SuspendAction {
    public final WallpaperSource wallpaper;
    public final int width;
    public final int height;
    public final float offsetX;
    public final float offsetY;
    /**
     * Set only by create, so it is null on the instance built by a plain constructor call.
     */
    public Object scope;

    public LoadWallpaperCoroutine(
            WallpaperSource wallpaper,
            int width,
            int height,
            float offsetX,
            float offsetY,
            Continuation completion) {
        super(2, completion);
        this.wallpaper = wallpaper;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object s, Object cont) {
        CoroutineScope s2 = (CoroutineScope) s;
        // Each invocation works on a new instance from create, so the captured fields are never
        // shared between runs.
        return ((LoadWallpaperCoroutine) create((Continuation) cont, s2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        float x = this.offsetX;
        float y = this.offsetY;
        LoadWallpaperCoroutine coroutine =
                new LoadWallpaperCoroutine(this.wallpaper, this.width, this.height, x, y, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope s = (CoroutineScope) this.scope;
        Object tmp2;
        LoadWallpaperCoroutine coroutine = this;
        // If the coroutine was resumed with a failure, it is rethrown here before any loading
        // starts.
        KotlinUtilsKt.throwOnFailure($result);
        try {
            WallpaperSource wallpaperSource = coroutine.wallpaper;
            int i = coroutine.width;
            int i2 = coroutine.height;
            float x = coroutine.offsetX;
            float y = coroutine.offsetY;
            WeakHashMap weakHashMap = WallpaperCache.cache;
            // Only the source field of the WallpaperSource is passed, together with the requested
            // width, height and x and y offsets.
            tmp2 = WallpaperCache.load(wallpaperSource.source, i, i2, x, y);
        } catch (Throwable th) {
            // Errors are captured rather than propagated, so callers must inspect the returned
            // result.
            tmp2 = KotlinUtilsKt.createFailure(th);
        }
        return new ResultKt(tmp2);
    }
}
