package u

typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource

fun l_2(): l_2 = androidx.compose.foundation.interaction.MutableInteractionSource()
