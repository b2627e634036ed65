package app.delivery;

/**
 * Represents the possible view states.
 */
public abstract class DeliveryViewState {

    /**
     * The default view state.
     */
    public static final class Idle extends DeliveryViewState {

        /**
         * the singleton instance.
         */
        public static final Idle instance = new Idle();
    }
}
