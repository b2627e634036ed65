/*
 * Defines the checkout screen's navigation events as subclasses of one abstract type, which
 * NavigationEventHandler turns into flows or dialogs. Close, NavigateToHome, Retry and Back carry
 * no data and expose a shared INSTANCE. NavigateToScanTypePicker carries one flag and compares by
 * value.
 */
package checkout.navigation;

public abstract class NavigationEvent {
    public static final class Close extends NavigationEvent {
        public static final Close INSTANCE;

        static {
            Close close = new Close();
            INSTANCE = close;
        }
    }

    public static final class NavigateToHome extends NavigationEvent {
        public static final NavigateToHome INSTANCE;

        static {
            NavigateToHome navigateToHome = new NavigateToHome();
            INSTANCE = navigateToHome;
        }
    }

    public static final class NavigateToScanTypePicker extends NavigationEvent {
        /**
         * Passed unchanged to ScanTypePickerBottomSheetDialog by the handler.
         */
        public final boolean forceTwoTouchInStore;

        public NavigateToScanTypePicker(boolean forceTwoTouchInStore) {
            this.forceTwoTouchInStore = forceTwoTouchInStore;
        }

        @Override
        public final String toString() {
            return new StringBuilder("NavigateToScanTypePicker(forceTwoTouchInStore=").append(
                    this.forceTwoTouchInStore).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.NavigateToScanTypePicker)) {
                return false;
            }
            NavigationEvent.NavigateToScanTypePicker o = (NavigationEvent.NavigateToScanTypePicker) other;
            // Equality rests only on the flag, so two events built with the same value are equal.
            return this.forceTwoTouchInStore == o.forceTwoTouchInStore;
        }

        @Override
        public final int hashCode() {
            // Maps true to 1 and false to 0, so equal events get equal hashes.
            int result = 1;
            if (this.forceTwoTouchInStore) {
                return result;
            }
            return 0;
        }
    }

    public static final class Retry extends NavigationEvent {
        /**
         * The handler matches Retry by equality with this instance. Retry does not override
         * equals, so a separately constructed Retry would not match.
         */
        public static final Retry INSTANCE;

        static {
            Retry retry = new Retry();
            INSTANCE = retry;
        }
    }

    public static final class Back extends NavigationEvent {
        public static final Back INSTANCE;

        static {
            Back back = new Back();
            INSTANCE = back;
        }
    }

}
