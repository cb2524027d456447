/* Whether this app is the device's home (ThemeKind.Default), to choose how activities are started. */
package core;

import android.content.Context;
import app.system.LauncherRole;

public final class NetworkMonitor {
    private NetworkMonitor() {}

    public static ThemeKind themeKind(Context context) {
        return LauncherRole.of(context) == LauncherRole.Default ? ThemeKind.Default : ThemeKind.Other;
    }
}
