/* How the home's banner is drawn (the view model's bannerStyle). */
package app.theme;

public interface BannerStyle {
}
