/* The picture quality asked of aerial films: chosen by the device, HD, 4K, or 4K Dolby Vision. */
package wallpaper;

public enum AerialQuality { Auto, Hd, Uhd, DolbyVision }
