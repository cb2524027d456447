/* The app's icons under the name theme uses; same constants as app.theme.MessageIcon. */
package theme;

public enum MessageIcon {
    Home, Gear, Power, Shield, Kids, Check, ChevronLeft, Sun, Moon, Bag, Play, Photo, Download, Wifi, Ethernet, Offline, Input, Hdmi, Antenna, Av, Usb, Speaker, SpeakerMuted;

    public app.theme.MessageIcon common() {
        return app.theme.MessageIcon.values()[ordinal()];
    }
}
