/* Stands for androidx.compose.ui.platform.WindowInfo under a readable alias name. */
package platform;

public interface WindowInfo extends androidx.compose.ui.platform.WindowInfo {}
