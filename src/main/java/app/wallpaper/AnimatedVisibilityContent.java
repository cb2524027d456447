/*
 * Builds the content shown inside an AnimatedVisibility scope, in one of two layouts chosen by
 * kind. Kind 0 reads the current CoinMode and draws a full-screen card with an icon, a title and
 * subtitle for that mode, and one action button; for Countdown modes it also starts a ticker. The
 * other kind keeps its own copy of the scan stage, refreshed only while visible. It routes that
 * stage to progress, a queued task, a finished result or an idle screen, and the idle screen is
 * picked by the aerial source mode. Both kinds use the same slot pattern: a value read with
 * composer.P() is rebuilt only when it equals emptyMarker or its inputs changed, then stored with
 * l0.
 */
package app.wallpaper;

import ui.effects.StateSupplier;
import app.kids.AerialSourceDefaults;
import aerial.Film;
import aerial.FilmSource;
import app.kids.ScanRequest;
import core.AppLog;
import effects.ToggleHandler;
import scanning.ScanHolder;
import scanning.ScanTarget;
import settings.CoinMode;
import settings.Countdown;
import settings.DailyLimit;
import settings.Earned;
import app.coins.RestrictionStore;
import settings.Shield;
import app.coins.UserMode;
import tasks.SuspendTask;
import theme.MessageIcon;
import theme.MessageIconView;
import theme.TextStyles;
import theme.ThemeColors;

import android.content.Context;

import compose.layout.FillElement;
import compose.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.Arrays;
import java.util.List;

public final class AnimatedVisibilityContent implements m3.f_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ Object state;
    public final /* synthetic */ Object timeState;
    public final /* synthetic */ Object callback;
    public final /* synthetic */ Object action;

    public /* synthetic */ AnimatedVisibilityContent(boolean z, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.visible = z;
        this.state = obj;
        this.timeState = obj2;
        this.callback = obj3;
        this.action = obj4;
    }

    @Override // m3.f_2
    public final Object e(Object scopeArg, Object composerArg, Object changed) {
        boolean isVisible = this.visible;
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FillElement fillElement = androidx.compose.foundation.layout.a_2.c;
        C.u_2 composer = (C.u_2) composerArg;
        C.d0_2 emptyMarker = C.n_2.a;
        Object actionValue = this.action;
        Object callbackValue = this.callback;
        Object timeValue = this.timeState;
        Object stateValue = this.state;
        switch (i) {
            case 0: {
                C.e1 modeState = (C.h0_2) stateValue;
                C.e1 waitingState = (C.h0_2) timeValue;
                m3.c_2 action = (m3.c_2) callbackValue;
                m3.a_2 supplier = (m3.a_2) actionValue;
                k.x_2 animatedVisibilityScope = (k.x_2) scopeArg;
                ((Integer) changed).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                CoinMode countdown = (CoinMode) modeState.getValue();
                // A null mode renders nothing and returns before any remembered slot is read.
                if (countdown == null) {
                    return unit;
                }
                Object rememberedScope = composer.P();
                // The coroutine scope is created with A.l_2.x only when its slot is empty, so
                // later calls get the same scope. Both action buttons below receive this scope.
                T.t_2 coroutineScope = (T.t_2) (rememberedScope == emptyMarker ? A.l_2.x(composer) : rememberedScope);
                Boolean waiting = (Boolean) waitingState.getValue();
                waiting.booleanValue();
                Boolean visibleBoxed = isVisible;
                // A new ToggleHandler is built whenever composer.g reports that isVisible changed,
                // so the handler given to C.b_2.h always carries the current visibility. It is
                // passed together with waiting and visibleBoxed.
                boolean visibleChanged = composer.g(isVisible);
                Object toggle = composer.P();
                if (visibleChanged || toggle == emptyMarker) {
                    toggle = new ToggleHandler(isVisible, coroutineScope, null, 4);
                    composer.l0(toggle);
                }
                C.b_2.h(waiting, visibleBoxed, (m3.e_2) toggle, composer);
                Object rememberedClock = composer.P();
                if (rememberedClock == emptyMarker) {
                    // The clock is seeded with the wall time in milliseconds only when its slot is
                    // empty. CountdownTicker is handed this same object, and the remaining-time
                    // text below reads it through h().
                    rememberedClock = new C.o0(System.currentTimeMillis());
                    composer.l0(rememberedClock);
                }
                C.o0 clock = (C.o0) rememberedClock;
                if (countdown instanceof Countdown) {
                    // The group opened on either path is closed by the single p(false) after the
                    // if/else, so both paths leave the same group nesting.
                    composer.b0(-1738662812);
                    Object ticker = composer.P();
                    if (ticker == emptyMarker) {
                        ticker = new CountdownTicker(clock, null, 0);
                        composer.l0(ticker);
                    }
                    C.b_2.f(composer, countdown, (m3.e_2) ticker);
                } else {
                    composer.b0(1912389496);
                }
                composer.p(false);
                O.m_2 paddingModifier = androidx.compose.foundation.a_2.a(p3.a_2.o(fillElement), V.t_2.b(0.86f, V.t_2.b));
                k0.B_2 measurePolicy = s.j_2.d(O.b_2.m);
                // Example of the fold on the next lines: a T of 0x0000000100000002 gives 2 ^ 1, so
                // extraVariance is 3.
                long j = composer.T;
                // composite key hash folded into an int
                int extraVariance = (int) (j ^ (j >>> 32));
                C.w0_2 compositionLocalScope = composer.l();
                O.m_2 modifiedA = z0.r_2.b(composer, paddingModifier);
                m0.f_2.e.getClass();
                m0.w_2 constructor = m0.e_2.b;
                composer.e0();
                // S decides between creating the layout node through constructor and calling o0.
                // The inner row and the idle-screen box below make the same choice.
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                m0.d_2 setMeasurePolicy = m0.e_2.e;
                C.b_2.y(composer, measurePolicy, setMeasurePolicy);
                m0.d_2 setLocals = m0.e_2.d;
                C.b_2.y(composer, compositionLocalScope, setLocals);
                m0.d_2 setCompositeHash = m0.e_2.f;
                // The folded hash is written only when S is set or the value read with P() differs
                // from it. An unchanged hash is therefore not written again.
                if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), Integer.valueOf(extraVariance))) {
                    A.l_2.I(extraVariance, composer, extraVariance, setCompositeHash);
                }
                m0.d_2 setModifier = m0.e_2.c;
                C.b_2.y(composer, modifiedA, setModifier);
                O.c_2 crossAxis = O.b_2.v;
                O.j_2 fillModifierCompanion = O.j_2.a;
                O.m_2 modifier = androidx.compose.foundation.layout.a_2.s(fillModifierCompanion, 0.0f, 620, 1);
                s.q_2 rowMeasurePolicy = s.o_2.a(s.f_2.b, crossAxis, composer, 48);
                long j2 = composer.T;
                int extraVariance2 = (int) (j2 ^ (j2 >>> 32));
                C.w0_2 compositionLocalScope2 = composer.l();
                O.m_2 modifiedB = z0.r_2.b(composer, modifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                C.b_2.y(composer, rowMeasurePolicy, setMeasurePolicy);
                C.b_2.y(composer, compositionLocalScope2, setLocals);
                if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), Integer.valueOf(extraVariance2))) {
                    A.l_2.I(extraVariance2, composer, extraVariance2, setCompositeHash);
                }
                C.b_2.y(composer, modifiedB, setModifier);
                MessageIcon messageIcon;
                // Any Countdown gets the Sun icon and Earned gets Bag. Every other mode, including
                // Shield and DailyLimit, gets Moon.
                if (countdown instanceof Countdown) {
                    messageIcon = MessageIcon.Sun;
                } else if (countdown instanceof Earned) {
                    messageIcon = MessageIcon.Bag;
                } else {
                    messageIcon = MessageIcon.Moon;
                }
                MessageIconView.render(messageIcon, ThemeColors.primary, 44, null, 0.0f, composer, 384, 24);
                h2.g_2.h(composer, androidx.compose.foundation.layout.a_2.d(fillModifierCompanion, 18));
                kotlin.Pair info;
                // Text is matched by equality with the singleton modes first and by instanceof
                // Countdown last. A mode matching none of them closes its group and throws NoWhenBranchMatchedException,
                // so each mode shown here needs a branch of its own.
                if (countdown.equals(Shield.INSTANCE)) {
                    composer.b0(-1233885791);
                    String title = h1.u_2.P(2131493080, composer);
                    boolean initialized = RestrictionStore.initialized;
                    // The shield subtitle embeds the stored shield duration, formatted by
                    // ModeViews.formatDuration with the composer.
                    info = new kotlin.Pair(title, h1.u_2.Q(2131493081, new Object[]{ModeViews.formatDuration(RestrictionStore.shieldSettings().duration, composer)}, composer));
                    composer.p(false);
                } else if (countdown.equals(DailyLimit.INSTANCE)) {
                    composer.b0(-1233879679);
                    String title = h1.u_2.P(2131493082, composer);
                    boolean initialized = RestrictionStore.initialized;
                    int used = RestrictionStore.dailySchedule().usedMinutes(LocalDate.now());
                    // Minutes are shown as hours and zero-padded minutes: 125 used minutes gives
                    // "2:05". Today's limit is formatted the same way, and both strings fill the
                    // subtitle in that order.
                    String format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(used / 60), Integer.valueOf(used % 60)}, 2));
                    int limit = RestrictionStore.dailySchedule().limitMinutes(LocalDate.now());
                    String subtitle = h1.u_2.Q(2131493083, new Object[]{format, String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(limit / 60), Integer.valueOf(limit % 60)}, 2))}, composer);
                    info = new kotlin.Pair(title, subtitle);
                    composer.p(false);
                } else if (countdown.equals(Earned.INSTANCE)) {
                    composer.b0(-1233867654);
                    String title = h1.u_2.P(2131492986, composer);
                    info = new kotlin.Pair(title, h1.u_2.P(2131492985, composer));
                    composer.p(false);
                } else if (countdown instanceof Countdown) {
                    composer.b0(404961935);
                    // Remaining time is whole seconds from the clock's h() value to endsAt,
                    // clamped at zero. For example, 90500 ms left gives 90 s, shown as "1:30", and
                    // an endsAt in the past gives "0:00".
                    long remainingSeconds = (((Countdown) countdown).endsAt - clock.h()) / 1000;
                    if (remainingSeconds < 0) {
                        remainingSeconds = 0;
                    }
                    String title = h1.u_2.P(2131493078, composer);
                    String subtitle = h1.u_2.Q(2131493079, new Object[]{String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(remainingSeconds / 60), Long.valueOf(remainingSeconds % 60)}, 2))}, composer);
                    info = new kotlin.Pair(title, subtitle);
                    composer.p(false);
                } else {
                    composer.b0(-1233886708);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Every branch above builds info with the title in i and the subtitle in j.
                String titleText = (String) info.getFirst();
                String subtitleText = (String) info.getSecond();
                h2.g_2.b(titleText, null, w0.J_2.a(TextStyles.title, 0L, 0L, null, 0L, null, 3, 16744447), null, 0, false, 0, 0, composer, 0, 1018);
                h2.g_2.h(composer, androidx.compose.foundation.layout.a_2.d(fillModifierCompanion, 8));
                h2.g_2.b(subtitleText, null, w0.J_2.a(TextStyles.body, ThemeColors.secondary, 0L, null, 0L, null, 3, 16744446), null, 0, false, 0, 0, composer, 0, 1018);
                h2.g_2.h(composer, androidx.compose.foundation.layout.a_2.d(fillModifierCompanion, (float) 30));
                // While not waiting, the button shows the Shield icon. Its click handler is a
                // TwoValueAction over action and waitingState, rebuilt whenever either of them changes.
                if (!((Boolean) waitingState.getValue()).booleanValue()) {
                    composer.b0(405569225);
                    String label = h1.u_2.P(2131493087, composer);
                    boolean changedArgs = composer.f(action) | composer.f(waitingState);
                    Object onClick = composer.P();
                    if (changedArgs || onClick == emptyMarker) {
                        onClick = new app.actions.TwoValueAction(action, 6, waitingState);
                        composer.l0(onClick);
                    }
                    ModeViews.actionButton(label, MessageIcon.Shield, coroutineScope, (m3.a_2) onClick, composer, 432, 0);
                    composer.p(false);
                } else {
                    composer.b0(405779653);
                    boolean initialized = RestrictionStore.initialized;
                    // While waiting, the label depends on whether the user mode is Kids. The
                    // handler is a CallbackInvoker over supplier, rebuilt only when supplier
                    // changes.
                    String label = h1.u_2.P(RestrictionStore.userMode() == UserMode.Kids ? 2131492901 : 2131492884, composer);
                    boolean supplierChanged = composer.f(supplier);
                    Object onClick = composer.P();
                    if (supplierChanged || onClick == emptyMarker) {
                        onClick = new CallbackInvoker(supplier, 1);
                        composer.l0(onClick);
                    }
                    ModeViews.actionButton(label, null, coroutineScope, (m3.a_2) onClick, composer, 432, 0);
                    composer.p(false);
                }
                // These two p(true) calls close the row and then the outer box opened above,
                // innermost first.
                composer.p(true);
                composer.p(true);
                return unit;
            }
            default: {
                ScanStage scanStage = (ScanStage) stateValue;
                LocalDateTime today = (LocalDateTime) timeValue;
                ScanHolder scan = (ScanHolder) callbackValue;
                List presets = (List) actionValue;
                k.x_2 animatedVisibilityScope = (k.x_2) scopeArg;
                ((Integer) changed).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                Object rememberedStage = composer.P();
                // The stage lives in its own state object, created on the first call. It is
                // overwritten only while visible, so when visible is false the last stored stage
                // keeps rendering.
                if (rememberedStage == emptyMarker) {
                    rememberedStage = C.b_2.s(scanStage);
                    composer.l0(rememberedStage);
                }
                C.h0_2 stageState = (C.h0_2) rememberedStage;
                if (isVisible) {
                    stageState.setValue(scanStage);
                }
                ScanStage stage = (ScanStage) stageState.getValue();
                // ScanProgress shows progress and ScanQueued launches a SuspendTask. ScanFinished
                // shows its result with its request, null falls through to the idle screen, and
                // any other stage throws NoWhenBranchMatchedException.
                if (stage instanceof ScanProgress) {
                    composer.b0(-1904261218);
                    ScanScreens.progress(((ScanProgress) stage).progress, today, (ScanTarget) scan.target, composer, 0);
                    composer.p(false);
                } else if (stage instanceof ScanQueued) {
                    composer.b0(-1904151633);
                    ScanTarget target = (ScanTarget) scan.target;
                    // The task is rebuilt when scan or stage changes. C.b_2.f receives it together
                    // with the scan target.
                    boolean changedArgs = composer.h(scan) | composer.h(stage);
                    Object task = composer.P();
                    if (changedArgs || task == emptyMarker) {
                        task = new SuspendTask(scan, (ScanQueued) stage, null, 7);
                        composer.l0(task);
                    }
                    C.b_2.f(composer, target, (m3.e_2) task);
                    composer.p(false);
                } else if (stage instanceof ScanFinished) {
                    composer.b0(-1903968113);
                    ScanTarget target = (ScanTarget) scan.target;
                    ScanFinished finished = (ScanFinished) stage;
                    ScanScreens.result(today, target, finished.request, finished, composer, 0, 0);
                    composer.p(false);
                } else {
                    if (stage != null) {
                        composer.b0(1324043777);
                        composer.p(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.b0(1324058368);
                    composer.p(false);
                    // The Android Context comes from the composition local; FilmSource below needs
                    // it.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    Object rememberedFilmState = composer.P();
                    // Two remembered flags, filmDismissed and promptDismissed, both start false.
                    // Modes 0 and 3 show the plain result once their flag reads true, and
                    // StateSupplier callbacks over each flag are what the film and prompt screens
                    // get.
                    if (rememberedFilmState == emptyMarker) {
                        rememberedFilmState = C.b_2.s(Boolean.FALSE);
                        composer.l0(rememberedFilmState);
                    }
                    C.h0_2 filmDismissed = (C.h0_2) rememberedFilmState;
                    Object rememberedPromptState = composer.P();
                    if (rememberedPromptState == emptyMarker) {
                        rememberedPromptState = C.b_2.s(Boolean.FALSE);
                        composer.l0(rememberedPromptState);
                    }
                    C.h0_2 promptDismissed = (C.h0_2) rememberedPromptState;
                    O.m_2 modifier2 = androidx.compose.foundation.a_2.a(fillElement, V.t_2.b);
                    k0.B_2 measurePolicy2 = s.j_2.d(O.b_2.i);
                    long j3 = composer.T;
                    int extraVariance3 = (int) (j3 ^ (j3 >>> 32));
                    C.w0_2 compositionLocalScope3 = composer.l();
                    O.m_2 modifiedA2 = z0.r_2.b(composer, modifier2);
                    m0.f_2.e.getClass();
                    m0.w_2 constructor2 = m0.e_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor2);
                    } else {
                        composer.o0();
                    }
                    C.b_2.y(composer, measurePolicy2, m0.e_2.e);
                    C.b_2.y(composer, compositionLocalScope3, m0.e_2.d);
                    m0.d_2 setCompositeHash2 = m0.e_2.f;
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), Integer.valueOf(extraVariance3))) {
                        A.l_2.I(extraVariance3, composer, extraVariance3, setCompositeHash2);
                    }
                    C.b_2.y(composer, modifiedA2, m0.e_2.c);
                    AerialSourceDefaults aerialDefaults = AerialSourceDefaults.INSTANCE;
                    // The idle screen follows the ordinal of AerialSourceDefaults.mode(). Ordinal
                    // 0 shows the film of the day, 1 the result for the current request, 2, 4 and
                    // 5 the preset list, and 3 the scan prompt; any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = AerialSourceDefaults.mode().ordinal();
                    switch (ordinal) {
                        case 0: {
                            composer.b0(-511175881);
                            if ((Boolean) filmDismissed.getValue()) {
                                composer.b0(-511175694);
                                ScanScreens.result(today, (ScanTarget) scan.target, null, null, composer, 0, 12);
                            } else {
                                composer.b0(-511174269);
                                ScanTarget target = (ScanTarget) scan.target;
                                Object rememberedAction = composer.P();
                                if (rememberedAction == emptyMarker) {
                                    rememberedAction = new StateSupplier(filmDismissed, 15);
                                    composer.l0(rememberedAction);
                                }
                                m3.a_2 onDone = (m3.a_2) rememberedAction;
                                Object rememberedFilm = composer.P();
                                // The film pair is worked out only when its slot is empty. First
                                // any running FilmSession is stopped. Then a new film is asked
                                // from FilmSource, but only if isAvailable returns true for the
                                // context.
                                if (rememberedFilm == emptyMarker) {
                                    FilmSession session = FilmSession.current;
                                    if (session != null) {
                                        session.stop();
                                    }
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                                    FilmSource filmSource = FilmSource.INSTANCE;
                                    Film film;
                                    if (FilmSource.isAvailable(context)) {
                                        film = filmSource.nextFilm(context);
                                    } else {
                                        film = null;
                                    }
                                    // A new film is logged, saved through saveFilm with true, and
                                    // paired with a start offset of 0.
                                    if (film != null) {
                                        String filmId = film.id;
                                        Y2.m_2 logEntries = AppLog.entries;
                                        AppLog.log("today's new film ".concat(filmId));
                                        AerialSourceDefaults.saveFilm(0L, filmId, true);
                                        Long startOffset = 0L;
                                        rememberedFilm = new kotlin.Pair(filmId, startOffset);
                                    } else {
                                        // no new film: fall back to the running session, then the stored films
                                        FilmSession lastSession = FilmSession.current;
                                        kotlin.Pair filmPair;
                                        // A session whose currentFilm() returns null still falls
                                        // back to the stored films. The first non-null pair is
                                        // kept and stored in the slot.
                                        if (lastSession == null || (filmPair = lastSession.currentFilm()) == null) {
                                            filmPair = AerialSourceDefaults.lastFilm();
                                            if (filmPair == null) {
                                                filmPair = AerialSourceDefaults.fallbackFilm();
                                            }
                                        }
                                        rememberedFilm = filmPair;
                                    }
                                    composer.l0(rememberedFilm);
                                }
                                // The film screen gets the remembered pair and onDone, the
                                // StateSupplier over filmDismissed.
                                ScanScreens.filmOfTheDay(today, target, onDone, (kotlin.Pair) rememberedFilm, composer, 3456);
                            }
                            composer.p(false);
                            composer.p(false);
                            break;
                        }
                        case 1: {
                            composer.b0(-511161504);
                            ScanTarget target = (ScanTarget) scan.target;
                            Object rememberedRequest = composer.P();
                            if (rememberedRequest == emptyMarker) {
                                // The current request is read once and remembered. A later change
                                // in AerialSourceDefaults does not reach this result screen while
                                // the slot holds the old value.
                                rememberedRequest = aerialDefaults.currentRequest();
                                composer.l0(rememberedRequest);
                            }
                            ScanScreens.result(today, target, (ScanRequest) rememberedRequest, null, composer, 384, 8);
                            composer.p(false);
                            break;
                        }
                        case 2:
                            composer.b0(-511156341);
                            ScanScreens.presetList(presets, today, composer, 0);
                            composer.p(false);
                            break;
                        case 3: {
                            composer.b0(-511154178);
                            if ((Boolean) promptDismissed.getValue()) {
                                composer.b0(-511153710);
                                ScanScreens.result(today, (ScanTarget) scan.target, null, null, composer, 0, 12);
                            } else {
                                composer.b0(-511152566);
                                ScanTarget target = (ScanTarget) scan.target;
                                // The prompt receives the inverse of visible as its second
                                // argument, and its done action is the StateSupplier over
                                // promptDismissed.
                                boolean notVisible = !isVisible;
                                Object rememberedAction = composer.P();
                                if (rememberedAction == emptyMarker) {
                                    rememberedAction = new StateSupplier(promptDismissed, 16);
                                    composer.l0(rememberedAction);
                                }
                                ScanPrompt.show(target, notVisible, (m3.a_2) rememberedAction, composer, 384);
                            }
                            composer.p(false);
                            composer.p(false);
                            break;
                        }
                        case 4:
                        case 5:
                            composer.b0(-511156341);
                            ScanScreens.presetList(presets, today, composer, 0);
                            composer.p(false);
                            break;
                        default:
                            composer.b0(-511177755);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Closes the box opened for the idle screen; the progress, queued and finished
                    // stages open no box of their own.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
