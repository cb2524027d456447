/*
 * FilmModel that keeps a J2.K_2 source and a loading state that C.b_2.s creates from
 * Boolean.FALSE.
 */
package app.wallpaper;

public final class PlayerModel implements FilmModel {
    public final J2.K_2 source;
    public final C.q0_2 loadingState;

    public PlayerModel(J2.K_2 source) {
        this.source = source;
        this.loadingState = C.b_2.s(Boolean.FALSE);
    }
}
