// Stands in for accompanist DrawablePainter's private MAIN_HANDLER initializer lambda.
package compose.drawable

import android.os.Handler
import android.os.Looper

object ItemFilter : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
