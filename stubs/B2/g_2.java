// The R8 name of app.coins.CoinRules (WallpaperAction hands it to QuizScreensKt.applySelection); CoinRules implements it.
package B2;

public interface g_2 {
}
