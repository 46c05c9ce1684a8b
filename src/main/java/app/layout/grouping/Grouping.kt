package app.layout.grouping

import androidx.compose.ui.Modifier

object k_2 {
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>) = e2.k_2.a(modifier, mergeDescendants, properties)
}
