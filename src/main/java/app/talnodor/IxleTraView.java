/*
 * Callbacks for cancelling, dismissing and retitling an IxleTra screen.
 */
package app.talnodor;

public interface IxleTraView {
    void onCancel();

    void onDismiss();

    void setTitle(String title);
}
