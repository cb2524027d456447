/* The focus requester under the name ScreensaverContent2 gives its bottom bar's first item (see T.t_2). */
package look;

public interface ThemeColors {
}
