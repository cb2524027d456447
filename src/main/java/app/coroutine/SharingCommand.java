/*
 * Commands given to a shared flow's upstream; PhotoFetchAction kind 0 maps START to false and the
 * other two to true.
 */
package app.coroutine;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
