// Stands in for androidx.core SoftwareKeyboardControllerCompat.Impl30 (its view).
package app.view

import android.view.View

class ViewHolderLinker(@JvmField val view: View, @JvmField val kind: Int) {
    @JvmField var boundView: View? = null
}
