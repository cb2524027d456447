/*
 * Serves the phone's web page and a JSON API under a base path. serve() strips the prefix and
 * applies a PIN gate to POSTs, then tests the path against a long chain of route checks. Each
 * route usually ends by returning a fresh snapshot from stateJson, profilesJson, coinStateJson or
 * quizStateJson, with a flag such as "saved" added. Writes run through runSuspend or
 * Coroutines.blockOn, which block the request thread until the background work finishes, so the
 * snapshot read afterwards already shows the change. The image routes turn bitmaps into JPEG bytes
 * or stream library files. checkPin keeps a failure count and a lockout time that all requests
 * share.
 */
package app.kids;

import app.state.CoinRateUpdate;

import app.wallpaper.PlacementTask;
import app.wallpaper.ProfileModeAction;
import app.wallpaper.ProfileSettingsRunnable;
import app.wallpaper.SuspendTask;
import app.wallpaper.WallpaperPictureCoroutine;
import app.wallpaper.IndexedSelector;

import app.coins.RestrictionStore;
import app.coins.AerialSettingsStore;
import app.coins.CoinRules;
import app.coins.CoinRow;
import app.coins.KidsProfile;
import app.coins.QuizScope;
import app.coins.FocusStyle;
import app.coins.TimeWindow;
import app.coins.LockState;
import app.coins.BreakLock;
import app.coins.DayLock;
import app.coins.LateLock;
import app.coins.CoinLock;
import app.coins.DateRepository;

import app.wallet.WalletCodec;
import app.license.LicenseManager;
import app.personalize.UpdateTasks;
import app.dispatch.DispatcherContext;
import app.quiz.QuizBankStore;
import app.quiz.QuizBankInfo;
import app.quiz.QuizDraft;
import app.quiz.QuizEntry;
import app.quiz.QuizImport;
import app.quiz.QuizPage;
import app.quiz.QuizStats;
import app.update.StartupValueSupplier;

import app.result.Results;
import app.core.ValuePair;
import app.core.UnmatchedBranchError;

import app.collections.MapUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionSizes;
import app.collections.CollectionSequence;
import app.collections.NoItems;
import app.collections.NoEntries;
import app.collections.BaseIterator;
import app.collections.growing.GrowingList;
import app.collections.growing.GrowingMap;

import app.text.TextCharsets;
import app.text.StringTextKt;
import app.text.NumbersKt;
import app.text.FloatParsing;

import app.io.IoUtils;
import app.math.StreamsKt;

import app.http.HttpServer;
import app.http.Response;
import app.http.Session;
import app.http.ResponseException;
import fi.iki.elonen.NanoHTTPD.Response.Status;
import fi.iki.elonen.NanoHTTPD.Method;
import app.http.TempFiles;

import app.apps.AppState;
import app.apps.AppEntry;
import app.apps.AppIcon;
import app.apps.AppBadges;
import app.apps.AppLabelOverrides;
import app.apps.AppListenerRegistry;
import app.apps.DeviceKind;
import app.apps.DeviceName;
import app.apps.DeviceNames;
import app.apps.Folder;
import app.apps.IconRenderer;
import app.apps.LaunchRecord;
import app.apps.LibraryChoice;
import app.apps.LibraryIcons;
import app.apps.LibrarySource;

import app.input.InputSource;
import app.input.Diagnostics;

import app.weather.WeatherState;
import app.weather.WeatherReading;

import app.format.CoinFormat;
import app.sequence.DistinctIterator;
import app.sequence.FilterSequence;
import app.sequence.SequenceIterator;
import app.coroutines.Coroutines;
import app.coroutines.DispatcherPool;
import app.functional.Supplier;
import app.functional.SuspendAction;
import app.guard.GuardPower;
import app.resources.ResourceStringResolver;
import app.resources.FocusUpdate;
import app.screensaver.ScreensaverUpdate;
import app.layout.LayoutEditor;

import app.orchard.tv.guard.HomeGuardService;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Pattern;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web page and JSON API the phone uses to edit this TV: wallpapers, the
 * home screen layout and icons, the kids zone, coins, profiles and quiz banks.
 *
 * Guarded POSTs must carry the PIN in the X-Aerial-PIN header when one is set.
 * Reading is never blocked.
 */
public final class PhoneWebServer extends HttpServer {
    /**
     * Volatile, so a reference that one thread stores here is seen by the server threads without
     * further locking.
     */
    public static volatile PhoneWebServer instance;
    public static final ServerCompanion Companion = new ServerCompanion();
    /** Starts the server once per process and finds its keep-alive job (CacheCleaner, FontPreloadAction). */
    public static final PhoneJob lock = new PhoneJob();

    // Wrong tries throttle PIN checks for a minute, so a PIN cannot be
    // brute-forced over the network.
    public volatile int failedAttempts;
    /**
     * Compared with SystemClock.elapsedRealtime, so the lockout runs on the monotonic clock since
     * boot and is not moved by changes to the wall clock. It starts at zero, which lets every
     * check through until a lockout is set.
     */
    public volatile long lockoutUntil;

    /**
     * Used for the asset index page, the package manager lookups and each store call that needs a
     * Context.
     */
    public final Context context;
    /**
     * Joined with "/" to form the URL prefix that every request must start with. Requests outside
     * that prefix get a 404.
     */
    public final String basePath;

    /**
     * Assigns a new TempFiles to the inherited tempFiles field first, then keeps the context and
     * base path that serve reads on every request.
     */
    public PhoneWebServer(Context context, String basePath) {
        tempFiles = new TempFiles();
        this.context = context;
        this.basePath = basePath;
    }

    /**
     * Dispatch is a single chain of ifs in source order, and the first matching route returns.
     * Routes that test only the path answer any HTTP method. For example, "/api/kids" returns
     * kidsJson for both GET and POST, while "/api/kids/config" acts only on POST. Anything left
     * unmatched falls through to the 404 at the end.
     */
    @Override
    public final Response serve(Session session) {
        // The prefix is rebuilt on each request from basePath. Only the part of the URI after it
        // is matched against the routes below.
        String prefix = ResourceStringResolver.join("/", basePath);
        String uri = session.getUri();
        // A URI outside the prefix is answered here, before the PIN gate and before any store is
        // touched.
        if (!uri.startsWith(prefix)) return newResponse(Status.NOT_FOUND, "text/plain; charset=utf-8", "Not found");
        String path = uri.substring(prefix.length());
        // A URI that equals the prefix exactly leaves an empty path. Mapping it to "/" makes it
        // serve the index page.
        if (path.isEmpty()) path = "/";
        // Runs before the try block, so an exception thrown by init is not turned into the 500
        // answer that the catch below produces.
        ServerCompanion.init(context);

        try {
            // These are prefix matches. "/api/quiz/bank/create", "/api/coin/topup" and
            // "/api/profiles/select" all count as kids posts. "/api/pin" must match exactly.
            boolean isKidsPost = path.startsWith("/api/coin") || path.startsWith("/api/profiles")
                    || path.startsWith("/api/quiz")
                    || Objects.equals(path, "/api/pin");
            // these POSTs never ask for the PIN
            boolean isUnlock = Objects.equals(path, "/api/kids/unlock")
                    || Objects.equals(path, "/api/power/off")
                    || Objects.equals(path, "/api/kids/start")
                    || Objects.equals(path, "/api/license");
            // Coin, profile, quiz and PIN writes need the PIN whenever one is set.
            // Every other write needs it while the kids limit is active, and the
            // kids pages always do.
            boolean gated = isUnlock ? false
                    : (isKidsPost ? AerialSettingsStore.isPinSet()
                    : (RestrictionStore.isLimitActive()
                        || path.startsWith("/api/kids/")));
            // Only POSTs are gated. GETs, and the GET-style routes below, are never refused here.
            if (session.getMethod() == Method.POST && gated) {
                // NanoHTTPD stores header names in lower case, so the lookup uses "x-aerial-pin".
                // A missing header gives null. checkPin then refuses without counting the attempt
                // toward the lockout.
                boolean ok = checkPin((String) session.getHeaders().get("x-aerial-pin"));
                if (!ok) {
                    // A refused request still gets HTTP 200, with saved false and kidsLocked true.
                    // The requested action never runs.
                    JSONObject rejected = stateJson().put("saved", false).put("kidsLocked", true);
                    return jsonResponse(rejected);
                }
            }

            if (Objects.equals(path, "/")) {
                // Called on every load of the page. After that the page HTML is read from the
                // assets with the device name filled in.
                app.system.ParentConnectStore.markPaired(context);
                return newResponse(Status.OK, "text/html; charset=utf-8", readIndexHtml());
            }

            // a wrong PIN answers saved false
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/kids/unlock")) {
                // Here the PIN comes from the form body, not the header. Wrong tries count toward
                // the same five-try lockout as the header check. With no PIN stored, checkPin
                // returns true and the answer reports saved true.
                boolean pinOk = checkPin(readParams(session).get("pin"));
                JSONObject unlockAnswer = stateJson().put("saved", pinOk).put("pinRight", pinOk);
                return jsonResponse(unlockAnswer);
            }

            // the kids zone: its settings, its allow-list, its break
            if (Objects.equals(path, "/api/kids")) {
                // Built fresh on each call. It includes the profiles list and the candidate apps
                // with their system flags.
                return jsonResponse(kidsJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/kids/config")) {
                // Delegates to saveKidsConfig, which answers with the whole state snapshot plus
                // saved.
                return saveKidsConfig(readParams(session));
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/kids/leave")) {
                readParams(session);
                // Waits for the background action to finish, so the stateJson below already
                // reflects leaving the zone.
                runSuspend(new StartupValueSupplier(9));
                JSONObject leaveAnswer = stateJson().put("saved", true);
                return jsonResponse(leaveAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/kids/start")) {
                readParams(session);
                // only a zone that is on and allows some apps can start
                boolean started = RestrictionStore.isEnabled() && !RestrictionStore.getAllowed().isEmpty();
                // When the condition is false nothing runs, and saved false tells the page the
                // zone could not be started.
                if (started) runSuspend(new StartupValueSupplier(7));
                JSONObject startAnswer = stateJson().put("saved", started);
                return jsonResponse(startAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/license")) {
                LinkedHashMap<String, String> p = readParams(session);
                // The arguments are in the order (this, p), while saveKidsConfig passes (p, this),
                // so Java picks a different SettingsUpdater constructor for each. The result is
                // unboxed as a Boolean. A null result would throw, and serve would answer with a
                // 500.
                boolean licenseOk = (Boolean) runSuspend(new SettingsUpdater(this, p));
                JSONObject licenseAnswer = stateJson().put("saved", licenseOk);
                return jsonResponse(licenseAnswer);
            }

            // the profiles: who the coins belong to
            if (Objects.equals(path, "/api/profiles")) {
                // The current profile id plus each profile's id, name, decoded coin balance and
                // current flag.
                return jsonResponse(profilesJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/profiles/add")) {
                String profileName = readParams(session).get("name");
                // A missing name becomes "". The answer reports saved true whatever the action
                // did, because its result is not read.
                runSuspend(new ProfileDeleter(profileName != null ? profileName : "", 2));
                JSONObject addAnswer = profilesJson().put("saved", true);
                return jsonResponse(addAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/profiles/rename")) {
                LinkedHashMap<String, String> p = readParams(session);
                // The ProfileEditor result alone decides saved. The answer is the profiles
                // snapshot read after the edit.
                boolean renamed = (Boolean) runSuspend(new ProfileEditor(p, 0));
                JSONObject renameAnswer = profilesJson().put("saved", renamed);
                return jsonResponse(renameAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/profiles/delete")) {
                String profileId = readParams(session).get("id");
                // A missing id becomes "". The second action runs only when the first reports
                // success. Both calls block, so profilesJson sees the final state.
                boolean deleted = (Boolean) runSuspend(new ProfileDeleter(profileId != null ? profileId : "", 3));
                if (deleted) runSuspend(new StartupValueSupplier(12));
                JSONObject deleteAnswer = profilesJson().put("saved", deleted);
                return jsonResponse(deleteAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/profiles/select")) {
                String profileId = readParams(session).get("id");
                // The same pattern as delete. The follow-up runs only after a successful select,
                // and the answer reads the profiles afterwards.
                boolean selected = (Boolean) runSuspend(new ProfileDeleter(profileId != null ? profileId : "", 4));
                if (selected) runSuspend(new StartupValueSupplier(13));
                JSONObject selectAnswer = profilesJson().put("saved", selected);
                return jsonResponse(selectAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/pin")) {
                String raw = readParams(session).get("pin");
                // Surrounding spaces are trimmed before the format test, so " 1234 " is accepted
                // as "1234".
                String pin = raw != null ? StringTextKt.trim(raw).toString() : null;
                final String value = pin != null ? pin : "";
                // The PIN must be exactly four digits, because matches() tests the whole string.
                // "123" and "12345" both fail, and an absent field becomes "" and fails too.
                boolean pinSaved = Pattern.compile("\\d{4}")
                        .matcher(value).matches();
                // The action runs only for a valid PIN and gets the trimmed value.
                if (pinSaved) runSuspend(new ProfileDeleter(value, 5));
                JSONObject pinAnswer = stateJson().put("saved", pinSaved).put("pinSet", pinSaved);
                return jsonResponse(pinAnswer);
            }

            // the quiz: its banks, its counts and the scope questions are picked from
            if (Objects.equals(path, "/api/quiz")) {
                // runSuspend blocks until the lookup finishes, so quizStateJson below reads state
                // that the lookup may have set for this session.
                runSuspend(new ProfileLookup(this, session, 0));
                return jsonResponse(quizStateJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/quiz/scope")) {
                LinkedHashMap<String, String> p = readParams(session);
                // The whole parameter map is handed to the editor. The answer reports saved true
                // regardless of what the editor did.
                runSuspend(new ProfileEditor(p, 1));
                JSONObject scopeAnswer = quizStateJson().put("saved", true);
                return jsonResponse(scopeAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/quiz/clear")) {
                String targetProfile = readParams(session).get("profile");
                // Unlike most routes, a missing profile is passed on as null rather than "". The
                // seen list is then cleared for RestrictionStore's current profile id, read after
                // the action has finished.
                runSuspend(new ProfileDeleter(targetProfile, 6));
                QuizBankStore.INSTANCE.clearSeen(context, RestrictionStore.getProfileId());
                JSONObject clearAnswer = quizStateJson().put("saved", true);
                return jsonResponse(clearAnswer);
            }

            // bank browsing and editing
            if (Objects.equals(path, "/api/quiz/questions")) {
                // Reads only the query string, with no body parse. The answer is one page of a
                // bank's questions.
                return jsonResponse(questionsJson(session));
            }

            if (session.getMethod() == Method.POST
                    && Objects.equals(path, "/api/quiz/bank/create")) {
                String name = readParams(session).get("name");
                // createBank returns the new id, or null on failure. Null makes saved false and
                // sends bank as "".
                String id = QuizBankStore.INSTANCE.createBank(context, name != null ? name : "");
                JSONObject bankAnswer = quizStateJson()
                        .put("saved", id != null).put("bank", id != null ? id : "");
                return jsonResponse(bankAnswer);
            }

            if (session.getMethod() == Method.POST
                    && Objects.equals(path, "/api/quiz/bank/rename")) {
                LinkedHashMap<String, String> p = readParams(session);
                // Both fields fall back to "" when missing. The store's boolean alone decides
                // saved.
                boolean renamed = QuizBankStore.INSTANCE.renameBank(
                        context, p.get("id") != null ? p.get("id") : "",
                        p.get("name") != null ? p.get("name") : "");
                JSONObject renameAnswer = quizStateJson().put("saved", renamed);
                return jsonResponse(renameAnswer);
            }

            if (session.getMethod() == Method.POST
                    && Objects.equals(path, "/api/quiz/bank/delete")) {
                String id = readParams(session).get("id");
                final String bankName = id != null ? id : "";
                // The bank is deleted first. The follow-up action runs only if the store reports
                // the bank was removed, and it gets the same id.
                boolean deleted = QuizBankStore.INSTANCE.deleteBank(context, bankName);
                if (deleted) runSuspend(new ProfileDeleter(bankName, 7));
                JSONObject deleteAnswer = quizStateJson().put("saved", deleted);
                return jsonResponse(deleteAnswer);
            }

            if (session.getMethod() == Method.POST
                    && Objects.equals(path, "/api/quiz/question/add")) {
                LinkedHashMap<String, String> p = readParams(session);
                // buildQuestion returns null when bank is "". In that case nothing is stored, uid
                // and error are both sent as "", and saved is false.
                QuizDraft draft = buildQuestion(p, p.get("bank") != null ? p.get("bank") : "");
                String uid = draft == null ? null
                        : QuizBankStore.INSTANCE.addQuestion(context, draft);
                JSONObject addAnswer = quizStateJson()
                        .put("saved", uid != null).put("uid", uid != null ? uid : "");
                // validationError runs even when the add worked. A null error is sent as "", so
                // the page always gets an "error" field.
                String error = draft == null ? null
                        : QuizBankStore.validationError(draft);
                addAnswer = addAnswer.put("error", error != null ? error : "");
                return jsonResponse(addAnswer);
            }

            if (session.getMethod() == Method.POST
                    && Objects.equals(path, "/api/quiz/question/update")) {
                LinkedHashMap<String, String> p = readParams(session);
                QuizDraft draft = buildQuestion(p, p.get("bank") != null ? p.get("bank") : "");
                // The store returns the uid of the updated question, which need not be the posted
                // one. A null result means saved false.
                String uid = draft == null ? null
                        : QuizBankStore.INSTANCE.updateQuestion(
                        context, p.get("uid") != null ? p.get("uid") : "", draft);
                JSONObject updateAnswer = quizStateJson()
                        .put("saved", uid != null).put("uid", uid != null ? uid : "");
                String error = draft == null ? null : QuizBankStore.validationError(draft);
                updateAnswer = updateAnswer.put("error", error != null ? error : "");
                return jsonResponse(updateAnswer);
            }

            if (session.getMethod() == Method.POST
                    && Objects.equals(path, "/api/quiz/question/delete")) {
                String uid = readParams(session).get("uid");
                // A missing uid becomes "". The store's boolean is passed straight through as
                // saved.
                boolean deleted = QuizBankStore.INSTANCE.deleteQuestion(
                        context, uid != null ? uid : "");
                JSONObject deleteAnswer = quizStateJson().put("saved", deleted);
                return jsonResponse(deleteAnswer);
            }

            if (session.getMethod() == Method.POST
                    && Objects.equals(path, "/api/quiz/import")) {
                // the page posts questions as JSON text; the declared body size
                // is checked before the body is parsed
                String importLen = session.getHeaders().get("content-length");
                // A missing or non-numeric Content-Length counts as 0 and passes this check. A
                // declared 2,500,000 bytes is refused before the body is parsed.
                Long importParsed = importLen != null ? NumbersKt.toLongOrNull(importLen) : null;
                long importSize = importParsed != null ? importParsed : 0L;
                if (importSize > 2_000_000) {
                    JSONObject tooBig = quizStateJson().put("saved", false);
                    return jsonResponse(tooBig);
                }
                LinkedHashMap<String, String> p = readParams(session);
                String bankId = p.get("bank");
                if (bankId == null) bankId = "";
                String payload = p.get("json");
                if (payload == null) payload = "";
                // cap the text before parsing it
                if (payload.length() > 4_000_000) {
                    JSONObject big = quizStateJson()
                            .put("saved", false).put("imported", 0).put("skipped", 0);
                    return jsonResponse(big);
                }
                // null means the text was not valid JSON in either accepted shape. An object
                // without "items" parses to an empty list, not null.
                List<QuizDraft> drafts = parseQuestionsJson(payload, bankId);
                if (drafts == null) {
                    JSONObject invalid = quizStateJson()
                            .put("saved", false).put("imported", 0).put("skipped", 0);
                    return jsonResponse(invalid);
                }
                // Only the exact value "1" turns skipping on. Anything else, including a missing
                // field, turns it off.
                boolean skip = "1".equals(p.get("skip"));
                QuizImport result = QuizBankStore.INSTANCE.importQuestions(
                        context, bankId, drafts, skip);
                // saved is true whenever parsing succeeded, even when every item ended up in
                // skipped or errors.
                JSONObject importAnswer = quizStateJson()
                        .put("saved", true)
                        .put("imported", result.getImported())
                        .put("skipped", result.getSkipped())
                        .put("errors", new JSONArray(result.getErrors()));
                return jsonResponse(importAnswer);
            }

            // the coins: wallet, caps, rates and the apps they are spent on
            if (Objects.equals(path, "/api/coin")) {
                // Runs and finishes before coinStateJson reads the wallet, the same as the quiz
                // lookup above.
                runSuspend(new ProfileLookup(this, session, 1));
                return jsonResponse(coinStateJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/coin/topup")) {
                LinkedHashMap<String, String> p = readParams(session);
                // text that is not a number tops up nothing
                final String raw = p.get("coins");
                int rawC = 0;
                if (raw != null) {
                    String trimmed = StringTextKt.trim(raw).toString();
                    Integer parsed = NumbersKt.toIntOrNull(trimmed);
                    // Trimmed, parsed and then clamped. " 25 " gives 25, "5000" gives 1000, "-20"
                    // gives -20 and "abc" gives 0.
                    rawC = parsed != null ? StreamsKt.coerceIn(parsed, -1000, 1000) : 0;
                }
                final int coins = rawC;
                // The action runs even when coins is 0. In that case saved reports false.
                runSuspend(new ProfileSettingsRunnable(p, coins, 1));
                JSONObject topupAnswer = coinStateJson().put("saved", coins != 0);
                return jsonResponse(topupAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/coin/rules")) {
                return saveCoinRules(readParams(session));
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/coin/rate")) {
                LinkedHashMap<String, String> p = readParams(session);
                String packageName = p.get("app") != null ? p.get("app") : "";
                final String raw = p.get("rate");
                final Float value;
                // The value must pass FloatParsing.isFloat before Float.parseFloat is tried.
                // Anything that still fails to parse becomes null.
                if (raw != null) {
                    String trimmed = StringTextKt.trim(raw).toString();
                    Float conv = null;
                    if (trimmed != null) {
                        try {
                            if (FloatParsing.isFloat(trimmed))
                                conv = Float.parseFloat(trimmed);
                        } catch (NumberFormatException ignore) {
                            conv = null;
                        }
                    }
                    value = conv;
                } else value = null;
                // saved needs a non-empty app, a parsed number and a value inside
                // StreamsKt.rateRange(). Otherwise the update never runs.
                boolean rateSaved = packageName.length() > 0 && value != null
                        && StreamsKt.rateRange().contains(value);
                if (rateSaved) runSuspend(new CoinRateUpdate(p, packageName, value, 7));
                JSONObject rateAnswer = coinStateJson().put("saved", rateSaved);
                return jsonResponse(rateAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/coin/reset")) {
                String profileId = readParams(session).get("profile");
                // The profile value is passed as is and may be null. The answer reports saved true
                // without reading any result.
                runSuspend(new ProfileDeleter(profileId, 8));
                JSONObject resetAnswer = coinStateJson().put("saved", true);
                return jsonResponse(resetAnswer);
            }

            if (Objects.equals(path, "/api/state")) {
                return jsonResponse(stateJson());
            }

            // a plain-text report about this device
            if (Objects.equals(path, "/api/diagnostics")) {
                // A plain text body, not JSON. It does not pass through the PIN gate because it is
                // never a POST route.
                String report = Diagnostics.report(context);
                return newResponse(Status.OK, "text/plain; charset=utf-8", report);
            }

            if (path.startsWith("/thumb/")) {
                // The rest of the path is handed on still URL-encoded. thumbnailResponse decodes
                // it.
                String encoded = StringTextKt.substringAfter(path, "/thumb/");
                return thumbnailResponse(encoded);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/wallpaper")) {
                String id = readParams(session).get("id");
                // The answer is the plain state snapshot, with no saved flag.
                runSuspend(new ProfileDeleter(id != null ? id : "", 0));
                return jsonResponse(stateJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/power/off")) {
                // The route is in the unlock list, so it needs no PIN. The boolean from powerOff
                // becomes saved.
                JSONObject powerAnswer = stateJson().put("saved", GuardPower.powerOff("phone page"));
                return jsonResponse(powerAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/screensaver")) {
                // The raw mode text, which may be null, is turned into an AerialSourceKind by
                // ServerCompanion.parse before the update runs.
                AerialSourceKind mode = ServerCompanion.parse(readParams(session).get("mode"));
                runSuspend(new ScreensaverUpdate(mode, 1));
                return jsonResponse(stateJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/setting")) {
                LinkedHashMap<String, String> p = readParams(session);
                // Only "1" means on, so "true", "0" or a missing field all turn the setting off.
                boolean on = Objects.equals(p.get("on"), "1");
                String key = p.get("key");
                // The null check comes first because a switch on a null String throws
                // NullPointerException. A missing key therefore yields false rather than an error.
                boolean set = key != null && switch (key) {
                    case "wallpaperAlwaysMoves" -> {
                        runSuspend(new ProfileModeAction(2, on));
                        yield true;
                    }
                    case "showWeather" -> {
                        runSuspend(new ProfileModeAction(3, on));
                        yield true;
                    }
                    case "screensaverClock" -> {
                        runSuspend(new ProfileModeAction(4, on));
                        yield true;
                    }
                    case "screensaverCaption" -> {
                        runSuspend(new ProfileModeAction(5, on));
                        yield true;
                    }
                    default -> false;
                };

                // saved:false for the keys it does not know
                JSONObject settingAnswer = stateJson().put("saved", set);
                return jsonResponse(settingAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/focus")) {
                // The style text is mapped to a FocusStyle by DateRepository before the update.
                // The answer carries no saved flag.
                FocusStyle focus = DateRepository.focusStyleOf(readParams(session).get("style"));
                runSuspend(new FocusUpdate(10, focus));
                return jsonResponse(stateJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/delete")) {
                String id = readParams(session).get("id");
                // A missing id becomes "". The answer is the state snapshot without a saved flag.
                runSuspend(new ProfileDeleter(id != null ? id : "", 1));
                return jsonResponse(stateJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/upload")) {
                // Needs multipart parsing and a size check, so it lives in its own method.
                return uploadResponse(session);
            }

            // screensaver videos
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/videos/send")) {
                // The video body is raw rather than a form, so it is streamed in uploadVideo
                // instead of going through readParams.
                return uploadVideo(session);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/videos/delete")) {
                String id = readParams(session).get("id");
                // The result is reported under "removed", not "saved". The follow-up runs only
                // when a file was actually removed.
                boolean removed = VideoStore.INSTANCE.removeVideo(context, id != null ? id : "");
                if (removed) runSuspend(new StartupValueSupplier(8));
                JSONObject removeAnswer = stateJson().put("removed", removed);
                return jsonResponse(removeAnswer);
            }

            if (path.startsWith("/tile/")) {
                String encoded = StringTextKt.substringAfter(path, "/tile/");
                // URLDecoder turns "%2E" into "." and "+" into a space, so a tile key "a%2Eb"
                // looks up "a.b".
                String packageName = URLDecoder.decode(encoded, "UTF-8");
                List<String> art = (List<String>) session.getParameters().get("art");
                // Only the first art value counts, and only "own" turns own mode on. Any other
                // value, or none, allows custom or library art.
                boolean own = Objects.equals(art != null ? (String) CollectionUtils.firstOrNull(art) : null, "own");
                return tileResponse(packageName, own);
            }

            // the icon picker's pictures, read like plain files
            if (path.startsWith("/library/")) {
                String encoded = StringTextKt.substringAfter(path, "/library/");
                // The decoded key names a library app. The first "c" query value, if present,
                // selects one of its choices.
                String key = URLDecoder.decode(encoded, "UTF-8");
                List<String> c = (List<String>) session.getParameters().get("c");
                return libraryFileResponse(key, c != null ? (String) CollectionUtils.firstOrNull(c) : null);
            }

            // an uploaded picture becomes the app's custom icon
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/icon")) {
                return uploadIcon(session);
            }

            // the name shown for a video source
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/source/name")) {
                LinkedHashMap<String, String> p = readParams(session);
                AppEntry target = null;
                // A linear scan in which the first entry with a matching package name wins. When
                // none matches, target stays null and no update runs.
                for (AppEntry x : AppState.allApps()) {
                    if (Objects.equals(x.packageName(), p.get("app"))) {
                        target = x;
                        break;
                    }
                }
                InputSource src = target != null ? target.source : null;
                // Runs on the IO dispatcher and waits. The answer carries no saved flag, so the
                // page cannot tell whether a source matched.
                if (src != null) Coroutines.blockOn(DispatcherPool.io(), new SourceNameUpdate(src, p, null, 0));
                return jsonResponse(stateJson());
            }

            // A package that belongs to a video source is renamed as a source. Any other package
            // must be listed in renamableApps, otherwise saved is false and nothing runs.
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/app/name")) {
                LinkedHashMap<String, String> p = readParams(session);
                final String store = p.get("app") != null ? p.get("app") : "";
                boolean updated;
                AppEntry any = null;
                for (AppEntry x : AppState.allApps()) {
                    if (Objects.equals(x.packageName(), store)) {
                        any = x;
                        break;
                    }
                }
                InputSource linked = any != null ? any.source : null;
                if (linked != null) {
                    Coroutines.blockOn(DispatcherPool.io(), new SourceNameUpdate(linked, p, null, 2));
                    updated = true;
                } else {
                    // a normal app can only be renamed when it is one of the renamable apps
                    boolean present = false;
                    for (AppEntry x : AppState.renamableApps()) {
                        if (Objects.equals(x.packageName(), store)) {
                            present = true;
                            break;
                        }
                    }
                    if (present) {
                        // WeatherTask is given the package and the posted parameters. The call
                        // blocks until it ends, and updated is set true without reading its
                        // result.
                        Coroutines.blockOn(DispatcherPool.io(), new WeatherTask(store, p, null, 5));
                        updated = true;
                    } else {
                        updated = false;
                    }
                }
                JSONObject appAnswer = stateJson().put("saved", updated);
                return jsonResponse(appAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/layout")) {
                // All layout ops share one handler, which validates keys against the current
                // layout first.
                return saveLayout(readParams(session));
            }

            // the device a video source is
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/source/device")) {
                LinkedHashMap<String, String> p = readParams(session);
                AppEntry target = null;
                for (AppEntry x : AppState.allApps()) {
                    if (Objects.equals(x.packageName(), p.get("app"))) {
                        target = x;
                        break;
                    }
                }
                InputSource src = target != null ? target.source : null;
                if (src != null) Coroutines.blockOn(DispatcherPool.io(), new SourceNameUpdate(src, p, null, 1));
                // saved reflects only whether a matching source was found. The result of the
                // update itself is not read.
                JSONObject boxAnswer = stateJson().put("saved", src != null);
                return jsonResponse(boxAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/source/pin")) {
                LinkedHashMap<String, String> p = readParams(session);
                String id = p.get("id") != null ? p.get("id") : "";
                boolean found = false;
                SuspendAction ed = AppState.scope();
                // The id must name a known input and the AppState scope must exist. Both
                // conditions are needed for the task to run and for saved to be true.
                for (InputSource s : AppState.sourceIds()) {
                    if (Objects.equals(s.id, id)) {
                        found = true;
                        break;
                    }
                }
                if (found && ed != null) Coroutines.blockOn(DispatcherPool.io(), new PlacementTask(ed, id, p, null, 2));
                JSONObject pinAnswer = stateJson().put("saved", found && ed != null);
                return jsonResponse(pinAnswer);
            }

            // a folder's name, at most 24 characters
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/folder/name")) {
                LinkedHashMap<String, String> p = readParams(session);
                String id = p.get("id") != null ? p.get("id") : "";
                // Trimmed first and then cut to 24 characters, so padded input does not waste the
                // limit. A name that is all spaces becomes "" and is refused.
                final String value = StringTextKt.take(StringTextKt.trim(p.get("name") != null ? p.get("name") : "").toString(), 24);
                boolean found = false;
                SuspendAction ed = AppState.folderScope();
                for (AppEntry e : AppState.folderList()) {
                    Folder f = e.folder;
                    if (Objects.equals(f != null ? f.id : null, id)) {
                        found = true;
                        break;
                    }
                }
                // Three conditions must hold together: the folder id exists, the trimmed name is
                // not empty and the folder scope is present. saved repeats the same test.
                if (found && value.length() > 0 && ed != null) Coroutines.blockOn(DispatcherPool.io(), new PlacementTask(ed, id, value, null, 3));
                JSONObject folderAnswer = stateJson().put("saved", found && value.length() > 0 && ed != null);
                return jsonResponse(folderAnswer);
            }

            // everything the icon picker may offer
            if (Objects.equals(path, "/api/library/all")) {
                // Static data from LibraryIcons. It does not depend on this server's context.
                return jsonResponse(libraryIconsJson());
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/icon/pick")) {
                LinkedHashMap<String, String> p = readParams(session);
                final String app = p.get("app") != null ? p.get("app") : "";
                // Only "library" and "own" are accepted. Any other pick leaves source null, so
                // publish stays false.
                LibrarySource source = Objects.equals(p.get("pick"), "library") ? LibrarySource.Library : Objects.equals(p.get("pick"), "own") ? LibrarySource.Own : null;
                String choiceParam = p.get("choice");
                final String choice = (choiceParam == null || choiceParam.length() <= 0) ? null : choiceParam;
                final String from = p.get("from");
                // A from that is empty, or that names the same app, is treated as no borrowing.
                final String origin = (from == null || from.length() <= 0 || Objects.equals(from, app)) ? null : from;
                // a library pick must name a choice that is offered, for this app or for the one it is borrowed from
                boolean publish = false;
                // Worked cases for a known app. Pick "own" publishes at once. Pick "library"
                // without from publishes if choicesFor(app) is non-empty and either no choice was
                // sent or it is listed. With from, the choice must be listed under that other app.
                if (isKnownApp(app) && source != null) {
                    if (source != LibrarySource.Library) {
                        publish = true;
                    } else if (origin != null) {
                        if (choice != null) {
                            List<LibraryChoice> offered = LibraryIcons.choices.get(origin);
                            if (offered == null) offered = (List<LibraryChoice>) (List) NoItems.INSTANCE;
                            for (LibraryChoice c : offered) {
                                if (Objects.equals(c.id, choice)) {
                                    publish = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        for (LibraryChoice c : LibraryIcons.choicesFor(app)) {
                            if (choice == null || Objects.equals(c.id, choice)) {
                                publish = true;
                                break;
                            }
                        }
                    }
                }
                // a borrowed picture that cannot be used is refused
                if (publish && origin != null) {
                    List<LibraryChoice> offered = LibraryIcons.choices.get(origin);
                    if (offered == null) offered = (List<LibraryChoice>) (List) NoItems.INSTANCE;
                    LibraryChoice picked = null;
                    for (LibraryChoice c : offered) {
                        if (Objects.equals(c.id, choice)) {
                            picked = c;
                            break;
                        }
                    }
                    if (picked == null) throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    // A found borrowed choice that LibraryIcons.canUse refuses gives saved false,
                    // and nothing is saved or deleted.
                    if (!LibraryIcons.canUse(picked)) {
                        JSONObject refused = stateJson().put("saved", false);
                        return jsonResponse(refused);
                    }
                }
                if (publish) {
                    // The custom icon file is deleted before the choice is saved. The tile then
                    // falls back to the library or own art that is chosen next, and UpdateTasks
                    // runs last.
                    AppListenerRegistry.iconFile(app).delete();
                    LibraryIcons.saveChoice(app, source, choice, origin);
                    Coroutines.blockOn(DispatcherPool.io(), new UpdateTasks());
                }
                JSONObject iconAnswer = stateJson().put("saved", publish);
                return jsonResponse(iconAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/icon/reset")) {
                final String app = readParams(session).get("app");
                String ra = app != null ? app : "";
                // only known apps: the name ends up in a file path
                if (isKnownApp(ra)) {
                    // The follow-up runs only when a known app's file was removed. An unknown name
                    // still gets the plain state answer.
                    AppListenerRegistry.iconFile(ra).delete();
                    runSuspend(new StartupValueSupplier(10));
                }
                return jsonResponse(stateJson());
            }

            // which city, or follow the location again
            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/weather/city")) {
                String name = readParams(session).get("name");
                String item = name != null ? name : "";
                // Short-circuit: a blank name skips the lookup entirely and gives found false.
                // Otherwise the IO task's boolean is unboxed.
                boolean found = !StringTextKt.isBlank(item) && ((Boolean) Coroutines.blockOn(DispatcherPool.io(), new WallpaperPictureCoroutine(item, null, 2))).booleanValue();
                JSONObject weatherAnswer = stateJson().put("found", found);
                return jsonResponse(weatherAnswer);
            }

            if (session.getMethod() == Method.POST && Objects.equals(path, "/api/weather/auto")) {
                // Takes no parameters. The answer is the state snapshot after the action has
                // finished.
                runSuspend(new StartupValueSupplier(11));
                return jsonResponse(stateJson());
            }

            // Reached by unknown paths and by known POST paths sent with another method.
            return newResponse(Status.NOT_FOUND, "text/plain; charset=utf-8", "Not found");
        } catch (Throwable e) {
            Log.w("AerialPhone", "request failed", e);
            return newResponse(Status.INTERNAL_ERROR, "text/plain; charset=utf-8", "error");
        }
    }

    /**
     * Finds the entry by key among sources, then plain apps, then folders, and the first match
     * wins. The picture comes from, in order: a custom bitmap, a library file, a freshly built
     * icon or the entry's stored icon. It is then sent as JPEG.
     */
    public final Response tileResponse(String packageName, boolean own) {
        AppEntry found = null;
        for (Object e : CollectionUtils.plus(CollectionUtils.plus(AppState.sourceApps, AppState.apps), AppState.folderApps)) {
            if (Objects.equals(((AppEntry) e).key, packageName)) {
                found = (AppEntry) e;
                break;
            }
        }

        AppEntry match = found;
        if (match == null) {
            // An unknown key gets an empty 404 instead of a placeholder picture.
            return newResponse(Status.NOT_FOUND, "text/plain; charset=utf-8", "");
        }

        // a plain app may wear its custom picture or a fitting library picture
        // unless its own icon was asked for
        boolean tile = match.source == null && match.folder == null;
        // True only when own art was not asked for and LibraryIcons has a default choice for this
        // package.
        boolean characterStyle = tile && !own && LibraryIcons.defaultChoice(packageName) != null;
        Bitmap bmp = null;
        if (!own && tile) {
            bmp = AppListenerRegistry.bitmapFor(packageName);
            // A library file is tried only when there is no custom bitmap and AppState.isInLibrary
            // says the app wears library art. A file that fails to decode leaves bmp null.
            if (bmp == null && characterStyle && AppState.isInLibrary(packageName)) {
                File file = LibraryIcons.hasFile(packageName) ? LibraryIcons.iconFile(packageName, null) : null;
                bmp = file != null ? BitmapFactory.decodeFile(file.getPath()) : null;
            }
        }

        if (bmp == null) {
            AppIcon model;
            // A freshly built icon is used for a tile when own art was asked for or the app has a
            // library choice. In every other case the cached icon is drawn.
            if (tile && (own || characterStyle)) {
                AppIcon built;
                try {
                    // A cached launch record skips the package manager. Otherwise the activity,
                    // banner and badge are loaded for this component.
                    LaunchRecord record = (LaunchRecord) AppState.launchCache.get(match.key);
                    if (record != null) {
                        built = IconRenderer.fromLaunch(record.background, record.foreground, record.title);
                    } else {
                        PackageManager packageManager = context.getPackageManager();
                        ActivityInfo activityInfo = packageManager.getActivityInfo(match.component, 0);
                        built = AppState.iconFor(packageManager, activityInfo,
                                AppState.loadBanner(packageManager, activityInfo, match.iconHint),
                                AppBadges.badgeFor(packageManager, match.key));
                    }
                } catch (Throwable e) {
                    built = null;
                }
                model = built != null ? built : match.icon;
            } else {
                model = match.icon;
            }
            bmp = IconRenderer.render(model);
        }

        Bitmap bitmap = bmp;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG quality 85. recycle runs only after compress has produced the bytes, and every
        // bitmap reaching this point is recycled, whichever branch made it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        bitmap.recycle();
        byte[] data = output.toByteArray();
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        Response response = new Response(Status.OK, "image/jpeg", stream, (long) data.length);
        // no-store keeps browsers from reusing an old tile after the icon changes.
        response.addHeader("Cache-Control", "no-store");
        return response;
    }


    /**
     * Builds the full snapshot that most POST routes return. It covers wallpapers, settings,
     * videos, kids data, app tiles, layout, device kinds, inputs, folders and weather. kidsJson is
     * called from here, so anything that throws in kidsJson fails this whole answer as well.
     */
    public final JSONObject stateJson() throws JSONException {
        JSONArray wallpapers = new JSONArray();
        String selectedId = AerialSourceDefaults.selectedId();
        for (ScanRequest source : AerialSourceDefaults.getSources()) {
            JSONObject object = new JSONObject().put("id", source.id);
            // The enum name is lowercased with Locale.ROOT, so the result does not depend on the
            // device language.
            String obj = source.kind.name().toLowerCase(Locale.ROOT);
            JSONObject photo = object.put("kind", obj).put("title", source.title);
            // A missing caption is sent as "" so the page always finds the field.
            String selected = source.caption != null ? source.caption : "";
            photo = photo.put("caption", selected);
            wallpapers.put(photo);
        }

        // canSleep needs both a running HomeGuardService and Android 9 (API 28) or newer.
        // screensaverFollows is true when no screensaver kind has been set.
        JSONObject state = new JSONObject().put("deviceId", LicenseManager.getDeviceId(context)).put("license", LicenseManager.getStatusJson()).put("selected", selectedId).put("latestDaily", "daily:latest").put("rotatePhotos", "photos:rotate").put("screensaver", AerialSourceDefaults.currentSource().id)
                .put("canSleep", HomeGuardService.running != null && Build.VERSION.SDK_INT >= 28).put("screensaverFollows", AerialSourceDefaults.screensaverKind.getValue() == null);
        JSONArray videos = new JSONArray();
        for (VideoItem video : VideoStore.INSTANCE.listVideos(context)) {
            videos.put(new JSONObject().put("id", video.id).put("name", video.name));
        }
        // videoRoom is what quotaBytes returns for an extra size of 0. uploadVideo compares the
        // same value with the declared upload size.
        state = state.put("videos", videos)
                .put("videoRoom", VideoStore.INSTANCE.quotaBytes(context, 0L)).put("focusStyle", AerialSettingsStore.getFocusStyle().getId()).put("kids", kidsJson()).put("wallpaperAlwaysMoves", ((Boolean) AerialSettingsStore.wallpaperAlwaysMoves.getValue()).booleanValue()).put("showWeather", AerialSettingsStore.getShowWeather()).put("screensaverClock", AerialSettingsStore.getScreensaverClock())
                .put("screensaverCaption", AerialSettingsStore.getScreensaverCaption()).put("wallpapers", wallpapers);

        JSONArray appsList = new JSONArray();
        // plain apps under the name the user gave them, sorted by that name
        ArrayList labelled = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(AppState.apps, 10));
        for (AppEntry entry : AppState.apps) {
            String label = (String) ((Map) AppLabelOverrides.labels.getValue()).get(entry.key);
            if (label == null) label = entry.label;
            labelled.add(new ValuePair(entry, label));
        }
        Iterable visible = CollectionUtils.sortedWith(labelled, new SortByLabel(0));

        // Sources come first in the list, unsorted, and entries without an InputSource are
        // skipped. Sorted plain apps follow.
        for (AppEntry x : AppState.sourceApps) {
            InputSource input = x.source;
            if (input == null) continue;
            DeviceName device = DeviceNames.lookupDevice(input.id);
            String target;
            // The label falls back from the device's own label, to its kind's string resource, to
            // the port. A source with no device record shows its port.
            if (device != null) {
                target = device.label;
                if (target == null && device.kind != null) target = context.getString(device.kind.labelRes);
                if (target == null) target = input.port;
            } else {
                target = input.port;
            }
            JSONObject object = new JSONObject().put("key", x.key).put("label", target).put("default", input.port);
            object = object.put("custom", AppListenerRegistry.isCustom(x.key)).put("stamp", AppListenerRegistry.lastModified(x.key)).put("source", true).put("port", input.port);

            String deviceLabel = device != null && device.label != null ? device.label : "";
            object = object.put("name", deviceLabel);
            String deviceKey = device != null && device.kind != null && device.kind.key != null ? device.kind.key : "";
            // look is the DeviceName's hashCode, or 0 when there is no record.
            appsList.put(object.put("device", deviceKey).put("look", device != null ? device.hashCode() : 0));
        }

        for (Object item : visible) {
            ValuePair pair = (ValuePair) item;
            AppEntry entry = (AppEntry) pair.first;
            String label = (String) pair.second;
            // where the tile's picture comes from: custom, library or the app's own
            String kind;
            if (AppListenerRegistry.isCustom(entry.key)) {
                kind = "custom";
            } else if (LibraryIcons.defaultChoice(entry.key) != null) {
                kind = AppState.isInLibrary(entry.key) ? "library" : "own";
            } else {
                kind = "own";
            }
            JSONObject object = new JSONObject().put("key", entry.key).put("label", label).put("default", entry.label);

            String name = (String) ((Map) AppLabelOverrides.labels.getValue()).get(entry.key);
            String overridden = name != null ? name : "";
            // name is the override only, or "" when there is none, while label above already has
            // the fallback applied.
            object = object.put("name", overridden).put("custom", AppListenerRegistry.isCustom(entry.key));

            object = object.put("library", LibraryIcons.defaultChoice(entry.key) != null).put("icon", kind);

            // own holds only when kind is "library". Only then can a choice be flagged on.
            boolean own = kind.equals("library");
            JSONArray choices = new JSONArray();
            LibraryChoice def = LibraryIcons.defaultChoice(entry.key);
            String activeId = def != null ? def.id : null;

            ValuePair sib = LibraryIcons.iconInfo(entry.key);
            for (LibraryChoice c : LibraryIcons.choicesFor(entry.key)) {
                JSONObject o = new JSONObject().put("id", c.id);
                JSONObject by = LibraryIcons.authors.optJSONObject(c.authorKey);
                JSONObject byObj = by != null ? by : new JSONObject();
                // A listed choice is marked on when the app wears library art, has no borrowed
                // picture and the id equals the default choice's id.
                choices.put(o.put("by", byObj).put("on", own && sib == null && c.id.equals(activeId)));
            }

            // a picture borrowed from another app's choices
            if (sib != null) {
                String role = (String) sib.first;
                LibraryChoice c = (LibraryChoice) sib.second;
                if (LibraryIcons.iconFile(entry.key, c.id) != null) {
                    JSONObject o = new JSONObject().put("id", c.id).put("from", role);
                    JSONObject by = LibraryIcons.authors.optJSONObject(c.authorKey);
                    JSONObject byObj = by != null ? by : new JSONObject();
                    choices.put(o.put("by", byObj).put("on", own && c.id.equals(activeId)));
                }
            }

            object = object.put("choices", choices);
            long modified = AppListenerRegistry.lastModified(entry.key);
            // The sum changes whenever the library stamp, the custom file's modified time or the
            // icon kind changes. For example, going from custom to library changes the last term.
            object = object.put("stamp", LibraryIcons.stampFor(entry.key) + modified + kind.hashCode());
            appsList.put(object);
        }

        state = state.put("apps", appsList);

        // each folder's apps, so the editor can show and un-group them
        JSONObject byFolder = new JSONObject();
        // Maps each folder key to its member apps in appToJson form.
        for (Map.Entry<String, List<AppEntry>> e : AppState.folderMap.entrySet()) {
            JSONArray inside = new JSONArray();
            for (AppEntry a : e.getValue()) inside.put(appToJson(a));
            byFolder.put(e.getKey(), inside);
        }

        boolean locked = AerialSettingsStore.isLocked();
        JSONObject tiles = new JSONObject();
        JSONArray shown = new JSONArray();
        for (AppEntry a : AppState.homeRow) shown.put(appToJson(a));
        JSONObject visibleObj = tiles.put("home", shown).put("folders", byFolder);
        // hidden apps are listed only while the layout is not locked
        JSONArray hidden = new JSONArray();
        // While the layout is locked, "hidden" is an empty array. hiddenCount still gives the real
        // number.
        if (!locked) {
            for (AppEntry a : AppState.hiddenApps) hidden.put(appToJson(a));
        }

        tiles = visibleObj.put("hidden", hidden);
        tiles = tiles.put("hiddenCount", AppState.hiddenApps.size());
        // ready tells the page whether AppState.editor exists. saveLayout refuses every op while
        // it does not.
        tiles = tiles.put("columns", AerialSettingsStore.getColumns()).put("locked", locked).put("ready", AppState.editor != null);
        state = state.put("layout", tiles);

        JSONArray deviceList = new JSONArray();
        for (DeviceKind kind : DeviceKind.entries) {
            // Every DeviceKind entry is sent with its label resolved in the device's current
            // language.
            deviceList.put(new JSONObject().put("key", kind.key).put("label", context.getString(kind.labelRes)));
        }

        state = state.put("devices", deviceList);

        JSONArray boxes = new JSONArray();
        for (InputSource e : AppState.inputs) {
            DeviceName name = DeviceNames.lookupDevice(e.id);
            JSONObject object = new JSONObject().put("id", e.id).put("port", e.port);
            String boxName;
            // A device's label is used first, then its kind's label, and otherwise "". Inputs
            // without a record get "".
            if (name != null) {
                boxName = name.label;
                if (boxName == null) {
                    boxName = name.kind != null ? context.getString(name.kind.labelRes) : null;
                }
                if (boxName == null) boxName = "";
            } else {
                boxName = "";
            }
            // pinned is true when AerialSettingsStore's pinned ids contain this input's id.
            boxes.put(object.put("device", e.device != null ? e.device : "")
                    .put("name", boxName).put("pinned", AerialSettingsStore.getPinned().contains(e.id)));
        }

        state = state.put("inputs", boxes);

        JSONArray folders = new JSONArray();
        for (AppEntry e : AppState.folderApps) {
            Folder folder = e.folder;
            // Entries without a folder are skipped. stamp uses the folder icon's hashCode, so a
            // new icon gives a new stamp.
            if (folder == null) continue;
            folders.put(new JSONObject().put("id", folder.id).put("key", e.key).put("name", folder.name).put("count", folder.apps.size()).put("stamp", e.icon.hashCode()));
        }

        state = state.put("folders", folders);

        JSONObject weatherField = new JSONObject();
        String place = (String) WeatherState.place.getValue();
        // A null place is sent as "". The reading fields are added only when a reading exists.
        weatherField.put("place", place == null ? "" : place);
        weatherField.put("chosen", ((Boolean) WeatherState.chosen.getValue()).booleanValue());
        WeatherReading reading = (WeatherReading) WeatherState.reading.getValue();
        if (reading != null) {
            weatherField.put("celsius", reading.celsius);
            weatherField.put("kind", reading.kind.name().toLowerCase(Locale.ROOT));
            weatherField.put("day", reading.day);
        }

        state = state.put("weather", weatherField);
        return state;

    }

    /**
     * The kids zone as the page shows it: the active profile, the time
     * rules per weekday, the lock in force, the allow-list and the apps
     * that may be put on it.
     *
     * @throws JSONException
     */
    public final JSONObject kidsJson() throws JSONException {
        // One timestamp is taken at the start so the limit minutes are computed for a single
        // moment.
        long now = System.currentTimeMillis();
        List<AppEntry> allowed = AppState.loadVisible(context);
        JSONObject kids = new JSONObject().put("enabled", RestrictionStore.isEnabled()).put("profile", RestrictionStore.getProfileId()).put("profileName", RestrictionStore.getProfileName()).put("profiles", profilesJson().getJSONArray("profiles")).put("active", RestrictionStore.isLimitActive()).put("kind", RestrictionStore.getKind().getId());
        kids = kids.put("pinSet", AerialSettingsStore.isPinSet()).put("pinArrows", ((Boolean) AerialSettingsStore.pinArrows.getValue()).booleanValue())
                .put("usedMin", RestrictionStore.getUsage().usedMs / 60000L).put("limitMin", RestrictionStore.getLimitMinutes(now));
        LockState lock = RestrictionStore.suspendMode();
        String lockName;
        // Only the four known lock types get a name, and null gives "". Any other non-null lock
        // throws UnmatchedBranchError. serve then answers with a 500, and every route that calls
        // stateJson fails the same way.
        if (lock instanceof BreakLock) {
            lockName = "break";
        } else if (Objects.equals(lock, DayLock.INSTANCE)) {
            lockName = "day";
        } else if (Objects.equals(lock, LateLock.INSTANCE)) {
            lockName = "late";
        } else if (Objects.equals(lock, CoinLock.INSTANCE)) {
            lockName = "coins";
        } else {
            if (lock != null) {
                throw new UnmatchedBranchError();
            }
            lockName = "";
        }
        kids = kids.put("lock", lockName).put("startMinute", RestrictionStore.getRules().startMinute).put("endMinute", RestrictionStore.getRules().endMinute);
        // a weekday without its own window uses the common one
        TimeWindow rules = RestrictionStore.getRules();
        ArrayList starts = new ArrayList<>(7);
        // getOrNull returns null past the end of the list. With only five day starts stored, days
        // 5 and 6 get startMinute.
        for (int day = 0; day < 7; day++) {
            Integer start = (Integer) CollectionUtils.getOrNull(day, rules.dayStarts);
            starts.add(Integer.valueOf(start != null ? start.intValue() : rules.startMinute));
        }
        kids = kids.put("dayStarts", new JSONArray(starts));
        TimeWindow endRules = RestrictionStore.getRules();
        ArrayList ends = new ArrayList<>(7);
        // The same fallback as for starts, using endMinute for days without their own end.
        for (int day = 0; day < 7; day++) {
            Integer end = (Integer) CollectionUtils.getOrNull(day, endRules.dayEnds);
            ends.add(Integer.valueOf(end != null ? end.intValue() : endRules.endMinute));
        }
        kids = kids.put("dayEnds", new JSONArray(ends)).put("blockOthers", RestrictionStore.isBlockOthers());
        // allowed and study are written as arrays taken from RestrictionStore's current lists.
        kids = kids.put("guard", GuardPower.isGuardActive())
                .put("weekdayMinutes", RestrictionStore.getRules().weekdayMinutes).put("weekendMinutes", RestrictionStore.getRules().weekendMinutes).put("breakEvery", RestrictionStore.getRules().breakEvery).put("breakMinutes", RestrictionStore.getRules().breakMinutes).put("allowed", new JSONArray(RestrictionStore.getAllowed()));
        kids = kids.put("study", new JSONArray(RestrictionStore.getStudyApps())).put("studyMode", RestrictionStore.isStudyMode()).put("appsReady", !allowed.isEmpty());
        JSONArray list = new JSONArray();
        for (AppEntry a : allowed) {
            JSONObject o = new JSONObject().put("key", a.key).put("label", a.label).put("source", a.source != null);
            boolean system;
            // Sources are never marked as system apps. The package manager is asked only about
            // plain apps.
            if (a.source != null) {
                system = false;
            } else {
                // system and updated system apps
                try {
                    ApplicationInfo info = context.getPackageManager().getApplicationInfo(a.component.getPackageName(), 0);
                    // An updated system app keeps FLAG_UPDATED_SYSTEM_APP, so it counts as system
                    // too. A package that cannot be found counts as not system.
                    system = (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
                } catch (Throwable e) {
                    system = false;
                }
            }
            list.put(o.put("system", system));
        }

        kids = kids.put("candidates", list);
        return kids;
    }

    /**
     * Saves the kids zone settings posted by the page.
     *
     * @throws JSONException
     */
    public final Response saveKidsConfig(LinkedHashMap<String, String> p) throws JSONException {
        // The Boolean result is unboxed, and the snapshot is read only after the update has
        // finished.
        boolean configured = (Boolean) runSuspend(new SettingsUpdater(p, this));
        JSONObject configAnswer = stateJson().put("saved", configured);
        return jsonResponse(configAnswer);
    }

    /**
     * A screensaver video, streamed from the request body into a file up to
     * the declared length; nothing is kept unless the whole length arrived.
     */
    public final Response uploadVideo(Session session) throws JSONException {
        String sizeText = session.getHeaders().get("content-length");
        Long sizeParsed = sizeText != null ? NumbersKt.toLongOrNull(sizeText) : null;
        // A missing or non-numeric length gives 0, which the size check below refuses.
        long size = sizeParsed != null ? sizeParsed : 0L;

        // the name comes as a query parameter, the file as a raw body
        List<String> names = (List<String>) session.getParameters().get("name");
        String name = names != null ? (String) CollectionUtils.firstOrNull(names) : null;
        final String what = name != null ? name : "";
        InputStream body = session.getInputStream();
        VideoItem added = null;
        boolean saved;

        // Three things must hold before anything is read: a positive declared size, a size within
        // the current quota and a name that VideoStore.validName accepts.
        if (size > 0L && size <= VideoStore.INSTANCE.quotaBytes(context, 0L) && VideoStore.validName(what) != null) {
            // written under a temporary name, deleted once the store has it
            File part = new File(VideoStore.dir(context),
                    "import-" + UUID.randomUUID().toString().replace("-", "") + ".part");
            try {
                boolean downloaded;
                try (FileOutputStream out = new FileOutputStream(part)) {
                    // 256 KiB buffer. Each read asks for at most the bytes still owed, so nothing
                    // past the declared length is consumed. For example, 600,000 bytes arrive as
                    // reads of 262,144, 262,144 and 75,712.
                    byte[] chunk = new byte[256 * 1024];
                    long left = size;
                    int n;
                    // read returns -1 when the stream ends early. The loop then stops with left
                    // above zero, downloaded is false and the file is never added.
                    while (left > 0 && (n = body.read(chunk, 0, (int) Math.min(chunk.length, left))) >= 0) {
                        out.write(chunk, 0, n);
                        left -= n;
                    }

                    downloaded = left <= 0;
                }
                // addVideo gets the temporary file while it still exists. The finally below then
                // removes the temporary file whatever happened.
                if (downloaded) added = VideoStore.INSTANCE.addVideo(context, part, what);
            } catch (IOException e) {
                Log.w("AerialVideos", "screensaver video upload broke off", e);
            } finally {
                // Runs on success, on failure and after an IOException, so no temporary file is
                // left in the video directory.
                part.delete();
            }
        }


        VideoItem fresh = added;
        saved = fresh != null;
        // The follow-up runs only after a video was actually added.
        if (saved) runSuspend(new StartupValueSupplier(14));
        JSONObject uploadAnswer = stateJson().put("saved", saved);
        Response response = jsonResponse(uploadAnswer);
        // When saving fails, part or all of the body may still be unread, so the connection is
        // closed rather than reused for another request.
        if (!saved) response.addHeader("connection", "close");
        return response;
    }

    /**
     * An uploaded picture becomes the app's custom icon. Requests that
     * declare too large a body are refused before it is read.
     */
    public final Response uploadIcon(Session session) throws ResponseException, IOException, JSONException {
        // The size is checked from the header before parseBody writes anything to temporary files.
        boolean tooBig = isOversized(session);
        if (tooBig) return newResponse(Status.BAD_REQUEST, "text/plain; charset=utf-8", "too large");

        HashMap<String, String> files = new HashMap<>();
        // NanoHTTPD's parseBody fills this map with temporary file paths for the uploaded files.
        // It also merges the query and form fields into the parameters read just below.
        session.parseBody(files);
        List<String> parameter = (List<String>) session.getParameters().get("app");
        String key = parameter != null ? (String) CollectionUtils.firstOrNull(parameter) : null;
        String app = key != null ? key : "";
        // The app must be a listed app or a video source before any picture is read.
        if (!isKnownApp(app)) return newResponse(Status.BAD_REQUEST, "text/plain; charset=utf-8", "unknown app");

        // the first uploaded file that is not empty
        File file = null;
        // HashMap order is unspecified, so with several files any non-empty one may be taken.
        for (String path : files.values()) {
            File candidate = new File(path);
            if (candidate.exists() && candidate.length() > 0) {
                file = candidate;
                break;
            }
        }

        final File src = file;
        if (src == null) return newResponse(Status.BAD_REQUEST, "text/plain; charset=utf-8", "no picture");

        boolean saved;
        try (FileInputStream input = new FileInputStream(src)) {
            File cacheDir = this.context.getCacheDir();
            // The stream is closed by try-with-resources after importIcon returns or throws. The
            // app cache directory is passed along for its work.
            saved = AppListenerRegistry.importIcon(app, input, cacheDir);
        }
        // The follow-up runs only when the import reports success.
        if (saved) runSuspend(new StartupValueSupplier(15));
        JSONObject iconAnswer = stateJson().put("saved", saved);
        return jsonResponse(iconAnswer);
    }

    /** Applies one layout operation posted by the page. */
    public final Response saveLayout(LinkedHashMap<String, String> p) throws JSONException {
        // no editor yet: nothing can be moved
        LayoutEditor ed = AppState.editor;
        if (ed == null) {
            JSONObject editorAnswer = stateJson().put("saved", false);
            return jsonResponse(editorAnswer);
        }
        // Missing key, target and folder fields become "". An empty string never matches a live
        // key, so the ops that need one are refused.
        String key = p.get("key");
        String sk = key != null ? key : "";

        String target = p.get("target");
        String st = target != null ? target : "";

        String source = p.get("folder");
        String sf = source != null ? source : "";

        // the keys the page may name: home row, folder contents and hidden apps
        ArrayList entries = CollectionUtils.plus(CollectionUtils.plus(AppState.homeRow, CollectionSizes.flatten(AppState.folderMap.values())), AppState.hiddenApps);
        ArrayList keys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries, 10));

        for (Object item : entries) {
            keys.add(((AppEntry) item).key);
        }

        // A set of every key currently in the home row, the folders and the hidden list, used as
        // the allow-list for the op.
        Set live = CollectionUtils.toSet(keys);

        String type = p.get("op");
        Supplier move = null;
        if (type != null) {
            switch (type) {
                // move and movein need both the moved key and the target to be live.
                case "move" -> {
                    if (live.contains(sk) && live.contains(st))
                        move = new SettingsComposables(ed, sk, st, 0);
                }
                case "movein" -> {
                    if (live.contains(sk) && live.contains(st))
                        move = new SettingsComposables(ed, sk, st, 1);
                }
                case "folder" -> {
                    // folder refuses keys starting with "folder:", so a folder cannot be put
                    // inside another. sf may be "", and that is passed through unchecked.
                    if (live.contains(sk) && !sk.startsWith("folder:"))
                        move = new SettingsComposables(ed, sk, sf, 2);
                }
                case "hide" -> {
                    if (live.contains(sk))
                        move = new LayoutRemoveOp(ed, sk, 0);
                }
                case "unhide" -> {
                    // unhide is refused while the layout is locked, matching stateJson, which
                    // lists no hidden apps then.
                    if (live.contains(sk) && !AerialSettingsStore.isLocked())
                        move = new LayoutRemoveOp(ed, sk, 1);
                }
                case "unfolder" -> {
                    if (live.contains(sk))
                        move = new LayoutRemoveOp(ed, sk, 2);
                }
                case "ungroup" -> {
                    // ungroup checks the folder field against folderMap's keys, not the key field.
                    if (AppState.folderMap.containsKey(sf))
                        move = new LayoutRemoveOp(ed, sf, 3);
                }
                // An unknown or missing op leaves move null. Nothing runs and saved is false.
                default -> {
                }
            }
        }
        Supplier liveOp = move;
        // Runs the chosen op on the BACKGROUND dispatcher and waits, so stateJson below shows the
        // new layout.
        if (liveOp != null) Coroutines.blockOn(DispatcherContext.BACKGROUND,
                new LayoutRunner(liveOp, null, 0));
        JSONObject layoutAnswer = stateJson().put("saved", liveOp != null);
        return jsonResponse(layoutAnswer);
    }

    /**
     * kind is "folder" when a folder is set, otherwise "source" when an input is set, otherwise
     * "app". Plain apps stamp the library stamp plus the custom icon file's modified time. Folders
     * and sources stamp their icon's hashCode. id and port are added only for folders and sources.
     */
    public static final JSONObject appToJson(AppEntry a) throws JSONException {
        InputSource src = a.source;
        long stamp;
        JSONObject entry = new JSONObject().put("key", a.key).put("label", a.label).put("kind", a.folder != null ? "folder" : src != null ? "source" : "app");

        if (a.folder == null && src == null) {
            long modified = AppListenerRegistry.lastModified(a.key);
            stamp = LibraryIcons.stampFor(a.key) + modified;
        } else {
            stamp = a.icon.hashCode();
        }

        entry = entry.put("stamp", stamp);
        if (a.folder != null) entry.put("id", a.folder.id);
        if (src != null) entry.put("port", src.port);
        return entry;
    }

    /**
     * Computed once when the class loads, through OutsideHosts.route. libraryIconsJson sends it as
     * "base" for the page to build picture addresses from.
     */
    private static final String ICONS_BASE = app.wallpaper.OutsideHosts.route("https://icons.example/icons/");

    /**
     * Every app the icon library has pictures for, with its names and the
     * choices it offers, sorted by app.
     */
    public static JSONObject libraryIconsJson() throws JSONException {
        JSONObject apps = new JSONObject().put("base", ICONS_BASE);
        JSONArray list = new JSONArray();
        // Copying into a TreeMap sorts the apps by package key, so the order stays the same from
        // call to call.
        for (Map.Entry<String, List<LibraryChoice>> entry : new TreeMap<String, List<LibraryChoice>>(LibraryIcons.choices).entrySet()) {
            String pkg = entry.getKey();
            // optJSONObject gives null for an app without names. org.json's put with null removes
            // the key, so such rows have no "name" field.
            JSONObject row = new JSONObject().put("app", pkg)
                .put("name", LibraryIcons.names.optJSONObject(pkg));
            JSONArray choices = new JSONArray();
            for (LibraryChoice c : entry.getValue())
                choices.put(new JSONObject().put("id", c.id).put("p", c.pkg));
            list.put(row.put("choices", choices));
        }

        apps = apps.put("apps", list);
        return apps;
    }

    /**
     * An unknown app or choice gets an empty 404. The file's extension picks the type: ".png" is
     * sent as PNG, anything else as JPEG.
     */
    public static Response libraryFileResponse(String packageName, String choice) throws FileNotFoundException {
        File file = LibraryIcons.iconFile(packageName, choice);
        if (file == null) return newResponse(Status.NOT_FOUND, "text/plain; charset=utf-8", "");

        boolean png = file.getName().endsWith(".png");
        String type = png ? "image/png" : "image/jpeg";
        // The open stream is handed to the Response, which reads it as the body. Its length comes
        // from the file.
        FileInputStream stream = new FileInputStream(file);
        Response response = new Response(Status.OK, type, stream, file.length());
        response.addHeader("Cache-Control", "max-age=600");
        return response;
    }

    /**
     * The profiles with their coin balances and which one is current.
     *
     * @throws JSONException
     */
    public static JSONObject profilesJson() throws JSONException {
        JSONObject object = new JSONObject().put("current", RestrictionStore.getProfileId());
        JSONArray outputs = new JSONArray();
        for (KidsProfile p : (List<KidsProfile>) RestrictionStore.getProfiles()) {
            String id = p.id;
            JSONObject object1 = new JSONObject().put("id", id).put("name", p.name);
            // Each balance is decoded from that profile's own prefs key. A missing wallet string
            // is passed to WalletCodec.decode as null.
            outputs.put(object1.put("balance", WalletCodec.decode(RestrictionStore.getPrefs()
                .getString(RestrictionStore.prefKey(id, "coin_wallet"), null)).balance).put("current", id.equals(RestrictionStore.getProfileId())));
        }

        object = object.put("profiles", outputs);
        return object;
    }

    /**
     * The coin page: wallet, today's spending and caps, the rules, the
     * latest wallet rows and the apps coins can be set for.
     *
     * @throws JSONException
     */
    public final JSONObject coinStateJson() throws JSONException {
        // One config, one timestamp and one day key are used for the whole answer, so the spending
        // and cap figures all refer to the same day.
        CoinRules config = RestrictionStore.getCoinConfig();
        long now = System.currentTimeMillis();
        String day = DateRepository.dayKey(now);
        List<AppEntry> allowed = AppState.loadVisible(context);
        // Each amount is sent both raw and formatted by CoinFormat. enabled is always true here,
        // and active and kidsActive come from two different RestrictionStore checks.
        JSONObject response = new JSONObject().put("deviceId", LicenseManager.getDeviceId(context)).put("license", LicenseManager.getStatusJson()).put("enabled", true).put("active", RestrictionStore.isKidsMode()).put("kidsActive", RestrictionStore.isLimitActive()).put("profile", RestrictionStore.getProfileId()).put("profileName", RestrictionStore.getProfileName()).put("profiles", profilesJson().getJSONArray("profiles"))
                .put("balance", RestrictionStore.getWallet().balance).put("balanceText", CoinFormat.format(RestrictionStore.getWallet().balance)).put("spentToday", RestrictionStore.getWallet().spentOn(day)).put("spentTodayText", CoinFormat.format(RestrictionStore.getWallet().spentOn(day))).put("capSpent", RestrictionStore.getWallet().capSpent(day)).put("capSpentText", CoinFormat.format(RestrictionStore.getWallet().capSpent(day)))
                .put("capCoins", config.capForDate(day));

        // a weekday without its own cap uses the daily one
        ArrayList<Integer> caps = new ArrayList<>(7);
        for (int day2 = 0; day2 < 7; ++day2) {
            Integer override = (Integer) CollectionUtils.getOrNull(day2, config.dayCaps);
            // Day overrides past the end of dayCaps, or stored as null, fall back to dailyCap.
            caps.add(override != null ? override : config.dailyCap);
        }
        response = response.put("caps", new JSONArray(caps)).put("capV2", true).put("baseRate", config.baseRate).put("studyBonus", config.studyBonus);

        JSONObject rates = new JSONObject();
        for (Map.Entry e : (Set<Map.Entry>) config.rates.entrySet()) {
            // Rates are sent as floats, while reward, penalty and timeLimit below are sent as
            // ints.
            rates.put((String) e.getKey(), ((Number) e.getValue()).floatValue());
        }
        response = response.put("rates", rates);
        JSONObject reward = new JSONObject();
        for (Map.Entry e : (Set<Map.Entry>) config.reward.entrySet()) {
            reward.put((String) e.getKey(), ((Number) e.getValue()).intValue());
        }
        response = response.put("reward", reward);
        JSONObject penalty = new JSONObject();
        for (Map.Entry e : (Set<Map.Entry>) config.penalty.entrySet()) {
            penalty.put((String) e.getKey(), ((Number) e.getValue()).intValue());
        }
        response = response.put("penalty", penalty);
        JSONObject timeLimit = new JSONObject();
        for (Map.Entry e : (Set<Map.Entry>) config.timeLimit.entrySet()) {
            timeLimit.put((String) e.getKey(), ((Number) e.getValue()).intValue());
        }
        response = response.put("timeLimit", timeLimit);
        response = response.put("pinSet", AerialSettingsStore.isPinSet());
        // The same lock naming as kidsJson. An unrecognised non-null lock throws, and the request
        // ends in a 500.
        LockState lock = RestrictionStore.suspendMode();
        String lockName;
        if (lock instanceof BreakLock) {
            lockName = "break";
        } else if (Objects.equals(lock, DayLock.INSTANCE)) {
            lockName = "day";
        } else if (Objects.equals(lock, LateLock.INSTANCE)) {
            lockName = "late";
        } else if (Objects.equals(lock, CoinLock.INSTANCE)) {
            lockName = "coins";
        } else {
            if (lock != null) {
                throw new UnmatchedBranchError();
            }
            lockName = "";
        }
        response = response.put("lock", lockName);
        // && binds tighter than ||, so this means (kids mode and not study mode and balance at or
        // below 0) or out of time. Out of time alone is enough, even with coins left.
        response = response.put("spentOut", RestrictionStore.isKidsMode()
                && !RestrictionStore.isStudyMode() && RestrictionStore.getWallet().balance <= 0L
                || RestrictionStore.isOutOfTime(now));


        JSONArray rows = new JSONArray();
        // Only the last 100 wallet rows are sent, in stored order.
        List<CoinRow> recent = (List<CoinRow>) CollectionUtils.takeLast(100, RestrictionStore.getWallet().rows);
        for (CoinRow r : recent) {
            JSONObject row = new JSONObject()
                    .put("at", r.atMs).put("type", r.type.getName())
                    .put("delta", r.deltaSeconds).put("after", r.balanceAfter)
                    .put("note", r.note);
            rows.put(row);
        }
        response = response.put("rows", rows);
        response = response.put("appsReady", !allowed.isEmpty());
        JSONArray apps = new JSONArray();
        // The visible apps pass through a filter and a distinct step, each driven by an
        // IndexedSelector. Every app that survives sends its key both as key and as package.
        CollectionSequence all = new CollectionSequence(2, allowed);
        FilterSequence filtered = new FilterSequence(all, true, new IndexedSelector(15));
        BaseIterator iterator = new DistinctIterator(new SequenceIterator(filtered), new IndexedSelector(16));
        while (iterator.hasNext()) {
            AppEntry app = (AppEntry) iterator.next();
            apps.put(new JSONObject().put("key", app.key).put("package", app.key).put("label", app.label));
        }
        response = response.put("apps", apps);
        return response;
    }

    public static Response thumbnailResponse(String encodedPath) throws UnsupportedEncodingException {
        // The thumb path arrives URL-encoded and is decoded to the form
        // AerialSourceDefaults.loadBitmap expects. A path it cannot load gives an empty 404.
        String path = URLDecoder.decode(encodedPath, "UTF-8");
        Bitmap bmp = AerialSourceDefaults.loadBitmap(path);
        if (bmp == null) {
            return newResponse(Status.NOT_FOUND, "text/plain; charset=utf-8", "");
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality 82. Unlike tiles, thumbnails may be cached for ten minutes.
        bmp.compress(Bitmap.CompressFormat.JPEG, 82, out);
        byte[] data = out.toByteArray();
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        Response response = new Response(Status.OK, "image/jpeg", stream, (long) data.length);
        response.addHeader("Cache-Control", "max-age=600");
        return response;
    }

    /** True without a PIN set; otherwise five wrong tries lock checks for a minute. */
    public final synchronized boolean checkPin(String pin) {
        // synchronized makes the count, the reset and the lockout update one atomic step for
        // concurrent requests. With no PIN stored, every call returns true at once.
        if (!AerialSettingsStore.isPinSet()) return true;
        long now = SystemClock.elapsedRealtime();
        // A null or empty PIN, or any try during a lockout, returns false without counting. During
        // the lockout even the right PIN is refused.
        if (pin != null && pin.length() != 0 && now >= this.lockoutUntil) {
            // A missing stored hash fails the comparison, and that try is counted as wrong.
            if (AerialSettingsStore.getPinHash() != null && Objects.equals(AerialSettingsStore.hashPin(pin), AerialSettingsStore.getPinHash())) {
                this.failedAttempts = 0;
                return true;
            }
            // The fifth wrong try in a row sets a 60-second lockout and resets the count to zero.
            // After the lockout ends, another five wrong tries are needed to trigger the next one.
            if (++this.failedAttempts >= 5) {
                this.failedAttempts = 0;
                this.lockoutUntil = now + 60_000L;
            }
        }

        return false;
    }

    public final String readIndexHtml() throws IOException {
        // The page is read from the app assets on every request to "/", and the reader is closed
        // by try-with-resources.
        InputStream stream = context.getAssets().open("web/index.html");
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, TextCharsets.UTF_8), 8192);
        String html;
        try (BufferedReader open = reader) {
            html = IoUtils.readText(open);
        }

        String model = Build.MODEL;
        // Every "{{DEVICE}}" is replaced with the model name, with underscores turned into spaces.
        // For example, "TV_Box_2" becomes "TV Box 2".
        html = NumbersKt.replace(html, "{{DEVICE}}", NumbersKt.replace(model, "_", " "));
        return html;
    }

    // The quiz overview: question counts, how many the current profile has
    // seen, the banks, and the scope questions are picked from.
    public final JSONObject quizStateJson() throws JSONException {
        String profileId = RestrictionStore.getProfileId();
        SQLiteDatabase database = QuizBankStore.INSTANCE.openDatabase(context);
        QuizStats stats;
        // Without a database every figure is zero or empty. The scope below is still read from
        // RestrictionStore.
        if (database == null) {
            stats = new QuizStats(0, 0, NoItems.INSTANCE, NoEntries.INSTANCE, NoItems.INSTANCE, NoItems.INSTANCE, NoItems.INSTANCE, NoItems.INSTANCE);
        } else {
            int total;
            // Each query has its own catch, so one failing table sets only its own figure to zero
            // or empty.
            try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM all_question", null)) {
                total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } catch (Throwable e) {
                total = 0;
            }
            int answered;
            // Only seen rows whose uid still exists in all_question count. Answers to deleted
            // questions no longer lower "left".
            try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM seen WHERE profile_id=? AND uid IN (SELECT uid FROM all_question)",
                    new String[]{profileId})) {
                answered = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } catch (Throwable e) {
                answered = 0;
            }
            // built-in banks first, then the user's own
            List banks;
            // Built-in banks in rowid order come first, then user banks by creation time and id.
            // If either query fails, the whole list becomes empty.
            try {
                GrowingList builder = Results.createListBuilder();
                try (Cursor cursor = database.rawQuery("SELECT id,name,count FROM bank ORDER BY rowid", null)) {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String name = cursor.getString(1);
                        int count = cursor.getInt(2);
                        builder.add(new QuizBankInfo(count, id, name, true));
                    }
                }
                // Each user bank's count comes from a subquery on user_question.
                try (Cursor cursor = database.rawQuery("SELECT b.id,b.name,(SELECT COUNT(*) FROM user_question q WHERE q.bank_id=b.id) FROM user_bank b ORDER BY b.created_ms, b.id",
                        null)) {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String name = cursor.getString(1);
                        int count = cursor.getInt(2);
                        builder.add(new QuizBankInfo(count, id, name, false));
                    }
                }
                banks = Results.build(builder);
            } catch (Throwable e) {
                banks = NoItems.INSTANCE;
            }
            Map byDifficulty;
            // Maps each difficulty value to its question count. The keys are whatever strings the
            // table holds.
            try (Cursor cursor = database.rawQuery("SELECT difficulty,COUNT(*) FROM all_question GROUP BY difficulty",
                    null)) {
                GrowingMap counts = new GrowingMap();
                while (cursor.moveToNext()) {
                    counts.put(cursor.getString(0), cursor.getInt(1));
                }
                byDifficulty = counts.build();
            } catch (Throwable e) {
                byDifficulty = NoEntries.INSTANCE;
            }
            // subjects and grades come from all_question, while textbooks and scope types come
            // from the question table.
            List subjects = QuizBankStore.distinctValues(database, "all_question", "subject");
            List grades = QuizBankStore.distinctValues(database, "all_question", "grade");
            List textbooks = QuizBankStore.distinctValues(database, "question", "scope_textbook");
            List scopeTypes = QuizBankStore.distinctValues(database, "question", "scope_type");
            stats = new QuizStats(total, answered, banks, byDifficulty, subjects, grades, textbooks, scopeTypes);
        }
        QuizScope scope = (QuizScope) RestrictionStore.getScopeState().getValue();
        JSONObject object = new JSONObject()
                .put("profile", RestrictionStore.getProfileId())
                .put("profileName", RestrictionStore.getProfileName())
                .put("total", stats.total)
                .put("answered", stats.answered)
                .put("left", Math.max(0, stats.total - stats.answered));
        JSONArray banks = new JSONArray();
        for (QuizBankInfo bank : (List<QuizBankInfo>) stats.banks) {
            JSONObject info = new JSONObject()
                    .put("id", bank.bankId).put("name", bank.name)
                    .put("count", bank.count).put("builtin", bank.builtin);
            banks.put(info);
        }

        object = object.put("banks", banks);
        JSONObject difficulty = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) stats.byDifficulty.entrySet())
            difficulty.put((String) entry.getKey(), ((Number) entry.getValue()).intValue());
        object = object.put("difficulty", difficulty);
        object = object.put("subjects", new JSONArray(stats.subjects));
        object = object.put("grades", new JSONArray(stats.grades));
        object = object.put("textbooks", new JSONArray(stats.textbooks));
        object = object.put("scopeTypes", new JSONArray(stats.scopeTypes));
        // Missing scope fields are sent as "". The grade and semester are turned into text with
        // toString.
        JSONObject currentScope = new JSONObject()
                .put("bank", scope.bankId != null ? scope.bankId : "")
                .put("subject", scope.subject != null ? scope.subject : "")
                .put("grade", scope.grade != null ? scope.grade : "")
                .put("scopeGrade", scope.scopeGrade != null ? scope.scopeGrade.toString() : "")
                .put("scopeSemester", scope.scopeSemester != null ? scope.scopeSemester.toString() : "")
                .put("scopeTextbook", scope.scopeTextbook != null ? scope.scopeTextbook : "")
                .put("scopeType", scope.scopeType != null ? scope.scopeType : "");
        object = object.put("scope", currentScope);
        return object;
    }

    // Parses the body, then keeps the first value of every parameter.
    public static LinkedHashMap<String, String> readParams(Session session) throws ResponseException, IOException {
        // The files map is thrown away. parseBody is called here only so that the form fields are
        // merged into the session parameters.
        session.parseBody(new HashMap<>());
        Map<String, List<String>> parameters = session.getParameters();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(MapUtils.mapCapacity(parameters.size()));
        for (Map.Entry<String, List<String>> entry : parameters.entrySet()) {
            String key = entry.getKey();
            // Only the first value of each parameter is kept, so "a=1&a=2" gives "1". A parameter
            // with no value becomes "".
            String value = (String) CollectionUtils.firstOrNull(entry.getValue());
            params.put(key, value != null ? value : "");
        }
        return params;
    }

    // a key of a listed app or of a video source
    public static boolean isKnownApp(String packageName) {
        // The empty string is never known. Only AppState.apps and sourceApps are searched, so
        // folder and hidden entries do not match.
        if (packageName.length() > 0) {
            for (AppEntry entry : AppState.apps) {
                if (Objects.equals(entry.key, packageName)) return true;
            }

            for (AppEntry entry : AppState.sourceApps) {
                if (Objects.equals(entry.key, packageName)) return true;
            }
        }

        return false;
    }

    public final Response saveCoinRules(LinkedHashMap<String, String> p) throws JSONException {
        // The Boolean result is unboxed, and the coin snapshot is read only after the rules are
        // saved.
        boolean saved = (Boolean) runSuspend(new ProfileEditor(p, 2));
        JSONObject answer = coinStateJson().put("saved", saved);
        return jsonResponse(answer);
    }

    public final Response uploadResponse(Session session) throws ResponseException, IOException, JSONException {
        // The same 200 MB header check as uploadIcon, done before parseBody writes any temporary
        // file.
        if (isOversized(session)) {
            return newResponse(Status.BAD_REQUEST, "text/plain; charset=utf-8", "too large");
        }
        HashMap<String, String> files = new HashMap<>();
        session.parseBody(files);

        int added = 0;
        // Every non-empty uploaded file is stored in turn. added counts only the files whose task
        // returned a name.
        for (String path : files.values()) {
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                // blocks this request's thread until the picture is stored
                InputStream stream = new FileInputStream(file);
                String fileName;
                try {
                    fileName = (String) Coroutines.blockOn(DispatcherContext.BACKGROUND,
                            new SuspendTask(stream, null, 3));
                } finally {
                    // The stream is closed in finally, so it is closed even when the task throws.
                    stream.close();
                }
                if (fileName != null) ++added;
            }
        }

        JSONObject response = stateJson().put("added", added);
        return jsonResponse(response);
    }

    public static Response jsonResponse(JSONObject object) {
        // Every JSON answer is sent with status 200, including refusals. The outcome is carried in
        // fields such as saved.
        String text = object.toString();
        return newResponse(Status.OK, "application/json; charset=utf-8", text);
    }

    // One page of a bank's questions, optionally filtered by prompt text.
    public final JSONObject questionsJson(Session session) throws JSONException {
        HashMap params = (HashMap) session.getParameters();
        String bank = firstParam(params, "bank");
        Integer offsetParam = NumbersKt.toIntOrNull(firstParam(params, "offset"));
        int offset;
        // A missing, non-numeric or negative offset becomes 0.
        if (offsetParam == null || (offset = offsetParam) < 0) {
            offset = 0;
        }
        Integer limitParam = NumbersKt.toIntOrNull(firstParam(params, "limit"));
        // The limit is clamped to 1 to 200: "500" gives 200, "0" gives 1, and a missing or
        // non-numeric limit gives 50.
        int limit = limitParam != null ? StreamsKt.coerceIn(limitParam.intValue(), 1, 200) : 50;
        String query = firstParam(params, "q");
        SQLiteDatabase database = QuizBankStore.INSTANCE.openDatabase(context);
        QuizPage page;
        if (database == null) {
            page = new QuizPage(0, NoItems.INSTANCE);
        } else {
            String[] args = new String[3];
            args[0] = bank;
            // The trimmed query is bound twice. As args[1] an empty value makes the ?='' test
            // true, so all of the bank's questions match.
            args[1] = StringTextKt.trim(query).toString();
            // LIKE pattern with \ as the escape character
            args[2] = "%" + NumbersKt.replace(NumbersKt.replace(NumbersKt.replace(args[1], "\\", "\\\\"), "%", "\\%"), "_",
                    "\\_") + "%";
            try {
                int total;
                // A missing bank parameter binds "" as bank_id.
                try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM all_question WHERE bank_id=? AND (?='' OR prompt LIKE ? ESCAPE '\\')",
                        args)) {
                    total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                }
                ArrayList items = new ArrayList<>();
                // The three filter values are kept and the limit and offset are appended as the
                // fourth and fifth bind values.
                String[] pageArgs = Arrays.copyOf(args, 5);
                pageArgs[3] = String.valueOf(StreamsKt.coerceIn(limit, 1, 200));
                pageArgs[4] = String.valueOf(offset < 0 ? 0 : offset);
                try (Cursor cursor = database.rawQuery("SELECT uid,bank_id,prompt,options,answer_indices,explanation,subject,grade,difficulty,type,user_made FROM all_question WHERE bank_id=? AND (?='' OR prompt LIKE ? ESCAPE '\\') ORDER BY user_made DESC, sort_ms DESC, uid LIMIT ? OFFSET ?",
                        pageArgs)) {
                    while (cursor.moveToNext()) {
                        List options = QuizBankStore.parseList(cursor.getString(3));
                        String uid = cursor.getString(0);
                        String bankId = cursor.getString(1);
                        String prompt = cursor.getString(2);
                        ArrayList answers = new ArrayList<>();
                        // Answer indices that are not numbers are dropped, and the set removes
                        // duplicates.
                        for (String s : (Iterable<String>) QuizBankStore.parseList(cursor.getString(4))) {
                            Integer index = NumbersKt.toIntOrNull(s);
                            if (index != null) {
                                answers.add(index);
                            }
                        }
                        Set answerSet = CollectionUtils.toSet(answers);
                        String explanation = cursor.getString(5);
                        String subject = cursor.getString(6);
                        String grade = cursor.getString(7);
                        String difficulty = cursor.getString(8);
                        boolean multiple = Objects.equals(cursor.getString(9), "multiple");
                        // A user_made value of 0 marks a built-in question. The ORDER BY puts
                        // user-made questions first, newest sort_ms first.
                        boolean builtin = cursor.getInt(10) == 0;
                        items.add(new QuizEntry(uid, bankId, prompt, options, answerSet,
                                explanation == null ? "" : explanation, subject == null ? "" : subject,
                                grade == null ? "" : grade, difficulty == null ? "" : difficulty, multiple, builtin));
                    }
                }
                page = new QuizPage(total, items);
            } catch (Throwable e) {
                Log.w("AerialQuiz", "could not list questions", e);
                page = new QuizPage(0, NoItems.INSTANCE);
            }
        }
        JSONObject object = new JSONObject().put("bank", bank).put("offset", offset).put("total", page.total);
        JSONArray array = new JSONArray();
        for (Object item : (Iterable) page.items) {
            QuizEntry entry = (QuizEntry) item;
            array.put(new JSONObject().put("uid", entry.uid).put("bank", entry.bankId).put("prompt", entry.prompt)
                    .put("options", new JSONArray(entry.options)).put("answers", new JSONArray(CollectionUtils.sorted(entry.answers)))
                    .put("explanation", entry.explanation).put("subject", entry.subject).put("grade", entry.grade).put("difficulty", entry.difficulty)
                    .put("multiple", entry.multiple).put("builtin", entry.builtin));
        }
        return object.put("items", array);
    }

    // A question from the page's form fields; null without a bank.
    public static QuizDraft buildQuestion(LinkedHashMap map, String bank) {
        // Without a bank there is no draft. The add and update routes then report saved false.
        if (bank.length() == 0) {
            return null;
        }
        String prompt = (String) map.get("prompt");
        List options = parseStringList((String) map.get("options"));
        ArrayList answers = new ArrayList<>();
        // Answers arrive as a JSON array in a string. "[0,2,2,\"x\"]" gives {0, 2}, because "x"
        // does not parse and the duplicate collapses. Negative numbers are kept here.
        for (String s : (Iterable<String>) parseStringList((String) map.get("answers"))) {
            Integer index = NumbersKt.toIntOrNull(s);
            if (index != null) {
                answers.add(index);
            }
        }
        Set answerSet = CollectionUtils.toSet(answers);
        String explanation = (String) map.get("explanation");
        String subject = (String) map.get("subject");
        String grade = (String) map.get("grade");
        String difficulty = (String) map.get("difficulty");
        return new QuizDraft(bank, prompt == null ? "" : prompt, options, answerSet,
                explanation == null ? "" : explanation, subject == null ? "" : subject,
                grade == null ? "" : grade, difficulty == null ? "" : difficulty);
    }

    // the first value of a query parameter, or ""
    public static final String firstParam(HashMap map, String key) {
        // Reads the raw session parameter map, which holds lists of values.
        List values = (List) map.get(key);
        String value = values != null ? (String) CollectionUtils.firstOrNull(values) : null;
        return value == null ? "" : value;
    }

    // bodies declared larger than 200 MB are refused
    public static boolean isOversized(Session session) {
        String length = (String) session.getHeaders().get("content-length");
        Long parsed = length != null ? NumbersKt.toLongOrNull(length) : null;
        long declared = parsed != null ? parsed : 0L;
        // 209,715,200 bytes is 200 × 1024 × 1024. A missing or non-numeric header counts as 0 and
        // is never oversized.
        return declared > 209715200L;
    }

    public static final Integer intParam(LinkedHashMap map, String key) {
        String value = (String) map.get(key);
        if (value != null) {
            // Surrounding spaces are ignored, so " 12 " gives 12. A value that is "" or not a
            // number gives null, the same as a missing key.
            return NumbersKt.toIntOrNull(StringTextKt.trim(value).toString());
        }
        return null;
    }

    // easy, medium and hard counts from the given fields, else from the fallback, else 0
    public static final Map difficultyMap(LinkedHashMap map, Map fallback, String easyKey, String mediumKey, String hardKey) {
        Integer easy = intParam(map, easyKey);
        if (easy == null) easy = (Integer) fallback.get("easy");
        // For example, an easy field of "3", no medium field with a fallback medium of 5, and no
        // hard value anywhere gives {easy 3, medium 5, hard 0}.
        ValuePair easyPair = new ValuePair("easy", easy != null ? easy : 0);
        Integer medium = intParam(map, mediumKey);
        if (medium == null) medium = (Integer) fallback.get("medium");
        ValuePair mediumPair = new ValuePair("medium", medium != null ? medium : 0);
        Integer hard = intParam(map, hardKey);
        if (hard == null) hard = (Integer) fallback.get("hard");
        return MapUtils.mapOf(easyPair, mediumPair, new ValuePair("hard", hard != null ? hard : 0));
    }

    // Questions from JSON text: an array, or an object with an "items" array.
    // Null when the text cannot be parsed.
    public static List parseQuestionsJson(String text, String bank) {
        try {
            String trimmed = StringTextKt.trim(text).toString();
            JSONArray array;
            // After trimming, text starting with "[" is read as an array. Anything else must be an
            // object, and an object without "items" yields an empty list.
            if (trimmed.startsWith("[")) {
                array = new JSONArray(trimmed);
            } else {
                array = new JSONObject(trimmed).optJSONArray("items");
                if (array == null) {
                    array = new JSONArray();
                }
            }
            GrowingList drafts = Results.createListBuilder();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not objects, such as numbers or strings, are skipped without
                // counting as errors.
                if (item == null) continue;
                ArrayList indices = new ArrayList<>();
                JSONArray answerIndices = item.optJSONArray("answerIndices");
                if (answerIndices != null) {
                    int count = answerIndices.length();
                    for (int j = 0; j < count; j++) {
                        // optInt gives 0 for a value that is not a number, so ["a"] becomes index
                        // 0.
                        indices.add(Integer.valueOf(answerIndices.optInt(j)));
                    }
                }
                // answerIndex is read only when answerIndices is missing or empty.
                if (indices.isEmpty() && item.has("answerIndex")) {
                    indices.add(Integer.valueOf(item.optInt("answerIndex")));
                }
                String prompt = item.optString("prompt");
                JSONArray optionArray = item.optJSONArray("options");
                List options;
                if (optionArray != null) {
                    GrowingList optionList = Results.createListBuilder();
                    int count = optionArray.length();
                    for (int j = 0; j < count; j++) {
                        optionList.add(optionArray.optString(j));
                    }
                    options = Results.build(optionList);
                } else {
                    options = null;
                }
                if (options == null) {
                    options = NoItems.INSTANCE;
                }
                ArrayList valid = new ArrayList<>();
                // Negative indices are dropped here, and toSet removes duplicates. [-1, 2, 2]
                // becomes {2}.
                for (Object index : indices) {
                    if (((Number) index).intValue() >= 0) {
                        valid.add(index);
                    }
                }
                drafts.add(new QuizDraft(bank, prompt, options, CollectionUtils.toSet(valid), item.optString("explanation"),
                        item.optString("subject"), item.optString("grade"), item.optString("difficulty")));
            }
            return Results.build(drafts);
        } catch (Throwable e) {
            // Any parse failure, including empty text, returns null. The import route then answers
            // with saved false.
            return null;
        }
    }

    // a JSON array of strings; empty when it cannot be parsed
    public static List parseStringList(String text) {
        try {
            // A null text becomes "", which fails to parse and yields the empty list. optString
            // turns a non-string item such as 2 into "2".
            JSONArray array = new JSONArray(text == null ? "" : text);
            GrowingList items = Results.createListBuilder();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                items.add(array.optString(i));
            }
            return Results.build(items);
        } catch (Throwable e) {
            return NoItems.INSTANCE;
        }
    }

    public static final int intParamOr(LinkedHashMap map, String key, int fallback) {
        String value = (String) map.get(key);
        if (value != null) {
            // Trimmed before parsing. A missing key or a value that is not a number returns the
            // fallback.
            Integer parsed = NumbersKt.toIntOrNull(StringTextKt.trim(value).toString());
            if (parsed != null) {
                return parsed;
            }
        }
        return fallback;
    }

    // seven comma-separated numbers, one per weekday, or null
    public static final ArrayList weekParam(LinkedHashMap map, String key) {
        String value = (String) map.get(key);
        if (value != null) {
            ArrayList days = new ArrayList<>();
            // Parts that are not numbers are dropped before the count is checked. The list is
            // returned only when exactly seven numbers remain, otherwise null.
            for (String part : (Iterable<String>) StringTextKt.split(value, new char[]{','}, 6)) {
                Integer minutes = NumbersKt.toIntOrNull(StringTextKt.trim(part).toString());
                if (minutes != null) {
                    days.add(minutes);
                }
            }
            if (days.size() == 7) {
                return days;
            }
        }
        return null;
    }

    // the names SettingsUpdater and ProfileEditor call these helpers by
    public static final List parseWeekMinutes(LinkedHashMap map, String key) {
        // Delegates unchanged, so it has the same seven-number rule as weekParam.
        return weekParam(map, key);
    }

    public static final Integer optInteger(LinkedHashMap map, String key) {
        // Returns null when the value is missing or not a number. The three-argument intParam
        // below returns a fallback instead.
        return intParam(map, key);
    }

    public static final int intParam(LinkedHashMap map, String key, int fallback) {
        // Trims and parses like intParamOr and returns the fallback when there is no usable
        // number.
        return intParamOr(map, key, fallback);
    }

    public static final Map difficultyCounts(LinkedHashMap map, Map fallback, String easyKey, String mediumKey, String hardKey) {
        // Delegates unchanged to difficultyMap with the same fallback order.
        return difficultyMap(map, fallback, easyKey, mediumKey, hardKey);
    }

    // runs the action on a background dispatcher and waits for its result
    public static Object runSuspend(Supplier action) {
        // Blocks the calling request thread until the action finishes. The result is returned
        // untyped, and callers that unbox it as a Boolean fail if it is null.
        return Coroutines.blockOn(DispatcherContext.BACKGROUND, new LayoutRunner(action, null, 1));
    }
}
