// Stands in for compose-ui's internal window class that a coroutine shows (DialogWrapper).
package x2;

public class Dialog {
    private final android.app.Dialog dialog;

    public Dialog(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
