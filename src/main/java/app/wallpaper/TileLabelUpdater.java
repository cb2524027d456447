/*
 * When invoked, writes the tile's id to the title state and "tile:" followed by the id to the
 * subtitle state, then returns Unit. For example, id clock gives title clock and subtitle
 * tile:clock.
 */
package app.wallpaper;

import app.state.ValueState;
import functions.Supplier;
import tiles.AppEntry;
import kotlin.Unit;

public final class TileLabelUpdater implements Supplier {
        public final AppEntry tile;
        public final ValueState titleState;
        public final ValueState subtitleState;

        public TileLabelUpdater(AppEntry tile, ValueState titleState, ValueState subtitleState) {
            this.tile = tile;
            this.titleState = titleState;
            this.subtitleState = subtitleState;
        }

        @Override
        public final Object invoke() {
            AppEntry tileRef = tile;
            float iconSize = ScreensaverScreensKt.IconSize;
            String titleStr = tileRef.id;
            titleState.setValue(titleStr);
            // This is the same tile: prefix that LiveTileLambda writes into its label.
            String subtitleStr = "tile:" + tileRef.id;
            subtitleState.setValue(subtitleStr);
            return Unit.INSTANCE;
        }
    }
