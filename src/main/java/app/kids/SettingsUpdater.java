/*
 * Handles two kinds of settings update taken from a string parameter map, with the action fixed by
 * the constructor that is used. The license path verifies a signed payload against this device and
 * stores it if its revision is not older than the current one. The restriction path rebuilds the
 * rules, the allowed and study app lists, the enabled flag and the user mode from the parameters,
 * using current values for anything not sent. It saves them only when the combined result is
 * acceptable. Both paths return whether the update was applied.
 */
package app.kids;

import app.apps.AppEntry;
import app.apps.AppState;
import app.coins.RestrictionRules;
import app.coins.RestrictionStore;
import app.coins.UserMode;
import app.coins.UserModeParser;
import kids.GuardController;
import app.license.LicenseManager;
import app.license.LicensePayload;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Pairs a server, whose context is used for licensing and for loading app entries, with the
 * parameter map.
 */
public final class SettingsUpdater implements m3.a_2 {
    public final int action;
    public final PhoneWebServer server;
    public final LinkedHashMap with;

    /**
     * This argument order selects the license action.
     */
    public SettingsUpdater(PhoneWebServer phoneWebServer, LinkedHashMap linkedHashMap) {
        this.action = 0;
        this.server = phoneWebServer;
        this.with = linkedHashMap;
    }

    // Action 0 applies a license payload, any other action applies restriction settings.
    @Override
    public final Object b() {
        int i4 = this.action;
        PhoneWebServer phoneWebServer = this.server;
        LinkedHashMap linkedHashMap = this.with;
        boolean z3 = false;
        switch (i4) {
            case 0:
                Handler handler = LicenseManager.mainHandler;
                Context context = phoneWebServer.context;
                // A missing payload or signature is treated as an empty string before
                // verification.
                String str = (String) linkedHashMap.get("payload");
                String str2 = "";
                if (str == null) {
                    str = "";
                }
                String str3 = (String) linkedHashMap.get("sig");
                if (str3 != null) {
                    str2 = str3;
                }
                n3.j_2.e(context, "context");
                LicenseManager.loadLicense(context);
                String strHashedDeviceId = LicenseManager.hashedDeviceId(context);
                LicensePayload licensePayloadVerifyPayload = LicenseManager.verifyPayload(str, str2);
                // The payload must verify and its tvHash must equal this device's hashed id; a
                // payload bound to another device returns false.
                if (licensePayloadVerifyPayload != null && licensePayloadVerifyPayload.tvHash.equals(strHashedDeviceId)) {
                    int i5 = licensePayloadVerifyPayload.revision;
                    // Equal revisions are accepted and older ones are rejected: with a current
                    // revision of 5, a payload at 5 or 6 is stored, and one at 4 returns false.
                    if (i5 >= LicenseManager.revision) {
                        LicenseManager.license = licensePayloadVerifyPayload;
                        LicenseManager.revision = i5;
                        // The raw payload, signature and revision are written to the "license"
                        // preferences before the paused state is recomputed.
                        context.getSharedPreferences("license", 0).edit().putString("payload", str).putString("sig", str2).putInt("revision", LicenseManager.revision).apply();
                        LicenseManager.updatePausedState(context);
                        z3 = true;
                    }
                }
                return Boolean.valueOf(z3);
            default:
                String str4 = (String) linkedHashMap.get("profile");
                if (str4 != null) {
                    boolean flag = RestrictionStore.flag;
                    // Switching first makes all the reads and writes below use the requested
                    // profile.
                    RestrictionStore.switchProfile(str4);
                }
                boolean flag2 = RestrictionStore.flag;
                RestrictionRules rules = RestrictionStore.getRules();
                List slots = PhoneWebServer.parseWeekMinutes(linkedHashMap, "starts");
                List slots2 = PhoneWebServer.parseWeekMinutes(linkedHashMap, "ends");
                // Per-day slots are used only when both starts and ends parse. Otherwise, sending
                // start or end clears both per-day lists; when none of these is sent, the current
                // lists are kept.
                boolean z4 = (slots == null || slots2 == null) ? false : true;
                boolean z5 = linkedHashMap.containsKey("start") || linkedHashMap.containsKey("end");
                // Each integer field is read through intParam, with the current rule value as its
                // default.
                RestrictionRules restrictionRules = new RestrictionRules(PhoneWebServer.intParam(linkedHashMap, "weekday", rules.weekdayMinutes), PhoneWebServer.intParam(linkedHashMap, "weekend", rules.weekendMinutes), PhoneWebServer.intParam(linkedHashMap, "start", rules.startMinute), PhoneWebServer.intParam(linkedHashMap, "end", rules.endMinute), z4 ? slots : z5 ? kotlin.collections.EmptyList.INSTANCE : rules.dayStarts, z4 ? slots2 : z5 ? kotlin.collections.EmptyList.INSTANCE : rules.dayEnds, PhoneWebServer.intParam(linkedHashMap, "breakEvery", rules.breakEvery), PhoneWebServer.intParam(linkedHashMap, "breakMinutes", rules.breakMinutes));
                List list = AppState.apps;
                Iterable iterableLoadEntries = AppState.loadEntries(phoneWebServer.context);
                // Package names of the app entries loaded for the server's context; the submitted
                // allowed and study lists are filtered against this set.
                HashSet hashSet = new HashSet();
                for (AppEntry appEntry : (Iterable<AppEntry>) iterableLoadEntries) {
                    hashSet.add(appEntry.packageName);
                }
                String str5 = (String) linkedHashMap.get("allowed");
                List allowed;
                if (str5 != null) {
                    // Each part is trimmed and kept only if it is a known package name, and
                    // duplicates are then removed, keeping each first occurrence.
                    Iterable parts = v3.h_2.p0(str5, new char[]{','}, 6);
                    ArrayList trimmed = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmed.add(kotlin.text.StringsKt.trim(part).toString());
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : trimmed) {
                        if (hashSet.contains((String) obj)) {
                            arrayList.add(obj);
                        }
                    }
                    allowed = kotlin.collections.CollectionsKt.distinct(arrayList);
                } else {
                    boolean flag3 = RestrictionStore.flag;
                    allowed = RestrictionStore.getAllowed();
                }
                String str6 = (String) linkedHashMap.get("study");
                List study;
                if (str6 != null) {
                    // The study list goes through the same trim, filter and de-duplicate steps;
                    // when it is not sent, the stored study apps are kept.
                    Iterable parts2 = v3.h_2.p0(str6, new char[]{','}, 6);
                    ArrayList trimmed2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts2, 10));
                    for (String part2 : (Iterable<String>) parts2) {
                        trimmed2.add(kotlin.text.StringsKt.trim(part2).toString());
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : trimmed2) {
                        if (hashSet.contains((String) obj2)) {
                            arrayList2.add(obj2);
                        }
                    }
                    study = kotlin.collections.CollectionsKt.distinct(arrayList2);
                } else {
                    boolean flag4 = RestrictionStore.flag;
                    study = RestrictionStore.getStudyApps();
                }
                String str7 = (String) linkedHashMap.get("enabled");
                boolean zEquals;
                if (str7 != null) {
                    // Only the exact string "1" enables; "true" or "0" both disable.
                    zEquals = str7.equals("1");
                } else {
                    boolean flag5 = RestrictionStore.flag;
                    zEquals = RestrictionStore.isEnabled();
                }
                String str8 = (String) linkedHashMap.get("kind");
                UserMode userMode;
                if (str8 != null) {
                    UserMode.Companion.getClass();
                    // A sent kind is parsed by UserModeParser; otherwise the stored kind is kept.
                    userMode = UserModeParser.parse(str8);
                } else {
                    boolean flag6 = RestrictionStore.flag;
                    userMode = RestrictionStore.getKind();
                }
                // Nothing is saved when the rules are invalid, or when enabling with an empty
                // allowed list. For example, enabled=1 with an allowed list that names only
                // unknown packages returns false.
                if (restrictionRules.isValid() && (!zEquals || !allowed.isEmpty())) {
                    boolean flag7 = RestrictionStore.flag;
                    RestrictionStore.setKind(userMode);
                    String str9 = (String) linkedHashMap.get("block");
                    if (str9 != null) {
                        // The block-others setting changes only when its parameter is sent.
                        RestrictionStore.setBlockOthers(str9.equals("1"));
                    }
                    RestrictionStore.saveRules(restrictionRules);
                    RestrictionStore.setAllowed(allowed);
                    RestrictionStore.setStudyApps(study);
                    // When the enabled flag changes, it is written and then read back. If enabling
                    // does not take effect, the result is false and no tick is scheduled, although
                    // the rules and app lists are already saved. A successful enable resumes the
                    // mode before the tick.
                    if (zEquals != RestrictionStore.isEnabled()) {
                        RestrictionStore.setEnabled(zEquals);
                        if (!zEquals || RestrictionStore.isEnabled()) {
                            if (zEquals) {
                                RestrictionStore.resumeMode();
                            }
                            GuardController.scheduleTick();
                            z3 = true;
                        }
                    } else {
                        GuardController.scheduleTick();
                        z3 = true;
                    }
                }
                return Boolean.valueOf(z3);
        }
    }

    /**
     * This argument order selects the restriction-settings action.
     */
    public SettingsUpdater(LinkedHashMap linkedHashMap, PhoneWebServer phoneWebServer) {
        this.action = 1;
        this.with = linkedHashMap;
        this.server = phoneWebServer;
    }
}
