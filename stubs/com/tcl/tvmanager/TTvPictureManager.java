/*
 * Stand-in for the TV vendor's picture service, under the class name the settings reflect on
 * (getInstance, getGraphicBacklight, setGraphicBacklight): one panel backlight level, 1 to 100,
 * kept for the process.
 */
package com.tcl.tvmanager;

import android.content.Context;

public final class TTvPictureManager {
    private static TTvPictureManager instance;
    private int backlight = 50;

    public static synchronized TTvPictureManager getInstance(Context context) {
        if (instance == null) {
            instance = new TTvPictureManager();
        }
        return instance;
    }

    public int getGraphicBacklight() {
        return backlight;
    }

    public boolean setGraphicBacklight(int level) {
        backlight = Math.max(1, Math.min(100, level));
        return true;
    }
}
