/* Kinds of place a city search returns, largest last. */
package app.geo;

public enum PlaceType {
    Hamlet, Village, Suburb, Town, City, Region, Country
}
