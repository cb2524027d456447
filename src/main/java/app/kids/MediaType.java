/*
 * Kind of a wallpaper source: the daily photo, a photo sent from the phone, an aerial film, or a
 * live TV input. Its lowercase name is what the phone page shows.
 */
package app.kids;

public enum MediaType {
    Daily,
    Photo,
    Aerial,
    Live
}
