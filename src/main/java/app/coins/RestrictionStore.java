/*
 * Holds the kids-mode restriction settings of the current profile as static state and mirrors each
 * change into the "restricted" SharedPreferences file, where per-profile values sit under keys of
 * the form id_name. init loads the global flags and the profile list, creates a first profile from
 * the single-profile keys when none is saved, and then loadProfile fills every per-profile value;
 * getPrefs, and with it most writing methods, throws until init has set the context. Setters
 * change the held value first and then write it. sync, canOpen, recordUse, remainingMs and
 * trackUsage read the rules, wallet and rolling usage to decide locks, earn or spend coins and
 * count screen time. Caps are compared as cap × 60 coins, and rate 1 spends one coin per second,
 * so at that rate a cap counts minutes.
 */
package app.coins;

import C.q0_2;

import app.engine.CoinEngine;
import app.license.LicenseManager;
import app.log.Log2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import Y2.x_2;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kids' mode restriction state, held in observable state and persisted per profile in SharedPreferences.
 * init() runs once; later calls are ignored.
 */
public final class RestrictionStore {
    /**
     * Set by the first init call, after which init returns at once; isSupported reports it.
     */
    public static boolean initialized;
    /**
     * Application context taken in init; getPrefs, the default profile name and addProfile throw
     * an UninitializedPropertyAccessException while it is null.
     */
    public static Context appContext;
    /**
     * Set once the first backward clock jump is logged in refreshMode and never cleared here, so
     * that message appears at most once per process.
     */
    public static boolean clockWarned;
    public static final q0_2 enabled;
    public static final q0_2 kind;
    public static final q0_2 profiles;
    public static final q0_2 currentProfileId;
    public static final q0_2 currentProfileName;
    public static final q0_2 allowedApps;
    /**
     * Plain sets replaced whole, never changed in place: allowedPackages and studyPackages come
     * from the current profile in loadProfile, while sourcePlayers is read once by init from the
     * global "source_players" key.
     */
    public static Set allowedPackages;
    public static Set sourcePlayers;
    public static final q0_2 blockOthers;
    public static final q0_2 rules;
    public static final q0_2 coinRules;
    public static final q0_2 wallet;
    public static final q0_2 studyApps;
    public static Set studyPackages;
    public static final q0_2 studyMode;
    public static final q0_2 quizScope;
    public static final q0_2 suspended;
    public static final q0_2 usage;
    /**
     * Local date text, in LocalDate.toString form yyyy-MM-dd, of the day the rolling usage belongs
     * to; empty until loaded. refreshMode compares it with today and doSaveUsage stores it
     * alongside the usage.
     */
    public static String usageDay;
    public static final q0_2 status;
    public static final q0_2 pendingNotice;
    public static final q0_2 pendingPrompt;

    static {
        // Starting values before init runs: the mode is off, lists and sets are empty, blockOthers
        // is true, and rules, wallet, usage and an all-null quiz scope take their defaults.
        Boolean no = Boolean.FALSE;
        enabled = C.b_2.s(no);
        kind = C.b_2.s(UserMode.Kids);
        EmptyList emptyList = EmptyList.INSTANCE;
        profiles = C.b_2.s(emptyList);
        currentProfileId = C.b_2.s("");
        currentProfileName = C.b_2.s("");
        allowedApps = C.b_2.s(emptyList);
        EmptySet emptySet = EmptySet.INSTANCE;
        allowedPackages = emptySet;
        sourcePlayers = emptySet;
        blockOthers = C.b_2.s(Boolean.TRUE);
        rules = C.b_2.s(new KidsRules());
        coinRules = C.b_2.s(new CoinRules(511));
        wallet = C.b_2.s(new CoinWallet());
        studyApps = C.b_2.s(emptyList);
        studyPackages = emptySet;
        studyMode = C.b_2.s(no);
        quizScope = C.b_2.s(new QuizScope(null, null, null, null, null, null, null));
        suspended = C.b_2.s(no);
        usage = C.b_2.s(new RollingUsage());
        usageDay = "";
        status = C.b_2.s(null);
        pendingNotice = C.b_2.s(null);
        pendingPrompt = C.b_2.s(null);
    }

    public static KidsRules getRules() {
        return (KidsRules) rules.getValue();
    }

    public static List getStudyApps() {
        return (List) studyApps.getValue();
    }

    public static boolean isStudyMode() {
        return (Boolean) studyMode.getValue();
    }

    public static boolean isSuspended() {
        return (Boolean) suspended.getValue();
    }

    public static RollingUsage getRollingUsage() {
        return (RollingUsage) usage.getValue();
    }

    public static CoinWallet getWallet() {
        return (CoinWallet) wallet.getValue();
    }

    /**
     * Must run before any method that touches preferences. It reads the global enabled, suspended
     * and kind flags, restores or creates the profile list, reads the global source players and
     * finally loads the current profile's values.
     */
    public static void init(Context context) {
        if (!initialized) {
            initialized = true;
            // Keeping the application context means the static field doesn't hold the caller's
            // context, such as an activity.
            Context applicationContext = context.getApplicationContext();
            appContext = applicationContext;
            // Mode 0 is Context.MODE_PRIVATE; getPrefs opens the same file name, so every read and
            // write here shares one file.
            SharedPreferences prefs = applicationContext.getSharedPreferences("restricted", 0);
            boolean on = prefs.getBoolean("enabled", false);
            enabled.setValue(on);
            // Only the held value is set; the flag is already in preferences.
            setSuspended(prefs.getBoolean("suspended", false));
            String kindKey = prefs.getString("kind", null);
            UserMode savedKind = RestrictionUtils.kindFromKey(kindKey);
            kind.setValue(savedKind);
            String profilesJson = prefs.getString("profiles", null);
            kotlin.Pair saved = null;
            // Expected shape, as saveProfiles writes it: an object with "current" and a "profiles"
            // array of id and name. Entries whose trimmed id is blank are skipped, and a blank
            // name falls back to the id.
            if (profilesJson != null && profilesJson.length() != 0) {
                Object result;
                try {
                    JSONObject object = new JSONObject(profilesJson);
                    ArrayList list = new ArrayList<>();
                    JSONArray array = object.optJSONArray("profiles");
                    if (array != null) {
                        int length = array.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject item = array.optJSONObject(index);
                            if (item != null) {
                                String id = kotlin.text.StringsKt.trim(item.optString("id")).toString();
                                if (id.length() != 0) {
                                    String name = kotlin.text.StringsKt.trim(item.optString("name")).toString();
                                    if (name.length() == 0) {
                                        name = id;
                                    }
                                    list.add(new KidsProfile(id, name));
                                }
                            }
                        }
                    }
                    // An empty list counts as no saved profiles, so the branch below creates one.
                    if (list.isEmpty()) {
                        result = null;
                    } else {
                        // A "current" id that matches no entry falls back to the first profile in
                        // the list.
                        String current = object.optString("current");
                        boolean found = false;
                        for (Object item : list) {
                            if (Intrinsics.areEqual(((KidsProfile) item).id, current)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            current = null;
                        }
                        String currentId = current == null ? ((KidsProfile) kotlin.collections.CollectionsKt.first(list)).id : current;
                        result = new kotlin.Pair(list, currentId);
                    }
                } catch (Throwable error) {
                    // A parse failure is handed to O2.c_2.u; any result that is an X2.j_2 leaves
                    // saved null, so unreadable JSON also leads to a fresh first profile and
                    // overwrites the stored list.
                    result = O2.c_2.u(error);
                }
                saved = (kotlin.Pair) (result instanceof X2.j_2 ? null : result);
            }
            Set emptySet = EmptySet.INSTANCE;
            if (saved != null) {
                profiles.setValue((List) saved.getFirst());
                currentProfileId.setValue((String) saved.getSecond());
            } else {
                // No saved profiles: create a first one and move the single-profile keys into it.
                String uuid = UUID.randomUUID().toString();
                // The id is the first 12 characters of v3.o_2.V applied to the random UUID text
                // with "-" and ""; addProfile builds ids the same way.
                String id = kotlin.text.StringsKt.take(v3.o_2.V(uuid, "-", ""), 12);
                Context context2 = appContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // The first profile's name comes from a string resource, the same one addProfile
                // uses for a blank name.
                String name = context2.getString(2131493091);
                profiles.setValue(kotlin.collections.CollectionsKt.listOf(new KidsProfile(id, name)));
                currentProfileId.setValue(id);
                SharedPreferences.Editor edit = prefs.edit();
                // Each single-profile value is copied under the new profile's key with the same
                // default loadProfile uses when a key is missing, e.g. start_minute 360,
                // break_minutes 5, coin_cap 30. coin_cap_v2 isn't copied, so loadProfile still
                // reads a copied cap of 0 as no cap.
                edit.putString(prefKey(id, "allowed"), prefs.getString("allowed", null));
                Set<String> packages = prefs.getStringSet("allowed_packages", null);
                edit.putStringSet(prefKey(id, "allowed_packages"), packages == null ? emptySet : packages);
                edit.putBoolean(prefKey(id, "block_others"), prefs.getBoolean("block_others", true));
                edit.putInt(prefKey(id, "weekday_minutes"), prefs.getInt("weekday_minutes", 0));
                edit.putInt(prefKey(id, "weekend_minutes"), prefs.getInt("weekend_minutes", 0));
                edit.putInt(prefKey(id, "start_minute"), prefs.getInt("start_minute", 360));
                edit.putInt(prefKey(id, "end_minute"), prefs.getInt("end_minute", 0));
                edit.putInt(prefKey(id, "break_every"), prefs.getInt("break_every", 0));
                edit.putInt(prefKey(id, "break_minutes"), prefs.getInt("break_minutes", 5));
                edit.putInt(prefKey(id, "coin_cap"), prefs.getInt("coin_cap", 30));
                edit.putFloat(prefKey(id, "coin_base_rate"), prefs.getFloat("coin_base_rate", 1.0f));
                edit.putFloat(prefKey(id, "coin_study_bonus"), prefs.getFloat("coin_study_bonus", 2.0f));
                edit.putString(prefKey(id, "coin_rates"), prefs.getString("coin_rates", null));
                edit.putString(prefKey(id, "coin_reward"), prefs.getString("coin_reward", null));
                edit.putString(prefKey(id, "coin_penalty"), prefs.getString("coin_penalty", null));
                edit.putString(prefKey(id, "coin_time_limit"), prefs.getString("coin_time_limit", null));
                edit.putString(prefKey(id, "coin_wallet"), prefs.getString("coin_wallet", null));
                edit.putString(prefKey(id, "usage_day"), prefs.getString("usage_day", null));
                edit.putLong(prefKey(id, "used_ms"), prefs.getLong("used_ms", 0L));
                edit.putLong(prefKey(id, "continuous_ms"), prefs.getLong("continuous_ms", 0L));
                edit.putLong(prefKey(id, "break_until"), prefs.getLong("break_until", 0L));
                edit.putLong(prefKey(id, "allow_until"), prefs.getLong("allow_until", 0L));
                // apply() updates the in-memory preferences at once, so loadProfile below already
                // sees the copied keys before they reach disk.
                edit.apply();
                // Writes the one-profile list and its id so the next init takes the saved branch.
                saveProfiles();
            }
            Set<String> players = prefs.getStringSet("source_players", null);
            sourcePlayers = players != null ? kotlin.collections.CollectionsKt.toSet((Iterable) players) : emptySet;
            // Runs last because it needs the profile list and current id set above.
            loadProfile(getProfileId());
            // Enabled but suspended: restrictions stay off until startMode runs.
            if (isEnabled() && isSuspended()) {
                Log2.log("kids: parent left the mode; not active until started again");
            }
        }
    }

    public static String profileKey(String name) {
        return prefKey(getProfileId(), name);
    }

    /**
     * Reads the day of time in the system zone: Saturday and Sunday use weekendMinutes, other days
     * weekdayMinutes. In kids mode the result is always 0.
     */
    public static int getDailyMinutes(long time) {
        if (isKidsMode()) {
            return 0;
        }
        KidsRules currentRules = getRules();
        LocalDate date = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
        if (date.getDayOfWeek() != DayOfWeek.SATURDAY && date.getDayOfWeek() != DayOfWeek.SUNDAY) {
            return currentRules.weekdayMinutes;
        }
        return currentRules.weekendMinutes;
    }

    /**
     * Returns the lock for time, or null when none applies or isActive is false. refreshMode runs
     * first so a new day's usage is reset before CoinEngine.evaluate sees it; time is counted only
     * outside kids mode. A non-null engine result wins.
     */
    public static CoinStatus sync(long time) {
        if (isActive()) {
            refreshMode(time);
            KidsRules currentRules = getRules();
            RollingUsage currentUsage = getRollingUsage();
            boolean countTime = !isKidsMode();
            ZoneId zone = ZoneId.systemDefault();
            CoinStatus result = CoinEngine.evaluate(currentRules, currentUsage, time, zone, countTime);
            if (result != null) {
                return result;
            }
            // Without an engine lock, kids mode still locks with CoinStatusNone when the wallet is
            // empty outside study mode, or when today's coin cap is reached.
            if (isKidsMode() && (isKidsMode() && !isStudyMode() && getWallet().balance <= 0L || isCapReached(time))) {
                return CoinStatusNone.INSTANCE;
            }
        }
        return null;
    }

    /**
     * A key passes when it is in the allowed list, or in the study list while study mode is on.
     */
    public static boolean isAllowed(String key) {
        return getAllowedApps().contains(key) || isStudyMode() && getStudyApps().contains(key);
    }

    /**
     * E.g. profile "ab12" and name "used_ms" give "ab12_used_ms".
     */
    public static String prefKey(String profileId, String name) {
        return "" + profileId + "_" + name;
    }

    /**
     * Opens the same "restricted" file on every call; throws while init hasn't set appContext.
     */
    public static SharedPreferences getPrefs() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        return context.getSharedPreferences("restricted", 0);
    }

    /**
     * Reads a per-profile list written by setRules or setCoinRules. Pieces from v3.h_2.p0 with ','
     * are trimmed and kept only if they parse as integers; the list is returned only when exactly
     * seven numbers remain, so a missing key or any other count yields an empty list.
     */
    public static List readWeekdays(SharedPreferences prefs, String profileId, String name) {
        String value = prefs.getString(prefKey(profileId, name), null);
        if (value != null) {
            Iterable parts = v3.h_2.p0(value, new char[]{','}, 6);
            ArrayList days = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                Integer number = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim(part).toString());
                if (number != null) {
                    days.add(number);
                }
            }
            if (days.size() == 7) {
                return days;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Replaces the current profile's wallet with a new CoinWallet, then recomputes the held status
     * at the current time.
     */
    public static void resetDemoWallet() {
        saveWallet(new CoinWallet());
        setStatus(sync(System.currentTimeMillis()));
    }

    /**
     * Starts a new usage day when no day is stored or the local date of time is later than
     * usageDay. The dates compare as yyyy-MM-dd text, which orders like the calendar for
     * four-digit years. An earlier date leaves both the day and the usage as they are.
     */
    public static void refreshMode(long time) {
        String day = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        if (day.equals(usageDay)) {
            return;
        }
        String stored = usageDay;
        if (stored.length() == 0 || day.compareTo(stored) > 0) {
            // usageDay is set before doSaveUsage so the new day is written together with the new
            // usage.
            usageDay = day;
            doSaveUsage(new RollingUsage());
            return;
        }
        // The clock went back: keep today's counted time instead of starting a new day.
        if (!clockWarned) {
            Y2.m_2 lines = Log2.lines;
            Log2.log("kids: clock at " + day + ", before " + usageDay + "; the day's time is kept");
        }
        clockWarned = true;
    }

    /**
     * Writes the JSON that init parses, e.g.
     * {"current":"ab12","profiles":[{"id":"ab12","name":"Kid"}]}, and also stores the current id
     * under "current_profile".
     */
    public static void saveProfiles() {
        try {
            SharedPreferences prefs = getPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            Iterable list = getProfiles();
            String currentId = getProfileId();
            JSONObject jSONObject = new JSONObject().put("current", currentId);
            JSONArray jSONArray = new JSONArray();
            for (KidsProfile profile : (Iterable<KidsProfile>) list) {
                jSONArray.put(new JSONObject().put("id", profile.id).put("name", profile.name));
            }
            String json = jSONObject.put("profiles", jSONArray).toString();
            edit.putString("profiles", json);
            edit.putString("current_profile", getProfileId());
            edit.apply();
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; rethrow lets it, or any other
            // throwable, leave unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes under the current profile id, so switchProfile calls it before the id changes.
     * Clearing the held status drops a lock computed for the previous mode.
     */
    public static void setStudyMode(boolean on) {
        studyMode.setValue(on);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(prefKey(getProfileId(), "study_mode"), on);
        edit.apply();
        setStatus(null);
    }

    /**
     * Stores the usage with usageDay under the current profile's keys; allow_until is not written
     * here.
     */
    public static void doSaveUsage(RollingUsage rollingUsage) {
        usage.setValue(rollingUsage);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(profileKey("usage_day"), usageDay);
        edit.putLong(profileKey("used_ms"), rollingUsage.usedMs);
        edit.putLong(profileKey("continuous_ms"), rollingUsage.continuousMs);
        edit.putLong(profileKey("break_until"), rollingUsage.breakUntil);
        edit.apply();
    }

    /**
     * The wallet is stored as CoinEngine.walletToJson text; callers that need a new status compute
     * it themselves.
     */
    public static void saveWallet(CoinWallet coinWallet) {
        wallet.setValue(coinWallet);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(profileKey("coin_wallet"), CoinEngine.walletToJson(coinWallet));
        edit.apply();
    }

    public static void setStatus(CoinStatus coinStatus) {
        status.setValue(coinStatus);
    }

    public static void setSuspended(boolean on) {
        suspended.setValue(on);
    }

    /**
     * Only the global suspended flag changes, enabled stays as it is. commit() writes
     * synchronously, so the flag is on disk before the method returns.
     */
    public static void startMode() {
        setSuspended(false);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean("suspended", false);
        edit.commit();
        Log2.log("kids: parent started the mode");
    }

    /**
     * When a break is still running, the usage keeps its used time but loses its continuous time
     * and break end, so the break isn't carried into the next start. The flag is committed
     * synchronously.
     */
    public static void leaveMode() {
        setSuspended(true);
        if (getRollingUsage().breakUntil > System.currentTimeMillis()) {
            doSaveUsage(RollingUsage.copy$default(getRollingUsage(), 0L, 0L, 0L, 1));
        }
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean("suspended", true);
        edit.commit();
        Log2.log("kids: parent left the mode; kept until started again");
    }

    /**
     * Adds minutes × 60 coins to today's wallet as a TopUp entry, e.g. 5 minutes give 300 coins,
     * five minutes at rate 1. Zero does nothing; a negative count is passed on as a negative
     * amount. The status is recomputed after.
     */
    public static void topUp(int minutes) {
        if (minutes == 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        saveWallet(getWallet().withEntry(RestrictionUtils.dayKey(currentTimeMillis), minutes * 60L, CoinReason.TopUp, "", currentTimeMillis));
        setStatus(sync(currentTimeMillis));
    }

    /**
     * Turning off passes no licence check. The suspended false that setEnabled wrote with apply is
     * committed again synchronously, and study mode ends as well.
     */
    public static void turnOff() {
        setEnabled(false);
        setSuspended(false);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean("suspended", false);
        edit.commit();
        if (isStudyMode()) {
            setStudyMode(false);
        }
    }

    /**
     * Creates a profile and adds it to the list without switching to it. A blank name takes the
     * default string resource, the name is cut to 24 characters, and the id is built as in init.
     */
    public static KidsProfile addProfile(String name) {
        String trimmed = kotlin.text.StringsKt.trim(name).toString();
        if (trimmed.length() == 0) {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            trimmed = context.getString(2131493091);
        }
        String profileName = kotlin.text.StringsKt.take(trimmed, 24);
        String uuid = UUID.randomUUID().toString();
        String id = kotlin.text.StringsKt.take(v3.o_2.V(uuid, "-", ""), 12);
        KidsProfile profile = new KidsProfile(id, profileName);
        // Per-difficulty defaults: reward 1, 2, 3, no penalty, time limits 60, 60, 90; loadProfile
        // falls back to the same maps when a stored map is empty.
        Map reward = MapsKt.mapOf(new kotlin.Pair("easy", 1), new kotlin.Pair("medium", 2), new kotlin.Pair("hard", 3));
        Map penalty = MapsKt.mapOf(new kotlin.Pair("easy", 0), new kotlin.Pair("medium", 0), new kotlin.Pair("hard", 0));
        Map timeLimit = MapsKt.mapOf(new kotlin.Pair("easy", 60), new kotlin.Pair("medium", 60), new kotlin.Pair("hard", 90));
        SharedPreferences.Editor edit = getPrefs().edit();
        // Every per-profile key gets a value, so loadProfile finds no missing entries; coin_cap_v2
        // true means the cap of 30, or a later 0, is read back as written.
        edit.putString(prefKey(id, "allowed"), "");
        EmptySet emptySet = EmptySet.INSTANCE;
        edit.putStringSet(prefKey(id, "allowed_packages"), emptySet);
        edit.putString(prefKey(id, "study_apps"), "");
        edit.putStringSet(prefKey(id, "study_packages"), emptySet);
        edit.putBoolean(prefKey(id, "study_mode"), false);
        edit.putString(prefKey(id, "quiz_bank"), "");
        edit.putString(prefKey(id, "quiz_subject"), "");
        edit.putString(prefKey(id, "quiz_grade"), "");
        edit.putInt(prefKey(id, "quiz_scope_grade"), 0);
        edit.putInt(prefKey(id, "quiz_scope_semester"), 0);
        edit.putString(prefKey(id, "quiz_scope_textbook"), "");
        edit.putString(prefKey(id, "quiz_scope_type"), "");
        edit.putBoolean(prefKey(id, "block_others"), true);
        edit.putInt(prefKey(id, "weekday_minutes"), 0);
        edit.putInt(prefKey(id, "weekend_minutes"), 0);
        edit.putInt(prefKey(id, "start_minute"), 360);
        edit.putInt(prefKey(id, "end_minute"), 0);
        EmptyList emptyList = EmptyList.INSTANCE;
        edit.putString(prefKey(id, "day_starts"), Y2.p.A0(emptyList, ",", null, null, null, 62));
        edit.putString(prefKey(id, "day_ends"), Y2.p.A0(emptyList, ",", null, null, null, 62));
        edit.putInt(prefKey(id, "break_every"), 0);
        edit.putInt(prefKey(id, "break_minutes"), 5);
        edit.putInt(prefKey(id, "coin_cap"), 30);
        edit.putString(prefKey(id, "coin_caps"), Y2.p.A0(emptyList, ",", null, null, null, 62));
        edit.putBoolean(prefKey(id, "coin_cap_v2"), true);
        edit.putFloat(prefKey(id, "coin_base_rate"), 1.0f);
        edit.putFloat(prefKey(id, "coin_study_bonus"), 2.0f);
        edit.putString(prefKey(id, "coin_rates"), CoinEngine.ratesToJson(x_2.i));
        edit.putString(prefKey(id, "coin_reward"), CoinEngine.intMapToJson(reward));
        edit.putString(prefKey(id, "coin_penalty"), CoinEngine.intMapToJson(penalty));
        edit.putString(prefKey(id, "coin_time_limit"), CoinEngine.intMapToJson(timeLimit));
        edit.putString(prefKey(id, "coin_wallet"), CoinEngine.walletToJson(new CoinWallet()));
        edit.putString(prefKey(id, "usage_day"), "");
        edit.putLong(prefKey(id, "used_ms"), 0L);
        edit.putLong(prefKey(id, "continuous_ms"), 0L);
        edit.putLong(prefKey(id, "break_until"), 0L);
        edit.putLong(prefKey(id, "allow_until"), 0L);
        edit.apply();
        // The profile list becomes Y2.p.H0 of the old list and the new profile, and is persisted
        // with the current id unchanged.
        ArrayList list = Y2.p.H0(getProfiles(), profile);
        profiles.setValue(list);
        saveProfiles();
        return profile;
    }

    /**
     * Makes str the current profile and reloads every per-profile value into held state. The
     * current id is not written here; switchProfile saves it afterwards through saveProfiles.
     */
    public static void loadProfile(String str) {
        SharedPreferences prefs = getPrefs();
        currentProfileId.setValue(str);
        Object obj;
        Iterator it = getProfiles().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((KidsProfile) obj).id, str)) {
                break;
            }
        }
        KidsProfile kidsProfile = (KidsProfile) obj;
        String name;
        // An id that isn't in the list shows the id itself as the name.
        if (kidsProfile == null || (name = kidsProfile.name) == null) {
            name = str;
        }
        currentProfileName.setValue(name);
        EmptyList emptyList = EmptyList.INSTANCE;
        String allowed = prefs.getString(prefKey(str, "allowed"), null);
        List allowedList;
        // setAllowedApps stores one key per line; pieces of zero length are dropped, and with no
        // allowed apps isActive stays false.
        if (allowed != null) {
            Iterable parts = v3.h_2.p0(allowed, new char[]{'\n'}, 6);
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            allowedList = list;
        } else {
            allowedList = emptyList;
        }
        allowedApps.setValue(allowedList);
        Set<String> packages = prefs.getStringSet(prefKey(str, "allowed_packages"), null);
        Set emptySet = EmptySet.INSTANCE;
        allowedPackages = packages != null ? kotlin.collections.CollectionsKt.toSet((Iterable) packages) : emptySet;
        String study = prefs.getString(prefKey(str, "study_apps"), null);
        List studyList;
        if (study != null) {
            Iterable parts = v3.h_2.p0(study, new char[]{'\n'}, 6);
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            studyList = list;
        } else {
            studyList = emptyList;
        }
        studyApps.setValue(studyList);
        Set<String> studySet = prefs.getStringSet(prefKey(str, "study_packages"), null);
        studyPackages = studySet != null ? kotlin.collections.CollectionsKt.toSet((Iterable) studySet) : emptySet;
        // Study mode comes back only when study apps exist, the same rule setStudyApps keeps when
        // its list is cleared.
        boolean studying = prefs.getBoolean(prefKey(str, "study_mode"), false) && !getStudyApps().isEmpty();
        studyMode.setValue(studying);
        // Empty strings and numbers of 0 or below in the quiz scope become null, meaning unset.
        String string = prefs.getString(prefKey(str, "quiz_bank"), null);
        if (string == null || string.length() <= 0) {
            string = null;
        }
        String string2 = prefs.getString(prefKey(str, "quiz_subject"), null);
        if (string2 == null || string2.length() <= 0) {
            string2 = null;
        }
        String string3 = prefs.getString(prefKey(str, "quiz_grade"), null);
        if (string3 == null || string3.length() <= 0) {
            string3 = null;
        }
        int i = prefs.getInt(prefKey(str, "quiz_scope_grade"), 0);
        Integer num = i > 0 ? Integer.valueOf(i) : null;
        int i2 = prefs.getInt(prefKey(str, "quiz_scope_semester"), 0);
        Integer num2 = i2 > 0 ? Integer.valueOf(i2) : null;
        String string4 = prefs.getString(prefKey(str, "quiz_scope_textbook"), null);
        if (string4 == null || string4.length() <= 0) {
            string4 = null;
        }
        String string5 = prefs.getString(prefKey(str, "quiz_scope_type"), null);
        if (string5 == null || string5.length() <= 0) {
            string5 = null;
        }
        quizScope.setValue(new QuizScope(string, string2, string3, num, num2, string4, string5));
        boolean block = prefs.getBoolean(prefKey(str, "block_others"), true);
        blockOthers.setValue(block);
        KidsRules kidsRules = new KidsRules(prefs.getInt(prefKey(str, "weekday_minutes"), 0), prefs.getInt(prefKey(str, "weekend_minutes"), 0),
                prefs.getInt(prefKey(str, "start_minute"), 360), prefs.getInt(prefKey(str, "end_minute"), 0),
                readWeekdays(prefs, str, "day_starts"), readWeekdays(prefs, str, "day_ends"),
                prefs.getInt(prefKey(str, "break_every"), 0), prefs.getInt(prefKey(str, "break_minutes"), 5));
        // Stored rules that fail isValid are replaced by defaults as a whole, not field by field.
        rules.setValue(kidsRules.isValid() ? kidsRules : new KidsRules());
        // Before coin_cap_v2 a cap of 0 meant "no cap"; it is read as -1.
        boolean capV2 = prefs.getBoolean(prefKey(str, "coin_cap_v2"), false);
        int storedCap = prefs.getInt(prefKey(str, "coin_cap"), 30);
        int cap = !capV2 && storedCap == 0 ? -1 : storedCap;
        // Per-day caps take the same mapping: without the v2 flag "30,0,30,30,30,30,0" becomes 30,
        // -1, 30, 30, 30, 30, -1.
        Iterable dayCaps = readWeekdays(prefs, str, "coin_caps");
        ArrayList caps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dayCaps, 10));
        for (Number number : (Iterable<Number>) dayCaps) {
            int intValue = number.intValue();
            if (!capV2 && intValue == 0) {
                intValue = -1;
            }
            caps.add(Integer.valueOf(intValue));
        }
        float f = prefs.getFloat(prefKey(str, "coin_base_rate"), 1.0f);
        float f2 = prefs.getFloat(prefKey(str, "coin_study_bonus"), 2.0f);
        String ratesJson = prefs.getString(prefKey(str, "coin_rates"), null);
        Map rates = x_2.i;
        // Rates are read from a JSON object of key to number, an entry that isn't a number
        // counting as 1.0. Any parse failure keeps x_2.i for the whole map.
        if (ratesJson != null && ratesJson.length() != 0) {
            Object parsed;
            try {
                JSONObject jSONObject = new JSONObject(ratesJson);
                Z2.g_2 builder = new Z2.g_2();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    builder.put(next, (float) jSONObject.optDouble(next, 1.0));
                }
                parsed = builder.b();
            } catch (Throwable error) {
                parsed = O2.c_2.u(error);
            }
            if (!(parsed instanceof X2.j_2)) {
                rates = (Map) parsed;
            }
        }
        // An empty parsed map falls back to the defaults addProfile writes.
        Map reward = CoinEngine.parseIntMap(prefs.getString(prefKey(str, "coin_reward"), null));
        if (reward.isEmpty()) {
            reward = MapsKt.mapOf(new kotlin.Pair("easy", 1), new kotlin.Pair("medium", 2), new kotlin.Pair("hard", 3));
            MapsKt.mapOf(new kotlin.Pair("easy", 0), new kotlin.Pair("medium", 0), new kotlin.Pair("hard", 0));
            MapsKt.mapOf(new kotlin.Pair("easy", 60), new kotlin.Pair("medium", 60), new kotlin.Pair("hard", 90));
        }
        Map penalty = CoinEngine.parseIntMap(prefs.getString(prefKey(str, "coin_penalty"), null));
        if (penalty.isEmpty()) {
            MapsKt.mapOf(new kotlin.Pair("easy", 1), new kotlin.Pair("medium", 2), new kotlin.Pair("hard", 3));
            penalty = MapsKt.mapOf(new kotlin.Pair("easy", 0), new kotlin.Pair("medium", 0), new kotlin.Pair("hard", 0));
            MapsKt.mapOf(new kotlin.Pair("easy", 60), new kotlin.Pair("medium", 60), new kotlin.Pair("hard", 90));
        }
        Map timeLimit = CoinEngine.parseIntMap(prefs.getString(prefKey(str, "coin_time_limit"), null));
        if (timeLimit.isEmpty()) {
            MapsKt.mapOf(new kotlin.Pair("easy", 1), new kotlin.Pair("medium", 2), new kotlin.Pair("hard", 3));
            MapsKt.mapOf(new kotlin.Pair("easy", 0), new kotlin.Pair("medium", 0), new kotlin.Pair("hard", 0));
            timeLimit = MapsKt.mapOf(new kotlin.Pair("easy", 60), new kotlin.Pair("medium", 60), new kotlin.Pair("hard", 90));
        }
        CoinRules loaded = new CoinRules(true, cap, caps, f, f2, rates, reward, penalty, timeLimit);
        // Coin rules that fail isValid are replaced as a whole by CoinRules(510).
        if (!loaded.isValid()) {
            loaded = null;
        }
        coinRules.setValue(loaded == null ? new CoinRules(510) : loaded);
        wallet.setValue(CoinEngine.walletFromJson(prefs.getString(prefKey(str, "coin_wallet"), null)));
        // usageDay must be loaded before refreshMode below compares it with today; an empty stored
        // day makes refreshMode start new usage for today.
        String day = prefs.getString(prefKey(str, "usage_day"), "");
        usageDay = day != null ? day : "";
        usage.setValue(new RollingUsage(prefs.getLong(prefKey(str, "used_ms"), 0L), prefs.getLong(prefKey(str, "continuous_ms"), 0L),
                prefs.getLong(prefKey(str, "break_until"), 0L)));
        // A profile whose saved usage is from an earlier day starts today with new usage here.
        refreshMode(System.currentTimeMillis());
    }

    public static void setAllowedApps(List keys) {
        allowedApps.setValue(keys);
        SharedPreferences.Editor edit = getPrefs().edit();
        // Joined by Y2.p.A0 with "\n", the separator loadProfile reads.
        edit.putString(profileKey("allowed"), Y2.p.A0(keys, "\n", null, null, null, 62));
        edit.apply();
    }

    public static void setBlockOthers(boolean on) {
        blockOthers.setValue(on);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(profileKey("block_others"), on);
        edit.apply();
    }

    /**
     * Writes coin_cap_v2 true, so a cap of 0 saved here is read back as zero, not as no cap. The
     * status is recomputed because caps and rates decide locks.
     */
    public static void setCoinRules(CoinRules rules2) {
        coinRules.setValue(rules2);
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(profileKey("coin_cap"), rules2.cap);
        editor.putString(profileKey("coin_caps"), Y2.p.A0(rules2.caps, ",", null, null, null, 62));
        editor.putBoolean(profileKey("coin_cap_v2"), true);
        editor.putFloat(profileKey("coin_base_rate"), rules2.baseRate);
        editor.putFloat(profileKey("coin_study_bonus"), rules2.studyBonus);
        editor.putString(profileKey("coin_rates"), CoinEngine.ratesToJson(rules2.rates));
        editor.putString(profileKey("coin_reward"), CoinEngine.intMapToJson(rules2.reward));
        editor.putString(profileKey("coin_penalty"), CoinEngine.intMapToJson(rules2.penalty));
        editor.putString(profileKey("coin_time_limit"), CoinEngine.intMapToJson(rules2.timeLimit));
        editor.apply();
        setStatus(sync(System.currentTimeMillis()));
    }

    public static void setEnabled(boolean on) {
        // Turning on is silently refused when LicenseManager.canEnable is false.
        if (on && !LicenseManager.canEnable()) {
            return;
        }
        enabled.setValue(on);
        // Enabling also sets suspended, so the mode stays inactive until startMode; disabling
        // clears it.
        setSuspended(on);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean("enabled", on);
        edit.putBoolean("suspended", isSuspended());
        edit.apply();
    }

    /**
     * The kind is global, not stored per profile.
     */
    public static void setKind(UserMode mode) {
        kind.setValue(mode);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("kind", mode.key);
        edit.apply();
    }

    /**
     * Returns true for the current id without reloading and false for an unknown id. For a known
     * id, study mode ends under the old profile first, then the new profile loads, the current id
     * is saved and the status cleared.
     */
    public static boolean switchProfile(String id) {
        if (id.equals(getProfileId())) {
            return true;
        }
        List list = getProfiles();
        for (Object item : list) {
            if (Intrinsics.areEqual(((KidsProfile) item).id, id)) {
                if (isStudyMode()) {
                    setStudyMode(false);
                }
                loadProfile(id);
                saveProfiles();
                setStatus(null);
                return true;
            }
        }
        return false;
    }

    /**
     * Stored without validation; loadProfile swaps in default rules on the next load if these fail
     * isValid.
     */
    public static void setRules(KidsRules kidsRules) {
        rules.setValue(kidsRules);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt(profileKey("weekday_minutes"), kidsRules.weekdayMinutes);
        edit.putInt(profileKey("weekend_minutes"), kidsRules.weekendMinutes);
        edit.putInt(profileKey("start_minute"), kidsRules.startMinute);
        edit.putInt(profileKey("end_minute"), kidsRules.endMinute);
        edit.putString(profileKey("day_starts"), Y2.p.A0(kidsRules.dayStarts, ",", null, null, null, 62));
        edit.putString(profileKey("day_ends"), Y2.p.A0(kidsRules.dayEnds, ",", null, null, null, 62));
        edit.putInt(profileKey("break_every"), kidsRules.breakEvery);
        edit.putInt(profileKey("break_minutes"), kidsRules.breakMinutes);
        edit.apply();
    }

    public static void setStudyApps(List keys) {
        studyApps.setValue(keys);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(prefKey(getProfileId(), "study_apps"), Y2.p.A0(keys, "\n", null, null, null, 62));
        edit.apply();
        // An empty list also ends study mode, since loadProfile wouldn't restore it without study
        // apps.
        if (keys.isEmpty() && isStudyMode()) {
            setStudyMode(false);
        }
    }

    /**
     * Outside kids mode, in study mode, or for an app with rate 0 or below, opening is always
     * allowed. A paying app needs a positive balance and, when today's cap is 0 or more, spending
     * below cap × 60; e.g. cap 30 allows opening until 1800 coins are spent today.
     */
    public static boolean canOpen(String app) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isKidsMode() && !isStudyMode()) {
            CoinRules currentRules = getCoinRules();
            CoinWallet currentWallet = getWallet();
            String day = RestrictionUtils.dayKey(currentTimeMillis);
            if (!(currentRules.rateFor(app) <= 0.0f)) {
                if (currentWallet.balance > 0L) {
                    int cap = currentRules.capFor(day);
                    if (cap < 0 || currentWallet.spentOn(day) < cap * 60L) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A cap below 0 is never reached, a cap of 0 is reached at once regardless of spending, and
     * any other cap when today's spending is at least cap × 60.
     */
    public static boolean isCapReached(long time) {
        if (isKidsMode() && !isStudyMode()) {
            String day = RestrictionUtils.dayKey(time);
            int cap = getCoinRules().capFor(day);
            if (cap >= 0 && (cap == 0 || getWallet().spentOn(day) >= cap * 60L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns elapsedMs of use of app into wallet entries, in kids mode only and for positive time
     * only. Coins are elapsed seconds times the rate, rounded to a whole number.
     */
    public static void recordUse(long elapsedMs, long now, String app) {
        if (isKidsMode() && elapsedMs > 0L) {
            String day = RestrictionUtils.dayKey(now);
            CoinRules currentRules = getCoinRules();
            CoinWallet currentWallet = getWallet();
            boolean studying = isStudyMode();
            float rate = currentRules.rateFor(app);
            String appKey = app != null ? app : "";
            SpendResult result;
            if (elapsedMs <= 0L) {
                result = new SpendResult(currentWallet, false);
            } else if (studying) {
                // In study mode only free or earning apps add coins, with the study bonus.
                if (rate > 0.0f) {
                    result = new SpendResult(currentWallet, false);
                } else {
                    // E.g. rate -1 and bonus 2 over 30000 ms give round(30000 × 3 / 1000) = 90
                    // coins.
                    float earnRate = (rate < 0.0f ? -rate : 0.0f) + currentRules.studyBonus;
                    if (earnRate <= 0.0f) {
                        result = new SpendResult(currentWallet, false);
                    } else {
                        long coins = kotlin.math.MathKt.roundToLong(elapsedMs * earnRate / 1000.0);
                        if (coins == 0L) {
                            result = new SpendResult(currentWallet, false);
                        } else {
                            result = new SpendResult(currentWallet.withEntry(day, coins, CoinReason.Study, appKey, now), false);
                        }
                    }
                }
            } else if (rate == 0.0f) {
                // Outside study mode a rate of 0 neither earns nor spends.
                result = new SpendResult(currentWallet, false);
            } else {
                long coins = kotlin.math.MathKt.roundToLong(elapsedMs * rate / 1000.0);
                if (coins == 0L) {
                    result = new SpendResult(currentWallet, false);
                } else if (rate < 0.0f) {
                    // A negative rate earns: coins is negative, so -coins is added; e.g. rate -0.5
                    // over 10000 ms gives coins -5 and adds 5.
                    result = new SpendResult(currentWallet.withEntry(day, -coins, CoinReason.Study, appKey, now), false);
                } else {
                    // Spending is held to today's cap left and the balance; e.g. rate 1 over 10000
                    // ms asks 10 coins, and with cap 30, 1795 spent and balance 50, left is 5, so
                    // 5 are spent and the result is marked exhausted.
                    int cap = currentRules.capFor(day);
                    long left = cap < 0 ? Long.MAX_VALUE : cap * 60L - currentWallet.spentOn(day);
                    if (left <= 0L) {
                        result = new SpendResult(currentWallet, true);
                    } else {
                        long balance = currentWallet.balance;
                        if (balance <= 0L) {
                            result = new SpendResult(currentWallet, true);
                        } else {
                            long spent = Math.min(coins, Math.min(balance, left));
                            CoinWallet updated = currentWallet.withEntry(day, -spent, CoinReason.Spend, appKey, now);
                            // Exhausted when less than asked was spent, the balance is now 0 or
                            // below, or today's cap is now met.
                            boolean exhausted = spent < coins || updated.balance <= 0L || cap >= 0 && updated.spentOn(day) >= cap * 60L;
                            result = new SpendResult(updated, exhausted);
                        }
                    }
                }
            }
            CoinWallet before = getWallet();
            CoinWallet after = result.wallet;
            // Compared by reference: branches with nothing to record reuse the same wallet object,
            // so no write happens for them.
            if (after != before) {
                saveWallet(after);
            }
        }
    }

    /**
     * Milliseconds the app may still run, from balance and today's cap left at its rate; e.g.
     * balance 120 at rate 2 gives 60000. Returns null when no coin limit applies: outside kids
     * mode, in study mode, or at rate 0 or below. Results below 0 become 0.
     */
    public static Long remainingMs(String app, long time) {
        if (isKidsMode() && !isStudyMode()) {
            CoinRules currentRules = getCoinRules();
            CoinWallet currentWallet = getWallet();
            String day = RestrictionUtils.dayKey(time);
            float rate = currentRules.rateFor(app);
            if (!(rate <= 0.0f)) {
                double perSecond = rate;
                long byBalance = (long) (currentWallet.balance * 1000.0 / perSecond);
                int cap = currentRules.capFor(day);
                if (cap < 0) {
                    return byBalance < 0L ? 0L : byBalance;
                }
                long min = Math.min(byBalance, (long) ((cap * 60L - currentWallet.spentOn(day)) * 1000.0 / perSecond));
                return min >= 0L ? min : 0L;
            }
        }
        return null;
    }

    /**
     * Adds deltaMs of screen time to the rolling usage and applies forced breaks; refreshMode runs
     * first so the time counts toward today. E.g. breakEvery 20, breakMinutes 5: once continuous
     * time reaches 1200000 ms, it resets and breakUntil becomes now + 300000.
     */
    public static void trackUsage(long deltaMs, long idleMs, long now) {
        refreshMode(now);
        KidsRules currentRules = getRules();
        RollingUsage current = getRollingUsage();
        int breakMinutes = currentRules.breakMinutes;
        // Used and continuous time grow by deltaMs; the break end is kept.
        RollingUsage counted = deltaMs > 0L ? RollingUsage.copy$default(current, current.usedMs + deltaMs, current.continuousMs + deltaMs, 0L, 4) : current;
        // With breakMinutes 0, breakMs is 0, so any idleMs of 0 or more resets continuous time
        // below.
        long breakMs = breakMinutes * 60000L;
        // A pause as long as a break resets the continuous time.
        RollingUsage next = idleMs >= breakMs ? RollingUsage.copy$default(counted, 0L, 0L, 0L, 5) : counted;
        int breakEvery = currentRules.breakEvery;
        if (breakEvery > 0 && next.continuousMs >= breakEvery * 60000L) {
            // Keeps the used time, clears the continuous time and sets the break end.
            next = RollingUsage.copy$default(next, 0L, 0L, breakMs + now, 1);
        }
        // Saved only on a change, judged by RollingUsage equality.
        if (!next.equals(getRollingUsage())) {
            doSaveUsage(next);
        }
    }

    /**
     * Enabled, started, and at least one allowed app; sync and isOutOfTime rely on it.
     */
    public static boolean isActive() {
        return isEnabled() && !isSuspended() && !getAllowedApps().isEmpty();
    }

    public static List getAllowedApps() {
        return (List) allowedApps.getValue();
    }

    public static boolean isBlockOthers() {
        return (Boolean) blockOthers.getValue();
    }

    public static boolean isKidsMode() {
        // Suspension isn't checked here, so a suspended mode still counts as kids mode.
        return isEnabled() && getKind() == UserMode.Kids;
    }

    public static CoinRules getCoinRules() {
        return (CoinRules) coinRules.getValue();
    }

    public static String getProfileId() {
        return (String) currentProfileId.getValue();
    }

    public static boolean isEnabled() {
        return (Boolean) enabled.getValue();
    }

    public static UserMode getKind() {
        return (UserMode) kind.getValue();
    }

    public static CoinStatus getStatus() {
        return (CoinStatus) status.getValue();
    }

    public static String getProfileName() {
        return (String) currentProfileName.getValue();
    }

    public static List getProfiles() {
        return (List) profiles.getValue();
    }

    // ---- The names other files call this store by.

    // Read by callers only to make sure the store is set up (its Kotlin object's instance).
    public static boolean flag;
    public static boolean ready;
    public static boolean active;
    public static final q0_2 profilesState = profiles;
    public static final q0_2 profileNameState = currentProfileName;
    public static final q0_2 quizScopeState = quizScope;
    public static final q0_2 scope = quizScope;

    public static q0_2 getScopeState() {
        return quizScope;
    }

    // The kids limit is in force: on, started, and some apps allowed.
    public static boolean isLimitActive() {
        return isActive();
    }

    public static boolean isRestricted() {
        return isActive();
    }

    public static boolean isSupported() {
        return initialized;
    }

    public static List getAllowed() {
        return getAllowedApps();
    }

    public static List getAllowList() {
        return getAllowedApps();
    }

    public static List allowedApps() {
        return getAllowedApps();
    }

    public static boolean getBlockList() {
        return isBlockOthers();
    }

    // The apps the kids may open now: the allowed ones, and the study apps while studying.
    public static List restrictedApps() {
        if (!isStudyMode()) {
            return getAllowedApps();
        }
        // Copies the allowed apps, then appends study apps not already present, so allowed keys
        // come first and none repeats.
        ArrayList list = new ArrayList<>(getAllowedApps());
        for (Object key : getStudyApps()) {
            if (!list.contains(key)) {
                list.add(key);
            }
        }
        return list;
    }

    public static CoinRules getCoinConfig() {
        return getCoinRules();
    }

    public static CoinRules limits() {
        return getCoinRules();
    }

    public static CoinWallet wallet() {
        return getWallet();
    }

    public static UserMode userMode() {
        return getKind();
    }

    public static UserMode currentMode() {
        return getKind();
    }

    public static String profileName() {
        return getProfileName();
    }

    public static KidsUsage getUsage() {
        // Copies the rolling usage fields into a KidsUsage; saveUsage maps them back and persists
        // them.
        RollingUsage u = getRollingUsage();
        return new KidsUsage(u.usedMs, u.continuousMs, u.breakUntil);
    }

    public static void saveUsage(KidsUsage u) {
        doSaveUsage(new RollingUsage(u.usedMs, u.continuousMs, u.breakUntil));
    }

    public static int getLimitMinutes(long time) {
        return getDailyMinutes(time);
    }

    public static boolean hasDailyLimits() {
        // True when either the weekday or the weekend limit is positive.
        return getRules().weekdayMinutes > 0 || getRules().weekendMinutes > 0;
    }

    // The lock in force now, as the last tick found it.
    public static LockState suspendMode() {
        CoinStatus current = getStatus();
        return current instanceof LockState ? (LockState) current : null;
    }

    public static boolean isLocked() {
        // Reads the held status; isLockedAt computes a fresh one instead.
        return getStatus() != null;
    }

    public static CoinStatus buildStatus(long time) {
        return sync(time);
    }

    public static boolean isLockedAt(long time) {
        return sync(time) != null;
    }

    public static boolean isOutOfTime(long time) {
        // Same result as isLockedAt, since sync returns null whenever isActive is false.
        return isActive() && sync(time) != null;
    }

    public static BlockState blockState() {
        return getStatus();
    }

    // The shield (a break the rules force): its length in seconds, from the rules' break minutes.
    public static final class ShieldSettings {
        public final long duration;

        ShieldSettings(long duration) {
            this.duration = duration;
        }
    }

    public static ShieldSettings shieldSettings() {
        // E.g. breakMinutes 5 give a duration of 300.
        return new ShieldSettings(getRules().breakMinutes * 60L);
    }

    public static RuleSet dailySchedule() {
        // Combines the rules with the used milliseconds and the usage day text.
        return new RuleSet(getRules(), getRollingUsage().usedMs, usageDay);
    }

    public static void setReward(CoinStatus coinStatus) {
        // Sets the held status only; nothing is persisted.
        setStatus(coinStatus);
    }

    // Restrictions off (licence lapsed, PIN cleared, kids_off); setEnabled(true) and resumeMode bring them back.
    // The kids guard follows at once (the licence refresh changes the mode and ticks nothing itself).
    public static void stopMode() {
        turnOff();
        kids.GuardController.scheduleTick();
    }

    public static void resumeMode() {
        // Starts the mode and, like stopMode, has kids.GuardController schedule a tick right away.
        startMode();
        kids.GuardController.scheduleTick();
    }

    public static void resume() {
        // Unlike resumeMode, schedules no guard tick.
        startMode();
    }

    public static void suspend() {
        leaveMode();
    }

    public static void setActive(boolean on) {
        // true starts the mode, false leaves it.
        if (on) {
            startMode();
        } else {
            leaveMode();
        }
    }

    public static void setAllowed(List keys) {
        setAllowedApps(keys);
    }

    public static void topUpWallet(int minutes) {
        topUp(minutes);
    }

    public static void updateCount(int minutes) {
        topUp(minutes);
    }

    public static void setProfile(String id) {
        // The found-or-not result of switchProfile is dropped.
        switchProfile(id);
    }

    public static void setActiveProfile(String id) {
        // Loads directly: unlike switchProfile it leaves study mode as it is, doesn't save the
        // current id and keeps the held status.
        loadProfile(id);
    }

    // The wallet starts again from nothing (phone's coin reset, kids_reset).
    public static void refresh() {
        resetDemoWallet();
    }

    public static void saveRules(RestrictionRules restrictionRules) {
        // Converted by KidsRules.of and stored through setRules.
        setRules(KidsRules.of(restrictionRules));
    }

    public static void saveRules(CoinRules rules2) {
        setCoinRules(rules2);
    }

    public static void saveCoinConfig(CoinRules rules2) {
        setCoinRules(rules2);
    }

    /**
     * Throws thrown unchanged; with T inferred as an unchecked type, a checked throwable needs no
     * declaration. The RuntimeException return type lets callers write throw rethrow(...), which
     * only marks the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
