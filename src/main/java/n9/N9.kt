package n9

import androidx.compose.material.icons.filled.Language

import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic fun <T> G(element: T) = listOf(element)
    @JvmStatic fun x() = androidx.compose.material.icons.Icons.Filled.Language
    @JvmField var b: ImageVector? = null
    fun A(list: List<*>) = list.lastIndex
    fun R(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
