// The shared listener registry app.wallpaper.LambdaDispatcher reads (kind 24 hands an argument to
// every registered callback under lock; kind 25 is the do-nothing listener, noop).
package app.events;

import app.function.Action;
import app.wallpaper.LambdaDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class Listeners {
    public static final Object lock = new Object();
    public static final List<Action> callbacks = new ArrayList<>();
    public static final LambdaDispatcher noop = new LambdaDispatcher(25);
}
