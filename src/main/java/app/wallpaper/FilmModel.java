package app.wallpaper;

public interface FilmModel {}
