/*
 * Supplies 0.5f when turned is true and 1.0f otherwise, boxed as a Float on each call.
 */
package app.wallpaper;

import functions.Supplier;

public final class AlphaProvider implements Supplier {
        public final boolean turned;

        public AlphaProvider(boolean turned) {
            this.turned = turned;
        }

        @Override
        public final Object invoke() {
            return turned ? 0.5f : 1.0f;
        }
    }
