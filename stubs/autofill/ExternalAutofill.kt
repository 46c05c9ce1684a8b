// Stands in for ui's internal AutofillApi27Helper.notifyViewVisibilityChanged.
package autofill

import android.view.View
import android.view.autofill.AutofillManager

object ExternalAutofill {
    fun notify(view: View, manager: AutofillManager, id: Int, visible: Boolean) =
        manager.notifyViewVisibilityChanged(view, id, visible)
}
