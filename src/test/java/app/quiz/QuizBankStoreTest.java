/*
 * Checks the single QuizBankStore instance against its SQLite file. While the stored bank version
 * is unchanged, openDatabase keeps returning the same handle. Once the "bank_version" preference
 * in "kids_quiz" no longer matches, it returns a new handle with the bundled rows restored and the
 * phone-made bank kept. Rename and delete succeed only for that phone-made bank, and each step is
 * checked by counting rows.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizBankStoreTest {
    /**
     * Reads the first column of the first row as a long, so it suits the COUNT(*) queries below.
     */
    private static long count(SQLiteDatabase db, String sql) {
        return DatabaseUtils.longForQuery(db, sql, null);
    }

    @Test
    public void newAssetVersionRebuildsTheBankAndOnlyPhoneBanksChange() {
        Context context = RuntimeEnvironment.getApplication();
        QuizBankStore store = QuizBankStore.INSTANCE;
        SQLiteDatabase db = store.openDatabase(context);
        assertNotNull(db);
        // The bundled file holds 12 questions when it is first opened.
        assertEquals(12, count(db, "SELECT COUNT(*) FROM all_question"));
        // A second open with nothing changed gives back the very same handle.
        assertSame(db, store.openDatabase(context));

        // A bank made on the phone, with one question; a bundled row lost from the file.
        String bank = store.createBank(context, "Spelling");
        // Banks created on the phone get ids starting with "u_".
        assertTrue(bank.startsWith("u_"));
        assertNotNull(store.addQuestion(context, new QuizDraft(bank, "Which word is spelt right?",
                Arrays.asList("recieve", "receive"), Collections.singleton(1), "i before e except after c",
                "Spelling", "3", "easy")));
        db.execSQL("DELETE FROM question WHERE bank_id='geo'");
        // 12 bundled rows, plus 1 added, minus the geo rows, leaves 7, so geo held six rows.
        assertEquals(7, count(db, "SELECT COUNT(*) FROM all_question"));

        // The asset's version differs from the installed one: the file is copied again.
        context.getSharedPreferences("kids_quiz", Context.MODE_PRIVATE).edit().putString("bank_version", "0").commit();
        SQLiteDatabase rebuilt = store.openDatabase(context);
        // A changed version yields a new handle, not the cached one.
        assertNotSame(db, rebuilt);
        assertEquals(6, count(rebuilt, "SELECT COUNT(*) FROM question WHERE bank_id='geo'"));
        // 12 bundled rows plus the phone bank's one question gives 13, so the phone bank survives
        // the copy.
        assertEquals(13, count(rebuilt, "SELECT COUNT(*) FROM all_question"));

        // Only the phone's bank can be renamed and deleted.
        assertTrue(store.renameBank(context, bank, "Words"));
        // "math" is a bundled bank, so both the rename and the delete below return false.
        assertFalse(store.renameBank(context, "math", "Sums"));
        assertFalse(store.deleteBank(context, "math"));
        assertTrue(store.deleteBank(context, bank));
        assertFalse(QuizBankStore.bankExists(rebuilt, bank));
        // Deleting the bank also drops its question: 13 becomes 12.
        assertEquals(12, count(rebuilt, "SELECT COUNT(*) FROM all_question"));
        // The failed rename left the bundled name untouched.
        assertEquals("Arithmetic", DatabaseUtils.stringForQuery(rebuilt, "SELECT name FROM bank WHERE id='math'", null));
    }
}
