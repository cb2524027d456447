// An event handed to the registered listeners by app.wallpaper.LambdaDispatcher (kind 25 only receives it).
package app.events;

public class ListenerEvent {
}
