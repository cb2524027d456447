/*
 * Runs one of three suspend bodies, chosen by kind. Kind 0 frosts a captured layer over a given
 * area. Kind 1 loads local film files into the player, starting at the film and position the
 * wallpaper was showing. Kind 2 writes the home and frost images plus a key file to the wallpaper
 * store. call builds a fresh copy through create and resumes it, and the constructor arguments
 * mean different things per kind.
 */
package app.wallpaper;

import library.LocalFilm;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Suspend bodies for the wallpaper: frosting a captured layer, starting the local
 * screensaver playlist where the wallpaper's film stands, and storing the baked backdrop.
 */
public final class WallpaperTask extends tasks.SuspendTask implements fn.BiCallback {
    /**
     * Selects the branch in call, create and resume: 0, 1 or any other value, which the
     * four-argument constructor fixes at 2.
     */
    public final int kind;
    /**
     * Holds the layer for kind 0 and the film list for kind 1, which may be null. For kind 2 it
     * holds the task scope, assigned by create after construction, which is why this field alone
     * is not final.
     */
    public Object input;
    /**
     * Per kind, first is the frost area, the fallback thunk or the key text. Second is the pixel
     * density, the wallpaper film pair (name, position in ms) or the home bitmap. Third is the
     * size state, the playback control or the frost bitmap.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public WallpaperTask(Object input, Object first, Object second, Object third, coroutine.Resumption completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The task StartupValueSupplier hands to a Controller: only its kind is set. */
    public WallpaperTask(int kind) {
        this(null, null, null, null, null, kind);
    }

    @Override
    public final Object call(Object scopeArg, Object completionArg) {
        // Only kind 0 passes the body's result back; the other kinds discard it and return Done.
        int kind = this.kind;
        scope.TaskScope taskScope = (scope.TaskScope) scopeArg;
        coroutine.Resumption completion = (coroutine.Resumption) completionArg;
        switch (kind) {
            case 0:
                return ((WallpaperTask) create(completion, taskScope)).resume(base.Done.INSTANCE);
            case 1: {
                WallpaperTask task = (WallpaperTask) create(completion, taskScope);
                base.Done done = base.Done.INSTANCE;
                task.resume(done);
                return done;
            }
            default: {
                WallpaperTask task = (WallpaperTask) create(completion, taskScope);
                base.Done done = base.Done.INSTANCE;
                task.resume(done);
                return done;
            }
        }
    }

    @Override
    public final coroutine.Resumption create(coroutine.Resumption completion, Object value) {
        switch (kind) {
            case 0:
                // Returns a copy with the same arguments and the new completion, so each call runs
                // on fresh state.
                return new WallpaperTask((layers.Layer) this.input, (geometry.Area) first, (units.PixelDensity) second,
                        (runtime.MutableObservedState) third, completion, 0);
            case 1:
                return new WallpaperTask((List) this.input, (fn.Thunk) first, (base.Duo) second,
                        (player.PlaybackControl) third, completion, 1);
            default: {
                WallpaperTask task = new WallpaperTask((String) first, (Bitmap) second, (Bitmap) third, completion);
                // Kind 2 keeps the scope passed as value in input.
                task.input = value;
                return task;
            }
        }
    }

    @Override
    public final Object resume(Object result) {
        int kind = this.kind;
        base.Done done = base.Done.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Rethrows when result carries a failure, before any work starts.
                support.Std.throwOnFailure(result);
                // Captures the layer, then frosts it at the packed size from third's current value
                // over the area in first, with FrostRadius converted to pixels through the
                // density.
                return ClockFace.frost(ClockFace.capture((layers.Layer) this.input),
                        ((geometry.Extent) ((runtime.MutableObservedState) third).getValue()).packed,
                        (geometry.Area) first, ((units.PixelDensity) second).toPx(ClockFace.FrostRadius), 0.0F, false);
            case 1: {
                player.PlaybackControl playback = (player.PlaybackControl) third;
                base.Duo wallpaperFilm = (base.Duo) second;
                support.Std.throwOnFailure(result);
                List films = (List) this.input;
                // A null list does nothing. An empty list runs the fallback thunk in first and
                // leaves the player untouched.
                if (films != null) {
                    collections.RingBuffer recent = core.DebugLog.recent;
                    core.DebugLog.write("local screensaver: " + films.size() + " films");
                    if (films.isEmpty()) {
                        ((fn.Thunk) first).run();
                    } else {
                        // Index of the film standing on the wallpaper, or -1
                        Iterator iterator = films.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            // With a null pair the names are compared against null, and equals
                            // never matches null, so the index ends at -1.
                            if (((LocalFilm) iterator.next()).name.equals(wallpaperFilm != null ? (String) wallpaperFilm.first : null)) {
                                break;
                            }
                            index++;
                        }
                        if (index >= 0) {
                            collections.RingBuffer recentAgain = core.DebugLog.recent;
                            core.DebugLog.write("local screensaver goes on from the wallpaper: "
                                    + (wallpaperFilm != null ? (String) wallpaperFilm.first : null) + " at "
                                    + (wallpaperFilm != null ? (Long) wallpaperFilm.second : null) + " ms");
                        }
                        int capacity = collections.Iterables.sizeOr(films, 10);
                        ArrayList clips = new ArrayList<>(capacity);
                        // Each film becomes a clip named after it that plays its file's URI, with
                        // empty headers, tracks, keys and subtitles.
                        for (LocalFilm film : (List<LocalFilm>) films) {
                            clipping.RangeBuilder range = new clipping.RangeBuilder();
                            immutable.FrozenMap noHeaders = immutable.FrozenMaps.EMPTY;
                            immutable.FrozenList noTracks = immutable.FrozenList.EMPTY;
                            List noKeys = Collections.EMPTY_LIST;
                            immutable.FrozenList noSubtitles = immutable.FrozenList.EMPTY;
                            toolkit.LiveSettingsBuilder live = new toolkit.LiveSettingsBuilder();
                            toolkit.RequestInfo request = toolkit.RequestInfo.EMPTY;
                            Uri uri = Uri.fromFile(film.file);
                            String name = film.name;
                            toolkit.LocalPlayback localPlayback;
                            if (uri != null) {
                                localPlayback = new toolkit.LocalPlayback(uri, null, null, noKeys, null, noSubtitles, -9223372036854775807L);
                            } else {
                                localPlayback = null;
                            }
                            clips.add(new toolkit.MediaClip(name, new toolkit.ClipRange(range), localPlayback,
                                    new toolkit.LiveSettings(live), toolkit.ClipInfo.EMPTY, request));
                        }
                        // Playback starts at the matched film and the stored position, or at the
                        // first film from 0 ms when nothing matched. For example, films a, b, c
                        // and the pair (b, 42000) start at index 1 and 42000 ms.
                        int startIndex = index < 0 ? 0 : index;
                        long startPosition = index >= 0 && wallpaperFilm != null ? ((Number) wallpaperFilm.second).longValue() : 0L;
                        player.PlaybackEngine engine = (player.PlaybackEngine) playback;
                        // Clips are set before prepare, and play-when-ready is turned on last.
                        engine.setClips(clips, startIndex, startPosition);
                        engine.prepare();
                        engine.setPlayWhenReady(true);
                    }
                }
                return done;
            }
            default: {
                scope.TaskScope taskScope = (scope.TaskScope) this.input;
                support.Std.throwOnFailure(result);
                String key = (String) first;
                Bitmap home = (Bitmap) second;
                Bitmap frost = (Bitmap) third;
                Object outcome;
                // The key is removed first and written last, once both images are stored
                try {
                    // Any failure while deleting, compressing or writing is turned into a failure
                    // outcome instead of being thrown, so refresh below still runs.
                    library.WallpaperStore store = library.WallpaperStore.INSTANCE;
                    File keyDir = library.WallpaperStore.directory();
                    new File(keyDir, "key").delete();
                    File homeDir = library.WallpaperStore.directory();
                    FileOutputStream homeStream = new FileOutputStream(new File(homeDir, "home.jpg"));
                    try {
                        // If compression throws, the stream is closed with that error attached and
                        // the error is rethrown to the outer catch. On success the stream is
                        // closed normally.
                        home.compress(Bitmap.CompressFormat.JPEG, 95, homeStream);
                    } catch (Throwable e) {
                        toolkit.Toolkit.closeFinally(homeStream, e);
                        throw e;
                    }
                    homeStream.close();
                    File frostDir = library.WallpaperStore.directory();
                    FileOutputStream frostStream = new FileOutputStream(new File(frostDir, "frost.png"));
                    try {
                        // The frost image is stored as PNG, where Android ignores the quality
                        // value, while the home image is JPEG at quality 95.
                        frost.compress(Bitmap.CompressFormat.PNG, 100, frostStream);
                    } catch (Throwable e) {
                        toolkit.Toolkit.closeFinally(frostStream, e);
                        throw e;
                    }
                    frostStream.close();
                    File dir = library.WallpaperStore.directory();
                    // The key is written only after both images were stored without an error.
                    textio.TextFiles.writeText(new File(dir, "key"), key);
                    outcome = done;
                } catch (Throwable e) {
                    outcome = support.Std.createFailure(e);
                }
                // Gives the throwable of a failure outcome and null for Done, so only failures are
                // logged.
                Throwable error = base.Outcome.errorOf(outcome);
                if (error != null) {
                    Log.w("AerialWallpaper", "could not keep the baked backdrop", error);
                }
                // Runs whether or not the write succeeded.
                library.WallpaperStore.refresh();
                return done;
            }
        }
    }

    /**
     * Builds a kind 2 task. Its input stays unset until create assigns the scope.
     */
    public WallpaperTask(String key, Bitmap home, Bitmap frost, coroutine.Resumption completion) {
        super(2, completion);
        kind = 2;
        first = key;
        second = home;
        third = frost;
    }
}
