/*
 * The home screen's own settings, kept in observable state and saved in the "settings"
 * preferences: the parent PIN (only its SHA-256 hash is stored), the clock, weather and
 * screensaver switches, home columns, pinned inputs, focus style, UI sounds, photo and
 * screensaver minutes, wallpaper quality and effects. load runs once; later calls are ignored.
 * Callers reach it by several names: setEnabled/enabledState/playbackEnabled are the "wallpaper
 * always moves" switch, setSuspended/isSuspendedFlag "show weather", setBlockOthers "screensaver
 * clock" and setStudyMode "screensaver caption" (as ProfileModeAction kinds 2-5 and the phone's
 * /api/setting keys pair them); setEnabledFor and update set the PIN like setPin.
 */
package app.coins;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.kids.AerialQualityKind;
import app.settings.ClockHours;
import app.settings.Effects;
import app.settings.SettingChoices;
import app.settings.WallpaperSource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * All settings live in static snapshot state. The choose methods are instance methods, called on
 * INSTANCE or Instance (the same object), and they write that same static state as the static
 * setters.
 */
public final class AerialSettingsStore {
    public static final AerialSettingsStore INSTANCE = new AerialSettingsStore();
    public static final AerialSettingsStore Instance = INSTANCE;
    /**
     * Set once by load. While it is null, prefs() throws, defaultPackage returns null, and
     * ScreenTimeout reads nothing and writes nothing.
     */
    public static Context app;

    public static final List<Integer> photoMinuteOptions = Arrays.asList(1, 5, 15, 30, 60);
    /**
     * The only screensaver lengths chooseScreensaverMinutes accepts; any other value is ignored.
     */
    public static final List<Integer> minuteOptions = Arrays.asList(5, 10, 15, 30, 60);

    /**
     * Holds the PIN's SHA-256 digest as lowercase hex, or null when no PIN is set. Every PIN check
     * here only tests it for null.
     */
    public static final MutableState<String> pinHash = state(null);
    public static final MutableState<Boolean> pinArrows = state(false);
    public static final MutableState<Boolean> wallpaperAlwaysMoves = state(false);
    /**
     * These are the same state object as wallpaperAlwaysMoves, not copies, so a write through any
     * one of the names is seen through all three.
     */
    public static final MutableState<Boolean> enabledState = wallpaperAlwaysMoves;
    public static final MutableState<Boolean> playbackEnabled = wallpaperAlwaysMoves;
    public static final MutableState<Boolean> showWeatherState = state(true);
    /**
     * The same object as showWeatherState.
     */
    public static final MutableState<Boolean> isSuspendedFlag = showWeatherState;
    public static final MutableState<Boolean> screensaverClockState = state(true);
    public static final MutableState<Boolean> screensaverCaptionState = state(true);
    public static final MutableState<Boolean> largeClockState = state(false);
    public static final MutableState<Boolean> clockRightState = state(false);
    public static final MutableState<Boolean> oneRowHome = state(false);
    public static final MutableState<Boolean> peekNextRow = state(true);
    public static final MutableState<Boolean> homePlate = state(false);
    public static final MutableState<Boolean> showAllNames = state(false);
    public static final MutableState<Boolean> backStartsScreensaverState = state(false);
    public static final MutableState<Boolean> optionEnabled = state(false);
    public static final MutableState<Boolean> lowPower = state(false);
    public static final MutableState<FocusStyle> focusStyleState = state(FocusStyle.Standard);
    public static final MutableState<UiSoundKind> uiSoundKind = state(UiSoundKind.System);
    public static final MutableState<AerialQualityKind> aerialQualityState = state(AerialQualityKind.Auto);
    public static final MutableState<Effect> effectState = state(Effect.Full);
    public static final MutableState<Set<String>> pinned = state(Collections.emptySet());
    public static final MutableState<Set<String>> disabledSources = state(Collections.emptySet());
    public static final MutableState<Set<String>> enabledSources = state(Collections.emptySet());
    public static final MutableState<String> selectedSource = state(null);
    public static final MutableState<String> customSource = state(null);
    // How many apps the home shows (0: all); ConfigReceiver's preview_apps sets it.
    public static final C.n0_2 previewApps = new C.n0_2(0);
    /**
     * Defaults to 5. setHomeColumns clamps it to 3..8, but load takes a stored value as it is.
     */
    public static final MutableIntState columns = SnapshotIntStateKt.mutableIntStateOf(5);
    public static final MutableIntState photoMinutes = SnapshotIntStateKt.mutableIntStateOf(5);
    /** Screen-off timeouts offered, in minutes; 2880 (two days) stands for "never". */
    public static final List<Integer> timeoutOptions = Arrays.asList(15, 30, 60, 120, 240, 2880);
    /**
     * Holds no state of its own: each call reads or writes the system setting directly.
     */
    public static final ScreenTimeout timeoutMinutes = new ScreenTimeout();
    public static final MutableState<ClockHours> clockHours = state(ClockHours.System);
    public static final MutableState<WallpaperSource> wallpaperSource = state(WallpaperSource.Aerial);
    public static final MutableState<Effects> effects = state(Effects.Auto);
    public static final MutableIntState screensaverMinutesState = SnapshotIntStateKt.mutableIntStateOf(10);

    /** The current values of the settings the kids restrictions go with (HomeResetAction reads them with RestrictionStore's). */
    public static List<Object> getSettings() {
        // The list has no keys, so its order is all that tells these eight values apart; adding or
        // moving an entry changes what each position means.
        return Arrays.asList(pinHash.getValue(), pinArrows.getValue(), wallpaperAlwaysMoves.getValue(), optionEnabled.getValue(),
                lowPower.getValue(), selectedSource.getValue(), enabledSources.getValue(), disabledSources.getValue());
    }

    private static <T> MutableState<T> state(T value) {
        // Under structural equality, setting a value equal to the current one notifies no readers:
        // setting showWeatherState to true while it is already true redraws nothing, and sets
        // compare by their contents.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void load(Context context) {
        // The guard makes load run once, so a later call with another context does not reread
        // preferences that have changed since.
        if (app != null) {
            return;
        }
        // app must be set before prefs() is called, because prefs() throws while app is still
        // null.
        app = context.getApplicationContext();
        SharedPreferences p = prefs();
        pinHash.setValue(p.getString("pin_hash", null));
        pinArrows.setValue(p.getBoolean("pin_arrows", false));
        wallpaperAlwaysMoves.setValue(p.getBoolean("wallpaper_always_moves", false));
        showWeatherState.setValue(p.getBoolean("show_weather", true));
        screensaverClockState.setValue(p.getBoolean("screensaver_clock", true));
        screensaverCaptionState.setValue(p.getBoolean("screensaver_caption", true));
        largeClockState.setValue(p.getBoolean("large_clock", false));
        clockRightState.setValue(p.getBoolean("clock_right", false));
        oneRowHome.setValue(p.getBoolean("one_row_home", false));
        peekNextRow.setValue(p.getBoolean("peek_next_row", true));
        homePlate.setValue(p.getBoolean("home_plate", false));
        showAllNames.setValue(p.getBoolean("show_all_names", false));
        backStartsScreensaverState.setValue(p.getBoolean("back_starts_screensaver", false));
        optionEnabled.setValue(p.getBoolean("source_option", false));
        lowPower.setValue(p.getBoolean("low_power", false));
        focusStyleState.setValue(DateRepository.focusStyleOf(p.getString("focus_style", null)));
        // Keyed enums are matched by their key field, while clockHours, wallpaperSource and
        // effects are matched by constant name; a missing or unknown stored string falls back to
        // the given default.
        uiSoundKind.setValue(byKey(UiSoundKind.values(), k -> k.key, p.getString("ui_sounds_kind", null), UiSoundKind.System));
        aerialQualityState.setValue(byKey(AerialQualityKind.values(), k -> k.key, p.getString("aerial_quality", null), AerialQualityKind.Auto));
        effectState.setValue(byKey(Effect.values(), k -> k.key, p.getString("effects", null), Effect.Full));
        // The stored sets are copied into new HashSets, so the state never holds the set object
        // the preferences handed out.
        pinned.setValue(new HashSet<>(p.getStringSet("pinned_sources", Collections.emptySet())));
        disabledSources.setValue(new HashSet<>(p.getStringSet("disabled_sources", Collections.emptySet())));
        enabledSources.setValue(new HashSet<>(p.getStringSet("enabled_sources", Collections.emptySet())));
        selectedSource.setValue(p.getString("selected_source", null));
        customSource.setValue(p.getString("custom_source", null));
        columns.setIntValue(p.getInt("home_columns", 5));
        photoMinutes.setIntValue(p.getInt("photo_minutes", 5));
        screensaverMinutesState.setIntValue(p.getInt("screensaver_minutes", 10));
        clockHours.setValue(byKey(ClockHours.values(), Enum::name, p.getString("clock_hours", null), ClockHours.System));
        wallpaperSource.setValue(byKey(WallpaperSource.values(), Enum::name, p.getString("wallpaper_source", null), WallpaperSource.Aerial));
        effects.setValue(byKey(Effects.values(), Enum::name, p.getString("effects_level", null), Effects.Auto));
    }

    private static <E> E byKey(E[] values, Function<E, String> keyOf, String key, E fallback) {
        for (E e : values) {
            // The enum's key is the receiver of equals, so a null stored key matches nothing and
            // returns the fallback.
            if (keyOf.apply(e).equals(key)) {
                return e;
            }
        }
        return fallback;
    }

    public static SharedPreferences prefs() {
        if (app == null) {
            throw new IllegalStateException("AerialSettingsStore.load has not run");
        }
        return app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static void save(MutableState<Boolean> state, String key, boolean on) {
        // The state changes at once and the preference is written asynchronously by apply, so
        // readers of the state see the new value before it reaches disk.
        state.setValue(on);
        prefs().edit().putBoolean(key, on).apply();
    }

    // ---- the parent PIN

    public static String hashPin(String pin) {
        try {
            // The PIN's UTF-8 bytes give a 32-byte digest, which becomes 64 hex characters; %02x
            // formats a byte as unsigned, so byte -1 becomes "ff" and byte 10 becomes "0a".
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure is rethrown unchecked, including the NullPointerException a null pin
            // raises inside the try.
            throw new IllegalStateException(e);
        }
    }

    public static String getPinHash() {
        return pinHash.getValue();
    }

    public static boolean isPinSet() {
        // hasPin, isUnlocked and isLocked all return this same answer.
        return getPinHash() != null;
    }

    public static boolean hasPin() {
        return isPinSet();
    }

    // A PIN guards the step, so it asks for verification first.
    public static boolean isUnlocked() {
        return isPinSet();
    }

    // With a PIN set, hidden apps stay hidden from the phone and cannot be unhidden.
    public static boolean isLocked() {
        return isPinSet();
    }

    // A null or empty pin clears it; arrows records a PIN entered with the arrow keys.
    public static void setPin(String pin, boolean arrows) {
        // Only null or "" clears the PIN; a PIN of spaces is not empty, so it is hashed like any
        // other.
        String hash = pin == null || pin.isEmpty() ? null : hashPin(pin);
        pinHash.setValue(hash);
        // The arrow-key mark is kept only while a PIN exists, so clearing the PIN also clears it.
        pinArrows.setValue(hash != null && arrows);
        // Putting a null string removes the key, so load later reads the PIN back as null.
        prefs().edit().putString("pin_hash", hash).putBoolean("pin_arrows", pinArrows.getValue()).apply();
    }

    public static void setEnabledFor(String pin, boolean arrows) {
        // Identical to setPin.
        setPin(pin, arrows);
    }

    public static void update(String pin, boolean arrows) {
        // Identical to setPin.
        setPin(pin, arrows);
    }

    // ---- switches

    public static void setEnabled(boolean on) {
        save(wallpaperAlwaysMoves, "wallpaper_always_moves", on);
    }

    public static void setSuspended(boolean on) {
        save(showWeatherState, "show_weather", on);
    }

    public static void setBlockOthers(boolean on) {
        save(screensaverClockState, "screensaver_clock", on);
    }

    public static void setStudyMode(boolean on) {
        save(screensaverCaptionState, "screensaver_caption", on);
    }

    public static boolean getShowWeather() {
        return showWeatherState.getValue();
    }

    public static Boolean showWeather() {
        return showWeatherState.getValue();
    }

    public static boolean getScreensaverClock() {
        return screensaverClockState.getValue();
    }

    public static Boolean screensaverClock() {
        return screensaverClockState.getValue();
    }

    public static boolean getScreensaverCaption() {
        return screensaverCaptionState.getValue();
    }

    public static Boolean screensaverCaption() {
        return screensaverCaptionState.getValue();
    }

    public static Boolean largeClock() {
        return largeClockState.getValue();
    }

    public static Boolean clockRight() {
        return clockRightState.getValue();
    }

    public static boolean isLowPowerMode() {
        return lowPower.getValue();
    }

    public static boolean isOptionEnabled() {
        return optionEnabled.getValue();
    }

    public static void setOptionEnabled(boolean on) {
        save(optionEnabled, "source_option", on);
    }

    public void chooseWallpaperAlwaysMoves(boolean on) {
        setEnabled(on);
    }

    public void chooseShowWeather(boolean on) {
        setSuspended(on);
    }

    public void chooseScreensaverClock(boolean on) {
        setBlockOthers(on);
    }

    public void chooseScreensaverCaption(boolean on) {
        setStudyMode(on);
    }

    public void chooseLargeClock(boolean on) {
        save(largeClockState, "large_clock", on);
    }

    public void chooseClockRight(boolean on) {
        save(clockRightState, "clock_right", on);
    }

    public void chooseOneRowHome(boolean on) {
        save(oneRowHome, "one_row_home", on);
    }

    public void choosePeekNextRow(boolean on) {
        save(peekNextRow, "peek_next_row", on);
    }

    public void chooseHomePlate(boolean on) {
        save(homePlate, "home_plate", on);
    }

    public void chooseShowAllNames(boolean on) {
        save(showAllNames, "show_all_names", on);
    }

    public void chooseBackStartsScreensaver(boolean on) {
        save(backStartsScreensaverState, "back_starts_screensaver", on);
    }

    public void chooseScreensaverMinutes(int minutes) {
        // A value outside minuteOptions, such as 20, leaves both the state and the preference as
        // they were.
        if (minuteOptions.contains(minutes)) {
            screensaverMinutesState.setIntValue(minutes);
            prefs().edit().putInt("screensaver_minutes", minutes).apply();
        }
    }

    public static Integer screensaverMinutes() {
        return screensaverMinutesState.getIntValue();
    }

    // ---- home, focus and sources

    public static int getColumns() {
        return columns.getIntValue();
    }

    public static void setHomeColumns(int count) {
        // Clamps to 3..8, so 10 becomes 8 and 1 becomes 3, and the clamped value is what gets
        // stored.
        int clamped = Math.max(3, Math.min(8, count));
        columns.setIntValue(clamped);
        prefs().edit().putInt("home_columns", clamped).apply();
    }

    public static FocusStyle getFocusStyle() {
        return focusStyleState.getValue();
    }

    public static void setFocusStyle(FocusStyle style) {
        focusStyleState.setValue(style);
        // Stores the style's id, which load turns back into a style through focusStyleOf.
        prefs().edit().putString("focus_style", style.id).apply();
    }

    /** A tile's marked ring by default: on while the home is one compact row. */
    public static boolean defaultCompact() {
        return LayoutSettings.isCompact();
    }

    public static ContrastLevel contrastLevel() {
        // Only HighContrast gives the high contrast level; every other style gives Standard.
        return getFocusStyle() == FocusStyle.HighContrast ? ContrastLevel.HighContrast : ContrastLevel.Standard;
    }

    public static Set<String> getPinned() {
        return pinned.getValue();
    }

    public static Set<String> disabledSourceIds() {
        return disabledSources.getValue();
    }

    public static Set<String> enabledSourceIds() {
        return enabledSources.getValue();
    }

    public static String selectedSourceId() {
        return selectedSource.getValue();
    }

    public static String customSourceId() {
        return customSource.getValue();
    }

    public static AerialQualityKind getAerialQuality() {
        return aerialQualityState.getValue();
    }

    public static void setAerialQuality(AerialQualityKind quality) {
        aerialQualityState.setValue(quality);
        prefs().edit().putString("aerial_quality", quality.key).apply();
    }

    /** The settings rows see the quality as wallpaper.AerialQuality, the same constants by name. */
    public static wallpaper.AerialQuality aerialQuality() {
        // valueOf maps by constant name, so a name that is missing from wallpaper.AerialQuality
        // makes it throw IllegalArgumentException.
        return wallpaper.AerialQuality.valueOf(getAerialQuality().name());
    }

    public void chooseAerialQuality(wallpaper.AerialQuality quality) {
        // This is the reverse mapping by name, with the same rule: a name with no
        // AerialQualityKind counterpart throws.
        setAerialQuality(AerialQualityKind.valueOf(quality.name()));
    }

    public static void applyEffect(Effect effect) {
        effectState.setValue(effect);
        prefs().edit().putString("effects", effect.key).apply();
    }

    public static String defaultPackage() {
        return app != null ? app.getPackageName() : null;
    }

    /** The boot input that means "no boot target": none, as no input stands for the home itself. */
    public static String defaultProfile() {
        return null;
    }

    /** The focus style as the settings rows type it (app.settings.FocusStyle, which the field app hides here). */
    @SuppressWarnings("unchecked")
    public static <S extends Enum<S>> S focusStyle() {
        // The cast is unchecked, so the caller's S must match the type SettingChoices returns or a
        // ClassCastException will occur at the call site.
        return (S) SettingChoices.focusStyle(focusStyleState.getValue().name());
    }

    public void chooseFocusStyle(Enum<?> style) {
        // The style passed in is matched to FocusStyle by constant name before it is stored by id.
        FocusStyle kept = FocusStyle.valueOf(style.name());
        focusStyleState.setValue(kept);
        prefs().edit().putString("focus_style", kept.id).apply();
    }

    public void chooseClockHours(ClockHours hours) {
        clockHours.setValue(hours);
        // Stored by constant name, matching the Enum::name lookup in load; effects_level is stored
        // the same way, unlike the key-based "effects" entry.
        prefs().edit().putString("clock_hours", hours.name()).apply();
    }

    public void chooseEffects(Effects level) {
        effects.setValue(level);
        prefs().edit().putString("effects_level", level.name()).apply();
    }

    public static void chooseWallpaperSource(WallpaperSource source) {
        wallpaperSource.setValue(source);
        prefs().edit().putString("wallpaper_source", source.name()).apply();
    }

    /** The system's screen-off timeout in minutes (Settings.System, written once the app may write settings). */
    public static final class ScreenTimeout {
        public Integer current() {
            if (app == null) return null;
            int ms = android.provider.Settings.System.getInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, -1);
            // Milliseconds become whole minutes by integer division, so 900000 gives 15 and 30000
            // gives 0; a missing setting reads as -1 and returns null.
            return ms < 0 ? null : ms / 60000;
        }

        public void set(int minutes) {
            // Without write permission, nothing is written and no error is raised. The largest
            // option, 2880, gives 172800000 ms, which fits in an int.
            if (app != null && android.provider.Settings.System.canWrite(app)) {
                android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, minutes * 60000);
            }
        }
    }
}
