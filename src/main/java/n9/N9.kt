/*
 * Holds a settable ImageVector slot and a helper that always throws ArithmeticException for index
 * overflow.
 */
package n9

import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmField var b: ImageVector? = null
    fun R(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
