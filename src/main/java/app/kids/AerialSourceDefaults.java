/*
 * The wallpaper's sources and which one is shown, saved in the "wallpaper" preferences: the daily
 * photo ("daily:latest"), the photos sent from the phone (files in files/photos, listed under
 * "items"), and "photos:rotate", which steps through those photos. The screensaver shows
 * screensaverKind, or follows the wallpaper while that is null. cache keeps decoded pictures by
 * key (loadBitmap: by source id); refresh bumps revision so that the wallpaper loads its picture again. fetchBytes reads a
 * picture host; archiveBase (system property "photo.archive"), else OutsideHosts, points the daily
 * photo's host at this machine; with neither set it is asked as named. load runs once. loadSaved and asSourceList give the films the phone saved (the
 * screensaver's own videos); videosMine lists them for a source id and attachThumbnail keeps a
 * still of one in cache.
 */
package app.kids;

import app.wallpaper.OutsideHosts;
import android.content.Context;
import app.aerial.AerialStore;
import app.film.FilmCatalog;
import app.film.FilmInfo;
import app.films.Film;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AerialSourceDefaults {
    public static final AerialSourceDefaults INSTANCE = new AerialSourceDefaults();
    public static final AerialSourceDefaults instance = INSTANCE;
    public static final AerialSourceDefaults Instance = INSTANCE;
    public static final String DAILY = "daily:latest";
    public static final String ROTATE = "photos:rotate";
    public static final String ROTATE_TITLE = "Photos in turn";
    public static String archiveBase = System.getProperty("photo.archive");
    public static Context app;
    public static int screenWidth = 1920;
    public static int screenHeight = 1080;
    public static int targetWidth = 1920;
    public static int targetHeight = 1080;
    public static volatile boolean dailyUnavailable;
    public static final HashMap<String, Bitmap> cache = new HashMap<>();
    public static final MutableState<String> currentKey = state(DAILY);
    public static final MutableState<AerialSourceKind> screensaverKind = state(null);
    // The settings read the screensaver's own source as defaultSourceState (null: it follows the wallpaper).
    public static final MutableState<AerialSourceKind> defaultSourceState = screensaverKind;
    public static final MutableState<List<ScanRequest>> items = state(Collections.emptyList());
    public static final MutableIntState revision = SnapshotIntStateKt.mutableIntStateOf(0);
    static int rotateIndex;

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void load(Context context) {
        if (app != null) {
            return;
        }
        app = context.getApplicationContext();
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        if (metrics.widthPixels > 0 && metrics.heightPixels > 0) {
            screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
            screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
            targetWidth = Math.min(screenWidth, 3840);
            targetHeight = Math.min(screenHeight, 2160);
        }
        SharedPreferences p = prefs();
        currentKey.setValue(p.getString("current", DAILY));
        String saver = p.getString("screensaver", null);
        screensaverKind.setValue(ServerCompanion.parse(saver));
        rotateIndex = p.getInt("rotate_index", 0);
        ArrayList<ScanRequest> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(p.getString("items", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new ScanRequest(o.getString("id"), MediaType.Photo, o.optString("title"), o.optString("caption", null)));
            }
        } catch (Exception e) {
            list.clear();
        }
        items.setValue(list);
    }

    public static SharedPreferences prefs() {
        return app.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
    }

    public static File photoDir() {
        File dir = new File(app.getFilesDir(), "photos");
        dir.mkdirs();
        return dir;
    }

    public static File cacheDirectory() {
        File dir = new File(app.getCacheDir(), "wallpaper");
        dir.mkdirs();
        return dir;
    }

    public static List<ScanRequest> getItems() {
        return items.getValue();
    }

    // Keeps, listed and saved, the photos whose file is still there (a deleted one leaves).
    public static void saveItems() {
        ArrayList<ScanRequest> kept = new ArrayList<>();
        JSONArray array = new JSONArray();
        try {
            for (ScanRequest item : getItems()) {
                File file = fileFor(item);
                if (file != null && !file.isFile()) {
                    continue;
                }
                kept.add(item);
                array.put(new JSONObject().put("id", item.id).put("title", item.title).put("caption", item.caption));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        items.setValue(kept);
        prefs().edit().putString("items", array.toString()).apply();
    }

    public static File fileFor(ScanRequest item) {
        return item.kind == MediaType.Photo ? new File(photoDir(), item.id.substring(item.id.indexOf(':') + 1) + ".jpg") : null;
    }

    // What the phone may choose: the daily photo and every photo sent.
    public static List<ScanRequest> getSources() {
        ArrayList<ScanRequest> list = new ArrayList<>();
        list.add(new ScanRequest(DAILY, MediaType.Daily, "Daily photo", null));
        list.addAll(getItems());
        return list;
    }

    public static String getCurrentKey() {
        return currentKey.getValue();
    }

    public static void setCurrentKey(String key) {
        currentKey.setValue(key);
        prefs().edit().putString("current", key).apply();
        refresh();
    }

    public static String selectedId() {
        return getCurrentKey();
    }

    public static String currentWallpaper() {
        return getCurrentKey();
    }

    public static void setWallpaper(String key) {
        setCurrentKey(key);
    }

    public static boolean isRotating() {
        return ROTATE.equals(getCurrentKey());
    }

    // The screensaver's source (currentSourceId), titled as the wallpaper picker lists it (photos in
    // turn also while there are none), else by its id.
    public static ScanRequest currentSource() {
        String id = currentSourceId();
        for (ScanRequest source : settings.WallpaperPickerContent.sources()) {
            if (source.id.equals(id)) {
                return source;
            }
        }
        return new ScanRequest(id, null, ROTATE.equals(id) ? ROTATE_TITLE : id, null);
    }

    // The wallpaper's source shown now; under rotation, the photo it has come to.
    public static ScanRequest currentRequest() {
        String key = getCurrentKey();
        List<ScanRequest> photos = getItems();
        if (ROTATE.equals(key) && !photos.isEmpty()) {
            return photos.get(Math.floorMod(rotateIndex, photos.size()));
        }
        for (ScanRequest source : getSources()) {
            if (source.id.equals(key)) {
                return source;
            }
        }
        return getSources().get(0);
    }

    public static void rotateNext() {
        rotateIndex++;
        prefs().edit().putInt("rotate_index", rotateIndex).apply();
        synchronized (cache) {
            cache.remove(ROTATE);
        }
        refresh();
    }

    public static void setScreensaver(AerialSourceKind kind) {
        screensaverKind.setValue(kind);
        prefs().edit().putString("screensaver", kind != null ? kind.key : null).apply();
    }

    public static List<VideoItem> loadSaved() {
        return VideoStore.INSTANCE.listVideos(app);
    }

    public static List<Film> asSourceList(List<VideoItem> saved) {
        ArrayList<Film> films = new ArrayList<>();
        for (VideoItem item : saved) {
            films.add(new Film(item.id, item.name, android.net.Uri.fromFile(new File(VideoStore.dir(app), item.id)).toString()));
        }
        return films;
    }

    public static List<VideoItem> videosMine(String sourceId) {
        return sourceId.equals("videos:mine") ? loadSaved() : Collections.emptyList();
    }

    public static void attachThumbnail(VideoItem item, Bitmap bitmap) {
        synchronized (cache) {
            cache.put("thumb:" + item.key, bitmap);
        }
    }

    public static void refresh() {
        revision.setIntValue(revision.getIntValue() + 1);
    }

    // The picture of a source id, decoded to at most the target size and kept in cache by the id
    // while it is the same file: "photo:ID" that photo, "daily:latest" the newest daily photo,
    // "photos:rotate" the photo rotation has come to; null for any other id or a missing file.
    public static Bitmap loadBitmap(String id) {
        File file = sourceFile(id);
        if (file == null || !file.isFile()) {
            return null;
        }
        synchronized (cache) {
            Bitmap cached = cache.get(id);
            if (cached != null && file.getPath().equals(cachedPaths.get(id))) {
                return cached;
            }
        }
        Bitmap bitmap = decodeFile(file.getPath());
        if (bitmap != null) {
            synchronized (cache) {
                cache.put(id, bitmap);
                cachedPaths.put(id, file.getPath());
            }
        }
        return bitmap;
    }

    private static final HashMap<String, String> cachedPaths = new HashMap<>();

    private static File sourceFile(String id) {
        List<ScanRequest> photos = getItems();
        if (DAILY.equals(id)) {
            File newest = null;
            File[] daily = cacheDirectory().listFiles((dir, name) -> name.matches("\\d+\\.jpg"));
            for (File f : daily != null ? daily : new File[0]) {
                if (newest == null || f.getName().compareTo(newest.getName()) > 0) newest = f;
            }
            return newest;
        }
        if (ROTATE.equals(id)) {
            return photos.isEmpty() ? null : fileFor(photos.get(Math.floorMod(rotateIndex, photos.size())));
        }
        for (ScanRequest item : photos) {
            if (item.id.equals(id)) {
                return fileFor(item);
            }
        }
        return null;
    }

    // A picture file decoded to at most the target size.
    public static Bitmap decodeFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= targetWidth && bounds.outHeight / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    public static byte[] fetchBytes(String url) throws IOException {
        if (archiveBase != null && url.startsWith("https://cn.bing.com")) {
            url = archiveBase + url.substring("https://cn.bing.com".length());
        } else {
            url = OutsideHosts.route(url);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    // ---- The screensaver's source and the film positions the video wallpaper resumes from.

    public static volatile kotlin.Pair<String, Long> savedFilmPosition;
    public static volatile String liveFrameKey;
    public static final MutableState<Object> liveFrame = state(null);

    // The wallpaper's picture of a film at a time: drawn ahead, then shown as the live frame.
    public static void waitForBitmap(Bitmap bitmap, String film, long time) {
        bitmap.prepareToDraw();
        liveFrameKey = film + "@" + time;
        liveFrame.setValue(bitmap);
    }

    // A film still shown as the wallpaper's picture at once.
    public static void showFrame(Bitmap frame) {
        liveFrame.setValue(frame);
    }

    // A film still kept as the wallpaper's picture of that film and time, the film's position saved.
    public static void saveFrame(Bitmap frame, String film, long time) {
        cacheFrame(frame, film, time);
        liveFrameKey = film + "@" + time;
        liveFrame.setValue(frame);
        if (app != null) saveFilm(time, film, false);
    }

    private static String cachedFrameKey;

    // The latest decoded film frame kept for the film and its time, so the wallpaper can show it again.
    public static void cacheFrame(Bitmap frame, String film, long time) {
        synchronized (cache) {
            String key = film + "@" + time;
            if (cachedFrameKey != null && !cachedFrameKey.equals(key)) {
                cache.remove(cachedFrameKey);
            }
            cache.put(key, frame);
            cachedFrameKey = key;
        }
    }

    // The kind shown: the screensaver's own, or the wallpaper's when it follows the wallpaper.
    public static AerialSourceKind sourceKind() {
        AerialSourceKind kind = screensaverKind.getValue();
        if (kind != null) {
            return kind;
        }
        String key = getCurrentKey();
        return key.startsWith("aerial:") ? AerialSourceKind.Aerial : key.startsWith("videos:") ? AerialSourceKind.Videos : AerialSourceKind.Photos;
    }

    public static AerialSourceKind defaultSource() {
        return sourceKind();
    }

    public static String currentSourceId() {
        AerialSourceKind kind = screensaverKind.getValue();
        if (kind == null) {
            return getCurrentKey();
        }
        switch (kind) {
            case Aerial:
                return "aerial:live";
            case Photos:
                return ROTATE;
            case Videos:
                return "videos:mine";
            default:
                return kind.key;
        }
    }

    public static boolean isVideoSource() {
        return currentSourceId().startsWith("videos:");
    }

    // The film the wallpaper goes on with (the one it stopped on, else the first), or null.
    public static FilmInfo currentInfo() {
        if (app == null) return null;
        kotlin.Pair<String, Long> last = lastFilmPosition();
        List<Film> films = FilmCatalog.films(app, last != null ? last.getFirst() : null);
        if (films.isEmpty()) return null;
        Film film = films.get(0);
        return new FilmInfo(film.id, film.uri, targetWidth, targetHeight);
    }

    // Whether the wallpaper shows films now.
    public static boolean current() {
        return sourceKind() == AerialSourceKind.Aerial;
    }

    // The next film frame is prepared ahead only while films are shown.
    public static boolean shouldPrepareAhead() {
        return sourceKind() == AerialSourceKind.Aerial;
    }

    public static kotlin.Pair<String, Long> lastFilmPosition() {
        if (savedFilmPosition == null && app != null) {
            String film = prefs().getString("film_id", null);
            if (film != null) {
                savedFilmPosition = new kotlin.Pair<>(film, prefs().getLong("film_pos", 0L));
            }
        }
        return savedFilmPosition;
    }

    // The idle scan screen follows the kind shown: films give the film of the day, photos the
    // current picture, videos the list, the system screensaver the scan prompt.
    public static AerialSourceKind mode() {
        return sourceKind();
    }

    // The film the wallpaper stopped on and its position, as a pair, or null.
    public static kotlin.Pair lastFilm() {
        kotlin.Pair<String, Long> last = lastFilmPosition();
        return last != null ? new kotlin.Pair(last.getFirst(), last.getSecond()) : null;
    }

    // The catalog's first film from its start, or null when there is none.
    public static kotlin.Pair fallbackFilm() {
        if (app == null) return null;
        List<Film> films = FilmCatalog.films(app, null);
        return films.isEmpty() ? null : new kotlin.Pair(films.get(0).id, 0L);
    }

    public static void saveFilm(long position, String filmId, boolean now) {
        savedFilmPosition = new kotlin.Pair<>(filmId, position);
        SharedPreferences.Editor edit = prefs().edit().putString("film_id", filmId).putLong("film_pos", position);
        if (now) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    // ---- What the kids home's backdrop (ScreensaverScreensKt.AerialContent) draws.

    // The picture over the home while no film shows, once set; null lets the blurred picture stand in.
    public static final MutableState<ui.graphics.TileState> idleTile = state(null);

    // The wallpaper's picture now (AerialStore), or null.
    public static ui.graphics.TileState primaryTile() {
        return (ui.graphics.TileState) AerialStore.currentBitmap();
    }

    // The same picture blurred, for the layer behind the home's rows, or null.
    public static ui.graphics.TileState secondaryTile() {
        return (ui.graphics.TileState) AerialStore.blurredBitmap();
    }

    // The idle picture shows only over a picture wallpaper, never over a film.
    public static boolean canShowIdleTile(AerialSourceDefaults defaults) {
        return !isVideoSource() && !"aerial:live".equals(currentSourceId());
    }

    // The picture source the screensaver's clock names (its title and caption), or null over a film.
    public ScanRequest pendingScan() {
        return canShowIdleTile(this) ? currentRequest() : null;
    }
}
