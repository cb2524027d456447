/* The device's accounts, as the account dialog of the home shows them. */
package app.account;

import android.accounts.AccountManager;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import java.util.List;

public final class Account {
    private Account() {}

    private static Context context;

    /** True while an account is signed in; the home shows its badge then. */
    public static final MutableState<Boolean> badgeState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        badgeState.setValue(isSignedIn());
    }

    /** The initial of the first account's name. */
    public static String badge() {
        List<android.accounts.Account> accounts = all();
        return accounts.isEmpty() || accounts.get(0).name.isEmpty() ? "" : accounts.get(0).name.substring(0, 1).toUpperCase();
    }

    public static List<android.accounts.Account> all() {
        if (context == null) return java.util.Collections.emptyList();
        return Arrays.asList(AccountManager.get(context).getAccounts());
    }

    public static boolean isSignedIn() {
        return !all().isEmpty();
    }
}
