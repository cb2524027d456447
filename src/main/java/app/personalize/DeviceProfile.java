/*
 * The click of a guard health row: hands the row's system settings Intent to openIntent.
 * kind numbers the rows 0 to 4: home, accessibility, notification, usage and overlay; after the
 * page is opened the view model reads the guard's health again when the user comes back.
 */
package app.personalize;

import android.content.Intent;
import app.home.HomeViewModel;

public final class DeviceProfile implements m3.a_2 {
    public final HomeViewModel viewModel;
    public final m3.c_2 openIntent;
    public final Intent intent;
    public final int kind;

    public DeviceProfile(HomeViewModel viewModel, m3.c_2 openIntent, Intent intent, int kind) {
        this.viewModel = viewModel;
        this.openIntent = openIntent;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (intent != null) {
            openIntent.a(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
