/*
 * Runs the home model and the phone server side by side and checks that the phone's routes change
 * what HomeViewModel holds and what the "layout" preferences keep. Before each test, start serves
 * a fake TV input service with one connected HDMI input, registers three apps, initialises the
 * stores, clears any PIN and preview cap, builds the home model and waits for its three apps, then
 * starts the server on a free port. The tests post forms or raw bodies through the post helpers
 * and read back the home, the stores and the preferences. After each test the input list is
 * emptied, the PIN cleared and the server stopped.
 */
package app.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.tv.ITvInputManager;
import android.media.tv.TvInputInfo;
import app.apps.AppListenerRegistry;
import app.apps.DeviceNames;
import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.collections.AppLabelOverrides;
import app.home.HomeViewModel;
import app.http.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import tvinput.TvInputManagerService;

// The phone arranging the home, as the start-up runs the home model and the server: the layout
// operations change what HomeViewModel holds and the "layout" preferences keep; names, icons and
// the TV's inputs.
@RunWith(RobolectricTestRunner.class)
public class PhoneLayoutTest {
    /**
     * The Robolectric application, used for the package manager, the stores and the preferences.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The home model built in start; the layout tests read its apps and layoutStore to see the
     * routes' effect.
     */
    private HomeViewModel home;
    private PhoneWebServer server;

    /**
     * Registers an app answering the MAIN intent with the LEANBACK_LAUNCHER category, so a query
     * for that intent returns it. The activity is the package name plus ".Main", and
     * nonLocalizedLabel gives its shown name.
     */
    private void install(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.packageName = packageName;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), info);
    }

    /** The TV input service, listing these inputs; HW1 has a device connected. */
    private static void serveInputs(List<TvInputInfo> inputs) {
        // Registers a binder under TV_INPUT_SERVICE that lists the given inputs and reports the
        // one id in the set as having a device connected.
        ShadowServiceManager.addBinderService(Context.TV_INPUT_SERVICE, ITvInputManager.class,
                TvInputManagerService.of(inputs, Set.of("com.example.hdmi/HW1")));
    }

    @Before
    public void start() throws Exception {
        // One HDMI input, HW1, is listed before the home model is built.
        serveInputs(List.of(TvInputManagerService.hdmi("com.example.hdmi/HW1", "HDMI 1")));
        // Registered in the order films, music, news; the first move test starts from this order.
        install("com.example.films", "Films");
        install("com.example.music", "Music");
        install("com.example.news", "News");
        // The label overrides, app listeners, device names and restrictions are loaded before the
        // home model is built, so the home and the routes share them.
        AppLabelOverrides.INSTANCE.load(context);
        AppListenerRegistry.init(context);
        DeviceNames.init(context);
        RestrictionStore.init(context);
        // The start-up's stores, as MainActivity loads them. AerialSettingsStore is loaded once per
        // process: a PIN or a cap on the home's apps that another test set is cleared, and the
        // input pinned below is unpinned again.
        AerialSettingsStore.load(context);
        AerialSettingsStore.setPin(null, false);
        AerialSettingsStore.previewApps.setIntValue(0);
        // The home model collects its apps after this constructor returns; the loop below waits
        // for them.
        home = new HomeViewModel(context);
        // Up to 250 rounds of main-looper idling and a 20 ms sleep, about five seconds, until the
        // home shows all three apps; if they never arrive the loop simply ends and the tests'
        // checks fail.
        for (int i = 0; i < 250 && home.getApps().size() < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Port 0 lets the server take a free port, read back by the helpers through
        // getListeningPort.
        HttpServer.port = 0;
        // Cleared here and in stop, so no server from an earlier test is left in the field when
        // lock.load runs.
        PhoneWebServer.instance = null;
        server = PhoneWebServer.lock.load(context);
    }

    @After
    public void stop() {
        // The input service is replaced with an empty list, so HW1 is not left connected for tests
        // that run after this class.
        serveInputs(List.of());
        AerialSettingsStore.setPin(null, false);
        server.stop();
        PhoneWebServer.instance = null;
    }

    /**
     * Sends any body with the given content type, so the same helper serves form posts and the
     * multipart icon upload. getInputStream throws on an error status, so a failing route fails
     * the test here.
     */
    private JSONObject post(String path, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort() + path).openConnection();
        c.setRequestProperty("Connection", "close");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Form posts, URL-encoded as UTF-8.
     */
    private JSONObject post(String path, String form) throws Exception {
        return post(path, "application/x-www-form-urlencoded", form.getBytes(StandardCharsets.UTF_8));
    }

    /** A picture's status and type, as the page loads it. */
    private String picture(String path) throws Exception {
        // getResponseCode, unlike getInputStream, does not throw on 404, so a missing picture can
        // be checked as a status string.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort() + path).openConnection();
        return c.getResponseCode() + " " + c.getContentType();
    }

    /**
     * The saved flag of a form post's JSON reply.
     */
    private boolean saved(String path, String form) throws Exception {
        return post(path, form).getBoolean("saved");
    }

    @Test
    public void pageNamesTheDeviceAndPostsEachRoute() throws Exception {
        // The page itself, fetched with a GET of the root path.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort() + "/").openConnection();
        String page;
        try (InputStream in = c.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page's heading is the device model.
        assertTrue(page.contains("<h1>" + android.os.Build.MODEL + "</h1>"));
        // Each route must appear as a form action on the page, so every route the tests post to is
        // reachable from it.
        for (String route : new String[] {"layout", "app/name", "folder/name", "icon", "icon/pick", "icon/reset", "source/name",
                "source/device", "source/pin", "quiz/scope", "quiz/clear", "quiz/import", "quiz/bank/create", "quiz/bank/rename",
                "quiz/bank/delete", "quiz/question/add", "quiz/question/update", "quiz/question/delete"}) {
            assertTrue(route, page.contains("action=\"/api/" + route + "\""));
        }
    }

    @Test
    public void layoutOperationsFromThePhoneChangeTheHome() throws Exception {
        SharedPreferences layout = context.getSharedPreferences("layout", Context.MODE_PRIVATE);
        // Moving news onto films places news before films: films, music, news becomes news, films,
        // music.
        assertTrue(saved("/api/layout", "op=move&key=com.example.news&target=com.example.films"));
        assertEquals("com.example.news,com.example.films,com.example.music", layout.getString("order", null));
        // Making a folder from music creates folder 1 with music in it; movein then adds films
        // after music, and folder/name names it Shows.
        assertTrue(saved("/api/layout", "op=folder&key=com.example.music"));
        assertTrue(saved("/api/layout", "op=movein&key=com.example.films&target=folder:1"));
        assertTrue(saved("/api/folder/name", "id=1&name=Shows"));
        assertEquals("[{\"id\":\"1\",\"name\":\"Shows\",\"apps\":[\"com.example.music\",\"com.example.films\"]}]",
                layout.getString("folders", null));
        // Hiding news changes both the home's layoutStore and the stored "hidden" set.
        assertTrue(saved("/api/layout", "op=hide&key=com.example.news"));
        assertTrue(home.layoutStore.getHidden().contains("com.example.news"));
        assertEquals("[com.example.news]", layout.getStringSet("hidden", null).toString());

        // Films leaves the folder, folder 1 is ungrouped and news is unhidden: no folders remain,
        // the order is news, music, films and the home again shows three apps.
        assertTrue(saved("/api/layout", "op=unfolder&key=com.example.films"));
        assertTrue(saved("/api/layout", "op=ungroup&folder=1"));
        assertTrue(saved("/api/layout", "op=unhide&key=com.example.news"));
        assertTrue(home.layoutStore.getFolders().isEmpty());
        assertEquals("com.example.news,com.example.music,com.example.films", layout.getString("order", null));
        assertEquals(3, home.getApps().size());

        // With a PIN set, hidden apps stay hidden from the phone and are not unhidden.
        assertTrue(saved("/api/pin", "pin=1234"));
        // With a PIN set, hide answers with a layout whose hidden list is empty, and unhide
        // reports nothing saved.
        assertEquals(0, post("/api/layout", "op=hide&key=com.example.music").getJSONObject("layout").getJSONArray("hidden").length());
        assertFalse(saved("/api/layout", "op=unhide&key=com.example.music"));
    }

    @Test
    public void namesIconsAndInputsFromThePhone() throws Exception {
        // An app in a folder is still named and pictured from the phone.
        assertTrue(saved("/api/layout", "op=folder&key=com.example.films"));
        // The rename works for films although it now sits in a folder.
        assertTrue(saved("/api/app/name", "app=com.example.films&name=Movies"));
        assertEquals("Movies", AppLabelOverrides.labels.getValue().get("com.example.films"));
        // A 40 by 30 PNG wrapped by hand in a multipart body with boundary b: CRLF line ends, one
        // part named file, and the closing --b-- line.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n".getBytes());
        picture.compress(Bitmap.CompressFormat.PNG, 100, body);
        body.write("\r\n--b--\r\n".getBytes());
        assertTrue(post("/api/icon?app=com.example.films", "multipart/form-data; boundary=b", body.toByteArray()).getBoolean("saved"));
        assertTrue(AppListenerRegistry.isCustom("com.example.films"));
        // The uploaded icon is served back as JPEG; an unknown app's tile gives 404 with a
        // plain-text body.
        assertEquals("200 image/jpeg", picture("/tile/com.example.films"));
        assertEquals("404 text/plain; charset=utf-8", picture("/tile/com.example.none"));
        // Resetting drops the custom icon for films.
        post("/api/icon/reset", "app=com.example.films");
        assertFalse(AppListenerRegistry.isCustom("com.example.films"));

        // The HDMI input: its name, the device on it, and pinned to the front of the home.
        post("/api/source/name", "app=input:com.example.hdmi/HW1&name=Box");
        assertTrue(saved("/api/source/device", "app=input:com.example.hdmi/HW1&device=console"));
        // Pinning returns the input list: HW1 keeps the name Box, is pinned, and its key now heads
        // the stored order.
        JSONObject input = post("/api/source/pin", "id=com.example.hdmi/HW1&on=1").getJSONArray("inputs").getJSONObject(0);
        assertEquals("Box", input.getString("name"));
        assertTrue(input.getBoolean("pinned"));
        assertTrue(context.getSharedPreferences("layout", Context.MODE_PRIVATE).getString("order", "").startsWith("input:com.example.hdmi/HW1,"));
        // renamed while pinned, its tile shows the new name
        post("/api/source/name", "app=input:com.example.hdmi/HW1&name=Game console");
        // The new name reaches the home's first tile only after main-looper work, so this waits up
        // to 250 rounds of 20 ms.
        for (int i = 0; i < 250 && !"Game console".equals(home.getApps().get(0).label); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("Game console", home.getApps().get(0).label);
        // Unpinning clears the input's pinned flag in the returned list.
        assertFalse(post("/api/source/pin", "id=com.example.hdmi/HW1&on=0").getJSONArray("inputs").getJSONObject(0).getBoolean("pinned"));

        // Unknown apps, folders and inputs change nothing.
        assertFalse(saved("/api/app/name", "app=com.example.none&name=X"));
        assertFalse(saved("/api/folder/name", "id=9&name=X"));
        assertFalse(saved("/api/layout", "op=hide&key=com.example.none"));
        assertFalse(saved("/api/source/pin", "id=none&on=1"));
    }
}
