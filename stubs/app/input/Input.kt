// Stands in for ui's internal InputMethodManagerImpl (its host view) and TextInputServiceAndroid (its view).
package app.input

import android.view.View

class ImeController(@JvmField val host: Any)

class InputSession(@JvmField val view: View)
