package searchview;

/**
 * Actions the menu search screen's message view can send back. Retry is the one the error message
 * offers (SearchStateMapper).
 */
public abstract class MenuSearchAction {

    public static final class Retry extends MenuSearchAction {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }

        @Override
        public String toString() {
            return "Retry";
        }
    }
}
