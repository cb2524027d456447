/* The part of a picture to show, as fractions of its width and height. */
package app.geometry

class CropRegion(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
