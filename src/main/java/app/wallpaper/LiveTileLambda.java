/*
 * Handles a tap on a tile. When the tile is not live, the tile and pointer go to fallbackContent.
 * Otherwise it shows the moon message and stops if the wallet still has time left but
 * RestrictionStore reports out of time. In every other case it shows the bag message, sets the
 * label to "tile:" plus the id, and sets the controller's pending action to IdleAction.
 */
package app.wallpaper;

import app.home.HomeViewModel;
import app.home.IdleAction;
import app.coins.RestrictionStore;
import helpers.ResourceStringResolver;
import icons.MessageIcon;
import pointer.PointerInfo;
import functions.Action;
import functions.SuspendAction;
import app.state.ValueState;
import tiles.AppEntry;
import kotlin.Unit;

public final class LiveTileLambda implements Action {
        public final boolean live;
        public final HomeViewModel controller;
        public final String moonText;
        public final String bagText;
        public final AppEntry tile;
        public final SuspendAction fallbackContent;
        public final ValueState tileLabel;

        public LiveTileLambda(boolean live, HomeViewModel controller, String moonText,
                String bagText, AppEntry tile, SuspendAction fallbackContent,
                ValueState tileLabel) {
            this.live = live;
            this.controller = controller;
            this.moonText = moonText;
            this.bagText = bagText;
            this.tile = tile;
            this.fallbackContent = fallbackContent;
            this.tileLabel = tileLabel;
        }

        @Override
        public final Object invoke(Object colorScope) {
            PointerInfo pointer = (PointerInfo) colorScope;
            if (!live) {
                fallbackContent.invoke(tile, pointer);
                return Unit.INSTANCE;
            }
            boolean initialized = RestrictionStore.initialized;
            // The moon check runs only while remaining is above 0. With remaining at 0, control
            // goes straight to the bag message.
            if (RestrictionStore.getWallet().remaining > 0L) {
                long current = System.currentTimeMillis();
                boolean evalOutOfTime = RestrictionStore.isKidsMode() && !RestrictionStore.isStudyMode() && RestrictionStore.getWallet().remaining <= 0L;
                // isOutOfTime is given the current wall-clock time in milliseconds.
                if (evalOutOfTime || RestrictionStore.isOutOfTime(current)) {
                    this.controller.showMessage(MessageIcon.Moon, moonText);
                    return Unit.INSTANCE;
                }
            }
            this.controller.showMessage(MessageIcon.Bag, bagText);
            // For example, id clock gives tile:clock, the same format TileLabelUpdater uses for
            // its subtitle.
            String label = ResourceStringResolver.concat("tile:", tile.id);
            float iconSize = ScreensaverScreensKt.IconSize;
            tileLabel.setValue(label);
            // The pending action is replaced only on the bag path; the moon and fallback paths
            // leave it unchanged.
            this.controller.pendingAction.setValue(IdleAction.INSTANCE);
            return Unit.INSTANCE;
        }
    }
