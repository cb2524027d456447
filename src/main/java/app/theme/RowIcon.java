/* The icon at the start of a settings row; same constants as MessageIcon. */
package app.theme;

public enum RowIcon {
    Home, Gear, Power, Shield, Kids, Check, ChevronLeft, Sun, Moon, Bag, Play, Photo, Download, Wifi, Ethernet,
    Offline, Input, Hdmi, Antenna, Av, Usb, Speaker, SpeakerMuted;

    public MessageIcon common() {
        return MessageIcon.values()[ordinal()];
    }
}
