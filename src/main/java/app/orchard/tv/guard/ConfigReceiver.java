/*
 * Applies configuration and test commands carried as extras on a broadcast and answers through the
 * broadcast result data. Keys that only query or run one action (tile export, device profile,
 * source listing, opening a source, vendor keep status, wallpaper, skip layers) set a reply and
 * return early. Other keys fall through a fixed sequence of setters on the "system" preferences
 * and on the static RestrictionStore, AerialSettingsStore, AerialSourceDefaults and AdbKeeper
 * state. Each of these stores is loaded or initialised just before it is written. A broadcast that
 * reaches the end syncs AdbKeeper and replies with the keep_adb and guard_off_in_standby state.
 */
package app.orchard.tv.guard;

import app.aerial.AerialTask;

import app.coins.AerialSettingsStore;
import app.coins.Effect;
import app.coins.KidsUsage;
import app.coins.RestrictionStore;

import app.device.DeviceProfiles;

import app.guard.AdbKeeper;
import kids.GuardController;
import app.guard.VendorKeepChecker;

import app.kids.AerialQualityKind;
import app.kids.AerialSourceDefaults;
import app.kids.AerialSourceKind;

import app.quiz.QuizBankStore;

import app.system.InputSource;
import app.system.IntentResolver;
import app.system.Log2;
import app.system.NetworkMonitor;
import app.system.ProfileCache;
import app.system.ProfileState;

import app.update.AerialSourceNames;
import app.update.SelfCompiler;
import app.update.SystemCompileTask;

import Y2.p;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.effects.SkipLayers;

import v3.h_2;
import kotlin.text.StringsKt;

import x3.C_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Applies settings sent as broadcast extras and replies with the resulting state. */
public final class ConfigReceiver extends BroadcastReceiver {
    /**
     * Checks the keys in a fixed order, so a broadcast carrying several keys is partly handled up
     * to the first branch that returns. The reply is set with setResultData, so callers see it
     * only when the broadcast is sent ordered.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The whole body sits in one try, so any throwable, checked or not, reaches sneakyThrow
        // and is rethrown as it is.
        try {
            String tiles = intent.getStringExtra("export_tiles");
            // The name must be one or more letters, digits, underscores or hyphens. For example
            // "living-room_1" matches, while "a/b" or an empty string does not and falls through
            // to the other keys.
            if (tiles != null && Pattern.compile("^[A-Za-z0-9_-]+$").matcher(tiles).matches()) {
                // AerialTask gets the application context rather than the receiver's context. The
                // reply below says "exporting" whatever the task later does.
                C_2.q(GlobalScope.INSTANCE, Dispatchers.getIO(), new AerialTask(context.getApplicationContext(), tiles, null, 19), 2);
                setResultData("exporting " + tiles);
                return;
            }
            String json = intent.getStringExtra("device_profile");
            if (json != null) {
                // A value of "default", surrounding spaces ignored, is treated like an absent
                // profile and leads to removal.
                if (StringsKt.trim(json).toString().equals("default")) {
                    json = null;
                }
                String text = json == null ? null : StringsKt.trim(json).toString();
                // A value that is blank after trimming is also treated as a clear. For example "
                // " trims to "" and becomes null.
                if (text != null && text.length() <= 0) {
                    text = null;
                }
                String normalized;
                if (text == null) {
                    normalized = null;
                } else {
                    try {
                        // Parsing and then re-serialising stores a normalised form rather than the
                        // raw text. Any throwable from JSON or profile parsing leaves normalized
                        // null, which marks the input as invalid.
                        normalized = DeviceProfiles.parse(new JSONObject(text)).toJson().toString();
                    } catch (Throwable t) {
                        normalized = null;
                    }
                }
                // Invalid JSON keeps the stored profile; an empty or "default" value clears it.
                boolean saved;
                if (text != null && normalized == null) {
                    saved = false;
                } else {
                    // commit writes synchronously, so the stored profile read for the reply below
                    // already reflects this change.
                    SharedPreferences.Editor editor = context.getSharedPreferences("system", 0).edit();
                    if (normalized == null) {
                        editor.remove("device_profile");
                    } else {
                        editor.putString("device_profile", normalized);
                    }
                    editor.commit();
                    // Cleared after the write and before the profile info is read for the reply.
                    ProfileCache.info = null;
                    saved = true;
                }
                // Read in both branches, so a rejected value reports the profile that was kept.
                JSONObject current = DeviceProfiles.stored(context).toJson();
                String result;
                if (saved) {
                    ProfileState info = (ProfileState) DeviceProfiles.current(context).info;
                    result = "device_profile=" + current + " (" + info + ")";
                } else {
                    result = "device_profile not valid JSON; kept " + current;
                }
                setResultData(result);
                return;
            }
            if (intent.getBooleanExtra("list_sources", false)) {
                // The ids from getSources form the set used to flag each listed entry as "shown".
                ArrayList<InputSource> shown = NetworkMonitor.getSources(context);
                ArrayList<String> shownIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shown, 10));
                for (InputSource source : shown) {
                    shownIdList.add(source.id);
                }
                // A set gives a quick membership test per entry.
                Set shownIds = CollectionsKt.toSet(shownIdList);
                ArrayList<InputSource> sources = NetworkMonitor.getSources(context);
                ArrayList<InputSource> inputs = NetworkMonitor.getInputs(context);
                ArrayList<InputSource> connected = new ArrayList<>();
                for (InputSource input : inputs) {
                    // Only connected inputs join the listing; disconnected ones are left out.
                    if (input.connected) {
                        connected.add(input);
                    }
                }
                ArrayList all = p.G0(sources, connected);
                HashSet<String> seen = new HashSet<>();
                ArrayList<InputSource> distinct = new ArrayList<>();
                for (Object element : all) {
                    InputSource source = (InputSource) element;
                    // HashSet.add returns false for an id already seen, so the first element with
                    // a given id wins. A source and a connected input that share the id "hdmi1"
                    // give one entry.
                    if (seen.add(source.id)) {
                        distinct.add(source);
                    }
                }
                ArrayList<JSONObject> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
                for (InputSource source : distinct) {
                    JSONObject m = new JSONObject().put("id", source.id).put("label", source.label)
                            .put("kind", source.kind.name()).put("shown", shownIds.contains(source.id));
                    // The hw, firmwareLabel and xiaomiInput keys are added only when non-null, so
                    // entries can differ in their keys.
                    Number number = source.hw;
                    if (number != null) {
                        m.put("hw", number.intValue());
                    }
                    String str = source.firmwareLabel;
                    if (str != null) {
                        m.put("firmwareLabel", str);
                    }
                    Number number2 = source.xiaomiInput();
                    if (number2 != null) {
                        m.put("xiaomiInput", number2.intValue());
                    }
                    entries.add(m);
                }
                // Replies with a JSON array, which is "[]" when nothing is listed.
                setResultData(new JSONArray(entries).toString());
                return;
            }
            String openId = intent.getStringExtra("open_source");
            if (openId != null) {
                InputSource s = null;
                // Takes the first candidate whose id equals openId; later duplicates are ignored.
                for (Object candidate : p.G0(NetworkMonitor.getInputs(context), NetworkMonitor.getSources(context))) {
                    if (openId.equals(((InputSource) candidate).id)) {
                        s = (InputSource) candidate;
                        break;
                    }
                }
                String result;
                if (s == null) {
                    result = "open_source: no input " + openId;
                } else {
                    try {
                        Intent launchIt = s.intent;
                        // startActivity runs only when IntentResolver.handle returns false.
                        if (!IntentResolver.handle(context, launchIt)) {
                            context.startActivity(launchIt);
                        }
                        String label = s.label;
                        ComponentName component = launchIt.getComponent();
                        // Describes the target by its short component name, falling back to the
                        // intent data. If both are absent the reply shows "null".
                        Object target = component != null ? component.flattenToShortString() : null;
                        if (target == null) {
                            target = launchIt.getData();
                        }
                        Number input = s.xiaomiInput();
                        String inputSuffix = input != null ? " input=" + input.intValue() : "";
                        result = "open_source: " + label + " -> " + target + inputSuffix;
                    } catch (Throwable t) {
                        result = null;
                        // A missing activity for a URI whose host is "android.media.tv" is
                        // reported as the TV's input picker when NetworkMonitor.hasInputPicker is
                        // true. Every other failure is reported by class name and message.
                        if (t instanceof ActivityNotFoundException) {
                            Uri data = s.intent.getData();
                            if ("android.media.tv".equals(data != null ? data.getHost() : null)
                                    && NetworkMonitor.hasInputPicker(context)) {
                                result = "open_source: " + s.label + " -> the TV's input picker (nothing answers "
                                        + s.intent.getData() + ")";
                            }
                        }
                        if (result == null) {
                            result = "open_source: " + t.getClass().getSimpleName() + " " + t.getMessage();
                        }
                    }
                }
                setResultData(result);
                return;
            }
            // Clearing the PIN also stops the restriction mode, the same as kids_off does.
            if (intent.getBooleanExtra("clear_pin", false)) {
                AerialSettingsStore.load(context);
                AerialSettingsStore.setPin(null, false);
                RestrictionStore.init(context);
                RestrictionStore.stopMode();
            }
            if (intent.getBooleanExtra("kids_off", false)) {
                RestrictionStore.init(context);
                RestrictionStore.stopMode();
            }
            // RestrictionStore.init runs once when any of these keys is present. kids_topup counts
            // by presence, but kids_reset, kids_quiz_clear, kids_clear_tiles and kids_on count
            // only when true.
            if (intent.hasExtra("kids_allowed") || intent.hasExtra("kids_study") || intent.hasExtra("kids_profile")
                    || intent.hasExtra("kids_study_mode") || intent.hasExtra("kids_new")
                    || intent.hasExtra("kids_topup") || intent.getBooleanExtra("kids_reset", false)
                    || intent.getBooleanExtra("kids_quiz_clear", false)
                    || intent.getBooleanExtra("kids_clear_tiles", false) || intent.getBooleanExtra("kids_on", false)) {
                RestrictionStore.init(context);
                // A new profile is added first. kids_allowed and kids_study are applied next, and
                // only then does kids_profile switch profiles.
                String stringExtra = intent.getStringExtra("kids_new");
                if (stringExtra != null) {
                    RestrictionStore.addProfile(stringExtra);
                }
                String stringExtra2 = intent.getStringExtra("kids_allowed");
                if (stringExtra2 != null) {
                    // Each part is trimmed and empty ones dropped before the list replaces the
                    // allowed apps.
                    Iterable<String> parts = h_2.p0(stringExtra2, new char[]{','}, 6);
                    ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : parts) {
                        trimmed.add(StringsKt.trim(part).toString());
                    }
                    ArrayList<String> allowed = new ArrayList<>();
                    for (String name : trimmed) {
                        // A part that was only spaces trims to "" and is skipped here.
                        if (name.length() > 0) {
                            allowed.add(name);
                        }
                    }
                    RestrictionStore.setAllowed(allowed);
                }
                String stringExtra3 = intent.getStringExtra("kids_study");
                if (stringExtra3 != null) {
                    // Same trimming and blank filtering as for kids_allowed, applied to the study
                    // app list.
                    Iterable<String> parts = h_2.p0(stringExtra3, new char[]{','}, 6);
                    ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : parts) {
                        trimmed.add(StringsKt.trim(part).toString());
                    }
                    ArrayList<String> studyApps = new ArrayList<>();
                    for (String name : trimmed) {
                        if (name.length() > 0) {
                            studyApps.add(name);
                        }
                    }
                    RestrictionStore.setStudyApps(studyApps);
                }
                String stringExtra4 = intent.getStringExtra("kids_profile");
                if (stringExtra4 != null) {
                    RestrictionStore.switchProfile(stringExtra4);
                }
                if (intent.hasExtra("kids_topup")) {
                    // getIntExtra returns 0 when the extra is not an int, so a mistyped value tops
                    // up by zero.
                    RestrictionStore.topUpWallet(intent.getIntExtra("kids_topup", 0));
                }
                if (intent.getBooleanExtra("kids_reset", false)) {
                    RestrictionStore.refresh();
                }
                if (intent.getBooleanExtra("kids_quiz_clear", false)) {
                    // Clears the seen quiz questions for the profile active at this point, after
                    // any kids_profile switch above.
                    QuizBankStore.INSTANCE.clearSeen(context, RestrictionStore.getProfileId());
                }
                // Runs after kids_allowed and kids_study, so it empties lists given in the same
                // broadcast.
                if (intent.getBooleanExtra("kids_clear_tiles", false)) {
                    List emptyList = EmptyList.INSTANCE;
                    RestrictionStore.setAllowed(emptyList);
                    RestrictionStore.setStudyApps(emptyList);
                }
                // Tri-state: null means the key was absent and study mode is left as it is.
                Boolean studyMode = intent.hasExtra("kids_study_mode")
                        ? Boolean.valueOf(intent.getBooleanExtra("kids_study_mode", false)) : null;
                if (studyMode != null) {
                    if (studyMode) {
                        // Study mode only turns on when there are study apps.
                        if (!RestrictionStore.getStudyApps().isEmpty()) {
                            RestrictionStore.setStudyMode(true);
                        }
                    } else {
                        RestrictionStore.setStudyMode(false);
                    }
                }
                // Enabling comes last in this block, after every list, profile and wallet change
                // has been applied.
                if (intent.getBooleanExtra("kids_on", false)) {
                    RestrictionStore.setEnabled(true);
                    RestrictionStore.resumeMode();
                }
            }
            if (intent.hasExtra("kids_used_minutes")) {
                RestrictionStore.init(context);
                // Minutes become milliseconds as a long product, so large values do not overflow
                // int. For example 30 becomes 1,800,000. The other two usage fields are set to 0.
                RestrictionStore.saveUsage(new KidsUsage(intent.getIntExtra("kids_used_minutes", 0) * 60000L, 0L, 0L));
            }
            if (intent.hasExtra("kids_continuous_minutes")) {
                RestrictionStore.init(context);
                // Reads the current usage after any kids_used_minutes save above. It keeps the
                // first field, sets the second to the given minutes in milliseconds (15 becomes
                // 900,000) and sets the third to 0.
                RestrictionStore.saveUsage(KidsUsage.copy$default(RestrictionStore.getUsage(), 0L,
                        intent.getIntExtra("kids_continuous_minutes", 0) * 60000L, 0L, 1));
            }
            boolean kidsChanged = false;
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"kids_off", "kids_used_minutes",
                    "kids_continuous_minutes", "clear_pin", "kids_on", "kids_allowed", "kids_study", "kids_profile",
                    "kids_study_mode", "kids_new", "kids_topup", "kids_reset", "kids_quiz_clear",
                    "kids_clear_tiles"})) {
                // Presence alone counts, so even kids_reset=false or kids_on=false schedules a
                // guard tick.
                if (intent.hasExtra(key)) {
                    kidsChanged = true;
                    break;
                }
            }
            if (kidsChanged) {
                GuardController.scheduleTick();
            }
            // Each display flag is null when absent, so only the flags sent are changed.
            Boolean largeClock = intent.hasExtra("large_clock") ? Boolean.valueOf(intent.getBooleanExtra("large_clock", false)) : null;
            Boolean clockRight = intent.hasExtra("clock_right") ? Boolean.valueOf(intent.getBooleanExtra("clock_right", false)) : null;
            Boolean oneRowHome = intent.hasExtra("one_row_home") ? Boolean.valueOf(intent.getBooleanExtra("one_row_home", false)) : null;
            Boolean peekNextRow = intent.hasExtra("peek_next_row") ? Boolean.valueOf(intent.getBooleanExtra("peek_next_row", false)) : null;
            Boolean homePlate = intent.hasExtra("home_plate") ? Boolean.valueOf(intent.getBooleanExtra("home_plate", false)) : null;
            Boolean showAllNames = intent.hasExtra("show_all_names") ? Boolean.valueOf(intent.getBooleanExtra("show_all_names", false)) : null;
            Boolean screensaverClock = intent.hasExtra("screensaver_clock") ? Boolean.valueOf(intent.getBooleanExtra("screensaver_clock", false)) : null;
            Boolean screensaverCaption = intent.hasExtra("screensaver_caption") ? Boolean.valueOf(intent.getBooleanExtra("screensaver_caption", false)) : null;
            if (largeClock != null || clockRight != null || oneRowHome != null || peekNextRow != null
                    || homePlate != null || showAllNames != null || screensaverClock != null
                    || screensaverCaption != null) {
                // The settings are loaded once before any of the chosen flags is written.
                AerialSettingsStore.load(context);
                if (largeClock != null) {
                    AerialSettingsStore.INSTANCE.chooseLargeClock(largeClock.booleanValue());
                }
                if (clockRight != null) {
                    AerialSettingsStore.INSTANCE.chooseClockRight(clockRight.booleanValue());
                }
                if (oneRowHome != null) {
                    AerialSettingsStore.INSTANCE.chooseOneRowHome(oneRowHome.booleanValue());
                }
                if (peekNextRow != null) {
                    AerialSettingsStore.INSTANCE.choosePeekNextRow(peekNextRow.booleanValue());
                }
                if (homePlate != null) {
                    AerialSettingsStore.INSTANCE.chooseHomePlate(homePlate.booleanValue());
                }
                if (showAllNames != null) {
                    AerialSettingsStore.INSTANCE.chooseShowAllNames(showAllNames.booleanValue());
                }
                if (screensaverClock != null) {
                    AerialSettingsStore.INSTANCE.chooseScreensaverClock(screensaverClock.booleanValue());
                }
                if (screensaverCaption != null) {
                    AerialSettingsStore.INSTANCE.chooseScreensaverCaption(screensaverCaption.booleanValue());
                }
            }
            if (intent.hasExtra("preview_apps")) {
                int previewApps = intent.getIntExtra("preview_apps", 0);
                // Negative counts are clamped, so -3 is stored as 0.
                AerialSettingsStore.previewApps.i(previewApps < 0 ? 0 : previewApps);
            }
            if (intent.hasExtra("home_columns")) {
                AerialSettingsStore.load(context);
                // Falls back to 5 columns when the extra is not an int.
                AerialSettingsStore.setHomeColumns(intent.getIntExtra("home_columns", 5));
            }
            if (intent.hasExtra("diag")) {
                boolean diagOn = intent.getBooleanExtra("diag", false);
                // apply writes asynchronously. Turning diag off clears the session instead of
                // starting logging.
                context.getSharedPreferences("system", 0).edit().putBoolean("diag", diagOn).apply();
                if (diagOn) {
                    Log2.start(context);
                } else {
                    Log2.session = null;
                }
            }
            // A string value for these keys resets them to their default.
            BaseBundle extras = intent.getExtras();
            if ((extras != null ? extras.get("soft_clock") : null) instanceof String) {
                context.getSharedPreferences("system", 0).edit().remove("soft_clock").apply();
            }
            BaseBundle extras1 = intent.getExtras();
            if ((extras1 != null ? extras1.get("film_in_app") : null) instanceof String) {
                context.getSharedPreferences("system", 0).edit().remove("film_in_app").apply();
            }
            // String-valued keys are skipped here so the reset above is not overwritten. Sending
            // soft_clock as "x" removes it, while sending it as boolean true stores true.
            // mode_switch, soft_layer and saver_fade_offscreen have no reset, so a string for them
            // changes nothing.
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"mode_switch", "soft_layer", "saver_fade_offscreen",
                    "soft_clock", "film_in_app"})) {
                BaseBundle keyExtras = intent.getExtras();
                if (!((keyExtras != null ? keyExtras.get(key) : null) instanceof String) && intent.hasExtra(key)) {
                    boolean on = intent.getBooleanExtra(key, false);
                    context.getSharedPreferences("system", 0).edit().putBoolean(key, on).apply();
                }
            }
            if (intent.hasExtra("uhd_canvas")) {
                BaseBundle canvasExtras = intent.getExtras();
                Object value = canvasExtras != null ? canvasExtras.get("uhd_canvas") : null;
                // A boolean value forces the canvas setting. Any other type, such as a string,
                // removes the override.
                Boolean canvasForced = value instanceof Boolean ? (Boolean) value : null;
                SharedPreferences.Editor edit = context.getSharedPreferences("uhd_canvas", 0).edit();
                if (canvasForced == null) {
                    edit.remove("forced");
                } else {
                    edit.putBoolean("forced", canvasForced.booleanValue());
                }
                // The "slow" entry is removed whenever uhd_canvas is sent, whatever its value.
                edit.remove("slow").apply();
            }
            if (intent.hasExtra("update_test")) {
                if (intent.getBooleanExtra("update_test", false)) {
                    // getExternalFilesDir returns null when external storage is unavailable, so
                    // internal files storage is used instead.
                    File externalFilesDir = context.getExternalFilesDir(null);
                    AerialSourceNames.testApk = new File(externalFilesDir == null ? context.getFilesDir() : externalFilesDir,
                            "update-test.apk");
                } else {
                    AerialSourceNames.testApk = null;
                }
            }
            if (intent.getBooleanExtra("update_test_self", false)) {
                // Checked after update_test, so this wins when both are sent; it points at the
                // installed APK itself.
                AerialSourceNames.testApk = new File(context.getApplicationInfo().sourceDir);
            }
            if (intent.getBooleanExtra("self_compile", false)) {
                SharedPreferences prefs = context.getSharedPreferences("self_compile", 0);
                SharedPreferences.Editor editor = prefs.edit();
                // tried_version is removed before the reinstall call, which is passed whether the
                // SDK level is at least 31.
                editor.remove("tried_version");
                editor.apply();
                SelfCompiler.reinstallWithDexMetadata(context, Build.VERSION.SDK_INT >= 31);
            }
            if (intent.getBooleanExtra("system_compile", false)) {
                SharedPreferences prefs = context.getSharedPreferences("self_compile", 0);
                SharedPreferences.Editor editor2 = prefs.edit();
                // system_install is removed before the compile task starts on its own thread named
                // "self-compile".
                editor2.remove("system_install");
                editor2.apply();
                new Thread(new SystemCompileTask(context, 1), "self-compile").start();
            }
            if (intent.getBooleanExtra("check_update", false)) {
                AerialSourceNames.checkNow(context);
                AerialSourceNames.scheduleCheck(6);
            }
            if (intent.hasExtra("keep_adb")) {
                // false is stored, but AdbKeeper.enable runs only for true. The sync at the end
                // runs for every broadcast that gets that far.
                boolean keep = intent.getBooleanExtra("keep_adb", false);
                context.getSharedPreferences("system", 0).edit().putBoolean("keep_adb", keep).apply();
                if (keep) {
                    AdbKeeper.enable(context);
                }
            }
            if (intent.hasExtra("adb_probe_port")) {
                // The port stays in memory only. 5555 is used just when the extra is not an int.
                AdbKeeper.probePort = intent.getIntExtra("adb_probe_port", 5555);
            }
            if (intent.hasExtra("guard_off_in_standby")) {
                boolean offInStandby = intent.getBooleanExtra("guard_off_in_standby", false);
                // commit writes synchronously, unlike the neighbouring keys that use apply.
                context.getSharedPreferences("system", 0).edit().putBoolean("guard_off_in_standby", offInStandby).commit();
            }
            if (intent.hasExtra("own_screensaver")) {
                boolean own = intent.getBooleanExtra("own_screensaver", false);
                context.getSharedPreferences("system", 0).edit().putBoolean("own_screensaver", own).apply();
                if (own) {
                    AdbKeeper.showOwnScreensaver(context);
                }
            }
            if (intent.hasExtra("vendor_keep")) {
                // Returns early, so screensaver, wallpaper, skip layers, effects, quality, CEC
                // keys and the final sync are not applied in the same broadcast.
                setResultData("vendor_keep=" + VendorKeepChecker.status(context));
                return;
            }
            String saver = intent.getStringExtra("screensaver");
            if (saver != null) {
                AerialSourceDefaults.load(context);
                AerialSourceKind k = null;
                // An unknown key matches no entry and leaves the screensaver unchanged without any
                // reply.
                for (Object entry : AerialSourceKind.entries) {
                    if (((AerialSourceKind) entry).key.equals(saver)) {
                        k = (AerialSourceKind) entry;
                        break;
                    }
                }
                if (k != null) {
                    AerialSourceDefaults.setScreensaver(k);
                }
            }
            String wallpaperUrl = intent.getStringExtra("wallpaper");
            if (wallpaperUrl != null) {
                AerialSourceDefaults.load(context);
                AerialSettingsStore.load(context);
                // The wallpaper is read before any change, so the reply shows the previous value.
                String before = AerialSourceDefaults.currentWallpaper();
                // An empty value only reports and changes nothing.
                if (wallpaperUrl.length() > 0) {
                    AerialSourceDefaults.setWallpaper(wallpaperUrl);
                }
                setResultData("wallpaper_before=" + before + " aerial_quality=" + AerialSettingsStore.getAerialQuality().key);
                return;
            }
            String skip = intent.getStringExtra("skip_layers");
            if (skip != null) {
                // Each name is trimmed and kept only if SkipLayers.known contains it. The kept
                // names replace the current set, and the reply lists what was accepted joined by
                // commas.
                Iterable<String> parts = h_2.p0(skip, new char[]{','}, 6);
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    names.add(StringsKt.trim(part).toString());
                }
                ArrayList<String> knownNames = new ArrayList<>();
                for (String name : names) {
                    if (SkipLayers.known.contains(name)) {
                        knownNames.add(name);
                    }
                }
                SkipLayers.current.setValue(CollectionsKt.toSet(knownNames));
                setResultData("skip_layers=" + p.A0((Iterable) (Set) SkipLayers.current.getValue(), ",", null, null, null, 62));
                return;
            }
            String mode = intent.getStringExtra("effects");
            if (mode != null) {
                AerialSettingsStore.load(context);
                Effect e = null;
                // An effect key that matches no entry is ignored.
                for (Object entry : Effect.entries) {
                    if (((Effect) entry).key.equals(mode)) {
                        e = (Effect) entry;
                        break;
                    }
                }
                if (e != null) {
                    AerialSettingsStore.applyEffect(e);
                }
            }
            String quality = intent.getStringExtra("aerial_quality");
            if (quality != null) {
                AerialSettingsStore.load(context);
                AerialQualityKind q = null;
                // A quality key that matches no entry leaves the quality as it was.
                for (Object entry : AerialQualityKind.entries) {
                    if (((AerialQualityKind) entry).key.equals(quality)) {
                        q = (AerialQualityKind) entry;
                        break;
                    }
                }
                if (q != null) {
                    AerialSettingsStore.setAerialQuality(q);
                }
            }
            ArrayList<String> cecKeys = new ArrayList<>();
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"cec_home_input", "cec_home_player",
                    "cec_home_input_setting"})) {
                // Only keys present in the broadcast are collected, so absent CEC keys keep their
                // stored values.
                if (intent.hasExtra(key)) {
                    cecKeys.add(key);
                }
            }
            if (!cecKeys.isEmpty()) {
                SharedPreferences.Editor sp = context.getSharedPreferences("system", 0).edit();
                for (String key : cecKeys) {
                    // getStringExtra gives null for a non-string extra. A null passed to
                    // SharedPreferences putString removes the key.
                    String v = intent.getStringExtra(key);
                    // A blank value clears the setting.
                    if (v == null || StringsKt.isBlank(v)) {
                        v = null;
                    }
                    sp.putString(key, v);
                }
                // The values are committed before the service reloads them.
                sp.commit();
                // When no service instance is running, the new CEC values are only stored.
                HomeGuardService service = HomeGuardService.instance;
                if (service != null) {
                    service.reloadCecSettings();
                    service.refresh();
                }
            }
            // Reached only when no branch returned early. The reply reports the keep_adb and
            // guard_off_in_standby state after the sync.
            AdbKeeper.INSTANCE.sync(context);
            setResultData("keep_adb=" + AdbKeeper.isKeepAdb(context) + " guard_off_in_standby="
                    + AdbKeeper.isGuardOffInStandby(context));
        } catch (Throwable t) {
            // JSONObject.put declares a checked JSONException; any throwable passes through unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown as it is, with no
     * wrapping. It never returns; the RuntimeException return type lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
