/*
 * Holds coin settings: an enable flag, a daily cap with optional per-weekday overrides, a base
 * rate, a study bonus, and per-key maps for rates, reward, penalty and time limits. Instances are
 * immutable. copy builds a variant by taking each field from an existing instance or from the
 * arguments, as a bit mask selects. capForDate, rateFor and rewardFor each resolve one value with
 * fallbacks, and isValid checks every field against fixed ranges.
 */
package app.coins;

import base.FailureResult;
import base.KeyValue;

import checks.NullChecks;

import collections.EmptyEntries;
import collections.EmptyItems;
import collections.Maps;

import common.ObjectSupport;

import lang.KtHelpers;

import java.time.LocalDate;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoinRules implements B2.g_2 {
    public final boolean enabled;
    public final int dailyCap;
    /**
     * Either empty or, to pass isValid, exactly seven Number caps starting with Monday.
     */
    public final List dayCaps;
    public final float baseRate;
    public final float studyBonus;
    /**
     * rateFor casts the values to Float, so entries must be Float.
     */
    public final Map rates;
    public final Map reward;
    public final Map penalty;
    public final Map timeLimit;
    // dailyCap, dayCaps and baseRate under the names RestrictionStore and the screensaver read.
    public final int cap;
    public final List caps;
    public final float defaultRate;

    public CoinRules(boolean enabled, int dailyCap, List dayCaps, float baseRate, float studyBonus, Map rates, Map reward, Map penalty, Map timeLimit) {
        this.enabled = enabled;
        this.dailyCap = dailyCap;
        this.dayCaps = dayCaps;
        this.baseRate = baseRate;
        this.studyBonus = studyBonus;
        this.rates = rates;
        this.reward = reward;
        this.penalty = penalty;
        this.timeLimit = timeLimit;
        this.cap = dailyCap;
        this.caps = dayCaps;
        this.defaultRate = baseRate;
    }

    /**
     * Defaults: enabled when bit 0 of i is clear, daily cap 30, no weekday caps, no per-key rates,
     * base rate 1, study bonus 2, rewards easy 1 / medium 2 / hard 3, zero penalties, and time
     * limits of 60, 60 and 90. All of these values pass isValid.
     */
    public CoinRules(int i) {
        this(
            (i & 1) == 0, 30, EmptyItems.INSTANCE,
            1.0f, 2.0f, EmptyEntries.INSTANCE,
            Maps.mapOf(new KeyValue("easy", 1), new KeyValue("medium", 2), new KeyValue("hard", 3)),
            Maps.mapOf(new KeyValue("easy", 0), new KeyValue("medium", 0), new KeyValue("hard", 0)),
            Maps.mapOf(new KeyValue("easy", 60), new KeyValue("medium", 60), new KeyValue("hard", 90))
        );
    }

	/**
	 * A set mask bit keeps that field from rules and a clear bit takes the argument: 1 enabled, 2
	 * dailyCap, 4 dayCaps, 8 baseRate, 0x10 studyBonus, 0x20 rates, 0x40 reward, 0x80 penalty,
	 * 0x100 timeLimit. There is no enabled argument, so a clear bit 1 always gives true. For
	 * example, mask 0x1FF returns a copy equal to rules.
	 */
	public static CoinRules copy(CoinRules rules, int dailyCap, List dayCaps, float baseRate, float studyBonus, LinkedHashMap rates, Map reward, Map penalty, Map timeLimit, int mask) {
        Map ratesValue = rates;
		boolean enabledValue = (mask & 1) != 0 ? rules.enabled : true;
		if ((mask & 2) != 0) {
			dailyCap = rules.dailyCap;
		}
        if ((mask & 4) != 0) { dayCaps = rules.dayCaps; }
		if ((mask & 8) != 0) {
			baseRate = rules.baseRate;
		}
		if ((mask & 0x10) != 0) {
			studyBonus = rules.studyBonus;
		}
		if ((mask & 0x20) != 0) {
            ratesValue = rules.rates;
		}
		if ((mask & 0x40) != 0) {
			reward = rules.reward;
		}
		if ((mask & 0x80) != 0) {
			penalty = rules.penalty;
		}
		Map timeLimitValue = (mask & 0x100) != 0 ? rules.timeLimit : timeLimit;
        // The null checks run after the mask is applied, so a null argument is accepted when its
        // bit takes the field from rules.
        NullChecks.checkParameter(dayCaps, "dayCaps");
        NullChecks.checkParameter(ratesValue, "rates");
		NullChecks.checkParameter(reward, "reward");
		NullChecks.checkParameter(penalty, "penalty");
		NullChecks.checkParameter(timeLimitValue, "timeLimit");
		return new CoinRules(enabledValue, dailyCap, dayCaps, baseRate, studyBonus, ratesValue, reward, penalty, timeLimitValue);
    }
	// With seven per-weekday caps (Monday first), picks the one for the date; otherwise the daily cap.
	public final int capForDate(String date) {
		List list = this.dayCaps;
		if (list.size() == 7) {
			Object dayIndex;
			try {
				// getValue runs from 1 for Monday to 7 for Sunday, so a Wednesday date picks index
				// 2.
				dayIndex = LocalDate.parse(date).getDayOfWeek().getValue() - 1;
			} catch (Throwable th) {
				// A string LocalDate cannot parse is caught and turned into a failure, so the
				// method falls back to dailyCap instead of throwing.
				dayIndex = KtHelpers.createFailure(th);
			}
			Integer numValueOf = (Integer) (dayIndex instanceof FailureResult ? null : dayIndex);
			if (numValueOf != null) {
				return ((Number) list.get(numValueOf)).intValue();
			}
		}
		return this.dailyCap;
	}
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CoinRules)) return false;
		CoinRules coinRules = (CoinRules) obj;
		return this.enabled == coinRules.enabled
				&& this.dailyCap == coinRules.dailyCap && NullChecks.areEqual(this.dayCaps, coinRules.dayCaps)
				&& Float.compare(this.baseRate, coinRules.baseRate) == 0
				&& Float.compare(this.studyBonus, coinRules.studyBonus) == 0
				&& NullChecks.areEqual(this.rates, coinRules.rates) && NullChecks.areEqual(this.reward, coinRules.reward)
				&& NullChecks.areEqual(this.penalty, coinRules.penalty) && NullChecks.areEqual(this.timeLimit, coinRules.timeLimit);
	}
	@Override
	public final int hashCode() {
		return this.timeLimit.hashCode() + ((this.penalty.hashCode() + ((this.reward.hashCode() + ((this.rates.hashCode() + ObjectSupport.hashFloat(this.studyBonus, ObjectSupport.hashFloat(this.baseRate, (this.dayCaps.hashCode() + ((((this.enabled ? 1231 : 1237) * 31) + this.dailyCap) * 31)) * 31, 31), 31)) * 31)) * 31)) * 31);
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("CoinRules(enabled=");
		sb.append(this.enabled);
		sb.append(", dailyCap=");
		sb.append(this.dailyCap);
		sb.append(", dayCaps=");
		sb.append(this.dayCaps);
		sb.append(", baseRate=");
		sb.append(this.baseRate);
		sb.append(", studyBonus=");
		sb.append(this.studyBonus);
		sb.append(", rates=");
		sb.append(this.rates);
		sb.append(", reward=");
		sb.append(this.reward);
		sb.append(", penalty=");
		sb.append(this.penalty);
		sb.append(", timeLimit=");
		sb.append(this.timeLimit);
		sb.append(")");
		return sb.toString();
	}
    /**
     * Accepted ranges: dailyCap and each weekday cap from -1 to 1440, baseRate and each rate from
     * -60 to 60, studyBonus from 0 to 10, each reward and penalty from 0 to 100, and each time
     * limit from 10 to 600. dayCaps must be empty or hold exactly seven entries, and empty maps
     * pass.
     */
    public final boolean isValid() {
        int i = this.dailyCap;
        if (-1 <= i && i < 1441) {
            List list = this.dayCaps;
            if (!list.isEmpty()) {
                if (list.size() != 7) return false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        int iIntValue = ((Number) it.next()).intValue();
                        if (-1 > iIntValue || iIntValue >= 1441) return false;
                    }
                }
            }
            float f = this.baseRate;
            if (-60.0f <= f && f <= 60.0f) {
                float f2 = this.studyBonus;
                if (0.0f <= f2 && f2 <= 10.0f) {
                    Iterable iterableValues = this.rates.values();
                    // The Collection test only skips empty value sets early; a value that is not a
                    // Number throws ClassCastException instead of making the method return false.
                    if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
                        Iterator it2 = iterableValues.iterator();
                        while (it2.hasNext()) {
                            float fFloatValue = ((Number) it2.next()).floatValue();
                            if (-60.0f > fFloatValue || fFloatValue > 60.0f) return false;
                        }
                    }
                    Iterable iterableValues2 = this.reward.values();
                    if (!(iterableValues2 instanceof Collection) || !((Collection) iterableValues2).isEmpty()) {
                        Iterator it3 = iterableValues2.iterator();
                        while (it3.hasNext()) {
                            int iIntValue2 = ((Number) it3.next()).intValue();
                            if (iIntValue2 < 0 || iIntValue2 >= 101) return false;
                        }
                    }
                    Iterable iterableValues3 = this.penalty.values();
                    if (!(iterableValues3 instanceof Collection) || !((Collection) iterableValues3).isEmpty()) {
                        Iterator it4 = iterableValues3.iterator();
                        while (it4.hasNext()) {
                            int iIntValue3 = ((Number) it4.next()).intValue();
                            if (iIntValue3 < 0 || iIntValue3 >= 101) return false;
                        }
                    }
                    Iterable iterableValues4 = this.timeLimit.values();
                    if (!(iterableValues4 instanceof Collection) || !((Collection) iterableValues4).isEmpty()) {
                        Iterator it5 = iterableValues4.iterator();
                        while (it5.hasNext()) {
                            int iIntValue4 = ((Number) it5.next()).intValue();
                            if (10 <= iIntValue4 && iIntValue4 < 601) {
                                continue;
                            } else return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * A null or empty key returns baseRate without looking in rates, and a key missing from rates
     * also falls back to baseRate.
     */
    public final float rateFor(String str) {
        float f = this.baseRate;
        if (str == null || str.length() == 0) return f;
        Float f2 = (Float) this.rates.get(str);
        return f2 != null ? f2.floatValue() : f;
    }
    /**
     * Falls back to the "medium" reward when difficulty has no entry, and to 0 when that entry is
     * missing too; with the default rules, an unlisted key such as "expert" gives 2.
     */
    public final int rewardFor(String difficulty) {
		NullChecks.checkParameter(difficulty, "difficulty");
		Map map = this.reward;
		Integer num = (Integer) map.get(difficulty);
		if (num != null) {
			return num.intValue();
		}
		Integer num2 = (Integer) map.get("medium");
		if (num2 != null) {
			return num2.intValue();
		}
		return 0;
	}

	// copy as the Kotlin callers name it, with any Map of rates.
	public static CoinRules copy$default(CoinRules rules, int dailyCap, List dayCaps, float baseRate, float studyBonus, Map rates, Map reward, Map penalty, Map timeLimit, int mask) {
		return copy(rules, dailyCap, dayCaps, baseRate, studyBonus, rates == null ? null : new LinkedHashMap(rates), reward, penalty, timeLimit, mask);
	}

	public final int capFor(String day) {
		return capForDate(day);
	}

	public final int minutesFor(String day) {
		return capForDate(day);
	}

	// The day's cap as the home's kids settings row counts it.
	public final int countFor(String day) {
		return capForDate(day);
	}
}
