// Stands in for the lambda SoftwareKeyboardControllerCompat.Impl20.show posts: shows the soft keyboard for the view.
package app.compose.lambdas

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewPostAction(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
