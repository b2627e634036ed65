package app.delivery.format;

/**
 * Helper for the delivery progress rows of a completed order. Its work (the progress-bar step and
 * status text for a delivery state) was inlined into its callers (DeliveryStatusRows); callers
 * still hold an instance and check it for null before that inlined work.
 */
public final class DeliveryProgressHelper {

    public DeliveryProgressHelper() {
    }
}
