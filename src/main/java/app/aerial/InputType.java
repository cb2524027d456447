/* Kind of a TV input source, from TvInputInfo's type. */
package app.aerial;

import android.media.tv.TvInputInfo;

public enum InputType {
    Tuner, Hdmi, DisplayPort, Dvi, Component, Composite, Svideo, Scart, Vga, Other;

    /**
     * Maps TvInputInfo's type constant to the matching kind. Any type not listed here, such as
     * TYPE_OTHER or a value this code does not know, falls through to Other, so the result is
     * never null.
     */
    public static InputType of(int tvInputType) {
        switch (tvInputType) {
            case TvInputInfo.TYPE_TUNER: return Tuner;
            case TvInputInfo.TYPE_HDMI: return Hdmi;
            case TvInputInfo.TYPE_DISPLAY_PORT: return DisplayPort;
            case TvInputInfo.TYPE_DVI: return Dvi;
            case TvInputInfo.TYPE_COMPONENT: return Component;
            case TvInputInfo.TYPE_COMPOSITE: return Composite;
            case TvInputInfo.TYPE_SVIDEO: return Svideo;
            case TvInputInfo.TYPE_SCART: return Scart;
            case TvInputInfo.TYPE_VGA: return Vga;
            default: return Other;
        }
    }
}
