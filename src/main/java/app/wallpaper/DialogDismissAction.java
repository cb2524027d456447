/* The confirm dialog's dismiss (HomeScreenKt): the page's content does what its dismiss means. */
package app.wallpaper;

import app.home.ConfirmPage;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    private final ConfirmPage page;

    public DialogDismissAction(ConfirmPage page, int kind) {
        this.page = page;
    }

    @Override
    public Object invoke() {
        DialogContent content = page != null ? page.content() : null;
        if (content != null) content.onDismiss();
        return kotlin.Unit.INSTANCE;
    }
}
