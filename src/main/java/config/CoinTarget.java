/* What a coin shot of the screensaver aims at. */
package config;

public interface CoinTarget {
}
