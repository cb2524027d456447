/*
 * Which resolution the aerial films are streamed in (ConfigReceiver's "aerial_quality" extra).
 */
package app.kids;

import java.util.Arrays;
import java.util.List;

public enum AerialQualityKind {
    Auto("auto"),
    Hd("1080p"),
    Uhd("4k"),
    DolbyVision("4k_dv");

    public static final List<AerialQualityKind> entries = Arrays.asList(values());
    public final String key;

    AerialQualityKind(String key) {
        this.key = key;
    }
}
