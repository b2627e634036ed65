package app.delivery;

/**
 * Events the completed-order view sends to DeliveryViewModel. They travel on the same stream as
 * the view states, so each one is a DeliveryViewState: a new one restarts the order's loading.
 */
public final class ViewEvent {

    private ViewEvent() {
    }

    /** The embedded message's action (retry) was pressed. */
    public static final class MessageAction extends DeliveryViewState {
        public static final MessageAction INSTANCE = new MessageAction();

        private MessageAction() {
        }
    }
}
