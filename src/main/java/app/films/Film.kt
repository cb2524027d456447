/* A film of the catalog (FilmCatalog.films); the same film as aerial.Film. */
package app.films

class Film(id: String, title: String, uri: String) : aerial.Film(id, title, uri)
