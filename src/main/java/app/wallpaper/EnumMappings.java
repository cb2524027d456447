/*
 * Switch lookup tables that map enum constants to small case numbers, built once when the class is
 * initialized. Only the Lifecycle.Event table is published. It maps ON_START, ON_RESUME and
 * ON_STOP to 1, 2 and 3, and every other event ordinal stays 0, which a switch over the table
 * treats as no listed case.
 */
package app.wallpaper;

import androidx.lifecycle.Lifecycle;

import app.coins.SettingMode;
import app.elements.CardStyle;
import app.geo.PlaceType;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized from the enum's length at run time, so ordinals always index within
        // bounds. Each assignment is wrapped so that a constant missing from the loaded library
        // leaves its slot at 0 instead of failing class initialization.
        final int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        // The following tables are built but never stored.
        final int[] modeMap = new int[SettingMode.values().length];
        try {
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        final int[] placeMap = new int[PlaceType.values().length];
        try {
            placeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        final int[] styleMap = new int[CardStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
