// media3's SeekMap under the name the app uses; of() lets a real seek map through.
package extract;

import androidx.media3.extractor.SeekMap;

public interface SeekTable extends SeekMap {
    static SeekTable of(SeekMap map) {
        if (map == null || map instanceof SeekTable) {
            return (SeekTable) map;
        }
        return new SeekTable() {
            @Override public boolean isSeekable() { return map.isSeekable(); }
            @Override public long getDurationUs() { return map.getDurationUs(); }
            @Override public SeekPoints getSeekPoints(long timeUs) { return map.getSeekPoints(timeUs); }
        };
    }
}
