/* The device profile as the config receiver reads it back. */
package app.system;

public interface ProfileState {
}
