// Stands in for the unidentified Coil cache type that kind 19 returns.
package app.image.request

open class ImageCache
