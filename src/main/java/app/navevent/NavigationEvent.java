package app.navevent;

/**
 * Navigation events of the QR code screen, sent by its view when the empty state's button is
 * pressed. Both are singletons, compared by identity.
 */
public abstract class NavigationEvent {

    /**
     * The session is logged out: the user is sent to sign in.
     */
    public static final class LoggedOut extends NavigationEvent {
        public static final LoggedOut INSTANCE = new LoggedOut();

        private LoggedOut() {
        }
    }

    /**
     * There is no payment method: the screen is left.
     */
    public static final class NavigateBack extends NavigationEvent {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
        }
    }
}
