package app.image.size

object ImageSize {
    @JvmField val ORIGINAL = coil.size.Size.ORIGINAL
}
