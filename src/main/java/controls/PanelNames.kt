package controls

import androidx.compose.runtime.MutableState

/** The settings panel's back action: DialogStateSetter kinds 1-3 set the section back to MAIN. */
fun PanelBackAction(state: MutableState<Any?>, kind: Int) = app.coroutine.DialogStateSetter(state, kind)
