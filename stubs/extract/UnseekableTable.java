// media3's SeekMap.Unseekable under the name the app uses.
package extract;

import androidx.media3.extractor.SeekMap;

public class UnseekableTable extends SeekMap.Unseekable implements SeekTable {
    public UnseekableTable(long durationUs) {
        super(durationUs);
    }
}
