/*
 * Keeps one SQLite handle for the quiz bank and sends every read and write through it.
 * openDatabase compares the version text in the assets with the one stored in SharedPreferences.
 * Depending on that, it reuses the cached handle, reopens the file, or calls rebuildBank to copy
 * the asset over it while carrying the child's rows across. Every open path then runs createSchema
 * and migrateSeen, so the user tables, indexes and the all_question view exist, and the legacy
 * preference-based seen lists are folded in before a caller receives the handle. The bank and
 * question editors call openDatabase first and accept only bank ids starting with "u_". They
 * delete seen rows in the same transaction as the question rows those rows point to.
 * validationError and toValues decide what a draft must contain and how it is trimmed, clipped and
 * JSON-encoded on its way into user_question.
 */
package app.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Triple;

import org.json.JSONArray;

/**
 * Opens {@code quiz_bank.db} and reads and writes its tables.
 *
 * <p>Two tables, one view:
 * <ul>
 *   <li>{@code question} is the bundled bank. This class rebuilds the file from the asset whenever
 *   {@code quiz_bank.version} changes; the child's banks, questions and {@code seen} rows are
 *   carried over into the rebuilt file.
 *   <li>{@code user_question} is the child's own. It is never overwritten by a rebuild.
 *   <li>{@code all_question} unites both. The columns the child's rows lack are NULL.
 * </ul>
 *
 * <p>Most methods here report a failure as null, false or an empty list instead of throwing.
 */
public final class QuizBankStore {

    /**
     * The single instance; the instance methods are the editing entry points, while the static
     * helpers work on a database handle passed in by the caller.
     */
    public static final QuizBankStore INSTANCE = new QuizBankStore();

    /**
     * Log tag for the warnings written when opening, creating, deleting, updating or importing
     * fails.
     */
    private static final String TAG = "AerialQuiz";

    /** SharedPreferences file. */
    private static final String PREFS = "kids_quiz";

    /** The version of the asset this device last installed. */
    private static final String KEY_VERSION = "bank_version";

    /** Set once the legacy seen_&lt;profile&gt; chains have been folded into {@code seen}. */
    private static final String KEY_SEEN_MIGRATED = "seen_migrated";

    /** Asset name of the bundled database. */
    private static final String ASSET = "quiz/quiz_bank.db";
    /** Asset name of the version file. */
    private static final String ASSET_VERSION = "quiz/quiz_bank.version";

    /** File name inside getDatabasePath(). */
    private static final String DB = "quiz_bank.db";

    /**
     * Private so that INSTANCE stays the only object; all shared state lives in the static fields.
     */
    private QuizBankStore() { }

    // -------------------------------------------------------------------------------------------
    //  Opening the file
    // -------------------------------------------------------------------------------------------

    /**
     * The process-wide database handle, or null if it could not be opened.
     */
    public static volatile SQLiteDatabase bankDatabase;

    // The user tables are created lazily, on the handle that is actually in use, and exactly once
    // per handle. Tracking *which* handle is what makes that safe: after a rebuild the old object
    // is closed and a new one opened, and the new one has to be migrated even though an earlier
    // handle was.
    public static volatile SQLiteDatabase schemaDatabase;

    /**
     * Returns the open database, rebuilding it from the bundled asset first if that has never
     * happened or if the asset's version differs from what we installed.
     *
     * <p>Synchronized so that only one caller at a time may rebuild the file.
     */
    @Nullable
    public synchronized SQLiteDatabase openDatabase(final @NonNull Context context) {
        // Asset, preference and database-path lookups all go through the application context, so
        // the result does not depend on which component called.
        final Context appContext = context.getApplicationContext();
        final SharedPreferences prefs =
                appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);

        // The version travels with the asset, so this is the authority on what is in the file.
        String assetVersion;
        // Reads the whole version asset into memory. Any failure, including a missing asset,
        // leaves assetVersion empty. An empty asset version never forces a rebuild on its own;
        // only a missing file does.
        try (final BufferedReader reader = new BufferedReader(new InputStreamReader(
                appContext.getAssets().open(ASSET_VERSION), StandardCharsets.UTF_8), 8192)) {
            final StringBuilder text = new StringBuilder();
            final char[] buffer = new char[8192];
            int read;
            while ((read = reader.read(buffer)) >= 0) {
                text.append(buffer, 0, read);
            }
            // Trimmed so that a version text followed by a newline still compares equal to the
            // same text stored without one.
            assetVersion = text.toString().trim();
        } catch (final Throwable e) {
            assetVersion = "";
        }
        // Null becomes "" so the equals calls below never see null. A device that never installed
        // the bank therefore differs from any non-empty asset version.
        String installedVersion = prefs.getString(KEY_VERSION, null);
        if (installedVersion == null) {
            installedVersion = "";
        }

        final File file = appContext.getDatabasePath(DB);

        // The volatile field is read once, so the checks and the return all refer to the same
        // handle.
        final SQLiteDatabase current = bankDatabase;
        // Fast path: reuse the handle when it is still open, the file is still on disk, and the
        // asset either has no readable version or matches the installed one. createSchema and
        // migrateSeen still run, but each returns at once when it has already been done for this
        // handle or this install.
        if (current != null
                && current.isOpen()
                && file.exists()
                && (assetVersion.isEmpty() || installedVersion.equals(assetVersion))) {
            createSchema(current);
            migrateSeen(appContext, current);
            return current;
        }

        // Drop the old handle before touching the file.
        if (current != null) {
            // The old handle is closed before rebuildBank deletes and renames the file, so it is
            // not used across the replacement.
            current.close();
        }
        // Both cached fields are cleared first. If anything below throws, later calls find no
        // cached handle, and createSchema runs again on whatever handle is opened next.
        bankDatabase = null;
        schemaDatabase = null;

        try {
            final SQLiteDatabase opened;

            // Same version test as the fast path. Example: installed "" and asset "3" triggers a
            // rebuild; asset "" with an existing file just reopens the file.
            if (!file.exists() || (!assetVersion.isEmpty() && !installedVersion.equals(assetVersion))) {
                opened = rebuildBank(appContext, file, assetVersion);
            } else {
                // The existing file is opened read-write as it is, without any copy from the
                // asset.
                opened = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null,
                        SQLiteDatabase.OPEN_READWRITE);
            }

            // Runs on the handle that is about to be cached, so schemaDatabase ends up equal to
            // bankDatabase.
            try {
                createSchema(opened);
                migrateSeen(appContext, opened);
            } catch (final Throwable e) {
                opened.close();
                throw e;
            }

            // Published only after schema setup and migration have succeeded. A failure above
            // leaves bankDatabase null, and the method returns null.
            bankDatabase = opened;
            return opened;
        } catch (final Throwable e) {
            // Every failure, including an IOException or schema mismatch from rebuildBank, is
            // logged and turned into null for the caller.
            Log.w(TAG, "quiz bank unavailable", e);
            return null;
        }
    }

    /**
     * Replaces the bank file with the asset.
     *
     * <p>The asset is copied next to the old file, its schema version is checked, the child's
     * banks, questions and seen-rows are carried over, and then it is moved into place.
     */
    @NonNull
    public static SQLiteDatabase rebuildBank(
            final @NonNull Context context,
            final @NonNull File file,
            final @NonNull String assetVersion)
            throws IOException {
        // Creates the databases directory, which may not exist yet on a fresh install.
        final File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }

        // Pull the user's rows out of the old file first. The old file may exist even when the
        // user_* tables do not.
        List<Triple<String, String, Long>> heldSeen = Collections.emptyList();
        // Each of the three reads opens the old file read-only and closes it again. A failure in
        // one read only empties that list, and the other reads still run. A missing seen table
        // makes the query throw, which leaves heldSeen empty.
        if (file.exists()) {
            try (final SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null,
                    SQLiteDatabase.OPEN_READONLY)) {
                final List<Triple<String, String, Long>> rows = new ArrayList<>();
                try (final Cursor c = old.rawQuery("SELECT profile_id,uid,at_ms FROM seen", null)) {
                    while (c.moveToNext()) {
                        // Each Triple holds profile_id, uid and at_ms, in the order later bound
                        // into the INSERT into seen.
                        rows.add(new Triple<>(c.getString(0), c.getString(1), c.getLong(2)));
                    }
                }
                heldSeen = rows;
            } catch (final Throwable e) {
                heldSeen = Collections.emptyList();
            }
        }

        List<ContentValues> heldBanks = Collections.emptyList();
        if (file.exists()) {
            try (final SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null,
                    SQLiteDatabase.OPEN_READONLY)) {
                // The user tables are checked first because an old file that never went through
                // createSchema does not have them.
                if (tableExists(old, "user_bank")) {
                    final List<ContentValues> rows = new ArrayList<>();
                    try (final Cursor c = old.rawQuery("SELECT id,name,created_ms FROM user_bank", null)) {
                        while (c.moveToNext()) {
                            final ContentValues cv = new ContentValues();
                            cv.put("id", c.getString(0));
                            cv.put("name", c.getString(1));
                            // Values are keyed by column name so they can be passed straight to
                            // insertWithOnConflict on the new file.
                            cv.put("created_ms", c.getLong(2));
                            rows.add(cv);
                        }
                    }
                    heldBanks = rows;
                }
            } catch (final Throwable e) {
                heldBanks = Collections.emptyList();
            }
        }

        List<ContentValues> heldQuestions = Collections.emptyList();
        if (file.exists()) {
            try (final SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null,
                    SQLiteDatabase.OPEN_READONLY)) {
                if (tableExists(old, "user_question")) {
                    final List<ContentValues> rows = new ArrayList<>();
                    // The column order here fixes the indexes used by the getters below; adding a
                    // column means updating both the SELECT and the getters.
                    try (final Cursor c = old.rawQuery(
                            "SELECT uid,bank_id,question_id,prompt,options,answer_indices,explanation,"
                            + "subject,grade,difficulty,type,points,created_ms,updated_ms FROM "
                            + "user_question", null)) {
                        while (c.moveToNext()) {
                            final ContentValues cv = new ContentValues();
                            cv.put("uid", c.getString(0));
                            cv.put("bank_id", c.getString(1));
                            cv.put("question_id", c.getString(2));
                            cv.put("prompt", c.getString(3));
                            cv.put("options", c.getString(4));
                            cv.put("answer_indices", c.getString(5));
                            cv.put("explanation", c.getString(6));
                            cv.put("subject", c.getString(7));
                            cv.put("grade", c.getString(8));
                            cv.put("difficulty", c.getString(9));
                            cv.put("type", c.getString(10));
                            cv.put("points", c.getInt(11));
                            cv.put("created_ms", c.getLong(12));
                            cv.put("updated_ms", c.getLong(13));
                            rows.add(cv);
                        }
                    }
                    heldQuestions = rows;
                }
            } catch (final Throwable e) {
                heldQuestions = Collections.emptyList();
            }
        }

        // The copy is written beside the target as quiz_bank.db.new, and any leftover from an
        // earlier failed run is deleted first.
        final File fresh = new File(file.getParentFile(), DB + ".new");
        fresh.delete();

        try {
            // Streams the asset in 64 KiB chunks; read returns -1 at the end of the stream, which
            // ends the loop.
            try (final InputStream asset = context.getAssets().open(ASSET)) {
                try (final FileOutputStream out = new FileOutputStream(fresh)) {
                    final byte[] buffer = new byte[65536];
                    int read;
                    while ((read = asset.read(buffer)) >= 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }

            try (final SQLiteDatabase opened = SQLiteDatabase.openDatabase(fresh.getAbsolutePath(), null,
                    SQLiteDatabase.OPEN_READWRITE)) {
                // Validate: the version meta exists and is what we expect.
                try (final Cursor cursor = opened.rawQuery(
                        "SELECT value FROM meta WHERE key='schema_version'", null)) {
                    // The copy must carry a meta row whose schema_version is exactly "1".
                    // Otherwise the rebuild throws before the old file is touched.
                    if (!cursor.moveToFirst() || !"1".equals(cursor.getString(0))) {
                        throw new IllegalStateException("unexpected quiz schema");
                    }
                }
                // Top up the user's tables.
                createSchema(opened);
                // createSchema has just created the user tables on this temporary handle. All held
                // banks, questions and seen rows then go in one transaction, so either all of them
                // land in the copy or the rebuild fails. schemaDatabase now points at this
                // temporary handle, and rebuildBank returns a different reopened object, so the
                // caller's createSchema still runs on the handle it keeps.
                opened.beginTransaction();
                try {
                    for (final ContentValues c : heldBanks) {
                        // CONFLICT_REPLACE lets a held row overwrite any row with the same primary
                        // key that the fresh asset already contains.
                        opened.insertWithOnConflict("user_bank", null, c, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    for (final ContentValues c : heldQuestions) {
                        opened.insertWithOnConflict("user_question", null, c, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    if (!heldSeen.isEmpty()) {
                        // One statement is compiled and reused for every seen row; each set of
                        // binds overwrites the previous row's values before executeInsert.
                        try (final SQLiteStatement stmt = opened.compileStatement(
                                "INSERT OR REPLACE INTO seen(profile_id,uid,at_ms) VALUES(?,?,?)")) {
                            for (final Triple<String, String, Long> record : heldSeen) {
                                stmt.bindString(1, record.getFirst());
                                stmt.bindString(2, record.getSecond());
                                stmt.bindLong(3, record.getThird());
                                stmt.executeInsert();
                            }
                        }
                    }
                    // Drop seen-rows whose question is in neither table any more.
                    opened.execSQL("DELETE FROM seen WHERE uid NOT IN (SELECT uid FROM all_question)");
                    opened.setTransactionSuccessful();
                } finally {
                    opened.endTransaction();
                }
            }

            // The old file is removed only after the copy has been filled and committed, and then
            // the copy takes its name. If renameTo fails, the catch below deletes the copy and
            // rethrows.
            file.delete();
            if (!fresh.renameTo(file)) {
                throw new IllegalStateException("could not move the quiz bank into place");
            }
        } catch (final Throwable e) {
            // On any failure the partial copy is removed, and the error passes to openDatabase,
            // which logs it and returns null.
            fresh.delete();
            throw e;
        }
        fresh.delete();

        // The new version is stored only after the file is in place, so a failure before this
        // point makes the next openDatabase rebuild again.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_VERSION, assetVersion).apply();
        // The validation handle was closed by try-with-resources before the rename, so a new
        // handle is opened on the final path.
        final SQLiteDatabase reopened = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        return reopened;
    }

    /**
     * Looks the name up in sqlite_master; any query failure is treated as "no such table".
     */
    public static boolean tableExists(final @NonNull SQLiteDatabase db, final @NonNull String table) {
        try (final Cursor c = db.rawQuery(
                "SELECT 1 FROM sqlite_master WHERE type='table' AND name=? LIMIT 1", new String[]{table})) {
            return c.moveToFirst();
        } catch (final Throwable t) {
            return false;
        }
    }

    /** Idempotent, per handle -- see {@link #schemaDatabase}. */
    public static void createSchema(final @NonNull SQLiteDatabase db) {
        // This is an identity check against the handle set up last. A new handle object, even on
        // the same file, runs all the statements again. Every statement uses IF NOT EXISTS, so
        // repeating them leaves an existing schema as it is.
        if (schemaDatabase == db) return;

        // These column sets must match the SELECTs in rebuildBank and the ContentValues built by
        // createBank and toValues.
        db.execSQL("CREATE TABLE IF NOT EXISTS user_bank(\n"
                + "    id TEXT PRIMARY KEY,\n"
                + "    name TEXT NOT NULL,\n"
                + "    created_ms INTEGER NOT NULL\n"
                + ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS user_question(\n"
                + "    uid TEXT PRIMARY KEY,\n"
                + "    bank_id TEXT NOT NULL,\n"
                + "    question_id TEXT NOT NULL,\n"
                + "    prompt TEXT NOT NULL,\n"
                + "    options TEXT NOT NULL,\n"
                + "    answer_indices TEXT NOT NULL,\n"
                + "    explanation TEXT NOT NULL DEFAULT '',\n"
                + "    subject TEXT NOT NULL DEFAULT '',\n"
                + "    grade TEXT NOT NULL DEFAULT '',\n"
                + "    difficulty TEXT NOT NULL DEFAULT '',\n"
                + "    type TEXT NOT NULL DEFAULT 'single',\n"
                + "    points INTEGER NOT NULL DEFAULT 1,\n"
                + "    created_ms INTEGER NOT NULL,\n"
                + "    updated_ms INTEGER NOT NULL\n"
                + ")");

        db.execSQL("CREATE INDEX IF NOT EXISTS user_question_bank ON "
                + "user_question(bank_id, difficulty)");
        db.execSQL("CREATE INDEX IF NOT EXISTS user_question_subject ON "
                + "user_question(subject)");
        db.execSQL("CREATE INDEX IF NOT EXISTS user_question_grade ON "
                + "user_question(grade)");

        // Both halves must list the same number of columns in the same order for UNION ALL. The
        // user half fills the bundled-only columns with NULL and extra with '{}', and marks its
        // rows with user_made 1. Its sort_ms comes from created_ms, while bundled rows get 0.
        // Because of IF NOT EXISTS, editing this SQL does not change a view already stored in an
        // existing file.
        db.execSQL("CREATE VIEW IF NOT EXISTS all_question AS\n"
                + "SELECT uid, bank_id, question_id, prompt, options, answer_indices, explanation,\n"
                + "       subject, grade, difficulty, type, points, time_limit_sec, recommended_time_sec,\n"
                + "       scope_grade, scope_semester, scope_subject, scope_textbook, scope_type, extra,\n"
                + "       0 AS user_made, 0 AS sort_ms\n"
                + "FROM question\n"
                + "UNION ALL\n"
                + "SELECT uid, bank_id, question_id, prompt, options, answer_indices, explanation,\n"
                + "       subject, grade, difficulty, type, points, NULL, NULL,\n"
                + "       NULL, NULL, NULL, NULL, NULL, '{}',\n"
                + "       1 AS user_made, created_ms AS sort_ms\n"
                + "FROM user_question");

        // Recorded last, so if any statement above throws, the next call retries the whole set.
        schemaDatabase = db;
    }

    /** Moves the legacy per-profile seen chains into the one table, exactly once. */
    public static void migrateSeen(final @NonNull Context context, final @NonNull SQLiteDatabase db) {
        final SharedPreferences prefs =
                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The flag is stored per install, not per handle, so after the first completed run every
        // later open and rebuild skips this.
        if (prefs.getBoolean(KEY_SEEN_MIGRATED, false)) {
            return;
        }

        // All migrated rows share one timestamp because the legacy chains hold no times.
        final long now = System.currentTimeMillis();

        // Only ids the bundled bank still knows about survive: the insert selects from question.
        db.beginTransaction();
        // All inserts share one transaction; an exception rolls them back and skips setting the
        // flag below.
        try {
            // Every preference whose key starts with seen_ is a legacy chain, and the text after
            // the prefix is the profile id; seen_kid1 gives profile kid1. The seen_migrated flag
            // also matches the prefix, but it holds a boolean, so the instanceof check skips it.
            for (final Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                final String key = entry.getKey();
                final Object value = entry.getValue();
                if (!key.startsWith("seen_")) {
                    continue;
                }

                final String profile_id = key.substring("seen_".length());
                if (profile_id.isEmpty() || !(value instanceof String)) {
                    continue;
                }

                // Chains are newline-separated question_ids. A limit of -1 keeps trailing empty
                // pieces, which the blank check then skips.
                for (final String qid : ((String) value).split("\n", -1)) {
                    if (qid.trim().isEmpty()) {
                        continue;
                    }

                    // The uid is looked up in the bundled question table by question_id, so an id
                    // unknown there inserts nothing. INSERT OR IGNORE skips a row that would
                    // violate a constraint on seen instead of failing the migration.
                    db.execSQL(
                            "INSERT OR IGNORE INTO seen(profile_id,uid,at_ms)"
                            + " SELECT ?,uid,? FROM question WHERE question_id=? LIMIT 1",
                            new Object[]{profile_id, now, qid});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Set only after the transaction has ended; if an exception escapes above, the flag stays
        // false and the migration runs again on the next open.
        prefs.edit().putBoolean(KEY_SEEN_MIGRATED, true).apply();
    }

    // -------------------------------------------------------------------------------------------
    //  Queries
    // -------------------------------------------------------------------------------------------

    /** @return the distinct non-empty values of one column, sorted; empty on failure. */
    @NonNull
    public static List<String> distinctValues(
            final @NonNull SQLiteDatabase db,
            final @NonNull String table,
            final @NonNull String column) {
        // NULLs and empty strings are filtered out in SQL, and the sort uses SQLite's default
        // ordering for the column. Any failure, such as an unknown column, yields an empty list.
        try (final Cursor cursor = db.rawQuery(
                "SELECT DISTINCT " + column + " FROM " + table
                + " WHERE " + column + " IS NOT NULL AND " + column + " <> ''"
                + " ORDER BY " + column, null)) {
            final ArrayList<String> out = new ArrayList<>();
            while (cursor.moveToNext()) {
                out.add(cursor.getString(0));
            }
            return out;
        } catch (final Throwable e) {
            return Collections.emptyList();
        }
    }

    /** An input that is not a JSON array reads as an empty list. */
    @NonNull
    public static List<String> parseList(final @Nullable String json) {
        try {
            // Null becomes "", which JSONArray rejects, so null and malformed input both end in
            // the catch. optString turns number elements into their text, so [1,2] gives "1" and
            // "2".
            final JSONArray array = new JSONArray(json == null ? "" : json);
            final ArrayList<String> out = new ArrayList<>();
            final int length = array.length();
            for (int i = 0; i < length; i++) {
                out.add(array.optString(i));
            }
            return out;
        } catch (final Throwable e) {
            return Collections.emptyList();
        }
    }

    // -------------------------------------------------------------------------------------------
    //  The child's own questions
    // -------------------------------------------------------------------------------------------

    /** Creates a bank, returning its id, or null if it could not be created. */
    @Nullable
    public String createBank(final @NonNull Context context, final @NonNull String name) {
        // Names are trimmed and cut to 40 characters. A name that is blank after trimming is
        // rejected before the database is opened.
        final String title = clip(name.trim(), 40);
        if (title.length() == 0) {
            return null;
        }

        final SQLiteDatabase db = openDatabase(context);
        if (db == null) return null;

        try {
            // The id is generated and must not collide with an existing bank.
            String id;
            boolean taken;
            // Ids are "u_" plus the first 8 hex digits of a random UUID. On a clash with an
            // existing bank a new id is drawn, so the loop ends at the first free one. The other
            // editors rely on the "u_" prefix to tell the child's banks from bundled ones.
            do {
                id = "u_" + clip(UUID.randomUUID().toString().replace("-", ""), 8);
                try (final Cursor cursor = db.rawQuery(
                        "SELECT 1 FROM user_bank WHERE id=?", new String[]{id})) {
                    taken = cursor.moveToFirst();
                }
            } while (taken);

            final ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("name", title);
            values.put("created_ms", System.currentTimeMillis());
            // insertOrThrow turns a failed insert into an exception, so the catch returns null
            // rather than an id for a row that was never written.
            db.insertOrThrow("user_bank", null, values);
            return id;
        } catch (final Throwable e) {
            Log.w(TAG, "could not create a bank", e);
            return null;
        }
    }

    /** Renames a user bank. Returns false for a bundled bank or a database we could not touch. */
    public boolean renameBank(final @NonNull Context context,
                              final @NonNull String id,
                              final @NonNull String name) {
        // Trims and clips exactly as createBank does, so the same name yields the same stored
        // title.
        final String title = clip(name.trim(), 40);

        if (!id.startsWith("u_") || title.length() == 0) {
            return false;
        }

        final SQLiteDatabase db = openDatabase(context);
        if (db == null) return false;

        try {
            final ContentValues values = new ContentValues();
            values.put("name", title);
            // update returns the number of changed rows; 0 means no bank has this id, which
            // reports false.
            return db.update("user_bank", values, "id=?", new String[]{id}) > 0;
        } catch (final Throwable e) {
            return false;
        }
    }

    /**
     * Deletes a user bank and the questions in it. Their seen-rows go with them.
     *
     * @return false for a bundled bank, or if nothing could be deleted.
     */
    public boolean deleteBank(final @NonNull Context context, final @NonNull String id) {
        // The prefix check happens before the database is opened, so a bundled bank id never
        // reaches SQL.
        if (!id.startsWith("u_")) {
            return false;
        }

        final SQLiteDatabase db = openDatabase(context);
        if (db == null) return false;

        try {
            db.beginTransaction();
            try {
                // Seen rows are deleted first, while the subquery can still find the bank's
                // questions; deleting user_question first would leave those seen rows behind. The
                // result reflects only whether the bank row itself was removed.
                db.execSQL(
                        "DELETE FROM seen WHERE uid IN"
                        + " (SELECT uid FROM user_question WHERE bank_id=?)", new Object[]{id});
                db.delete("user_question", "bank_id=?", new String[]{id});
                final boolean removed = db.delete(
                        "user_bank", "id=?", new String[]{id}) > 0;
                db.setTransactionSuccessful();
                return removed;
            } finally {
                db.endTransaction();
            }
        } catch (final Throwable e) {
            Log.w(TAG, "could not delete a bank", e);
            return false;
        }
    }

    /**
     * Drops one profile's seen history so its questions count as new again. The child's banks
     * and questions are untouched.
     */
    public void clearSeen(final @NonNull Context context, final @NonNull String profileId) {
        // openDatabase is inside the try too, so no error from opening or deleting escapes this
        // void method.
        try {
            final SQLiteDatabase db = openDatabase(context);
            if (db == null) {
                return;
            }

            db.delete("seen", "profile_id=?", new String[]{profileId});
        } catch (final Throwable e) {
            // Best effort: on failure the history stays as it was.
        }
    }

    /**
     * Adds one question to a bank.
     *
     * <p>The uid is {@code bank_id:question_id}.
     *
     * @return the new uid, or null if the draft was invalid or the write failed.
     */
    @Nullable
    public String addQuestion(final @NonNull Context context, final @NonNull QuizDraft draft) {
        // A draft is written only if it targets a "u_" bank, passes validationError, and names a
        // bank that exists in user_bank.
        if (!draft.bankId.startsWith("u_") || validationError(draft) != null) {
            return null;
        }

        final SQLiteDatabase db = openDatabase(context);
        if (db == null || !bankExists(db, draft.bankId)) {
            return null;
        }

        final long now = System.currentTimeMillis();
        // question_id is a full random UUID, and the uid prefixes it with the bank id, giving for
        // example u_ab12cd34:<uuid>.
        final String qid = UUID.randomUUID().toString();
        final String uid = draft.bankId + ":" + qid;
        try {
            db.insertOrThrow("user_question", null, toValues(uid, qid, draft, now, now));
            return uid;
        } catch (final Throwable e) {
            Log.w(TAG, "could not add a question", e);
            return null;
        }
    }

    /**
     * Replaces a question that already exists.
     *
     * <p>The replacement gets a fresh uid, and the old row is removed along with its seen-rows.
     *
     * @return the new uid, or null if the draft was invalid, the question was not found in the
     *     draft's bank, or the write failed.
     */
    @Nullable
    public String updateQuestion(final @NonNull Context context,
                                 final @NonNull String uid,
                                 final @NonNull QuizDraft draft) {
        if (!draft.bankId.startsWith("u_") || validationError(draft) != null) {
            return null;
        }

        final SQLiteDatabase db = openDatabase(context);
        if (db == null || !bankExists(db, draft.bankId)) {
            return null;
        }

        // A new uid is always issued, and created_ms is reset to now along with updated_ms.
        // Anything still holding the old uid will no longer find the question.
        final long now = System.currentTimeMillis();
        final String qid = UUID.randomUUID().toString();
        final String next = draft.bankId + ":" + qid;

        try {
            db.beginTransaction();
            try {
                // The old row must exist in the draft's bank, so a question cannot be moved
                // between banks this way. On a miss the method returns null, and endTransaction
                // rolls back the still-empty transaction.
                try (final Cursor cursor = db.rawQuery(
                        "SELECT 1 FROM user_question WHERE uid=? AND bank_id=? LIMIT 1",
                        new String[]{uid, draft.bankId})) {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                }

                // Seen rows go first so none are left pointing at the removed uid. The two deletes
                // and the insert commit together or not at all.
                db.delete("seen", "uid=?", new String[]{uid});
                db.delete("user_question", "uid=?", new String[]{uid});
                db.insertOrThrow("user_question", null,
                        toValues(next, qid, draft, now, now));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return next;
        } catch (final Throwable e) {
            Log.w(TAG, "could not update a question", e);
            return null;
        }
    }

    /**
     * Looks only in user_question, so a bundled uid returns false without touching seen.
     */
    public boolean deleteQuestion(final @NonNull Context context, final @NonNull String uid) {
        final SQLiteDatabase db = openDatabase(context);
        if (db == null) return false;

        // Only the child's own questions can be deleted.
        boolean exists;
        try (final Cursor c = db.rawQuery(
                "SELECT 1 FROM user_question WHERE uid=? LIMIT 1", new String[]{uid})) {
            exists = c.moveToFirst();
        } catch (final Throwable t) {
            exists = false;
        }
        if (!exists) {
            return false;
        }

        try {
            db.beginTransaction();
            try {
                db.delete("seen", "uid=?", new String[]{uid});
                final boolean removed = db.delete(
                        "user_question", "uid=?", new String[]{uid}) > 0;
                db.setTransactionSuccessful();
                return removed;
            } finally {
                db.endTransaction();
            }
        } catch (final Throwable e) {
            Log.w(TAG, "could not delete a question", e);
            return false;
        }
    }

    /**
     * Imports questions into one of the child's banks in a single transaction.
     *
     * <p>Validate narrows the input; insert does not second-guess it. Invalid items are skipped
     * with a reason (at most 20 reasons are kept); a thrown write rolls the whole import back.
     */
    @NonNull
    public QuizImport importQuestions(
            final @NonNull Context context,
            final @NonNull String bankId,
            final @NonNull List<QuizDraft> drafts,
            final boolean skipDuplicates) {

        // Each early return reports a single reason, "bank" or "database", with zero counts.
        if (!bankId.startsWith("u_")) {
            return new QuizImport(0, 0, Collections.singletonList("bank"));
        }

        final SQLiteDatabase db = openDatabase(context);
        if (db == null) {
            return new QuizImport(0, 0, Collections.singletonList("database"));
        }

        if (!bankExists(db, bankId)) {
            return new QuizImport(0, 0, Collections.singletonList("bank"));
        }

        final ArrayList<String> failures = new ArrayList<>();
        int imported = 0;
        int skipped = 0;

        try {
            db.beginTransaction();
            try {
                int index = 0;
                for (final QuizDraft draft0 : drafts) {
                    index++;
                    // Every draft is copied with the target bankId, so an item is stored in this
                    // bank whatever bank it named.
                    final QuizDraft draft = new QuizDraft(bankId, draft0.prompt, draft0.options,
                            draft0.answers, draft0.explanation, draft0.subject, draft0.grade, draft0.difficulty);

                    final String problem = validationError(draft);
                    if (problem != null) {
                        // Only the first 20 problems are recorded, but processing continues. index
                        // is 1-based, so a failing third draft is reported as "item 3: options".
                        // Invalid items do not count as skipped.
                        if (failures.size() < 20) {
                            failures.add("item " + index + ": " + problem);
                        }
                        continue;
                    }

                    // The duplicate check compares the same encodings that toValues stores:
                    // trimmed, clipped options and the answer set, each as JSON.
                    final String optionsJson = toJson(optionTexts(draft));
                    final String answersJson = toJson(
                            new ArrayList<Integer>(draft.answers));

                    // Matches only within this bank. Because the import shares one transaction,
                    // rows inserted earlier in this same import are matched too.
                    if (skipDuplicates) {
                        final boolean duplicate;
                        try (final Cursor c = db.rawQuery(
                                "SELECT 1 FROM user_question"
                                + " WHERE bank_id=? AND prompt=?"
                                + " AND options=? AND answer_indices=? LIMIT 1",
                                new String[]{bankId, clip(draft.prompt.trim(), 2000), optionsJson, answersJson})) {
                            duplicate = c.moveToFirst();
                        }
                        if (duplicate) {
                            skipped++;
                            continue;
                        }
                    }

                    final long now = System.currentTimeMillis();
                    final String qid = UUID.randomUUID().toString();
                    // A thrown insert jumps past setTransactionSuccessful. endTransaction then
                    // rolls back every item of this import, and the catch reports "database" with
                    // zero counts.
                    db.insertOrThrow("user_question", null,
                            toValues(bankId + ":" + qid, qid, draft, now, now));
                    imported++;
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (final Throwable e) {
            Log.w(TAG, "could not import questions", e);
            return new QuizImport(0, 0, Collections.singletonList("database"));
        }

        return new QuizImport(imported, skipped, failures);
    }

    // -------------------------------------------------------------------------------------------
    //  Validation
    // -------------------------------------------------------------------------------------------

    /** The texts that actually get stored: trimmed and clipped to 500 characters. */
    @NonNull
    public static ArrayList<String> optionTexts(final @NonNull QuizDraft draft) {
        // Order and count match the draft's options, so the answer indices keep pointing at the
        // same options.
        final ArrayList<String> out = new ArrayList<>(draft.options.size());
        for (final String option : draft.options) {
            out.add(clip(option.trim(), 500));
        }
        return out;
    }

    /**
     * @return the name of the first field that makes the draft unfit to store, or null if it can
     *     be stored.
     */
    @Nullable
    public static String validationError(final @NonNull QuizDraft draft) {
        final List<String> options = draft.options;
        final Set<Integer> answers = draft.answers;

        // Checks run in a fixed order and the first failure wins; a draft with a blank prompt and
        // one option reports "prompt".
        if (draft.prompt.trim().isEmpty()) {
            return "prompt";
        } else if (options.size() < 2 || options.size() > 6) {
            return "options";
        }

        for (final String option : options) {
            if (option.trim().isEmpty()) {
                return "option";
            }
        }

        // At least one answer is required, and every index must address an option; with 3 options
        // the valid indices are 0 to 2.
        if (answers.isEmpty()) {
            return "answer";
        }
        for (final Integer answer : answers) {
            final int index = answer.intValue();
            if (index < 0 || index >= options.size()) {
                return "answer";
            }
        }

        // All indices are in range and a Set holds no repeats, so equal sizes mean every option is
        // marked correct, which is refused.
        if (answers.size() == options.size()) {
            return "all_answers";
        } else if (!Arrays.asList("easy", "medium", "hard").contains(draft.difficulty)) {
            return "difficulty";
        } else if (draft.subject.trim().isEmpty()) {
            return "subject";
        } else if (draft.grade.trim().isEmpty()) {
            return "grade";
        } else if (draft.explanation.trim().isEmpty()) {
            return "explanation";
        } else {
            return null;
        }
    }

    // -------------------------------------------------------------------------------------------
    //  Small helpers
    // -------------------------------------------------------------------------------------------

    /** @return a {@link ContentValues} for one question row. */
    @NonNull
    public static ContentValues toValues(
            final @NonNull String uid,
            final @NonNull String qid,
            final @NonNull QuizDraft draft,
            final long createdMs,
            final long updatedMs) {
        // Clip limits: 2000 characters for the prompt, 4000 for the explanation, 40 for subject
        // and grade, and 500 for each option via optionTexts.
        final List<String> opts = optionTexts(draft);
        final ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("bank_id", draft.bankId);
        values.put("question_id", qid);
        values.put("prompt", clip(draft.prompt.trim(), 2000));
        values.put("options", toJson(opts));
        values.put("answer_indices", toJson(
                new ArrayList<Integer>(draft.answers)));
        values.put("explanation", clip(draft.explanation.trim(), 4000));
        values.put("subject", clip(draft.subject.trim(), 40));
        values.put("grade", clip(draft.grade.trim(), 40));
        values.put("difficulty", draft.difficulty.trim());
        // More than one answer stores type "multiple", otherwise "single"; points is always 1.
        values.put("type", draft.answers.size() > 1 ? "multiple" : "single");
        values.put("points", 1);
        values.put("created_ms", createdMs);
        values.put("updated_ms", updatedMs);
        return values;
    }

    public static boolean bankExists(final @NonNull SQLiteDatabase db,
                                     final @NonNull String id) {
        // Looks only in user_bank, so a bundled bank id reads as absent; any query failure reads
        // as absent too.
        try (final Cursor c = db.rawQuery(
                "SELECT 1 FROM user_bank WHERE id=? LIMIT 1", new String[]{id})) {
            return c.moveToFirst();
        } catch (final Throwable t) {
            return false;
        }
    }

    /** @return the list as a JSON array. */
    @NonNull
    public static String toJson(final @NonNull List<?> list) {
        // JSONArray writes strings as quoted JSON strings and integers as bare numbers, so answers
        // {0, 2} become [0,2].
        return new JSONArray(list).toString();
    }

    /** @return at most the first {@code max} characters of {@code text}. */
    @NonNull
    private static String clip(final @NonNull String text, final int max) {
        // Text no longer than max is returned whole; clip("abc", 2) gives "ab".
        return text.substring(0, Math.min(text.length(), max));
    }
}
