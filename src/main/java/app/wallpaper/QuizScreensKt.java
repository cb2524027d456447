/*
 * Draws a quiz screen where answering questions from a local SQLite bank changes a stored wallet
 * balance, along with the small rows and press-scaled chips it is built from. quizContent
 * remembers all per-screen state in composer slots and passes those holders to effects and click
 * handlers. loadNextQuestion fills them with a random unseen question and resets the per-question
 * state. recordAnswer fixes the chosen answer, bumps the counters, marks the question seen and
 * books a reward or penalty. Each composable stores its arguments in its restart scope so it can
 * be run again on its own.
 */
package app.wallpaper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import compose.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.aerial.SuspendTask;
import app.animation.EnterAnimation;
import app.animation.EnterExitTransitions;
import app.animation.ExitAnimation;
import app.animation.spec.AnimationSpecs;
import app.animation.spec.EasingCurve;
import app.animation.spec.TweenSpec;
import app.checks.Preconditions;
import app.coins.CoinRules;
import app.coins.QuizScope;
import app.coins.RestrictionStore;
import app.coins.SystemAdapter;
import app.coins.UsageKind;
import app.collections.CollectionUtils;
import app.collections.EmptyCollections;
import app.composable.ComposableLambdas;
import app.composable.ContentLambda;
import app.coroutine.ResumableLambda;
import app.dispatch.Dispatch;
import app.effects.SurfaceModifiers;
import app.format.CoinFormat;
import app.functions.Supplier;
import app.functions.SuspendAction;
import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import app.graphics.TransformOriginCompanion;
import app.helpers.KotlinUtilsKt;
import app.helpers.OptionFactory;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.mapping.OptionTextMapper;
import app.materialize.ModifierHelpers;
import app.measure.LayoutPolicy;
import app.modifiers.ModifierCompanion;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.personalize.AnimatedVisibilityContent;
import app.personalize.ChoiceButtonContent;
import app.press.PressableKt;
import app.quiz.QuizBankStore;
import app.quiz.QuizItem;
import app.resources.ResourceStringResolver;
import app.results.Failure;
import app.results.Outcome;
import app.results.Tuple;
import app.shapes.RoundedShape;
import app.shapes.ShapeTokens;
import app.state.ComposeHelpers;
import app.state.ComposerCompanion;
import app.state.CompositionLocalScope;
import app.state.EmptyMarker;
import app.state.MutableIntHolder;
import app.state.ObserverHandle;
import app.state.SelectionHandler;
import app.state.UiComposer;
import app.strings.Numbers;
import app.strings.Strings;
import app.support.ComposeSupport;
import app.text.TextStyleSpec;
import app.theme.MotionTokens;
import app.theme.TextStyles;
import app.theme.ThemeColors;
import app.ui.AlignmentCompanion;
import app.ui.BoxAlignment;
import app.ui.HorizontalAlignment;
import app.ui.VerticalAlignment;
import app.widgets.StreamsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the screen's composables and helpers as static members; being abstract, the class itself
 * cannot be instantiated.
 */
public abstract class QuizScreensKt {
    public static final int defaultIndex;
    /**
     * Fill colour of the small circle that header draws in front of the balance text.
     */
    public static final long accentColor;

    static {
        defaultIndex = 0;
        accentColor = ColorFactory.color(4294953021L);
    }

    /**
     * Draws a rounded, lightly tinted row holding an accent dot and the wallet balance. The
     * balance is read from RestrictionStore every time the body runs, so a fresh execution always
     * shows the current stored value.
     */
    public static final void header(Modifier modifier, UiComposer composer, int flags) {
        composer.startGroup(34844536);
        // The modifier slot is forced to 6, so (dirty & 3) != 2 only holds when bit 0 of flags is
        // set. With flags 0, dirty is 6 and 6 & 3 = 2, which makes the second argument false.
        int dirty = flags | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RoundedShape roundedShape = ShapeTokens.rounded();
            Modifier.Companion companion = Modifier.Companion;
            // The background is black at 0.08 alpha, drawn with the rounded shape token on top of
            // the Modifier.Companion base.
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.b(companion, roundedShape, 518143),
                            ColorValue.withAlpha(0.08F, ColorValue.black)), 32), 12, 0);
            VerticalAlignment rowAlignment = AlignmentCompanion.verticalAlignment;
            // Row children are spaced 7 apart and share the vertical alignment.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(7), rowAlignment, composer, 54);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing the high half into the low
            // half. For example, 0x0000000100000002 becomes 0x100000003, which truncates to 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalScope localScope = composer.currentLocalScope();
            Modifier fullModifier = ModifierHelpers.materialize(composer, headerModifier);
            NodeFactory factory = NodeOps.NODE_FACTORY;
            // Opens the row node. A new node is created while inserting, otherwise the existing
            // one is reused. Measure policy, locals, key hash and modifier are then written in
            // that order before the children are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowPolicy, NodeOps.MEASURE_POLICY_SETTER);
            ComposeHelpers.set(composer, localScope, NodeOps.LOCALS_SETTER);
            KeyHashSetter keyHashSetter = NodeOps.KEY_HASH_SETTER;
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged key costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeSupport.updateCompositeKey(compositeKey, composer, compositeKey, keyHashSetter);
            }
            ComposeHelpers.set(composer, fullModifier, NodeOps.MODIFIER_SETTER);
            // Accent dot in front of the balance
            BoxLayouts.box(androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.b(
                    androidx.compose.foundation.layout.a_2.p(companion, 13), ShapeTokens.circle, 518143),
                    QuizScreensKt.accentColor), composer, 0);
            // CoinFormat renders the current stored balance. Changing the wallet elsewhere only
            // shows here once this body runs again.
            String balanceText = CoinFormat.format(RestrictionStore.getWallet().balance, composer, 2);
            StreamsKt.text(balanceText, null, TextStyles.balanceStyle, null, 0, false, 1, 0, composer, 1572864, 954);
            // Closes the row node opened by startReusableNode. The dot and the balance text above
            // are its only children.
            composer.end(true);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope receives a HeaderUpdate built from the same arguments, which
        // lets the header be run again without its caller.
        ObserverHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.scope = new HeaderUpdate(modifier, flags, 0);
        }
    }

    /**
     * Renders a press-scaled button whose content is built from loading. It hands onOpen, the
     * enabled flag and a 1.05 scale to PressableKt.pressable.
     */
    public static final void openButton(boolean loading, boolean enabled, Supplier onOpen, UiComposer composer,
            int flags) {
        composer.startGroup(-1545168252);
        // Each parameter adds a low bit when unchanged and the next bit up when changed: loading
        // adds 2 or 4, enabled 16 or 32, and onOpen 128 or 256.
        int dirty = (composer.changed(loading) ? 4 : 2) | flags | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128);
        // 0x93 keeps bit 0 plus the three parameter pairs. 146 is 2 + 16 + 128, every parameter
        // unchanged, so the comparison is false only when nothing changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The content lambda captures loading and is registered under a fixed group key, so
            // the same key is looked up on every pass.
            ContentLambda content = ComposableLambdas.composableLambda(-386442746, new OpenButtonContent(loading),
                    composer);
            PressableKt.pressable(onOpen, null, enabled, null, 1.05F, null, null, content, composer,
                    dirty >> 6 & 0xe | 0xc06000 | dirty << 3 & 0x380, 106);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope keeps the original flags, not the computed dirty value, so a rerun
            // recomputes the change bits.
            restartScope.scope = new OpenButtonUpdate(loading, enabled, onOpen, flags);
        }
    }

    /**
     * Builds enter and exit transitions and passes them, with expanded and an
     * AnimatedVisibilityContent lambda wrapping onClose, to the panel call.
     * KotlinUtilsKt.closeControl is called first with the same expanded flag and onClose.
     */
    public static final void animatedPanel(boolean expanded, Supplier onClose, UiComposer composer, int flags) {
        composer.startGroup(-625531381);
        // expanded adds 2 or 4 and onClose adds 16 or 32. 0x13 keeps bit 0 and both pairs, and 18
        // is 2 + 16, meaning both parameters are unchanged.
        int dirty = (composer.changed(expanded) ? 4 : 2) | flags | (composer.changedInstance(onClose) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x7e forwards the change bits of both parameters to closeControl in the same
            // slot positions.
            KotlinUtilsKt.closeControl(expanded, onClose, composer, dirty & 0x7e);
            EasingCurve standardEasing = MotionTokens.standardEasing;
            // Entrance starts as a fade-in over 200 with the standard easing. It is then joined
            // with a scale-in from 0.95 about the centre over 260 with the emphasized easing.
            EnterAnimation enterTransition = EnterExitTransitions.fadeIn(AnimationSpecs.tween(200, 2, standardEasing), 2);
            TweenSpec scaleSpec = AnimationSpecs.tween(260, 2, MotionTokens.emphasizedEasing);
            EnterAnimation transition = enterTransition.plus(
                    EnterExitTransitions.scaleIn(0.95F, TransformOriginCompanion.center, scaleSpec));
            // Exit joins a fade-out and a shrink-out, both over 140 with the standard easing.
            ExitAnimation exitTransition = EnterExitTransitions.fadeOut(AnimationSpecs.tween(140, 2, standardEasing), 2)
                    .plus(EnterExitTransitions.shrinkOut(AnimationSpecs.tween(140, 2, standardEasing)));
            ContentLambda content = ComposableLambdas.composableLambda(-1124323613,
                    new AnimatedVisibilityContent(onClose, 1), composer);
            // dirty & 0xe passes expanded's change bits in the first slot. The constant 0x30030
            // supplies the bits for the remaining arguments.
            androidx.compose.animation.b_2.c(expanded, androidx.compose.foundation.layout.a_2.c, transition,
                    exitTransition, null, content, composer, dirty & 0xe | 0x30030, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A non-null restart scope receives the same expanded, onClose and flags so the panel
            // can be run again alone.
            restartScope.scope = new AnimatedPanelUpdate(expanded, onClose, flags, 0);
        }
    }

    /**
     * Renders a press-scaled chip labelled label whose content depends on primary. Bit 2 of
     * defaults marks dispatch as omitted, which resolves to null. Bit 4 marks primary as omitted,
     * which resolves to false.
     */
    public static final void actionChip(int flags, int defaults, UiComposer composer, Dispatch dispatch, String label,
            Supplier onClick, boolean primary) {
        composer.startGroup(-148835329);
        // Only label's change bit is computed unconditionally. dispatch and primary are asked
        // about only when they are not defaulted and the caller has not already set their bits in
        // flags.
        int dirty = (composer.changed(label) ? 4 : 2) | flags;
        int dispatchDefault = defaults & 2;
        // A defaulted dispatch is marked 0x30 without asking the composer. With actionChip(432, 0,
        // ...) both 0x30 and 0x180 are already in flags, so the composer is asked about neither.
        if (dispatchDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= composer.changed(dispatch) ? 32 : 16;
        }
        // With defaults 6, as the close chip passes, both bits are set: dispatch resolves to null
        // and primary to false, even though false is passed explicitly.
        int primaryDefault = defaults & 4;
        if (primaryDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(primary) ? 256 : 128;
        }
        dirty = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        boolean resolvedPrimary;
        Dispatch resolvedDispatch;
        // 0x493 keeps bit 0 and the low bit of all four slots. 1170 is 2 + 16 + 128 + 1024, the
        // value when every slot reports unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (dispatchDefault != 0) {
                resolvedDispatch = null;
            } else {
                resolvedDispatch = dispatch;
            }
            // primary falls back to false unless the caller supplied it; the defaults bit, not the
            // passed value, decides which one is used.
            resolvedPrimary = false;
            if (primaryDefault == 0) {
                resolvedPrimary = primary;
            }
            ContentLambda content = ComposableLambdas.composableLambda(76841089,
                    new ChoiceButtonContent(resolvedPrimary, label, 2), composer);
            PressableKt.pressable(onClick, null, false, resolvedDispatch, 1.04F, null, null, content, composer,
                    dirty >> 9 & 0xe | 0xc06000 | dirty << 6 & 0x1c00, 102);
        } else {
            // When the body is skipped, the raw arguments stand in for the resolved ones so the
            // restart scope below still has values to store.
            composer.skipToGroupEnd();
            resolvedDispatch = dispatch;
            resolvedPrimary = primary;
        }
        ObserverHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope stores the resolved dispatch and primary together with the
            // original flags and defaults mask.
            restartScope.scope = new ChannelPickerAction(label, resolvedDispatch, resolvedPrimary, onClick, flags,
                    defaults);
        }
    }

    /**
     * Press-scaled row whose content shows label, the selected state and badge. Used by
     * quizContent for each difficulty choice.
     */
    public static final void choiceRow(String label, boolean selected, String badge, Supplier onClick,
            UiComposer composer, int flags) {
        composer.startGroup(-872267280);
        // label adds 2 or 4, selected 16 or 32, badge 128 or 256 and onClick 1024 or 2048.
        int dirty = flags | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(badge) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, so the comparison is false only when all four are unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ContentLambda content = ComposableLambdas.composableLambda(266414322,
                    new ChoiceRowContent(selected, label, badge), composer);
            PressableKt.pressable(onClick, null, false, null, 1.04F, null, null, content, composer,
                    dirty >> 9 & 0xe | 0xc06000, 110);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope receives the same four arguments and flags so the row can be run
            // again alone.
            restartScope.scope = new ChoiceRowUpdate(label, selected, badge, onClick, flags, 2);
        }
    }

    /**
     * Renders one answer option showing indexLabel, text and state. enabled and dispatch go
     * straight to pressable with a 1.02 scale.
     */
    public static final void answerOption(String indexLabel, String text, CardState state, Dispatch dispatch,
            boolean enabled, Supplier onClick, UiComposer composer, int flags) {
        composer.startGroup(707694823);
        // state is compared by its ordinal, so only its enum position decides whether it counts as
        // changed. The six parameters use bit pairs 2/4, 16/32, 128/256, 1024/2048, 8192/16384 and
        // 65536/131072.
        int dirty = flags | (composer.changed(indexLabel) ? 4 : 2) | (composer.changed(text) ? 32 : 16)
                | (composer.changed(state.ordinal()) ? 256 : 128) | (composer.changed(dispatch) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 is 74899, bit 0 plus every low bit. 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536,
        // the value when all six are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ContentLambda content = ComposableLambdas.composableLambda(1799774501,
                    new AnswerOptionContent(state, text, indexLabel), composer);
            PressableKt.pressable(onClick, null, enabled, dispatch, 1.02F, null, null, content, composer,
                    dirty >> 15 & 0xe | 0xc06000 | dirty >> 6 & 0x380 | dirty & 0x1c00, 98);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope receives all six arguments and the original flags.
            restartScope.scope = new AnswerOptionUpdate(indexLabel, text, state, dispatch, enabled, onClick, flags);
        }
    }

    /**
     * Whole quiz screen, a column of five parts: title and score row, difficulty row, status or
     * question area, and a row of action chips. onBack reaches only the close chip through
     * CloseAction; everything else is local state remembered across compositions.
     */
    public static final void quizContent(Supplier onBack, UiComposer composer, int flags) {
        BoxAlignment boxAlignment = AlignmentCompanion.boxAlignment;
        HorizontalAlignment columnAlignment = AlignmentCompanion.horizontalAlignment;
        VerticalAlignment rowAlignment = AlignmentCompanion.verticalAlignment;
        composer.startGroup(927496354);
        // onBack is the only parameter: it adds 2 when unchanged or 4 when a new instance arrives.
        // Bit 0 of flags is kept.
        int dirty = flags | (composer.changedInstance(onBack) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The composition value is cast to Context. It keys the bank task, the loader, the
            // timer action and every click handler, so a new context rebuilds all of them.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            CoinRules rules = RestrictionStore.getCoinRules();
            // Each rememberedValue call has no key and reads back the next slot in call order.
            // Adding, removing or reordering one of these blocks shifts every later slot. The
            // empty marker means the slot is being filled for the first time.
            Object bankReadyValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (bankReadyValue == empty) {
                // bankReady starts false. It is handed to the SuspendTask below and decides which
                // status branch is drawn further down.
                bankReadyValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(bankReadyValue);
            }
            MutableState bankReady = (MutableState) bankReadyValue;
            boolean contextChanged = composer.changedInstance(context);
            Object openBankValue = composer.rememberedValue();
            // The task is rebuilt when the context instance changes, as well as on first fill.
            if (contextChanged || openBankValue == empty) {
                openBankValue = new SuspendTask(context, bankReady, null, 2);
                composer.updateRememberedValue(openBankValue);
            }
            SuspendAction openBank = (SuspendAction) openBankValue;
            // The effect's key is the constant Unit, so the key never changes from one pass to the
            // next.
            ComposeHelpers.launchedEffect(composer, Unit.INSTANCE, openBank);
            Object difficultyValue = composer.rememberedValue();
            if (difficultyValue == empty) {
                // Difficulty starts as "easy", the first entry of the difficulty row. The same
                // string is the key for all rules lookups.
                difficultyValue = ComposeHelpers.mutableStateOf("easy");
                composer.updateRememberedValue(difficultyValue);
            }
            MutableState difficultyState = (MutableState) difficultyValue;
            Object questionValue = composer.rememberedValue();
            if (questionValue == empty) {
                questionValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(questionValue);
            }
            MutableState currentQuestion = (MutableState) questionValue;
            Object selectedValue = composer.rememberedValue();
            // The pending multi-answer selection starts as the shared empty set, and that same set
            // is reused as the fallback when a chosen set is read as null.
            Set emptySelection = EmptyCollections.SET;
            if (selectedValue == empty) {
                selectedValue = ComposeHelpers.mutableStateOf(emptySelection);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedIndices = (MutableState) selectedValue;
            Object chosenValue = composer.rememberedValue();
            if (chosenValue == empty) {
                // chosenSelection stays null until an answer is recorded. Every answered or
                // unanswered test in this method is a null check through chosenOf.
                chosenValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(chosenValue);
            }
            MutableState chosenSelection = (MutableState) chosenValue;
            Object timedOutValue = composer.rememberedValue();
            if (timedOutValue == empty) {
                timedOutValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(timedOutValue);
            }
            MutableState timedOut = (MutableState) timedOutValue;
            Object attemptsValue = composer.rememberedValue();
            if (attemptsValue == empty) {
                // The attempt, correct and time counters are MutableIntHolder objects rather than
                // states. The actions receive them and update them in place.
                attemptsValue = new MutableIntHolder(0);
                composer.updateRememberedValue(attemptsValue);
            }
            MutableIntHolder totalAttempts = (MutableIntHolder) attemptsValue;
            Object correctValue = composer.rememberedValue();
            if (correctValue == empty) {
                correctValue = new MutableIntHolder(0);
                composer.updateRememberedValue(correctValue);
            }
            MutableIntHolder correctCount = (MutableIntHolder) correctValue;
            Object timeValue = composer.rememberedValue();
            if (timeValue == empty) {
                timeValue = new MutableIntHolder(0);
                composer.updateRememberedValue(timeValue);
            }
            MutableIntHolder timeRemaining = (MutableIntHolder) timeValue;
            Object hintValue = composer.rememberedValue();
            if (hintValue == empty) {
                // The hint text stays null until recordAnswer stores one after a wrong answer.
                hintValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(hintValue);
            }
            MutableState hintState = (MutableState) hintValue;
            Boolean bankReadyNow = (Boolean) bankReady.getValue();
            String currentDifficulty = (String) difficultyState.getValue();
            // The non-short-circuit | makes both changedInstance calls run on every pass. With ||
            // the second comparison would be skipped whenever the first reported a change.
            boolean loadKeysChanged = composer.changedInstance(context) | composer.changedInstance(rules);
            Object loadValue = composer.rememberedValue();
            if (loadKeysChanged || loadValue == empty) {
                // The loader receives every holder that loadNextQuestion resets, and is rebuilt
                // when the context or rules instance changes.
                loadValue = new LoadQuestionAction(bankReady, context, rules, difficultyState, currentQuestion,
                        selectedIndices, chosenSelection, timedOut, hintState, timeRemaining, null);
                composer.updateRememberedValue(loadValue);
            }
            // The effect is keyed on bank readiness and the current difficulty, so a change in
            // either restarts the LoadQuestionAction.
            ComposeHelpers.launchedEffectWithKeys(bankReadyNow, currentDifficulty, (SuspendAction) loadValue, composer);
            QuizItem shownQuestion = (QuizItem) currentQuestion.getValue();
            // Timer keys are the shown question's uid, null when there is none, and the chosen
            // set. A new question or a recorded answer therefore restarts RetryAction.
            String questionUid = shownQuestion != null ? shownQuestion.uid : null;
            Set chosen = chosenOf(chosenSelection);
            boolean timerKeysChanged = composer.changedInstance(rules) | composer.changedInstance(context);
            Object timerValue = composer.rememberedValue();
            if (timerKeysChanged || timerValue == empty) {
                timerValue = new RetryAction(rules, currentQuestion, chosenSelection, timeRemaining, context, timedOut,
                        correctCount, totalAttempts, hintState, null);
                composer.updateRememberedValue(timerValue);
            }
            ComposeHelpers.launchedEffectWithKeys(questionUid, chosen, (SuspendAction) timerValue, composer);
            Object firstOptionValue = composer.rememberedValue();
            // Two remembered Dispatch values: the first goes only to the option at index 0, the
            // second only to the next-question chip.
            Dispatch firstOptionDispatch = (Dispatch) (firstOptionValue == empty
                    ? ComposeSupport.rememberDispatch(composer) : firstOptionValue);
            Object nextValue = composer.rememberedValue();
            Dispatch nextDispatch = (Dispatch) (nextValue == empty ? ComposeSupport.rememberDispatch(composer) : nextValue);
            QuizItem questionNow = (QuizItem) currentQuestion.getValue();
            String questionUidNow = questionNow != null ? questionNow.uid : null;
            Set chosenNow = chosenOf(chosenSelection);
            Object dispatchEffectValue = composer.rememberedValue();
            if (dispatchEffectValue == empty) {
                // Built once, with no context or rules keys. It captures both dispatches and
                // chosenSelection, and is relaunched on the same uid and chosen-set keys as the
                // timer.
                dispatchEffectValue = new ResumableLambda(firstOptionDispatch, nextDispatch, chosenSelection, null, 5);
                composer.updateRememberedValue(dispatchEffectValue);
            }
            ComposeHelpers.launchedEffectWithKeys(questionUidNow, chosenNow, (SuspendAction) dispatchEffectValue,
                    composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier containerModifier = androidx.compose.foundation.layout.a_2.m(SurfaceModifiers.surface(
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.r(companion, 812), 500),
                    26, false, 6), 30, 22, 24, 18);
            // Outer column stacks its children from the top. Its node stays open until the
            // second-to-last endNode in this method.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, columnAlignment, composer, 0);
            int columnHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
            CompositionLocalScope columnLocals = composer.compositionLocalScope();
            Modifier columnModifier = ModifierHelpers.materialize(composer, containerModifier);
            NodeFactory columnFactory = NodeOps.nodeFactory();
            // Before a node is emitted the applier must pass isValidApplier. Otherwise
            // throwInvalidApplier is called, and the throw null that follows stops the method from
            // going on.
            if (!ComposeSupport.isValidApplier(composer.applier())) {
                ComposeHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, columnPolicy, NodeOps.measurePolicySetter());
            ComposeHelpers.set(composer, columnLocals, NodeOps.localsSetter());
            KeyHashSetter columnHashSetter = NodeOps.keyHashSetter();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeSupport.updateCompositeKey(columnHash, composer, columnHash, columnHashSetter);
            }
            ComposeHelpers.set(composer, columnModifier, NodeOps.modifierSetter());
            // Title row: the title, the balance header, a gap and the score line laid out from the
            // start.
            RowPolicy headerRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int headerHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
            CompositionLocalScope headerLocals = composer.compositionLocalScope();
            Modifier headerModifier = ModifierHelpers.materialize(composer, companion);
            NodeFactory headerFactory = NodeOps.nodeFactory();
            if (!ComposeSupport.isValidApplier(composer.applier())) {
                ComposeHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, headerRowPolicy, NodeOps.measurePolicySetter());
            ComposeHelpers.set(composer, headerLocals, NodeOps.localsSetter());
            KeyHashSetter headerHashSetter = NodeOps.keyHashSetter();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeSupport.updateCompositeKey(headerHash, composer, headerHash, headerHashSetter);
            }
            ComposeHelpers.set(composer, headerModifier, NodeOps.modifierSetter());
            String titleText = ResourceStringResolver.resourceString(2131493181, composer);
            TextStyleSpec titleStyle = TextStyles.titleStyle;
            StreamsKt.text(titleText, ModifierCompanion.defaultModifier(), titleStyle, null, 0, false, 0, 0, composer, 0,
                    1016);
            // Shows the balance row from header, with default flags.
            header(null, composer, 0);
            float largeGap = 12;
            StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.r(companion, largeGap));
            // The score is formatted with the attempt count first and the correct count second,
            // e.g. 5 and 3. The holders are read at composition time, so they show the values as
            // of this pass.
            String scoreText = ResourceStringResolver.resourceStringFormat(2131493178,
                    new Object[]{totalAttempts.getIntValue(), correctCount.getIntValue()}, composer);
            TextStyleSpec balanceStyle = TextStyles.balanceStyle;
            StreamsKt.text(scoreText, null,
                    TextStyleSpec.copy(balanceStyle, ThemeColors.mutedColor(), 0L, null, 0L, null, 0, 16777214), null, 0,
                    false, 0, 0, composer, 0, 1018);
            // Closes the title row opened above; the next node is emitted as a sibling inside the
            // outer column.
            composer.endNode();
            float smallGap = 4;
            StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.d(companion, smallGap));
            StreamsKt.text(ResourceStringResolver.resourceString(2131493170, composer), null,
                    TextStyleSpec.copy(TextStyles.captionStyle(), ThemeColors.mutedColor(), 0L, null, 0L, null, 0,
                            16777214),
                    null, 2, false, 1, 0, composer, 1597440, 938);
            // An extra highlighted notice appears only when RestrictionStore reports being out of
            // time at the current clock. Each branch opens a group with its own key, so switching
            // branches replaces the notice rather than updating it.
            if (RestrictionStore.isOutOfTime(System.currentTimeMillis())) {
                composer.startReplaceableGroup(-1068573700);
                StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.d(companion, smallGap));
                StreamsKt.text(ResourceStringResolver.resourceString(2131493093, composer), null,
                        TextStyleSpec.copy(TextStyles.captionStyle(), ThemeColors.highlightColor(), 0L, null, 0L, null,
                                0, 16777214),
                        null, 2, false, 2, 0, composer, 1597440, 938);
            } else {
                composer.startReplaceableGroup(-1076460906);
            }
            // Closes whichever group the branch above opened; both branches open exactly one.
            composer.endReplaceableGroup();
            StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.d(companion, largeGap));
            float rowGap = 8;
            // Difficulty row: a caption followed by the three choice rows, spaced 8 apart.
            RowPolicy difficultyRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(rowGap), rowAlignment,
                    composer, 54);
            int difficultyHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
            CompositionLocalScope difficultyLocals = composer.compositionLocalScope();
            Modifier difficultyModifier = ModifierHelpers.materialize(composer, companion);
            NodeFactory difficultyFactory = NodeOps.nodeFactory();
            if (!ComposeSupport.isValidApplier(composer.applier())) {
                ComposeHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(difficultyFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, difficultyRowPolicy, NodeOps.measurePolicySetter());
            ComposeHelpers.set(composer, difficultyLocals, NodeOps.localsSetter());
            KeyHashSetter difficultyHashSetter = NodeOps.keyHashSetter();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), difficultyHash)) {
                ComposeSupport.updateCompositeKey(difficultyHash, composer, difficultyHash, difficultyHashSetter);
            }
            ComposeHelpers.set(composer, difficultyModifier, NodeOps.modifierSetter());
            StreamsKt.text(ResourceStringResolver.resourceString(2131493166, composer), null,
                    TextStyleSpec.copy(balanceStyle, ThemeColors.mutedColor(), 0L, null, 0L, null, 0, 16777214), null, 0,
                    false, 0, 0, composer, 0, 1018);
            StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.r(companion, 2));
            composer.startReplaceableGroup(839579002);
            // Difficulty choices in display order. Each pairs the key stored in difficultyState
            // with a label resource id.
            Iterator difficulties = KotlinUtilsKt.listOfArray(new Tuple[]{OptionFactory.option("easy", 2131493167),
                    OptionFactory.option("medium", 2131493172), OptionFactory.option("hard", 2131493169)}).iterator();
            while (difficulties.hasNext()) {
                // The badge stays empty unless the difficulty earns a positive reward. Otherwise
                // it is built by ComposeSupport.prefixed from "+" and that reward.
                String reward = "";
                Tuple option = (Tuple) difficulties.next();
                String difficulty = (String) option.first;
                String difficultyLabel = ResourceStringResolver.resourceString(((Number) option.second).intValue(),
                        composer);
                // Exactly one row is selected when difficultyState holds one of the three keys.
                boolean isSelected = Intrinsics.areEqual((String) difficultyState.getValue(), difficulty);
                if (rules.rewardFor(difficulty) > 0) {
                    reward = ComposeSupport.prefixed("+", rules.rewardFor(difficulty));
                }
                boolean difficultyChanged = composer.changed(difficulty);
                Object selectValue = composer.rememberedValue();
                // Each row's handler sits in its own slot and is rebuilt only when that row's
                // difficulty string changes.
                if (difficultyChanged || selectValue == empty) {
                    selectValue = new SelectionHandler(difficulty, 7, difficultyState);
                    composer.updateRememberedValue(selectValue);
                }
                choiceRow(difficultyLabel, isSelected, reward, (Supplier) selectValue, composer, 0);
            }
            composer.endReplaceableGroup();
            StreamsKt.spacer(composer, ModifierCompanion.defaultModifier());
            // The countdown shows only while a question is on screen and unanswered. It takes the
            // warning colour at 10 or below: 10 warns, 11 stays muted.
            if ((QuizItem) currentQuestion.getValue() != null && chosenOf(chosenSelection) == null) {
                composer.startReplaceableGroup(257621696);
                StreamsKt.text(ResourceStringResolver.resourceStringFormat(2131493180,
                        new Object[]{timeRemaining.getIntValue()}, composer), null,
                        TextStyleSpec.copy(TextStyles.headlineStyle,
                                timeRemaining.getIntValue() <= 10 ? ThemeColors.warningColor : ThemeColors.mutedColor(),
                                0L, null, 0L, null, 0, 16777214),
                        null, 0, false, 0, 0, composer, 0, 1018);
            } else {
                composer.startReplaceableGroup(248461041);
            }
            composer.endReplaceableGroup();
            // Closes the difficulty row.
            composer.endNode();
            StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.d(companion, largeGap));
            QuizItem question = (QuizItem) currentQuestion.getValue();
            // The area below has three exclusive branches, each under its own group key: bank not
            // ready, no question loaded, or the question itself.
            if (!(Boolean) bankReady.getValue()) {
                composer.startReplaceableGroup(-1066969915);
                // The status box used by the first two branches is a box with the shared box
                // alignment.
                Modifier statusModifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.c(companion), 220);
                LayoutPolicy statusPolicy = BoxLayouts.boxPolicy(boxAlignment);
                int statusHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
                CompositionLocalScope statusLocals = composer.compositionLocalScope();
                Modifier statusMaterialized = ModifierHelpers.materialize(composer, statusModifier);
                NodeFactory statusFactory = NodeOps.nodeFactory();
                if (!ComposeSupport.isValidApplier(composer.applier())) {
                    ComposeHelpers.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(statusFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, statusPolicy, NodeOps.measurePolicySetter());
                ComposeHelpers.set(composer, statusLocals, NodeOps.localsSetter());
                KeyHashSetter statusHashSetter = NodeOps.keyHashSetter();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                    ComposeSupport.updateCompositeKey(statusHash, composer, statusHash, statusHashSetter);
                }
                ComposeHelpers.set(composer, statusMaterialized, NodeOps.modifierSetter());
                // Message shown while bankReady is false, whether or not a question is stored.
                StreamsKt.text(ResourceStringResolver.resourceString(2131493077, composer), null,
                        TextStyleSpec.copy(TextStyles.bodyStyle, ThemeColors.mutedColor(), 0L, null, 0L, null, 0,
                                16777214),
                        null, 0, false, 0, 0, composer, 0, 1018);
                composer.endNode();
                composer.endReplaceableGroup();
            } else if (question == null) {
                composer.startReplaceableGroup(-1066709949);
                Modifier statusModifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.c(companion), 220);
                LayoutPolicy statusPolicy = BoxLayouts.boxPolicy(boxAlignment);
                int statusHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
                CompositionLocalScope statusLocals = composer.compositionLocalScope();
                Modifier statusMaterialized = ModifierHelpers.materialize(composer, statusModifier);
                NodeFactory statusFactory = NodeOps.nodeFactory();
                if (!ComposeSupport.isValidApplier(composer.applier())) {
                    ComposeHelpers.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(statusFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, statusPolicy, NodeOps.measurePolicySetter());
                ComposeHelpers.set(composer, statusLocals, NodeOps.localsSetter());
                KeyHashSetter statusHashSetter = NodeOps.keyHashSetter();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                    ComposeSupport.updateCompositeKey(statusHash, composer, statusHash, statusHashSetter);
                }
                ComposeHelpers.set(composer, statusMaterialized, NodeOps.modifierSetter());
                // Message shown once the bank is ready but currentQuestion is still null, for
                // example when the query found no match.
                StreamsKt.text(ResourceStringResolver.resourceString(2131493168, composer), null,
                        TextStyleSpec.copy(TextStyles.headlineStyle, ThemeColors.mutedColor(), 0L, null, 0L, null, 0,
                                16777214),
                        null, 0, false, 0, 0, composer, 0, 1018);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                // The explanation and answer indices are read once here and used both by the
                // option loop and by the feedback below it.
                String explanationText = question.explanation;
                Set answerIndices = question.answers;
                composer.startReplaceableGroup(-1066379210);
                // The weight must be greater than zero; 1.0 passes.
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                // The question column is given a weight of 1.0 through LayoutWeightElement.
                Modifier questionModifier = StreamsKt.weight(new LayoutWeightElement(1.0F, false),
                        StreamsKt.rowScope(composer));
                ColumnPolicy questionPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, columnAlignment,
                        composer, 0);
                int questionHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
                CompositionLocalScope questionLocals = composer.compositionLocalScope();
                Modifier questionMaterialized = ModifierHelpers.materialize(composer, questionModifier);
                NodeFactory questionFactory = NodeOps.nodeFactory();
                if (!ComposeSupport.isValidApplier(composer.applier())) {
                    ComposeHelpers.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(questionFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, questionPolicy, NodeOps.measurePolicySetter());
                ComposeHelpers.set(composer, questionLocals, NodeOps.localsSetter());
                KeyHashSetter questionHashSetter = NodeOps.keyHashSetter();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), questionHash)) {
                    ComposeSupport.updateCompositeKey(questionHash, composer, questionHash, questionHashSetter);
                }
                ComposeHelpers.set(composer, questionMaterialized, NodeOps.modifierSetter());
                // Prompt row: the prompt text, followed by a tag when the question takes several
                // answers.
                RowPolicy promptRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
                int promptHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
                CompositionLocalScope promptLocals = composer.compositionLocalScope();
                Modifier promptMaterialized = ModifierHelpers.materialize(composer, companion);
                NodeFactory promptFactory = NodeOps.nodeFactory();
                if (!ComposeSupport.isValidApplier(composer.applier())) {
                    ComposeHelpers.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(promptFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, promptRowPolicy, NodeOps.measurePolicySetter());
                ComposeHelpers.set(composer, promptLocals, NodeOps.localsSetter());
                KeyHashSetter promptHashSetter = NodeOps.keyHashSetter();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), promptHash)) {
                    ComposeSupport.updateCompositeKey(promptHash, composer, promptHash, promptHashSetter);
                }
                ComposeHelpers.set(composer, promptMaterialized, NodeOps.modifierSetter());
                String prompt = question.prompt;
                TextStyleSpec promptStyle = TextStyles.headlineStyle;
                Modifier promptBase = ModifierCompanion.defaultModifier();
                float tagGap = 10;
                StreamsKt.text(prompt, androidx.compose.foundation.layout.a_2.n(promptBase, 0.0F, 0.0F, 0.0F, tagGap, 7),
                        promptStyle, null, 2, false, 4, 0, composer, 1597440, 936);
                // The tag is shown only for questions whose type column was exactly "multiple".
                if (question.multiple) {
                    composer.startReplaceableGroup(2079482831);
                    String multipleAnswerText = ResourceStringResolver.resourceString(2131493173, composer);
                    TextStyleSpec tagStyle = TextStyleSpec.copy(TextStyles.captionStyle(), ThemeColors.tagColor, 0L,
                            null, 0L, null, 0, 16777214);
                    StreamsKt.text(multipleAnswerText,
                            androidx.compose.foundation.layout.a_2.n(companion, rowGap, 0.0F, 0.0F, tagGap, 6), tagStyle,
                            null, 0, false, 0, 0, composer, 48, 1016);
                } else {
                    composer.startReplaceableGroup(2068998507);
                }
                composer.endReplaceableGroup();
                composer.endNode();
                composer.startReplaceableGroup(-1273525845);
                // One answerOption per option string, with optionIndex counting from 0.
                Iterator options = question.options.iterator();
                int optionIndex = 0;
                while (options.hasNext()) {
                    Object optionObject = options.next();
                    int nextIndex = optionIndex + 1;
                    // A negative index here can only come from the int counter wrapping around,
                    // and the loop stops by throwing.
                    if (optionIndex < 0) {
                        KotlinUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    String optionText = (String) optionObject;
                    // Right means answered and listed in answerIndices. Wrong means answered, not
                    // an answer, but chosen. For example, with answers {1} and chosen {0}, option
                    // 0 is Wrong, option 1 Right and the rest Plain.
                    boolean isRight = chosenOf(chosenSelection) != null
                            && answerIndices.contains(Integer.valueOf(optionIndex));
                    boolean isWrong;
                    if (chosenOf(chosenSelection) != null && !answerIndices.contains(optionIndex)) {
                        Set chosenSet = chosenOf(chosenSelection);
                        if (chosenSet == null) {
                            chosenSet = emptySelection;
                        }
                        isWrong = chosenSet.contains(optionIndex);
                    } else {
                        isWrong = false;
                    }
                    // Before answering, options in the pending selection are marked Selected;
                    // after answering this flag is always false.
                    boolean isPending = chosenOf(chosenSelection) == null
                            && ((Set) selectedIndices.getValue()).contains(Integer.valueOf(optionIndex));
                    // Letter label from the index: 0 gives "A", 2 gives "C".
                    String letterText = String.valueOf((char) (optionIndex + 65));
                    // Priority is Right, then Wrong, then Selected, then Plain.
                    CardState optionState = isRight ? CardState.Right
                            : isWrong ? CardState.Wrong
                            : isPending ? CardState.Selected : CardState.Plain;
                    Dispatch optionDispatch = optionIndex == 0 ? firstOptionDispatch : null;
                    // All options are disabled once a chosen set exists, so a question cannot be
                    // answered twice from the screen.
                    boolean optionEnabled = chosenOf(chosenSelection) == null;
                    // Each option's handler is rebuilt when the context or that option's index
                    // changes. It receives every holder it may update.
                    boolean optionKeysChanged = composer.changedInstance(context) | composer.changed(optionIndex);
                    Object toggleValue = composer.rememberedValue();
                    if (optionKeysChanged || toggleValue == empty) {
                        toggleValue = new ToggleSelectionLambda(optionIndex, currentQuestion, chosenSelection,
                                selectedIndices, context, timedOut, correctCount, totalAttempts, hintState);
                        composer.updateRememberedValue(toggleValue);
                    }
                    answerOption(letterText, optionText, optionState, optionDispatch, optionEnabled,
                            (Supplier) toggleValue, composer, 0);
                    StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.d(companion, 6));
                    optionIndex = nextIndex;
                }
                composer.endReplaceableGroup();
                // Feedback appears only after an answer is recorded, and consists of a status line
                // plus an optional explanation.
                if (chosenOf(chosenSelection) != null) {
                    composer.startReplaceableGroup(-823644728);
                    StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.d(companion, smallGap));
                    boolean answeredCorrectly;
                    // Correct means not timed out and the chosen set equals the answer set. Order
                    // does not count, so {2, 0} matches {0, 2}, but {0} does not match {0, 2}.
                    if (!(Boolean) timedOut.getValue()) {
                        Set chosenSet = chosenOf(chosenSelection);
                        answeredCorrectly = (chosenSet == null ? emptySelection : chosenSet).equals(answerIndices);
                    } else {
                        answeredCorrectly = false;
                    }
                    String statusText;
                    // Timed out wins over everything else. A correct answer shows the reward for
                    // the question's own difficulty. A wrong one shows the hint, or "" while the
                    // hint is null.
                    if ((Boolean) timedOut.getValue()) {
                        composer.startReplaceableGroup(-1273490147);
                        statusText = ResourceStringResolver.resourceString(2131493171, composer);
                        composer.endReplaceableGroup();
                    } else if (answeredCorrectly) {
                        composer.startReplaceableGroup(-1273488035);
                        statusText = ResourceStringResolver.resourceStringFormat(2131493177,
                                new Object[]{rules.rewardFor(question.difficulty)}, composer);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1273484882);
                        String hint = (String) hintState.getValue();
                        statusText = ResourceStringResolver.resourceStringFormat(2131493182,
                                new Object[]{hint == null ? "" : hint}, composer);
                        composer.endReplaceableGroup();
                    }
                    StreamsKt.text(statusText, null,
                            TextStyleSpec.copy(TextStyles.bodyStyle,
                                    answeredCorrectly ? ThemeColors.successColor : ThemeColors.highlightColor(), 0L, null,
                                    0L, null, 0, 16777214),
                            null, 2, false, 2, 0, composer, 1597440, 938);
                    // The explanation is shown only after a wrong or timed-out answer, and only
                    // when it is non-empty.
                    if (!answeredCorrectly && explanationText.length() > 0) {
                        composer.startReplaceableGroup(-822932224);
                        TextStyleSpec explanationStyle = TextStyleSpec.copy(TextStyles.captionStyle(),
                                ThemeColors.mutedColor(), 0L, null, 0L, null, 0, 16777214);
                        StreamsKt.text(explanationText,
                                androidx.compose.foundation.layout.a_2.n(companion, 0.0F, smallGap, 0.0F, 0.0F, 13),
                                explanationStyle, null, 2, false, 2, 0, composer, 1597488, 936);
                        composer.endReplaceableGroup();
                    } else {
                        // This empty group keeps the group structure the same shape as the
                        // explanation branch.
                        composer.startReplaceableGroup(-835456441);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(-835456441);
                }
                // Closes the feedback group or the empty group opened in the unanswered branch.
                composer.endReplaceableGroup();
                // Closes the question column, then the replaceable group of the question branch.
                composer.endNode();
                composer.endReplaceableGroup();
            }
            StreamsKt.spacer(composer, androidx.compose.foundation.layout.a_2.d(companion, largeGap));
            // Controls row: optional submit and next chips, then the close chip.
            RowPolicy controlsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int controlsHash = ComposeSupport.hashOf(ComposeHelpers.currentCompositeKeyHash(composer));
            CompositionLocalScope controlsLocals = composer.compositionLocalScope();
            Modifier controlsModifier = ModifierHelpers.materialize(composer, companion);
            NodeFactory controlsFactory = NodeOps.nodeFactory();
            if (!ComposeSupport.isValidApplier(composer.applier())) {
                ComposeHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(controlsFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, controlsPolicy, NodeOps.measurePolicySetter());
            ComposeHelpers.set(composer, controlsLocals, NodeOps.localsSetter());
            KeyHashSetter controlsHashSetter = NodeOps.keyHashSetter();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsHash)) {
                ComposeSupport.updateCompositeKey(controlsHash, composer, controlsHash, controlsHashSetter);
            }
            ComposeHelpers.set(composer, controlsModifier, NodeOps.modifierSetter());
            // Multiple-answer questions are submitted with an explicit button
            if (question != null && chosenOf(chosenSelection) == null && question.multiple
                    && !((Collection) (Set) selectedIndices.getValue()).isEmpty()) {
                composer.startReplaceableGroup(-217163632);
                // The label is formatted with the number of options picked, e.g. 2.
                String submitText = ResourceStringResolver.resourceStringFormat(2131493179,
                        new Object[]{((Set) selectedIndices.getValue()).size()}, composer);
                boolean submitContextChanged = composer.changedInstance(context);
                Object submitValue = composer.rememberedValue();
                if (submitContextChanged || submitValue == empty) {
                    // RevealAction is rebuilt when the context changes. It receives the pending
                    // selection and every holder recordAnswer needs.
                    submitValue = new RevealAction(selectedIndices, context, currentQuestion, chosenSelection, timedOut,
                            correctCount, totalAttempts, hintState);
                    composer.updateRememberedValue(submitValue);
                }
                // flags 384 presets primary's bits and defaults 2 omits dispatch, so the chip is
                // primary with no dispatch.
                actionChip(384, 2, composer, null, submitText, (Supplier) submitValue, true);
            } else {
                composer.startReplaceableGroup(-230267022);
            }
            composer.endReplaceableGroup();
            // The next chip appears once the shown question has been answered, whether correctly,
            // wrongly or by timeout.
            if ((QuizItem) currentQuestion.getValue() != null && chosenOf(chosenSelection) != null) {
                composer.startReplaceableGroup(-216921460);
                String nextText = ResourceStringResolver.resourceString(2131493174, composer);
                boolean nextKeysChanged = composer.changedInstance(context) | composer.changedInstance(rules);
                Object nextAction = composer.rememberedValue();
                if (nextKeysChanged || nextAction == empty) {
                    // Rebuilt when the context or rules change. It receives the same holders the
                    // loader resets.
                    nextAction = new NextQuestionAction(context, rules, difficultyState, currentQuestion, selectedIndices,
                            chosenSelection, timedOut, hintState, timeRemaining);
                    composer.updateRememberedValue(nextAction);
                }
                // flags 432 presets both dispatch and primary bits. defaults 0 means nextDispatch
                // and true are used as passed.
                actionChip(432, 0, composer, nextDispatch, nextText, (Supplier) nextAction, true);
            } else {
                composer.startReplaceableGroup(-230267022);
            }
            composer.endReplaceableGroup();
            StreamsKt.spacer(composer, ModifierCompanion.defaultModifier());
            String closeText = ResourceStringResolver.resourceString(2131493165, composer);
            // True when onBack's bits are 4, meaning the composer reported a new instance.
            // CloseAction is then rebuilt around it.
            boolean backChanged = (dirty & 0xe) == 4;
            Object closeValue = composer.rememberedValue();
            if (backChanged || closeValue == empty) {
                closeValue = new CloseAction(onBack, 2);
                composer.updateRememberedValue(closeValue);
            }
            // defaults 6 drops both dispatch and primary, so the close chip is never primary
            // regardless of the false passed.
            actionChip(0, 6, composer, null, closeText, (Supplier) closeValue, false);
            // Closes the controls row and then the outer column, matching the two nodes still
            // open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.scope = new QuizContentUpdate(onBack, flags);
        }
    }

    /**
     * Returns null while the current question is unanswered and the recorded set afterwards. Every
     * caller in this file treats null as "not answered yet".
     */
    public static final Set chosenOf(MutableState chosenSelection) {
        return (Set) chosenSelection.getValue();
    }

    /** loadNextQuestion as WallpaperAction (mode 0) calls it, with the rules under their R8 name. */
    public static final void applySelection(Context context, B2.g_2 rules, MutableState difficultyState,
            MutableState currentQuestion, MutableState selectedIndices, MutableState chosenSelection,
            MutableState timedOut, MutableState hintState, MutableIntHolder timeRemaining) {
        loadNextQuestion(context, (CoinRules) rules, difficultyState, currentQuestion, selectedIndices, chosenSelection,
                timedOut, hintState, timeRemaining);
    }

    /**
     * Picks one random question for the current difficulty and scope that this profile has not
     * seen, then resets all per-question state. Errors and empty results leave currentQuestion
     * null rather than throwing.
     */
    public static final void loadNextQuestion(Context context, CoinRules rules, MutableState difficultyState,
            MutableState currentQuestion, MutableState selectedIndices, MutableState chosenSelection,
            MutableState timedOut, MutableState hintState, MutableIntHolder timeRemaining) {
        String difficulty = (String) difficultyState.getValue();
        String profileId = RestrictionStore.getProfileId();
        QuizScope scope = (QuizScope) RestrictionStore.scope.getValue();
        // When the bank cannot be opened, no query runs and question stays null, but the reset
        // below still happens.
        SQLiteDatabase database = QuizBankStore.INSTANCE.openDatabase(context);
        QuizItem question = null;
        if (database != null) {
            // Clauses and arguments are appended in pairs so each ? lines up with its value by
            // position. Only non-null scope fields add a filter.
            ArrayList whereClauses = new ArrayList<>();
            ArrayList whereArguments = new ArrayList<>();
            whereClauses.add("q.difficulty=?");
            whereArguments.add(difficulty);
            String bankId = scope.bankId;
            if (bankId != null) {
                whereClauses.add("q.bank_id=?");
                whereArguments.add(bankId);
            }
            String subject = scope.subject;
            if (subject != null) {
                whereClauses.add("q.subject=?");
                whereArguments.add(subject);
            }
            String grade = scope.grade;
            if (grade != null) {
                whereClauses.add("q.grade=?");
                whereArguments.add(grade);
            }
            Number scopeGrade = scope.scopeGrade;
            if (scopeGrade != null) {
                int intValue = scopeGrade.intValue();
                whereClauses.add("q.scope_grade=?");
                // Numeric scope values are bound as their decimal strings, e.g. 3 becomes "3".
                whereArguments.add(String.valueOf(intValue));
            }
            Number scopeSemester = scope.scopeSemester;
            if (scopeSemester != null) {
                int intValue = scopeSemester.intValue();
                whereClauses.add("q.scope_semester=?");
                whereArguments.add(String.valueOf(intValue));
            }
            String scopeTextbook = scope.scopeTextbook;
            if (scopeTextbook != null) {
                whereClauses.add("q.scope_textbook=?");
                whereArguments.add(scopeTextbook);
            }
            String scopeType = scope.scopeType;
            if (scopeType != null) {
                whereClauses.add("q.scope_type=?");
                whereArguments.add(scopeType);
            }
            // Skip questions this profile has already seen
            whereClauses.add("NOT EXISTS (SELECT 1 FROM seen s WHERE s.profile_id=? AND s.uid=q.uid)");
            // The profile id is the last argument, matching the NOT EXISTS clause that is always
            // appended last.
            whereArguments.add(profileId);
            // Example: with difficulty "easy" and only subject "math" set, this gives WHERE
            // q.difficulty=? AND q.subject=? AND NOT EXISTS(...), with arguments easy, math and
            // the profile id. ORDER BY RANDOM() LIMIT 1 then picks one match.
            String sql = Strings.trimIndent("\n            SELECT q.uid,q.bank_id,q.question_id,q.prompt,q.options,q.answer_indices,\n                   q.explanation,q.subject,q.grade,q.difficulty,q.type,\n                   q.time_limit_sec,q.recommended_time_sec\n            FROM all_question q\n            WHERE "
                    + CollectionUtils.joinToString(whereClauses, " AND ", null, null, null, 62)
                    + "\n            ORDER BY RANDOM() LIMIT 1\n        ");
            Object result;
            try {
                Cursor cursor = database.rawQuery(sql, (String[]) whereArguments.toArray(new String[0]));
                Object item;
                try {
                    // No matching row yields a null item, not a failure.
                    if (!cursor.moveToFirst()) {
                        item = null;
                    } else {
                        // Column indexes follow the SELECT list, from 0 for uid up to 12 for
                        // recommended_time_sec. Reordering that list means changing every index
                        // below.
                        List options = QuizBankStore.parseList(cursor.getString(4));
                        Iterable answerStrings = QuizBankStore.parseList(cursor.getString(5));
                        ArrayList answerList = new ArrayList<>();
                        // Entries that do not parse as integers are dropped: "0", "x", "2" gives
                        // {0, 2}.
                        for (String answer : (Iterable<String>) answerStrings) {
                            Integer answerIndex = Numbers.toIntOrNull(answer);
                            if (answerIndex != null) {
                                answerList.add(answerIndex);
                            }
                        }
                        Set answers = CollectionUtils.toSet(answerList);
                        String uid = cursor.getString(0);
                        String questionId = cursor.getString(2);
                        String questionBankId = cursor.getString(1);
                        String prompt = cursor.getString(3);
                        String explanationValue = cursor.getString(6);
                        // Nullable text columns fall back to "" so QuizItem never holds null for
                        // them.
                        String explanation = explanationValue == null ? "" : explanationValue;
                        String subjectValue = cursor.getString(7);
                        String questionSubject = subjectValue == null ? "" : subjectValue;
                        String gradeValue = cursor.getString(8);
                        String questionGrade = gradeValue == null ? "" : gradeValue;
                        String difficultyValue = cursor.getString(9);
                        String questionDifficulty = difficultyValue == null ? "" : difficultyValue;
                        // Only the exact type string "multiple" enables multiple answers; any
                        // other value, or null, means single.
                        boolean multiple = Intrinsics.areEqual(cursor.getString(10), "multiple");
                        // Time columns stay null when the database value is NULL rather than
                        // becoming 0.
                        Integer timeLimit = cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11));
                        Integer recommendedTime = cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12));
                        item = new QuizItem(uid, questionId, questionBankId, prompt, options, answers, explanation,
                                questionDifficulty, questionSubject, questionGrade, multiple, timeLimit, recommendedTime);
                    }
                } catch (Throwable failure) {
                    // On a failure the cursor is closed with that failure attached, and the
                    // failure is rethrown to the outer catch.
                    ResourceStringResolver.closeFinally(cursor, failure);
                    throw failure;
                }
                cursor.close();
                result = item;
            } catch (Throwable failure) {
                result = KotlinUtilsKt.createFailure(failure);
            }
            Throwable error = Outcome.exceptionOrNull(result);
            if (error != null) {
                Log.w("AerialQuiz", "could not pick a question", error);
            }
            // A Failure result becomes a null question, so the screen falls back to its "no
            // question" state.
            question = (QuizItem) (result instanceof Failure ? null : result);
        }
        // Per-question state is reset even when no question was found, clearing the selection, the
        // answer, the timeout flag and the hint.
        currentQuestion.setValue(question);
        selectedIndices.setValue(EmptyCollections.SET);
        chosenSelection.setValue(null);
        timedOut.setValue(Boolean.FALSE);
        hintState.setValue(null);
        String difficultyNow = (String) difficultyState.getValue();
        // The timer starts at the rules' limit for the difficulty read now, or 60 when the rules
        // have no entry for it.
        Integer limit = (Integer) rules.timeLimit.get(difficultyNow);
        timeRemaining.setIntValue(limit != null ? limit.intValue() : 60);
    }

    /**
     * Records the answer for the current question exactly once. It updates the attempt and correct
     * counters, marks the question seen in the bank, changes the wallet by the reward or penalty,
     * and sets the hint.
     */
    public static final void recordAnswer(Context context, MutableState currentQuestion, MutableState chosenSelection,
            MutableState timedOutState, MutableIntHolder totalAttempts, MutableIntHolder correctCount,
            MutableState hintState, Set selected, boolean timedOut) {
        QuizItem item = (QuizItem) currentQuestion.getValue();
        // Does nothing without a question, or once chosenSelection is non-null, so a later tap or
        // timeout for the same question is ignored.
        if (item != null) {
            Set correctIndices = item.answers;
            if ((Set) chosenSelection.getValue() == null) {
                // The chosen set is stored first, and that alone turns off the options and shows
                // the feedback on the screen.
                chosenSelection.setValue(selected);
                timedOutState.setValue(timedOut);
                totalAttempts.setIntValue(totalAttempts.getIntValue() + 1);
                boolean correct;
                if (!timedOut) {
                    // Set equality decides correctness. A timed-out answer is always wrong,
                    // whatever was selected.
                    correct = selected.equals(correctIndices);
                } else {
                    correct = false;
                }
                if (correct) {
                    correctCount.setIntValue(correctCount.getIntValue() + 1);
                }
                String profileId = RestrictionStore.getProfileId();
                String uid = item.uid;
                long seenAt = System.currentTimeMillis();
                // Database errors here are only logged; the counters above and the wallet update
                // below still go ahead.
                SQLiteDatabase database = QuizBankStore.INSTANCE.openDatabase(context);
                if (database != null) {
                    Object result;
                    try {
                        Cursor cursor = database.rawQuery("SELECT 1 FROM all_question WHERE uid=? LIMIT 1",
                                new String[]{uid});
                        boolean known;
                        try {
                            known = cursor.moveToFirst();
                        } catch (Throwable failure) {
                            ResourceStringResolver.closeFinally(cursor, failure);
                            throw failure;
                        }
                        cursor.close();
                        // Only questions that still exist in the bank are marked as seen
                        if (known) {
                            // INSERT OR REPLACE replaces a conflicting row instead of failing, so
                            // marking the same question again rewrites its time.
                            database.execSQL("INSERT OR REPLACE INTO seen(profile_id,uid,at_ms) VALUES(?,?,?)",
                                    new Object[]{profileId, uid, Long.valueOf(seenAt)});
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable failure) {
                        result = KotlinUtilsKt.createFailure(failure);
                    }
                    Throwable error = Outcome.exceptionOrNull(result);
                    if (error != null) {
                        Log.w("AerialQuiz", "could not record an answer", error);
                    }
                }
                String difficulty = item.difficulty;
                long answeredAt = System.currentTimeMillis();
                long minutes;
                // Minutes come from the reward for the question's own difficulty. A wrong answer
                // gives the negated penalty, or 0 when the rules have none: a penalty of 2 gives
                // -2.
                if (correct) {
                    minutes = RestrictionStore.getCoinRules().rewardFor(difficulty);
                } else {
                    CoinRules rules = RestrictionStore.getCoinRules();
                    Integer penalty = (Integer) rules.penalty.get(difficulty);
                    minutes = -(long) (penalty != null ? penalty.intValue() : 0);
                }
                // A zero change writes no wallet entry and leaves the reward status unchanged.
                if (minutes != 0L) {
                    // The usage entry gets the formatted answer time, minutes times 60 (e.g. -2
                    // gives -120), the Quiz kind and the difficulty. The reward status is then
                    // rebuilt for the same time.
                    RestrictionStore.saveWallet(RestrictionStore.getWallet().withUsage(
                            SystemAdapter.formatEpochMillis(answeredAt), minutes * 60L, UsageKind.Quiz, difficulty,
                            answeredAt));
                    RestrictionStore.setReward(RestrictionStore.buildStatus(answeredAt));
                }
                // A wrong answer shows the correct options as a hint
                hintState.setValue(correct ? null
                        : CollectionUtils.joinToString(CollectionUtils.sorted((Iterable) correctIndices), " / ", null,
                                null, new OptionTextMapper(3, item), 30));
            }
        }
    }
}
