/*
 * Maps an option index of a quiz question to what the hint shows for it (kind 3): its letter and
 * text, as the option reads on the screen ("B. Paris").
 */
package app.mapping;

import app.quiz.QuizItem;

public final class OptionTextMapper implements kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
    public final int kind;
    public final QuizItem item;

    public OptionTextMapper(int kind, QuizItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object a(Object index) {
        int i = ((Number) index).intValue();
        Object text = i >= 0 && i < item.options.size() ? item.options.get(i) : null;
        return (char) (i + 65) + (text != null ? ". " + text : "");
    }

    @Override
    public Object invoke(Object index) {
        return a(index);
    }
}
