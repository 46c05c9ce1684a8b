// Stands in for foundation's internal LegacyTextInputMethodRequest (its view).
package app.text.input

class PlatformTextInput(@JvmField val view: android.view.View)
