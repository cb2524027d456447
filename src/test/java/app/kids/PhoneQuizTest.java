/*
 * Exercises the phone server's quiz routes: banks are created, filled from JSON, scoped, edited
 * and deleted over HTTP. One test imports a question, scopes the quiz to its bank, composes the
 * TV's quiz screen in a headless host, clicks an option and checks the wallet and the answered
 * count. The other checks how imports count good, bad and repeated records and that only
 * phone-made banks can change. Every request goes through post as a form POST; stop clears the
 * scope before stopping the server.
 */
package app.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.http.HttpServer;
import app.state.UiComposer;
import app.wallpaper.QuizScreensKt;
import headless.HeadlessHost;
import headless.UiNode;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// The phone's quiz routes on the server as the start-up runs it: questions imported from a JSON
// file are answered on the TV's quiz screen, and the rules of banks and imports.
@RunWith(RobolectricTestRunner.class)
public class PhoneQuizTest {
    /**
     * One complete record: three options, answer index 0 and difficulty easy. The import test
     * makes bad records by editing this string.
     */
    private static final String BIRD = "{\"prompt\":\"Which bird cannot fly?\",\"options\":[\"Penguin\",\"Swallow\",\"Eagle\"],"
            + "\"answerIndex\":0,\"explanation\":\"Penguins swim.\",\"subject\":\"Birds\",\"grade\":\"2\",\"difficulty\":\"easy\"}";
    private final Context context = RuntimeEnvironment.getApplication();
    private PhoneWebServer server;
    private String base;

    @Before
    public void start() {
        RestrictionStore.init(context);
        AerialSettingsStore.load(context);
        AerialSettingsStore.setPin(null, false); // loaded once per process: no PIN left by another test
        HttpServer.port = 0;
        PhoneWebServer.instance = null;
        server = PhoneWebServer.lock.load(context);
        base = "http://127.0.0.1:" + server.getListeningPort();
    }

    @After
    public void stop() throws Exception {
        post("/api/quiz/scope", ""); // the scope outlives the test (RestrictionStore is loaded once)
        server.stop();
        PhoneWebServer.instance = null;
    }

    /**
     * Even reads such as /api/quiz are sent as POSTs with a form body, empty where there is
     * nothing to send.
     */
    private JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestProperty("Connection", "close");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * The JSON is URL-encoded, since it holds characters such as & and = that would otherwise
     * split the form.
     */
    private JSONObject importJson(String bank, String json) throws Exception {
        return post("/api/quiz/import", "bank=" + bank + "&json=" + URLEncoder.encode(json, "UTF-8"));
    }

    @Test
    public void importedQuestionAnsweredOnTheTvEarnsCoins() throws Exception {
        // Creating a bank returns its id, used as the bank field of later requests.
        String bank = post("/api/quiz/bank/create", "name=Birds").getString("bank");
        // A bare JSON array of records is accepted; the second test sends an object with an items
        // array.
        assertEquals(1, importJson(bank, "[" + BIRD + "]").getInt("imported"));
        // The quiz screen then draws its questions from this bank only.
        post("/api/quiz/scope", "bank=" + bank);

        // Composes quizContent headlessly with a supplier that does nothing, the host's composer
        // and changed set to 0.
        HeadlessHost host = HeadlessHost.setContent(context, (c, changed) -> {
            QuizScreensKt.quizContent(new app.functions.Supplier() {
                @Override public Object invoke() { return Unit.INSTANCE; }
            }, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        // Pending main-thread work runs first, then settle lets the composition finish before its
        // tree is searched.
        ShadowLooper.idleMainLooper();
        host.settle();
        // On failure the host's printed tree is the message, showing what the screen held instead.
        assertNotNull(host.print(), host.root().find("Which bird cannot fly?"));
        long before = RestrictionStore.getWallet().balanceSeconds;
        // The text A is not clickable itself, so the loop climbs to its nearest clickable
        // ancestor; the reward below shows the click counted as a right answer.
        UiNode option = host.root().find("A");
        while (!option.isClickable()) option = option.parent;
        option.click();
        ShadowLooper.idleMainLooper();
        host.settle();
        // An easy question's reward is in coins and the wallet counts seconds, 60 per coin.
        assertEquals(before + 60L * RestrictionStore.getCoinRules().rewardFor("easy"), RestrictionStore.getWallet().balanceSeconds);
        // The phone sees the question answered, and clears the profile's answered questions.
        assertEquals(1, post("/api/quiz", "").getInt("answered"));
        assertEquals(0, post("/api/quiz/clear", "").getInt("answered"));
    }

    @Test
    public void importsReportBadRecordsAndOnlyPhoneBanksChange() throws Exception {
        // A new phone bank, so the imports below start empty.
        String bank = post("/api/quiz/bank/create", "name=Birds").getString("bank");
        // One good record, one with a single option, one without a difficulty, a repeat skipped;
        // a question longer than the stored 2000 characters, its repeat skipped too.
        String longer = BIRD.replace("Which bird cannot fly?", "Which bird cannot fly? ".repeat(100));
        // With skip=1: record 1 is imported; record 2 has one option and record 3 an empty
        // difficulty, both reported; record 4 repeats record 1 and is skipped; record 5, the long
        // prompt, is imported; record 6 repeats it and is skipped. That gives 2 imported, 2
        // skipped and errors numbered from 1.
        JSONObject result = post("/api/quiz/import", "skip=1&bank=" + bank + "&json=" + URLEncoder.encode("{\"items\":[" + BIRD + ","
                + BIRD.replace(",\"Swallow\",\"Eagle\"", "") + "," + BIRD.replace("easy", "") + "," + BIRD + "," + longer + "," + longer + "]}", "UTF-8"));
        assertEquals(2, result.getInt("imported"));
        assertEquals(2, result.getInt("skipped"));
        assertEquals("[\"item 2: options\",\"item 3: difficulty\"]", result.getJSONArray("errors").toString());
        // Text that is not JSON, a bundled bank, and a body over the size limit import nothing.
        assertFalse(importJson(bank, "not json").getBoolean("saved"));
        // Importing into the bundled bank math reports a bank error instead.
        assertEquals("[\"bank\"]", importJson("math", "[" + BIRD + "]").getJSONArray("errors").toString());
        // About two million spaces push the body over the size limit, so nothing is saved.
        assertFalse(importJson(bank, "[" + BIRD + "," + " ".repeat(2_000_000) + "]").getBoolean("saved"));

        // A question added to the phone's bank (not a bundled one), changed, and deleted.
        String form = "&prompt=Which+bird+sings%3F&options=%5B%22Crow%22%2C%22Lark%22%5D&answers=%5B%221%22%5D"
                + "&explanation=Larks+sing.&subject=Birds&grade=2&difficulty=easy";
        // Without a prompt the add is refused with the error prompt.
        assertEquals("prompt", post("/api/quiz/question/add", "bank=" + bank + form.replace("Which+bird+sings%3F", "")).getString("error"));
        assertFalse(post("/api/quiz/question/add", "bank=math" + form).getBoolean("saved"));
        String uid = post("/api/quiz/question/add", "bank=" + bank + form).getString("uid");
        // An update returns a new uid, so the old one no longer matches any question and its
        // delete fails.
        String changed = post("/api/quiz/question/update", "uid=" + uid + "&bank=" + bank + form.replace("easy", "hard")).getString("uid");
        assertFalse(post("/api/quiz/question/delete", "uid=" + uid).getBoolean("saved"));
        assertTrue(post("/api/quiz/question/delete", "uid=" + changed).getBoolean("saved"));

        // A bundled bank keeps its name, its questions and its place; the phone's bank goes, and
        // leaves the scope.
        assertFalse(post("/api/quiz/bank/rename", "id=math&name=Sums").getBoolean("saved"));
        assertFalse(post("/api/quiz/bank/delete", "id=math").getBoolean("saved"));
        assertFalse(post("/api/quiz/question/delete", "uid=math:math01").getBoolean("saved"));
        assertTrue(post("/api/quiz/bank/rename", "id=" + bank + "&name=Wings").getBoolean("saved"));
        // Scoping to the phone bank just before deleting it shows that the delete also clears the
        // scope.
        post("/api/quiz/scope", "bank=" + bank);
        JSONObject deleted = post("/api/quiz/bank/delete", "id=" + bank);
        // Only the bundled banks math and geo remain, in that order.
        assertEquals("[\"math\",\"geo\"]", ids(deleted.getJSONArray("banks")));
        assertEquals("", deleted.getJSONObject("scope").getString("bank"));
    }

    /**
     * Collects the banks' ids into a JSON array string, so the order of the banks is checked with
     * one comparison.
     */
    private static String ids(JSONArray banks) throws Exception {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < banks.length(); i++) ids.put(banks.getJSONObject(i).getString("id"));
        return ids.toString();
    }
}
