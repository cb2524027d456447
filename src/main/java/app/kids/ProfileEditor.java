/*
 * Applies edits from a string parameter map to the profile store, with the kind of edit chosen by
 * an integer action: rename a profile, save the active profile's quiz scope, or save its coin
 * rules. The scope and coin actions first switch to the profile named by the "profile" entry when
 * one is given, so their writes go under that profile's preference keys. A missing or unparseable
 * quiz scope value is stored as an empty string or 0. A missing or unusable coin value falls back
 * to the current coin settings. Coin rules are stored only after they pass validation.
 */
package app.kids;

import app.coins.CoinRules;
import app.coins.KidsProfile;
import app.coins.QuizScope;
import app.coins.RestrictionStore;
import kids.GuardController;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds the action code and the parameter map; the constructor sets both once.
 */
public final class ProfileEditor implements m3.a_2 {
    public final int action;
    /**
     * Parameter map read by key; each value is cast to String, and a missing key reads as null.
     */
    public final LinkedHashMap with;

    // Action 0 renames a profile, 1 stores the quiz scope, any other action stores coin rules.
    @Override
    public final Object b() {
        int i4 = this.action;
        LinkedHashMap linkedHashMap = this.with;
        boolean z3 = false;
        switch (i4) {
            case 0:
                boolean flag = RestrictionStore.flag;
                // A missing id becomes the empty string, which matches only a profile whose id is
                // empty.
                String str2 = (String) linkedHashMap.get("id");
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = (String) linkedHashMap.get("name");
                if (str3 == null) {
                    str3 = "";
                }
                // The new name is trimmed and cut to 24 characters. For example, "  Alexandra
                // Catherine Johnson " trims to 27 characters and is stored as "Alexandra Catherine
                // John". A name that is blank after trimming returns false.
                String string = kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim(str3).toString(), 24);
                if (string.length() != 0) {
                    List profiles = RestrictionStore.getProfiles();
                    if (profiles == null || !profiles.isEmpty()) {
                        // Returns false when no profile has the given id.
                        Iterator it = profiles.iterator();
                        do {
                            if (!it.hasNext()) {
                                return Boolean.valueOf(z3);
                            }
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((KidsProfile) it.next()).id, str2));
                        Iterable profiles2 = RestrictionStore.getProfiles();
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles2, 10));
                        for (KidsProfile kidsProfile : (Iterable<KidsProfile>) profiles2) {
                            // Builds a new list in the same order, replacing each matching entry
                            // with a new KidsProfile that carries the trimmed name.
                            arrayList.add(kotlin.jvm.internal.Intrinsics.areEqual(kidsProfile.id, str2) ? new KidsProfile(kidsProfile.id, string) : kidsProfile);
                        }
                        RestrictionStore.profilesState.setValue(arrayList);
                        // The name state is updated only when the renamed profile is the active
                        // one.
                        if (str2.equals(RestrictionStore.getProfileId())) {
                            RestrictionStore.profileNameState.setValue(string);
                        }
                        RestrictionStore.saveProfiles();
                        z3 = true;
                    }
                }
                return Boolean.valueOf(z3);
            case 1:
                String str4 = (String) linkedHashMap.get("profile");
                if (str4 != null) {
                    boolean flag2 = RestrictionStore.flag;
                    // Switching first makes every later getProfileId call, and so every preference
                    // key written below, refer to the requested profile.
                    RestrictionStore.switchProfile(str4);
                }
                boolean flag3 = RestrictionStore.flag;
                // The text fields are each passed through p3.a_2.G; any null result is later
                // written as an empty string.
                String bank = p3.a_2.G((String) linkedHashMap.get("bank"));
                String subject = p3.a_2.G((String) linkedHashMap.get("subject"));
                String grade = p3.a_2.G((String) linkedHashMap.get("grade"));
                // Scope numbers must parse to a positive integer, else they are dropped.
                String scopeGradeText = (String) linkedHashMap.get("scopeGrade");
                String trimmedGrade;
                Integer scopeGrade;
                // For example, " 3 " gives 3, while "0", "-2" or "three" give null, which is later
                // stored as 0.
                if (scopeGradeText == null || (trimmedGrade = kotlin.text.StringsKt.trim(scopeGradeText).toString()) == null || (scopeGrade = kotlin.text.StringsKt.toIntOrNull(trimmedGrade)) == null || scopeGrade.intValue() <= 0) {
                    scopeGrade = null;
                }
                String scopeSemesterText = (String) linkedHashMap.get("scopeSemester");
                String trimmedSemester;
                Integer scopeSemester;
                if (scopeSemesterText == null || (trimmedSemester = kotlin.text.StringsKt.trim(scopeSemesterText).toString()) == null || (scopeSemester = kotlin.text.StringsKt.toIntOrNull(trimmedSemester)) == null || scopeSemester.intValue() <= 0) {
                    scopeSemester = null;
                }
                String scopeTextbook = p3.a_2.G((String) linkedHashMap.get("scopeTextbook"));
                String scopeType = p3.a_2.G((String) linkedHashMap.get("scopeType"));
                QuizScope quizScope = new QuizScope(bank, subject, grade, scopeGrade, scopeSemester, scopeTextbook, scopeType);
                // The in-memory scope is set first; the seven preference writes that follow share
                // one editor and are committed together by apply.
                RestrictionStore.quizScopeState.setValue(quizScope);
                SharedPreferences prefs = RestrictionStore.getPrefs();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "prefs(...)");
                SharedPreferences.Editor editorEdit = prefs.edit();
                // Null text values are written as empty strings and missing scope numbers as 0, so
                // every scope key is overwritten on each save.
                String prefKey = RestrictionStore.prefKey(RestrictionStore.getProfileId(), "quiz_bank");
                if (bank == null) {
                    bank = "";
                }
                editorEdit.putString(prefKey, bank);
                String prefKey2 = RestrictionStore.prefKey(RestrictionStore.getProfileId(), "quiz_subject");
                if (subject == null) {
                    subject = "";
                }
                editorEdit.putString(prefKey2, subject);
                String prefKey3 = RestrictionStore.prefKey(RestrictionStore.getProfileId(), "quiz_grade");
                if (grade == null) {
                    grade = "";
                }
                editorEdit.putString(prefKey3, grade);
                String prefKey4 = RestrictionStore.prefKey(RestrictionStore.getProfileId(), "quiz_scope_grade");
                editorEdit.putInt(prefKey4, scopeGrade != null ? scopeGrade.intValue() : 0);
                String prefKey5 = RestrictionStore.prefKey(RestrictionStore.getProfileId(), "quiz_scope_semester");
                editorEdit.putInt(prefKey5, scopeSemester != null ? scopeSemester.intValue() : 0);
                String prefKey6 = RestrictionStore.prefKey(RestrictionStore.getProfileId(), "quiz_scope_textbook");
                if (scopeTextbook == null) {
                    scopeTextbook = "";
                }
                editorEdit.putString(prefKey6, scopeTextbook);
                String prefKey7 = RestrictionStore.prefKey(RestrictionStore.getProfileId(), "quiz_scope_type");
                if (scopeType == null) {
                    scopeType = "";
                }
                editorEdit.putString(prefKey7, scopeType);
                editorEdit.apply();
                return kotlin.Unit.INSTANCE;
            default:
                String str5 = (String) linkedHashMap.get("profile");
                if (str5 != null) {
                    boolean flag4 = RestrictionStore.flag;
                    RestrictionStore.switchProfile(str5);
                }
                boolean flag5 = RestrictionStore.flag;
                CoinRules coinConfig = RestrictionStore.getCoinConfig();
                Integer numOptInteger = PhoneWebServer.optInteger(linkedHashMap, "cap");
                // The daily cap falls back to the current dailyCap when optInteger gives null.
                int iIntValue = numOptInteger != null ? numOptInteger.intValue() : coinConfig.dailyCap;
                String str6 = (String) linkedHashMap.get("caps");
                List list = null;
                if (str6 != null) {
                    // Only parts that parse as integers are kept. For example, "10,20,x,30" keeps
                    // 10, 20 and 30, and since that is three values rather than seven, the current
                    // dayCaps are used.
                    Iterable listSplit = v3.h_2.p0(str6, new char[]{','}, 6);
                    ArrayList arrayList2 = new ArrayList();
                    for (String part : (Iterable<String>) listSplit) {
                        Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim(part).toString());
                        if (intOrNull != null) {
                            arrayList2.add(intOrNull);
                        }
                    }
                    // One cap per weekday is required.
                    if (arrayList2.size() == 7) {
                        list = arrayList2;
                    }
                }
                if (list == null) {
                    list = coinConfig.dayCaps;
                }
                String str7 = (String) linkedHashMap.get("base");
                Float floatOrNull = null;
                if (str7 != null) {
                    String string2 = kotlin.text.StringsKt.trim(str7).toString();
                    if (string2 != null) {
                        try {
                            // The base rate is parsed only when the trimmed text passes v3.n_2.S.
                            // A failed check or a NumberFormatException leaves it null, so the
                            // current baseRate is used.
                            if (v3.n_2.S(string2)) {
                                floatOrNull = Float.parseFloat(string2);
                            }
                        } catch (NumberFormatException e) {
                            floatOrNull = null;
                        }
                    }
                }
                float fFloatValue = floatOrNull != null ? floatOrNull.floatValue() : coinConfig.baseRate;
                String str8 = (String) linkedHashMap.get("studyBonus");
                Float floatOrNull2 = null;
                // The study bonus follows the same rule and falls back to the current studyBonus.
                if (str8 != null) {
                    String string3 = kotlin.text.StringsKt.trim(str8).toString();
                    if (string3 != null) {
                        try {
                            if (v3.n_2.S(string3)) {
                                floatOrNull2 = Float.parseFloat(string3);
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
                // Reward, penalty and time-limit values are each read from three per-difficulty
                // parameters, with the current values as defaults; the fifth argument is passed as
                // null.
                CoinRules coinRulesCopy$default = CoinRules.copy$default(coinConfig, iIntValue, list, fFloatValue, floatOrNull2 != null ? floatOrNull2.floatValue() : coinConfig.studyBonus, null, PhoneWebServer.difficultyCounts(linkedHashMap, coinConfig.reward, "rewardEasy", "rewardMedium", "rewardHard"), PhoneWebServer.difficultyCounts(linkedHashMap, coinConfig.penalty, "penaltyEasy", "penaltyMedium", "penaltyHard"), PhoneWebServer.difficultyCounts(linkedHashMap, coinConfig.timeLimit, "timeEasy", "timeMedium", "timeHard"), 32);
                // An invalid result is dropped and false is returned, leaving the stored
                // configuration as it was; a valid one is saved and a guard tick is scheduled.
                if (coinRulesCopy$default.isValid()) {
                    boolean flag6 = RestrictionStore.flag;
                    RestrictionStore.saveCoinConfig(coinRulesCopy$default);
                    GuardController.scheduleTick();
                    z3 = true;
                }
                return Boolean.valueOf(z3);
        }
    }

    /**
     * Stores the parameter map and the action code; the action is the second argument.
     */
    public ProfileEditor(LinkedHashMap linkedHashMap, int i4) {
        this.action = i4;
        this.with = linkedHashMap;
    }
}
