/* The six kinds of input the settings list draws an icon for (HDMI, DisplayPort, antenna, AV, USB, other). */
package app.device;

import app.aerial.InputType;

public enum SourceType {
    Hdmi, DisplayPort, Tuner, Av, Usb, Other;

    public static SourceType of(InputType kind) {
        if (kind == null) return Other;
        switch (kind) {
            case Hdmi: case Dvi: return Hdmi;
            case DisplayPort: return DisplayPort;
            case Tuner: return Tuner;
            case Component: case Composite: case Svideo: case Scart: case Vga: return Av;
            default: return Other;
        }
    }
}
