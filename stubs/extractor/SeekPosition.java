// media3's PositionHolder (a final class) under the name the app's extractors use.
package extractor;

import androidx.media3.extractor.PositionHolder;

public final class SeekPosition {
    public final PositionHolder holder;

    public SeekPosition(PositionHolder holder) {
        this.holder = holder;
    }
}
