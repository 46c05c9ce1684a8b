// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback, TypefaceEmojiRasterizer (flags), UnprecomputeTextOnModificationSpannable and TypefaceEmojiSpan.
package net.lorronia.holder

import android.text.Spannable
import android.text.style.ReplacementSpan

interface SpanCallback {
    fun addSpan(text: CharSequence, start: Int, end: Int, span: EmojiGlyph): Boolean
    fun getSpannable(): Any?
}

class EmojiGlyph(@JvmField val flags: Int)

class SpannableText(@JvmField val text: Spannable) {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) = text.setSpan(span, start, end, flags)
}

/**
 * Draws the covered text with the given paint; emoji2's TypefaceEmojiSpan draws the glyph from its
 * emoji font.
 */
class GlyphSpan(@JvmField val glyph: EmojiGlyph) : ReplacementSpan() {
    override fun getSize(paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?) =
        paint.measureText(text, start, end).toInt()

    override fun draw(canvas: android.graphics.Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,
                      paint: android.graphics.Paint) = canvas.drawText(text!!, start, end, x, y.toFloat(), paint)
}
