/*
 * The three modes a setting can be in; EnumMappings builds a when-table over them (in the order
 * second, third, first).
 */
package app.coins;

public enum SettingMode {
    Off,
    On,
    Auto
}
