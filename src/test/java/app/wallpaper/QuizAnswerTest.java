package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.coins.RestrictionStore;
import app.quiz.QuizBankStore;
import app.state.UiComposer;
import headless.HeadlessHost;
import headless.UiNode;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizAnswerTest {
    /** Lets the screen's effects run and the screen recompose. */
    private static void settle(HeadlessHost host) {
        ShadowLooper.idleMainLooper();
        host.settle();
    }

    /**
     * Clicks the option that is (or is not) the answer of the question on the screen; by keys, the
     * arrows move the focus down from the first option to it and enter chooses it.
     */
    private static void answer(Context context, HeadlessHost host, boolean right) {
        answer(context, host, right, false);
    }

    private static void answer(Context context, HeadlessHost host, boolean right, boolean keys) {
        UiNode prompt = null;
        for (UiNode n : host.root().all()) if (n.text != null && n.text.endsWith("?")) prompt = n;
        assertNotNull(host.print(), prompt);
        String answers = android.database.DatabaseUtils.stringForQuery(QuizBankStore.INSTANCE.openDatabase(context),
                "SELECT answer_indices FROM all_question WHERE prompt=?", new String[] {prompt.text});
        int index = Integer.parseInt(answers.replaceAll("[^0-9,]", "").split(",")[0]);
        String letter = String.valueOf((char) ('A' + (right ? index : (index + 1) % 3)));
        UiNode option = host.root().all().stream().filter(n -> letter.equals(n.text)).findFirst().get();
        while (!option.isClickable()) option = option.parent;
        if (keys) {
            for (int i = 0; host.root().focused() != option && i < 3; i++) host.sendKey(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(host.print(), option, host.root().focused());
            host.sendKey(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        } else {
            option.click();
        }
        settle(host);
        if (!right) {
            // A wrong answer is recorded too: the screen shows the question's explanation.
            String explanation = android.database.DatabaseUtils.stringForQuery(QuizBankStore.INSTANCE.openDatabase(context),
                    "SELECT explanation FROM all_question WHERE prompt=?", new String[] {prompt.text});
            assertNotNull(host.print(), host.root().find(explanation));
        }
    }

    @Test
    public void rightAnswerOnTheQuizScreenEarnsCoinsAndAWrongOneNone() {
        Context context = RuntimeEnvironment.getApplication();
        RestrictionStore.init(context);
        HeadlessHost host = HeadlessHost.setContent(context, (c, changed) -> {
            QuizScreensKt.quizContent(new app.functions.Supplier() {
                @Override public Object invoke() { return Unit.INSTANCE; }
            }, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        settle(host);
        long before = RestrictionStore.getWallet().balanceSeconds;

        // An easy question answered right earns the easy reward (1 minute with the default rules).
        answer(context, host, true);
        assertEquals(before + 60L * RestrictionStore.getCoinRules().rewardFor("easy"), RestrictionStore.getWallet().balanceSeconds);

        // After an answer the focus is on the next-question chip; the next one answered wrong earns
        // nothing (no penalty by default).
        long after = RestrictionStore.getWallet().balanceSeconds;
        host.root().focused().click();
        settle(host);
        answer(context, host, false);
        assertEquals(after, RestrictionStore.getWallet().balanceSeconds);
    }

    @Test
    public void timeRunningOutCountsAsAWrongAnswer() {
        Context context = RuntimeEnvironment.getApplication();
        RestrictionStore.init(context);
        HeadlessHost host = HeadlessHost.setContent(context, (c, changed) -> {
            QuizScreensKt.quizContent(new app.functions.Supplier() {
                @Override public Object invoke() { return Unit.INSTANCE; }
            }, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        settle(host);
        UiNode prompt = null;
        for (UiNode n : host.root().all()) if (n.text != null && n.text.endsWith("?")) prompt = n;
        String explanation = android.database.DatabaseUtils.stringForQuery(QuizBankStore.INSTANCE.openDatabase(context),
                "SELECT explanation FROM all_question WHERE prompt=?", new String[] {prompt.text});
        assertNull(host.root().find(explanation));
        long before = RestrictionStore.getWallet().balanceSeconds;

        // The easy question's time runs out unanswered: it is recorded as answered wrong.
        ShadowLooper.idleMainLooper((Integer) RestrictionStore.getCoinRules().timeLimit.get("easy") + 1, TimeUnit.SECONDS);
        host.settle();
        assertNotNull(host.print(), host.root().find(explanation));
        assertEquals(before, RestrictionStore.getWallet().balanceSeconds);
    }

    @Test
    public void theCoinCardOfTheKidsHomeOpensTheQuiz() {
        org.robolectric.android.controller.ActivityController<app.orchard.tv.MainActivity> home =
                org.robolectric.Robolectric.buildActivity(app.orchard.tv.MainActivity.class).setup();
        HeadlessHost host = home.get().host;
        // behind the licence: kids mode on, and a lock over the kids home (its coin card shows)
        RestrictionStore.enabled.setValue(true);
        RestrictionStore.kind.setValue(app.coins.UserMode.Kids);
        RestrictionStore.status.setValue(app.coins.DayLock.INSTANCE);
        settle(host);
        host.focus(host.root().all().stream().filter(n -> "Button".equals(n.kind) && "Coins".equals(n.text)).findFirst().get());
        host.sendKey(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        settle(host);
        assertNotNull(host.print(), host.root().all().stream().filter(n -> n.text != null && n.text.endsWith("?")).findFirst().orElse(null));
        // the quiz holds the focus: up from its first item and down from its last stay on them
        UiNode start = host.root().focused();
        java.util.List<UiNode> items = host.root().all().stream().filter(n -> "AnimatedVisibility".equals(n.kind)).findFirst().get()
                .all().stream().filter(UiNode::isFocusable).collect(java.util.stream.Collectors.toList());
        for (int i : new int[] {0, items.size() - 1}) {
            host.focus(items.get(i));
            host.sendKey(i == 0 ? android.view.KeyEvent.KEYCODE_DPAD_UP : android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(host.print(), items.get(i), host.root().focused());
        }
        host.focus(start);
        // two answers in a row by keys: the quiz keeps the focus (the lock lifting after the right
        // one leaves it on the next-question chip), and the wallet counts only the right one
        long before = RestrictionStore.getWallet().balanceSeconds;
        answer(RuntimeEnvironment.getApplication(), host, true, true);
        host.sendKey(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        answer(RuntimeEnvironment.getApplication(), host, false, true);
        assertEquals(before + 60L * RestrictionStore.getCoinRules().rewardFor("easy"), RestrictionStore.getWallet().balanceSeconds);
        host.sendKey(android.view.KeyEvent.KEYCODE_BACK); // back closes the quiz
        assertNull(host.print(), host.root().all().stream().filter(n -> n.text != null && n.text.endsWith("?")).findFirst().orElse(null));
        RestrictionStore.enabled.setValue(false);
        RestrictionStore.status.setValue(null);
        home.pause().stop().destroy();
    }
}
