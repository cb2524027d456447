/*
 * Two shared singleton policies: eagerly holds kind 0 and lazily holds kind 1.
 */
package app.coroutine;

public final class SharingStrategies {
    public static final SharingStrategy eagerly = new SharingStrategy(0);
    public static final SharingStrategy lazily = new SharingStrategy(1);
}
