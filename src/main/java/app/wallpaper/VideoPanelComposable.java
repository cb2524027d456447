/*
 * Stores every argument for VideoPanels.videoPanel and, when invoked with a composer, calls
 * videoPanel again with them and changed flags built from 1. All three kind branches make the same
 * call, so kind only tells instances apart.
 */
package app.wallpaper;

import app.state.UiComposer;
import app.state.ComposeHelpers;
import kotlin.Unit;
import functions.SuspendAction;
import functions.Supplier;
import java.util.List;

public final class VideoPanelComposable implements SuspendAction {
        public final int kind;
        public final String title;
        public final List items;
        public final boolean enabled;
        public final boolean selected;
        public final String subtitle;
        public final float width;
        public final float height;
        public final float spacing;
        public final int style;
        public final SuspendAction leadingContent;
        public final SuspendAction trailingContent;
        public final Supplier onClick;

        /**
         * Fields are filled by position, not by parameter name. selected goes to enabled and
         * compact to selected; objectType goes to subtitle. rowHeight, typeWidth and
         * subtitleMaxWidth go to width, height and spacing. actionsRef goes to style, infoLabel
         * and typeIcon to leadingContent and trailingContent, and subtitle to onClick. $changed is
         * not stored.
         */
        public VideoPanelComposable(String title, List capabilities, boolean selected,
                boolean compact, String objectType, float rowHeight, float typeWidth,
                float subtitleMaxWidth, int actionsRef, SuspendAction infoLabel,
                SuspendAction typeIcon, Supplier subtitle, int $changed, int kind) {
            this.kind = kind;
            this.title = title;
            this.items = capabilities;
            this.enabled = selected;
            this.selected = compact;
            this.subtitle = objectType;
            this.width = rowHeight;
            this.height = typeWidth;
            this.spacing = subtitleMaxWidth;
            this.style = actionsRef;
            this.leadingContent = infoLabel;
            this.trailingContent = typeIcon;
            this.onClick = subtitle;
        }

        @Override
        public final Object invoke(Object composerArg, Object flagsArg) {
            switch (kind) {
                // Calling getClass on the flags acts only as a null check, and the value is never
                // used.
                case 0: { UiComposer composer = (UiComposer) composerArg; ((Integer) flagsArg).getClass();
            // The changed flags are rebuilt from 1 on every call because the constructor's
            // $changed is not kept.
            int flags = ComposeHelpers.updateChangedFlags(1); VideoPanels.videoPanel(title, items, enabled, selected, subtitle, width, height, spacing, style, leadingContent, trailingContent, onClick, composer, flags); break; }
                case 1: { UiComposer composer = (UiComposer) composerArg; ((Integer) flagsArg).getClass();
            int flags = ComposeHelpers.updateChangedFlags(1); VideoPanels.videoPanel(title, items, enabled, selected, subtitle, width, height, spacing, style, leadingContent, trailingContent, onClick, composer, flags); break; }
                default: { UiComposer composer = (UiComposer) composerArg; ((Integer) flagsArg).getClass();
            int flags = ComposeHelpers.updateChangedFlags(1); VideoPanels.videoPanel(title, items, enabled, selected, subtitle, width, height, spacing, style, leadingContent, trailingContent, onClick, composer, flags); break; }
            }
            return Unit.INSTANCE;
        }
    }
