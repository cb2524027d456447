/*
 * Click handler for one quiz option, identified by itemId. It acts only while a quiz item is
 * current and no pending answer set exists. For multiple-choice items it replaces the selectedIds
 * set with a new set derived from the id. For other items it builds an answer set from the id and
 * passes it, with the context and the shared states, to QuizScreensKt.recordAnswer.
 */
package app.wallpaper;

import android.content.Context;

import java.util.Set;

import app.quiz.QuizItem;

// Toggles the option in a multiple-choice item, or submits it directly otherwise.
public final class ToggleSelectionLambda implements m3.a_2 {
    public final int itemId;
    public final C.h0_2 selection;
    public final C.h0_2 pending;
    public final C.h0_2 selectedIds;
    public final Context context;
    public final C.h0_2 downloads;
    public final app.state.MutableIntHolder attempts;
    public final app.state.MutableIntHolder progress;
    public final C.h0_2 errors;

    public ToggleSelectionLambda(int itemId, C.h0_2 selection, C.h0_2 p2, C.h0_2 mutableState, Context p4, C.h0_2 p5, app.state.MutableIntHolder p6, app.state.MutableIntHolder p7, C.h0_2 p8) {
        this.itemId = itemId;
        this.selection = selection;
        this.pending = p2;
        this.selectedIds = mutableState;
        this.context = p4;
        this.downloads = p5;
        this.attempts = p6;
        this.progress = p7;
        this.errors = p8;
    }

    /** As QuizScreensKt makes it: its remembered states are the composer's states, every one a C.h0_2. */
    public ToggleSelectionLambda(int itemId, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState p2,
            androidx.compose.runtime.MutableState p3, Context p4, androidx.compose.runtime.MutableState p5,
            app.state.MutableIntHolder p6, app.state.MutableIntHolder p7, androidx.compose.runtime.MutableState p8) {
        this(itemId, (C.h0_2) selection, (C.h0_2) p2, (C.h0_2) p3, p4, (C.h0_2) p5, p6, p7, (C.h0_2) p8);
    }

    @Override
    public final Object b() {
        C.h0_2 selection = this.selection;
        QuizItem value = (QuizItem) selection.getValue();
        // Either a null current item or a non-null pending set makes the click do nothing; the
        // method still returns Unit.
        if (value != null && (((Set) this.pending.getValue()) == null)) {
            int itemId = this.itemId;
            if (value.multiple) {
                C.h0_2 mutableState = this.selectedIds;
                // The state gets a new Set value rather than being mutated in place. When the id
                // is already present, the value comes from SetsKt.minus; otherwise it comes from
                // SetsKt.plus. Both receive the current set and the boxed id.
                mutableState.setValue(((Set) mutableState.getValue()).contains(Integer.valueOf(itemId))
                        ? kotlin.collections.SetsKt.minus((Set) mutableState.getValue(), Integer.valueOf(itemId))
                        : kotlin.collections.SetsKt.plus((Set) mutableState.getValue(), Integer.valueOf(itemId)));
            }
            else {
                // The answer set comes from SetsKt.setOf given only this id. The trailing false is
                // passed to recordAnswer as given.
                Set set4 = kotlin.collections.SetsKt.setOf(itemId);
                QuizScreensKt.recordAnswer(
                    this.context,
                    selection,
                    this.pending,
                    this.downloads,
                    this.attempts,
                    this.progress,
                    this.errors,
                    set4,
                    false
                );
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
