package text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

/**
 * It holds state of what user inputs and it's states.
 *
 * It's created directly from text and optional selection and composition [TextRange]s or indirectly
 * by copying an existing TextFieldValue. This class ensures that any
 * [selection][selection] or [composition][composition] is constrained to the `text`.
 *
 * @param selection the range of text selected by the user.
 *   When the value is created, the selection offset is coerced into the range of text.
 * @param composition the range of uncommitted text as part of input composition.
 *   When the value is created, the composition is coerced into the range of text.
 */
class TextFieldValue(
    val text: AnnotatedString,
    selection: TextRange,
    composition: TextRange?,
) {

    /**
     * Plain text starts with no composition.
     */
    constructor(text: String = "", selection: TextRange = TextRange.Zero)
            : this(AnnotatedString(text), selection, null)

    /**
     * The selection is coerced once, when the value is built, so it never points past the end of
     * the text.
     */
    val selection: TextRange = selection.coerceIn(0, text.length)

    /**
     * A null composition stays null, meaning no text is being composed.
     */
    val composition: TextRange? = composition?.coerceIn(0, text.length)

    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition,
    ): TextFieldValue {
        // Copying goes through the primary constructor, so a new text length re-coerces both
        // ranges.
        return TextFieldValue(text, selection, composition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        // The cheap range comparisons come first, before the possibly long text comparison.
        return selection == other.selection &&
                composition == other.composition &&
                text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
    }
}
