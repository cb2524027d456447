/*
 * Supplies the bodies of several settings content lambdas from one class, with screen choosing
 * which body invoke runs. Case 0 draws a single animated text. Cases 1 to 4 each draw a group of
 * choice rows: options are ValuePair lists of a value and a string resource id, the current value
 * is read from AerialSettingsStore, and the setter is remembered in the composer. The default case
 * draws one navigation row. Every case casts its four arguments as a scope, a value, a Composer
 * and an Integer changed mask.
 */
package app.wallpaper;

import java.util.ArrayList;
import java.util.List;

import app.animation.ContentScope;
import app.collections.CollectionSizes;
import app.collections.OptionListFactory;
import app.colors.ColorValues;
import app.common.StringResources;
import app.composeutil.ResourceStringResolver;
import app.core.UnitValue;
import app.core.ValuePair;
import app.functions.Action;
import app.functions.FourArgLambda;
import app.groups.GroupScope;
import app.intrinsics.FunctionReferenceBase;
import app.intrinsics.Intrinsics;
import app.modifier.EmptyModifier;
import app.personalize.FunctionReferenceAdapter;
import app.coins.AerialSettingsStore;
import app.settings.ClockHours;
import app.settings.Effects;
import app.settings.FocusStyle;
import app.settings.WallpaperSource;
import app.settingsui.SettingIcons;
import app.settingsui.SettingRows;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.EmptyMarker;
import app.text.TextComposables;
import app.textstyle.TextStyling;
import app.theme.AppTypography;

public final class SettingsScreenContent implements FourArgLambda {

    /**
     * Values 0 to 4 select a body and any other value gets the navigation row, so callers must
     * keep these numbers stable.
     */
    public final int screen;

    public SettingsScreenContent(int screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int current = screen;
        // Marker returned by remembered() for a slot that holds nothing yet; each setter check
        // compares against it by identity.
        EmptyMarker empty = ComposerCompanion.EMPTY;
        int unchangedFlag = 16;
        // Every case returns this same unit value.
        UnitValue unit = UnitValue.INSTANCE;
        // Always false; used only in the default case's shouldRun test.
        boolean noChange = false;
        switch (current) {
            case 0: {
                ContentScope scope = (ContentScope) first;
                String text = (String) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                Intrinsics.checkParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkParameter(text, "text");
                // Display typography recolored to the base color at 0.92 alpha.
                TextStyling style = TextStyling.copyWith(AppTypography.display, ColorValues.withAlpha(0.92F, ColorValues.baseColor), 0L, null, 0L, null, 0, 16777214);
                // The text's changed bits are moved down three places and masked with 0xe before
                // the fixed bits are added; e.g. changed 0x30 gives 0x6, so the call receives
                // 0x186036.
                TextComposables.text(text, androidx.compose.foundation.layout.a_2.s(EmptyModifier.INSTANCE, 0.0F, 620, 1), style, null, 2, false, 2,
                        0, composer, changed >> 3 & 0xe | 0x186030, 936);
                return unit;
            }
            case 1: {
                GroupScope group = (GroupScope) first;
                Action note = (Action) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                Intrinsics.checkParameter(group, "$this$Group");
                Intrinsics.checkParameter(note, "note");
                // bit 32 marks a changed note, 16 an unchanged one
                if ((changed & 0x30) == 0) {
                    changed |= composer.hasChanged(note) ? 32 : unchangedFlag;
                }
                // The second argument is false only when bits 0x80 and 0x10 are set and bit 0x1 is
                // clear: changed 0x90 gives 144 and the test is false, while 0xa0 gives 0x80 and
                // the test is true.
                if (composer.shouldRun(changed & 1, (changed & 0x91) != 144)) {
                    String title = StringResources.string(2131493283, composer);
                    Boolean no = Boolean.FALSE;
                    Integer offLabel = 2131493284;
                    ValuePair offOption = new ValuePair(no, offLabel);
                    Boolean yes = Boolean.TRUE;
                    Integer onLabel = 2131493282;
                    // Options are listed off first, then on; each pairs a Boolean with a string
                    // resource id.
                    List options = OptionListFactory.listOf(new ValuePair[]{offOption, new ValuePair(yes, onLabel)});
                    AerialSettingsStore store = AerialSettingsStore.INSTANCE;
                    // Read on every pass, so the row shows the stored value current at composition
                    // time.
                    Boolean value = (Boolean) AerialSettingsStore.wallpaperAlwaysMoves.getValue();
                    boolean storeChanged = composer.hasChanged(store);
                    // remembered() takes no key, so the slot it reads is fixed by call order; the
                    // adapter is rebuilt only when the slot is EMPTY or the store instance has
                    // changed, otherwise the same setter object is reused.
                    Object setter = composer.remembered();
                    if (storeChanged || setter == empty) {
                        setter = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseWallpaperAlwaysMoves",
                                "chooseWallpaperAlwaysMoves(Z)V", 0, 0, 4);
                        composer.remember(setter);
                    }
                    // The note's change bits are moved up three places and masked to 0x380, e.g.
                    // changed 0x20 becomes 0x100, then combined with the row's fixed bits.
                    SettingRows.choiceRow(2131493281, title, note, options, value, (Action) (FunctionReferenceBase) setter, true, null, composer,
                            changed << 3 & 0x380 | 0x180000, 128);
                } else {
                    // Taken when shouldRun returns false; no row is drawn in this pass.
                    composer.skipRest();
                }
                return unit;
            }
            case 2: {
                GroupScope group = (GroupScope) first;
                Action note = (Action) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                Intrinsics.checkParameter(group, "$this$Group");
                Intrinsics.checkParameter(note, "note");
                if ((changed & 0x30) == 0) {
                    changed |= composer.hasChanged(note) ? 32 : unchangedFlag;
                }
                if (composer.shouldRun(changed & 1, (changed & 0x91) != 144)) {
                    String title = StringResources.string(2131493272, composer);
                    // This outer group wraps the whole loop, so the per-option groups below sit
                    // inside one key.
                    composer.beginGroup(1661475769);
                    Iterable timeouts = AerialSettingsStore.timeoutOptions;
                    // The list is presized from the timeout collection, with 10 passed as the
                    // fallback to sizeOrDefault.
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(timeouts, 10));
                    // label each timeout in days, hours or minutes
                    for (Number number : (Iterable<Number>) timeouts) {
                        // Example: 2880 takes the first branch and gets the fixed day label with
                        // no number, 90 gives the hours label with 1 since integer division drops
                        // the 30 minutes, and 45 gives the minutes label with 45.
                        int minutes = number.intValue();
                        Integer key = minutes;
                        String label;
                        if (minutes >= 1440) {
                            label = ResourceStringResolver.groupString(composer, -1420709216, 2131493271, composer, false);
                        } else if (minutes >= 60) {
                            // Each branch opens its own group key, so the three labelling paths
                            // stay separate in the composer.
                            composer.beginGroup(-1420706436);
                            // The hour count is wrapped in a one-element array because formatted
                            // takes its format arguments as an Object array.
                            label = StringResources.formatted(2131493062, new Object[]{minutes / 60}, composer);
                            composer.finishGroup(false);
                        } else {
                            composer.beginGroup(-1420703881);
                            label = StringResources.formatted(2131493084, new Object[]{minutes}, composer);
                            composer.finishGroup(false);
                        }
                        // Each pair keys the label by the raw minute count, not the rounded hours.
                        list.add(new ValuePair(key, label));
                    }
                    composer.finishGroup(false);
                    AerialSettingsStore store = AerialSettingsStore.INSTANCE;
                    // The stored minutes, in the same Integer form as the option keys built above.
                    Integer selected = AerialSettingsStore.timeoutMinutes.current();
                    Object setter = composer.remembered();
                    // Unlike the adapters, this setter depends on no store instance, so it is
                    // built only when the slot is EMPTY.
                    if (setter == empty) {
                        setter = new SettingChangeLambda(3);
                        composer.remember(setter);
                    }
                    // Passes true, like the single rows of the other groups, and 0x1b0000 as its
                    // fixed bits.
                    SettingRows.choiceRow(2131493270, title, note, list, selected, (Action) setter, true, null, composer,
                            changed << 3 & 0x380 | 0x1b0000, 128);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 3: {
                GroupScope group = (GroupScope) first;
                Action note = (Action) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                Intrinsics.checkParameter(group, "$this$Group");
                Intrinsics.checkParameter(note, "note");
                // As in cases 1 and 2, the note's changed state is computed only when both 0x30
                // bits are clear.
                int flags = (changed & 0x30) == 0 ? changed | (composer.hasChanged(note) ? 32 : unchangedFlag) : changed;
                if (composer.shouldRun(flags & 1, (flags & 0x91) != 144)) {
                    String sideTitle = StringResources.string(2131493222, composer);
                    Boolean no = Boolean.FALSE;
                    Integer falseLabel = 2131493229;
                    ValuePair falseOption = new ValuePair(no, falseLabel);
                    Boolean yes = Boolean.TRUE;
                    Integer trueLabel = 2131493230;
                    List sideOptions = OptionListFactory.listOf(new ValuePair[]{falseOption, new ValuePair(yes, trueLabel)});
                    AerialSettingsStore store = AerialSettingsStore.INSTANCE;
                    Boolean clockRight = AerialSettingsStore.clockRight();
                    boolean storeChanged = composer.hasChanged(store);
                    Object sideSetter = composer.remembered();
                    if (storeChanged || sideSetter == empty) {
                        sideSetter = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseClockRight", "chooseClockRight(Z)V", 0, 0, 5);
                        composer.remember(sideSetter);
                    }
                    Action onSideChosen = (Action) (FunctionReferenceBase) sideSetter;
                    // Computed once and shared by all four rows of this group.
                    int noteFlags = flags << 3 & 0x380;
                    // Only this first row passes true and bits 0x180000; the three rows after it
                    // pass false and 192 as the last argument instead of 128.
                    SettingRows.choiceRow(2131493221, sideTitle, note, sideOptions, clockRight, onSideChosen, true, null, composer, noteFlags | 0x180000, 128);
                    String sizeTitle = StringResources.string(2131493232, composer);
                    Integer smallLabel = 2131493233;
                    ValuePair smallOption = new ValuePair(no, smallLabel);
                    Integer largeLabel = 2131493228;
                    // Options reuse the same Boolean no and yes values: false maps to the small
                    // label, true to the large one.
                    List sizeOptions = OptionListFactory.listOf(new ValuePair[]{smallOption, new ValuePair(yes, largeLabel)});
                    Boolean largeClock = AerialSettingsStore.largeClock();
                    boolean storeChangedForSize = composer.hasChanged(store);
                    Object sizeSetter = composer.remembered();
                    // hasChanged(store) is asked again for every row, so each remembered setter is
                    // rechecked independently.
                    if (storeChangedForSize || sizeSetter == empty) {
                        sizeSetter = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseLargeClock", "chooseLargeClock(Z)V", 0, 0, 6);
                        composer.remember(sizeSetter);
                    }
                    SettingRows.choiceRow(2131493231, sizeTitle, note, sizeOptions, largeClock, (Action) (FunctionReferenceBase) sizeSetter, false, null, composer, noteFlags, 192);
                    String hoursTitle = StringResources.string(2131493226, composer);
                    Integer systemLabel = 2131493227;
                    ValuePair systemOption = new ValuePair(ClockHours.System, systemLabel);
                    Integer h24Label = 2131493225;
                    ValuePair h24Option = new ValuePair(ClockHours.H24, h24Label);
                    Integer h12Label = 2131493224;
                    List hoursOptions = OptionListFactory.listOf(new ValuePair[]{systemOption, h24Option, new ValuePair(ClockHours.H12, h12Label)});
                    ClockHours clockHours = (ClockHours) AerialSettingsStore.clockHours.getValue();
                    boolean storeChangedForHours = composer.hasChanged(store);
                    Object hoursSetter = composer.remembered();
                    if (storeChangedForHours || hoursSetter == empty) {
                        hoursSetter = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseClockHours",
                                "chooseClockHours(Lapp/orchard/tv/settings/ClockHours;)V", 0, 0, 7);
                        composer.remember(hoursSetter);
                    }
                    SettingRows.choiceRow(2131493223, hoursTitle, note, hoursOptions, clockHours, (Action) (FunctionReferenceBase) hoursSetter, false, null, composer, noteFlags, 192);
                    Integer showLabel = 2131493265;
                    ValuePair showOption = new ValuePair(yes, showLabel);
                    Integer hideLabel = 2131493264;
                    // Unlike the other Boolean rows here, true comes first, so the show option is
                    // listed before hide.
                    List weatherOptions = OptionListFactory.listOf(new ValuePair[]{showOption, new ValuePair(no, hideLabel)});
                    Boolean showWeather = AerialSettingsStore.showWeather();
                    boolean storeChangedForWeather = composer.hasChanged(store);
                    Object weatherSetter = composer.remembered();
                    if (storeChangedForWeather || weatherSetter == empty) {
                        weatherSetter = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseShowWeather", "chooseShowWeather(Z)V", 0, 0, 8);
                        composer.remember(weatherSetter);
                    }
                    // This row has no title string and adds 0x30 to the shared note bits.
                    SettingRows.choiceRow(2131493330, null, note, weatherOptions, showWeather, (Action) (FunctionReferenceBase) weatherSetter, false, null, composer, noteFlags | 0x30, 192);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 4: {
                GroupScope group = (GroupScope) first;
                Action note = (Action) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                Intrinsics.checkParameter(group, "$this$Group");
                Intrinsics.checkParameter(note, "note");
                int flags = (changed & 0x30) == 0 ? changed | (composer.hasChanged(note) ? 32 : unchangedFlag) : changed;
                if (composer.shouldRun(flags & 1, (flags & 0x91) != 144)) {
                    Integer highContrastLabel = 2131493242;
                    ValuePair highContrastOption = new ValuePair(FocusStyle.HighContrast, highContrastLabel);
                    Integer standardLabel = 2131493244;
                    List focusOptions = OptionListFactory.listOf(new ValuePair[]{highContrastOption, new ValuePair(FocusStyle.Standard, standardLabel)});
                    AerialSettingsStore store = AerialSettingsStore.INSTANCE;
                    FocusStyle focusStyle = AerialSettingsStore.focusStyle();
                    boolean storeChanged = composer.hasChanged(store);
                    Object focusSetter = composer.remembered();
                    if (storeChanged || focusSetter == empty) {
                        focusSetter = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseFocusStyle",
                                "chooseFocusStyle(Lapp/orchard/tv/settings/FocusStyle;)V", 0, 0, 2);
                        composer.remember(focusSetter);
                    }
                    Action onFocusChosen = (Action) (FunctionReferenceBase) focusSetter;
                    // Label lambdas are built anew on every pass, unlike the setters, which come
                    // from remembered slots.
                    OptionLabelLambda focusLabels = new OptionLabelLambda(3);
                    int noteFlags = flags << 3 & 0x380;
                    // The focus row is the first of this group and, like the first rows elsewhere,
                    // passes true; it also gets 0x30 in its fixed bits and 0 as the last argument.
                    SettingRows.choiceRow(2131493246, null, note, focusOptions, focusStyle, onFocusChosen, true, focusLabels, composer, noteFlags | 0x180030, 0);
                    Integer tvLabel = 2131493288;
                    ValuePair tvOption = new ValuePair(WallpaperSource.Tv, tvLabel);
                    Integer aerialLabel = 2131493286;
                    ValuePair aerialOption = new ValuePair(WallpaperSource.Aerial, aerialLabel);
                    // Same resource id as hideLabel in case 3, so the off source and the hidden
                    // weather option show the same string.
                    Integer offLabel = 2131493264;
                    List sourceOptions = OptionListFactory.listOf(new ValuePair[]{tvOption, aerialOption, new ValuePair(WallpaperSource.Off, offLabel)});
                    // wallpaperSource, like clockHours and effects, is read through getValue() and
                    // cast to its enum type.
                    WallpaperSource source = (WallpaperSource) AerialSettingsStore.wallpaperSource.getValue();
                    Object sourceSetter = composer.remembered();
                    // Built once per slot like the timeout setter; it is not rebuilt when the
                    // store changes.
                    if (sourceSetter == empty) {
                        sourceSetter = new SettingChangeLambda(4);
                        composer.remember(sourceSetter);
                    }
                    SettingRows.choiceRow(2131493285, null, note, sourceOptions, source, (Action) sourceSetter, false, new OptionLabelLambda(4), composer, noteFlags | 0x30030,
                            64);
                    Integer autoLabel = 2131493237;
                    ValuePair autoOption = new ValuePair(Effects.Auto, autoLabel);
                    Integer fullLabel = 2131493239;
                    ValuePair fullOption = new ValuePair(Effects.Full, fullLabel);
                    Integer liteLabel = 2131493241;
                    List effectOptions = OptionListFactory.listOf(new ValuePair[]{autoOption, fullOption, new ValuePair(Effects.Lite, liteLabel)});
                    // Three remembered() calls in this group read slots in order, and the source
                    // setter sits between focus and effects, so its position must not move.
                    Effects effects = (Effects) AerialSettingsStore.effects.getValue();
                    boolean storeChangedForEffects = composer.hasChanged(store);
                    Object effectsSetter = composer.remembered();
                    if (storeChangedForEffects || effectsSetter == empty) {
                        effectsSetter = new FunctionReferenceAdapter(1, store, AerialSettingsStore.class, "chooseEffects",
                                "chooseEffects(Lapp/orchard/tv/settings/Effects;)V", 0, 0, 3);
                        composer.remember(effectsSetter);
                    }
                    SettingRows.choiceRow(2131493236, null, note, effectOptions, effects, (Action) (FunctionReferenceBase) effectsSetter, false, new OptionLabelLambda(2), composer,
                            noteFlags | 0x30, 64);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            default: {
                GroupScope group = (GroupScope) first;
                Action note = (Action) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                Intrinsics.checkParameter(group, "$this$Group");
                Intrinsics.checkParameter(note, "note");
                if ((changed & 0x30) == 0) {
                    changed |= composer.hasChanged(note) ? 32 : unchangedFlag;
                }
                // noChange is always false, so this ternary gives the same result as the
                // comparison alone.
                if (composer.shouldRun(changed & 1, (changed & 0x91) != 144 ? true : noChange)) {
                    // A single navigation row with a forward icon and no title; changed 0x20
                    // shifts to 0x100 as in the other cases before the fixed bits are added.
                    SettingRows.navigationRow(2131493332, null, note, true, SettingIcons.forward, composer, changed << 3 & 0x380 | 0x6c30, 0);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
        }
    }
}
