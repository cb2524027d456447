/* The body of a status row's card: the status icon's name and the row's title. */
package app.personalize;

import app.theme.MessageIcon;
import headless.Tree;

public final class StatusRowContent implements m3.g_2 {
    public final String title;
    public final MessageIcon status;

    public StatusRowContent(String title, MessageIcon status) {
        this.title = title;
        this.status = status;
    }

    @Override
    public Object k(Object scope, Object state, Object composerArg, Object changedArg) {
        C.u_2 composer = (C.u_2) composerArg;
        int changed = (Integer) changedArg;
        // Draws only when S allows. For example, changed 128 masked by 129 stays 128, so the
        // second argument is false; changed 129 gives true. When S refuses, V runs instead.
        if (composer.S(changed & 1, (changed & 129) != 128)) {
            // The icon leaf is added before the text leaf, so the status comes first in the card.
            Tree.leaf(composer, "Icon", status.name());
            Tree.leaf(composer, "Text", title);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
