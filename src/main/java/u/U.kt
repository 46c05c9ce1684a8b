package u

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource()
