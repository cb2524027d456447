/*
 * Why an update was not installed: the system blocked the session and the installer.
 */
package installer;

public enum BlockReason {
    Blocked
}
