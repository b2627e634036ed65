package app.zalvevel;

/**
 * The dismissed-announcement text ModelMapper (DISMISSED_TEXT) reads from the stored
 * announcements: the first row's dismissed text, or Empty when no row is stored.
 */
public final class AddressSheetViewState {

    private AddressSheetViewState() {
    }

    public abstract static class DeleteCardAction {

        private DeleteCardAction() {
        }

        /** The stored dismissed text; null when the row holds none. */
        public static final class Loaded extends DeleteCardAction {
            public final String dismissedText;

            public Loaded(String dismissedText) {
                this.dismissedText = dismissedText;
            }
        }

        /** No announcement row is stored. */
        public static final class Empty extends DeleteCardAction {
            public static final Empty INSTANCE = new Empty();

            private Empty() {
            }
        }
    }
}
