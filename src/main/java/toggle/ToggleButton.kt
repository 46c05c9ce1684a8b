package toggle

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** An on/off switch that hands the tap to onClick. */
@Composable
fun ToggleButton(checked: Boolean, onClick: () -> Unit) {
    // The new checked value the Switch passes is dropped. onClick has to flip the state itself.
    Switch(checked, { onClick() })
}
