/*
 * Runs one of several profile and aerial-image operations on a single string key, chosen by an
 * integer action code when b() is called. Most actions go through the shared RestrictionStore and
 * AerialSourceDefaults singletons. They select or remove an aerial photo, add, switch or delete a
 * kids profile, turn aerial settings off for a key, or clear a quiz bank from every profile that
 * uses it. Deleting a profile also removes each of its per-profile preference keys and its quiz
 * "seen" record. Action 5 and the default action end by scheduling a GuardController tick.
 */
package app.kids;

import app.coins.AerialSettingsStore;
import app.coins.KidsProfile;
import app.coins.QuizScope;
import app.coins.RestrictionStore;
import kids.GuardController;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds an action code and the key it acts on; the constructor sets both, and only b() reads them.
 */
public final class ProfileDeleter implements m3.a_2 {
    public final int action;
    public final String key;

    public ProfileDeleter(String key, int action) {
        this.action = action;
        this.key = key;
    }

    // Each action value selects one of the merged callbacks below.
    @Override
    public final Object b() {
        // Returns kotlin Unit for actions that only change state, a Boolean for add, switch and
        // delete, and for action 6 either a Boolean or null.
        int i4 = this.action;
        String str = this.key;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = true;
        Object obj = null;
        switch (i4) {
            case 0:
                // Makes the key the current aerial image source.
                AerialSourceDefaults aerialSourceDefaults = AerialSourceDefaults.INSTANCE;
                AerialSourceDefaults.setCurrentKey(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                AerialSourceDefaults aerialSourceDefaults2 = AerialSourceDefaults.INSTANCE;
                // Takes the first saved item whose id equals the key and whose kind is Photo; if
                // the id belongs only to a non-photo item, the action does nothing.
                Iterator it = AerialSourceDefaults.getItems().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((ScanRequest) next).id, str) && ((ScanRequest) next).kind == MediaType.Photo) {
                        obj = next;
                        break;
                    }
                }
                ScanRequest scanRequest = (ScanRequest) obj;
                if (scanRequest != null) {
                    // The backing file is deleted only when one can be resolved for the item, and
                    // the result of the delete is not checked.
                    File fileFor = AerialSourceDefaults.fileFor(scanRequest);
                    if (fileFor != null) {
                        fileFor.delete();
                    }
                    HashMap hashMap = AerialSourceDefaults.cache;
                    // Removes the key's own cache entry and the "photos:rotate" entry while
                    // holding the cache lock, so no cached rotation bitmap is left after the
                    // removal.
                    synchronized (hashMap) {
                        hashMap.remove(str);
                        Bitmap bitmap = (Bitmap) hashMap.remove("photos:rotate");
                    }
                    AerialSourceDefaults.saveItems();
                    // If the removed photo was the current source, the source falls back to
                    // "daily:latest"; if rotation was the current source, rotateNext is called
                    // instead.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(AerialSourceDefaults.getCurrentKey(), str)) {
                        AerialSourceDefaults.setCurrentKey("daily:latest");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(AerialSourceDefaults.getCurrentKey(), "photos:rotate")) {
                        AerialSourceDefaults.rotateNext();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                boolean flag = RestrictionStore.flag;
                // True only when addProfile returns a non-null result.
                return Boolean.valueOf(RestrictionStore.addProfile(str) != null);
            case 3:
                boolean flag2 = RestrictionStore.flag;
                // Deleting needs at least two profiles. With one profile, or when no profile has
                // the key as its id, the result is false and nothing changes.
                if (RestrictionStore.getProfiles().size() > 1) {
                    List profiles = RestrictionStore.getProfiles();
                    if (profiles == null || !profiles.isEmpty()) {
                        Iterator it2 = profiles.iterator();
                        do {
                            if (!it2.hasNext()) {
                                return Boolean.valueOf(z4);
                            }
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((KidsProfile) it2.next()).id, str));
                        Iterable profiles2 = RestrictionStore.getProfiles();
                        ArrayList arrayList = new ArrayList();
                        for (Object item : profiles2) {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(((KidsProfile) item).id, str)) {
                                arrayList.add(item);
                            }
                        }
                        // Whether the deleted profile was the active one is read before the list
                        // is replaced.
                        boolean areEqual = str.equals(RestrictionStore.getProfileId());
                        RestrictionStore.profilesState.setValue(arrayList);
                        if (areEqual) {
                            // Example: with profiles a, b, c and b active, deleting b leaves a, c,
                            // and a becomes active.
                            RestrictionStore.setActiveProfile(((KidsProfile) kotlin.collections.CollectionsKt.first(arrayList)).id);
                        }
                        RestrictionStore.saveProfiles();
                        // Each field name is joined with the deleted id by prefKey, and all the
                        // resulting keys are removed in one editor that is committed by the single
                        // apply below.
                        Iterable listOf = kotlin.collections.CollectionsKt.listOf(new String[]{"allowed", "allowed_packages", "study_apps", "study_packages", "study_mode", "quiz_bank", "quiz_subject", "quiz_grade", "quiz_scope_grade", "quiz_scope_semester", "quiz_scope_textbook", "quiz_scope_type", "block_others", "weekday_minutes", "weekend_minutes", "start_minute", "end_minute", "day_starts", "day_ends", "break_every", "break_minutes", "coin_enabled", "coin_cap", "coin_caps", "coin_cap_v2", "coin_base_rate", "coin_study_bonus", "coin_rates", "coin_reward", "coin_penalty", "coin_time_limit", "coin_wallet", "usage_day", "used_ms", "continuous_ms", "break_until", "allow_until"});
                        SharedPreferences prefs = RestrictionStore.getPrefs();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "prefs(...)");
                        SharedPreferences.Editor editorEdit = prefs.edit();
                        for (String field : (Iterable<String>) listOf) {
                            boolean flag3 = RestrictionStore.flag;
                            editorEdit.remove(RestrictionStore.prefKey(str, field));
                        }
                        editorEdit.apply();
                        Context context = RestrictionStore.appContext;
                        // A missing application context throws at this point, after the profile
                        // list and the per-profile keys have already been changed.
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("app");
                            throw null;
                        }
                        // The quiz "seen" record is kept in the separate "kids_quiz" preferences
                        // under "seen_" plus the profile id.
                        context.getSharedPreferences("kids_quiz", 0).edit().remove("seen_".concat(str)).apply();
                        // Clears the reward through setReward(null) and then reports success.
                        RestrictionStore.setReward(null);
                        return Boolean.valueOf(z6);
                    }
                }
                return Boolean.valueOf(z4);
            case 4:
                boolean flag4 = RestrictionStore.flag;
                return Boolean.valueOf(RestrictionStore.switchProfile(str));
            case 5:
                // Turns aerial settings off for this key and schedules a guard tick.
                AerialSettingsStore.setEnabledFor(str, false);
                GuardController.scheduleTick();
                return kotlin.Unit.INSTANCE;
            case 6:
                // A null key gives null without switching; otherwise the Boolean from
                // switchProfile is returned.
                if (!(str == null)) {
                    boolean flag5 = RestrictionStore.flag;
                    obj = Boolean.valueOf(RestrictionStore.switchProfile(str));
                }
                return obj;
            case 7:
                boolean flag6 = RestrictionStore.flag;
                // An empty bank name does nothing. Otherwise, every profile whose stored quiz_bank
                // equals the key has it reset to an empty string, and all of these writes go into
                // one edit.
                if (str.length() != 0) {
                    SharedPreferences prefs2 = RestrictionStore.getPrefs();
                    SharedPreferences.Editor editorEdit2 = prefs2.edit();
                    Iterator it4 = RestrictionStore.getProfiles().iterator();
                    while (it4.hasNext()) {
                        boolean flag7 = RestrictionStore.flag;
                        String id = ((KidsProfile) it4.next()).id;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(prefs2.getString(RestrictionStore.prefKey(id, "quiz_bank"), null), str)) {
                            editorEdit2.putString(RestrictionStore.prefKey(id, "quiz_bank"), "");
                            if (kotlin.jvm.internal.Intrinsics.areEqual(id, RestrictionStore.getProfileId())) {
                                z5 = true;
                            }
                        }
                    }
                    editorEdit2.apply();
                    // The in-memory quiz scope is rebuilt only when the active profile was
                    // affected: the bank becomes null and the other six fields are kept.
                    if (z5) {
                        C.q0_2 scopeState = RestrictionStore.quizScopeState;
                        QuizScope quizScope = (QuizScope) scopeState.getValue();
                        scopeState.setValue(new QuizScope(null, quizScope.subject, quizScope.grade, quizScope.scopeGrade, quizScope.scopeSemester, quizScope.scopeTextbook, quizScope.scopeType));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Switches to the keyed profile when a key is given, then refreshes the store and
                // schedules a guard tick whether or not a key was present.
                if (!(str == null)) {
                    boolean flag8 = RestrictionStore.flag;
                    RestrictionStore.switchProfile(str);
                }
                boolean flag9 = RestrictionStore.flag;
                RestrictionStore.refresh();
                GuardController.scheduleTick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
