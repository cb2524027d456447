/*
 * The kids rules' arithmetic for RestrictionStore: evaluate finds the lock in force at a time
 * (outside the day's window: late; the day's minutes used, when time counts: day; a break not
 * over: break; else none), and the codecs the store saves its maps and the wallet with. Wallet
 * JSON: {"balance","day","spent","cap","updated","rows":[{"at","type","delta","after","note"}]}.
 */
package app.engine;

import app.coins.BreakLock;
import app.coins.CoinRow;
import app.coins.CoinStatus;
import app.coins.CoinType;
import app.coins.CoinWallet;
import app.coins.DayLock;
import app.coins.KidsRules;
import app.coins.LateLock;
import app.coins.RollingUsage;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoinEngine {
    /**
     * The checks run in a fixed order (late, then day, then break), so the first lock that applies
     * wins. A null result means no lock is in force.
     */
    public static CoinStatus evaluate(KidsRules rules, RollingUsage usage, long time, ZoneId zone, boolean countTime) {
        LocalDateTime at = Instant.ofEpochMilli(time).atZone(zone).toLocalDateTime();
        int end = rules.windowEnd(at.toLocalDate());
        // A window end of zero or less means the date has no window, so the late check is skipped.
        // The start is inclusive and the end exclusive: with start 420 and end 1200, 20:00 gives
        // minute 1200, which is at or past the end, so the result is LateLock.
        if (end > 0) {
            int minute = at.getHour() * 60 + at.getMinute();
            if (minute < rules.windowStart(at.toLocalDate()) || minute >= end) {
                return LateLock.INSTANCE;
            }
        }
        DayOfWeek day = at.getDayOfWeek();
        // Saturday and Sunday take weekendMinutes, and every other day takes weekdayMinutes.
        int limit = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY ? rules.weekendMinutes : rules.weekdayMinutes;
        // A limit of zero or less means no daily cap. The 60000L keeps the product in long
        // arithmetic: a limit of 90 gives 5,400,000 ms, and usedMs at or above that locks the day.
        if (countTime && limit > 0 && usage.usedMs >= limit * 60000L) {
            return DayLock.INSTANCE;
        }
        // A break that ends exactly at time already counts as over.
        if (usage.breakUntil > time) {
            return new BreakLock(usage.breakUntil);
        }
        return null;
    }

    public static Map parseIntMap(String json) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        // Null, empty or malformed JSON yields an empty map. A value that is not a number is read
        // by optInt as 0.
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject o = new JSONObject(json);
                for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, o.optInt(key));
                }
            } catch (JSONException e) {
                // A parse error clears any entries already added, so a partial map is never
                // returned.
                map.clear();
            }
        }
        return map;
    }

    public static String intMapToJson(Map map) {
        return new JSONObject(map).toString();
    }

    public static String ratesToJson(Map rates) {
        JSONObject o = new JSONObject();
        try {
            for (Object e : rates.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                // Keys must be Strings and values Numbers, or the casts throw ClassCastException.
                // A JSONException, such as one for a NaN or infinite rate, is rethrown as
                // IllegalArgumentException.
                o.put((String) entry.getKey(), ((Number) entry.getValue()).doubleValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o.toString();
    }

    public static String walletToJson(CoinWallet wallet) {
        try {
            JSONArray rows = new JSONArray();
            for (Object item : wallet.rows) {
                CoinRow row = (CoinRow) item;
                // Each row's type is stored by getName, which is the text walletFromJson matches
                // to turn it back into a CoinType.
                rows.put(new JSONObject().put("at", row.atMs).put("type", row.type.getName()).put("delta", row.deltaSeconds)
                        .put("after", row.balanceAfter).put("note", row.note));
            }
            return new JSONObject().put("balance", wallet.balanceSeconds).put("day", wallet.spentDay).put("spent", wallet.spentSeconds)
                    .put("cap", wallet.capSeconds).put("updated", wallet.updatedAtMs).put("rows", rows).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // An empty wallet when there is none or it cannot be read.
    public static CoinWallet walletFromJson(String json) {
        if (json == null || json.isEmpty()) {
            return new CoinWallet();
        }
        try {
            JSONObject o = new JSONObject(json);
            List<CoinRow> rows = new ArrayList<>();
            JSONArray array = o.optJSONArray("rows");
            // A missing or non-array "rows" field gives a wallet with no rows.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject r = array.getJSONObject(i);
                CoinType type = null;
                for (CoinType t : CoinType.values()) {
                    if (t.getName().equals(r.optString("type"))) {
                        type = t;
                    }
                }
                // A row whose type matches no CoinType name is dropped, and the rest are kept.
                if (type != null) {
                    rows.add(new CoinRow(r.optLong("at"), type, r.optLong("delta"), r.optLong("after"), r.optString("note")));
                }
            }
            // A negative balance is clamped to zero. Missing fields are read as 0, or as an empty
            // string for "day".
            return new CoinWallet(Math.max(0L, o.optLong("balance")), o.optString("day"), o.optLong("spent"), o.optLong("cap"),
                    o.optLong("updated"), rows);
        } catch (JSONException e) {
            return new CoinWallet();
        }
    }
}
