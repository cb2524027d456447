/* Turns an option's index into its text in the quiz item (kind 3: the answer hint). */
package app.mapping;

import app.quiz.QuizItem;

public final class OptionTextMapper implements functions.Function1, m3.c_2 {
    public final int kind;
    public final QuizItem item;

    public OptionTextMapper(int kind, QuizItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object a(Object index) {
        int i = ((Number) index).intValue();
        return i >= 0 && i < item.options.size() ? String.valueOf(item.options.get(i)) : String.valueOf(i + 1);
    }

    @Override
    public Object invoke(Object index) {
        return a(index);
    }
}
