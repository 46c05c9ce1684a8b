package app.video

import androidx.media3.ui.AspectRatioFrameLayout

/** The player's scale modes, in tap order FIT -> FILL -> STRETCH. */
enum class ScaleMode(@JvmField val resizeMode: Int) {
    FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT),
    /**
     * Names differ from the constants: FILL zooms, and STRETCH uses RESIZE_MODE_FILL.
     */
    FILL(AspectRatioFrameLayout.RESIZE_MODE_ZOOM),
    STRETCH(AspectRatioFrameLayout.RESIZE_MODE_FILL),
}
