/*
 * The home in kids mode, which HomeScreenKt.homeScreen hands off to: the profile and its coin
 * balance, the apps the kids rules allow (the study apps while study mode is on) as focusable
 * tiles that launch through onLaunch, each with the time it has left when a limit applies, and
 * the way into the quiz that earns coins (QuizScreensKt's open button and its panel). Back starts
 * the screensaver, as on the regular home.
 */
package app.wallpaper;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;
import app.coins.RestrictionStore;
import app.collections.AppEntry;
import app.home.HomeViewModel;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.ComposeHelpers;
import app.state.MutableState;
import functions.Function0;
import functions.Function2;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import java.util.List;

public final class KidsHomeScreenKt {
    private KidsHomeScreenKt() {}

    public static void kidsHomeScreen(HomeViewModel vm, Function2 onLaunch, Function0 onStartScreensaver,
                                      Composer composer, int flags) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState quizOpen = (MutableState) slot;
        boolean expanded = (Boolean) quizOpen.getValue();

        UiNode home = Tree.openNode(composer, "KidsHome");
        home.text = RestrictionStore.profileName();
        home.modifier = Modifier.Companion.then(new Mods.Key(event -> {
            if (!(event instanceof KeyEvent) || ((KeyEvent) event).getKeyCode() != KeyEvent.KEYCODE_BACK) return false;
            if (((KeyEvent) event).getAction() == KeyEvent.ACTION_UP) {
                if ((Boolean) quizOpen.getValue()) quizOpen.setValue(false);
                else onStartScreensaver.invoke();
            }
            return true;
        }));
        app.balance.BalanceKt.CoinBalance(RestrictionStore.wallet().balance, null, 0L, 1, null, composer, 0);

        List keys = RestrictionStore.isStudyMode() ? RestrictionStore.getStudyApps() : RestrictionStore.allowedApps();
        List apps = vm.appsFor(keys);
        long now = System.currentTimeMillis();
        Tree.openNode(composer, "Apps");
        for (Object item : apps) {
            AppEntry entry = (AppEntry) item;
            UiNode tile = Tree.openNode(composer, "Tile");
            tile.text = entry.label;
            tile.modifier = Modifier.Companion.then(new Mods.Focus(null, null)).then(new Mods.Click(() -> {
                onLaunch.invoke(entry, null);
                return kotlin.Unit.INSTANCE;
            }));
            Long left = RestrictionStore.remainingMs(entry.packageName, now);
            if (left != null) Tree.leaf(composer, "Text", app.balance.BalanceKt.formatDuration(left / 1000, composer, 0));
            Tree.closeNode(composer);
        }
        Tree.closeNode(composer);

        QuizScreensKt.openButton(false, !expanded, () -> {
            quizOpen.setValue(true);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        if (expanded) {
            QuizScreensKt.animatedPanel(true, () -> {
                quizOpen.setValue(false);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        Tree.closeNode(composer);
    }
}
