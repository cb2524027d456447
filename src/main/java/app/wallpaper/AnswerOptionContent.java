/*
 * Inside of a quiz answer option, as QuizScreensKt.answerOption hands it to its card: the option's
 * body is QuizOptionContent (background by state, the index label badge and the option text).
 */
package app.wallpaper;

public final class AnswerOptionContent implements app.function.FourArgLambda {
    public final QuizOptionContent body;

    public AnswerOptionContent(CardState state, String text, String indexLabel) {
        this.body = new QuizOptionContent(state, text, indexLabel);
    }

    @Override
    public Object invoke(Object scope, Object pressState, Object composer, Object changed) {
        return body.invoke(scope, pressState, composer, changed);
    }
}
