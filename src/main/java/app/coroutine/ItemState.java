/* The state of one item of the player controls overlay, as the overlay's lambdas hand it on. */
package app.coroutine;

public interface ItemState {
}
