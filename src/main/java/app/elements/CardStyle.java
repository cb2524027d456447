/* How a card is drawn: flat, raised, or outlined. */
package app.elements;

public enum CardStyle {
    Flat, Raised, Outlined
}
