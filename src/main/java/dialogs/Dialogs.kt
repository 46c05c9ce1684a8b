package dialogs

/** onDismissRequest of the mandatory permission dialog: does nothing. */
@Suppress("UNUSED_PARAMETER")
class DialogActions(kind: Int) : () -> Unit {
    override fun invoke() {}
}
