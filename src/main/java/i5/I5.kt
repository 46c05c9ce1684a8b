/*
 * Derives every UI size from one scale factor. Dp-like sizes come back as plain floats (value ×
 * scale), text sizes as packed sp TextUnit longs, and dividerThickness alone as a real Dp.
 */
package i5

import androidx.compose.ui.unit.Dp

/** Screen-scaled sizes: Dp as plain floats, text sizes as packed TextUnits. */
class DimensionSet(@JvmField val scale: Float) {
    /**
     * Packs value × scale as a TextUnit, with 1 in the high 32 bits marking sp and the float's raw
     * bits in the low 32. The mask keeps a negative float's sign extension out of the high word.
     * With scale 2, sp(15f) packs 30f, which TextDisplay.textUnit reads back as 30.sp.
     */
    private fun sp(value: Float): Long = (1L shl 32) or ((value * scale).toRawBits().toLong() and 0xffffffffL)

    @JvmField val a = scale
    @JvmField val unit = scale
    val dividerThickness = Dp(0.5f * scale)
    val searchBarHeight = 48 * scale
    val cornerRadius = 24 * scale
    val searchFieldPadding = 16 * scale
    /**
     * The searchTextSize property and searchTextSize() both give sp(15f).
     */
    val searchTextSize = sp(15f)
    val closeButtonSize = 44 * scale
    val searchButtonSize = 44 * scale

    fun horizontalPadding() = 16 * scale
    fun innerSpacing() = 12 * scale
    fun logoSize() = 36 * scale
    fun titleFontSize() = sp(15f)
    fun titleStatusSpacing() = 2 * scale
    fun statusFontSize() = sp(12f)
    fun statusIconSize() = 14 * scale
    fun iconTextSpacing() = 4 * scale
    fun iconSize() = 24 * scale
    fun closeIconSize() = 24 * scale
    fun verticalSpacing() = 8 * scale
    fun bodyLineHeight() = sp(20f)
    fun buttonTextSize() = sp(14f)
    fun searchTextSize() = sp(15f)

    fun b() = 0.5f * scale
    fun c() = 12 * scale
    fun d() = 12 * scale
    fun f() = 16 * scale
    fun h() = 6 * scale
    fun j() = 24 * scale
    fun n() = 34 * scale
    fun q() = 24 * scale
    fun z() = sp(16f)

    fun primaryTextSize() = sp(16f)
    fun secondaryTextSize() = sp(14f)
    fun smallSpacing() = 8 * scale
    fun subtitleFontSize() = sp(12f)
    fun sectionStartPadding() = 16 * scale
    fun sectionTopPadding() = 16 * scale
    fun sectionBottomPadding() = 8 * scale
    fun rowHorizontalPadding() = 8 * scale
    fun rowBottomPadding() = 8 * scale
    fun itemHorizontalPadding() = 4 * scale
    fun logoBackgroundSize() = 56 * scale
}
