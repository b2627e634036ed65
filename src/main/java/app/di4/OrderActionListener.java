/*
 * Callback pair notified when an order action is confirmed or dismissed.
 */
package app.di4;

public interface OrderActionListener {

    void onConfirm();

    void onDismiss();
}
