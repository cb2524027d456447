/*
 * The app's icons (messages, settings rows, status pills). app.messages.MessageIcon,
 * app.theme.IconKind, app.ui.MessageIcon and theme.AppIcon are this enum under other names;
 * theme.MessageIcon and icons.MessageIcon are enums of the same constants, for Java files. The
 * home's banner is drawn in the style of its message's icon.
 */
package app.theme;

public enum MessageIcon implements BannerStyle {
    Home, Gear, Power, Shield, Kids, Check, ChevronLeft, Sun, Moon, Bag, Play, Photo, Download, Wifi, Ethernet, Offline, Input, Hdmi, Antenna, Av, Usb, Speaker, SpeakerMuted
}
