/* The app's log under the name app.elements uses: buffer is the kept lines (see app.log.Log2). */
package app.elements;

import app.lazy.LazyValue;

public final class Log2 {
    private Log2() {}

    public static final LazyValue buffer = new LazyValue() {
        @Override
        public Object getValue() {
            return app.log.Log2.lines;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

    public static void append(String message) {
        app.log.Log2.log(message);
    }
}
