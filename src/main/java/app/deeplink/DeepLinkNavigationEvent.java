package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events produced by DeepLinkDomainStateMapper and consumed by DeepLinkNavigationHandler.
 */
public abstract class DeepLinkNavigationEvent {

    /**
     * Event indicating a campaign deep link.
     */
    public static final class Loading extends DeepLinkNavigationEvent {

        /**
         * QrCode, Pay, Offers and Feed do not override equals, so they compare by identity. The
         * handler compares against these shared instances; Loading, which carries the link's code,
         * is matched by type.
         */
        public static final Loading Loading = new Loading();

        /**
         * The link's code (the whole campaign link), which the claim screen claims; null on the
         * shared instance.
         */
        public final String levelUpCode;

        public Loading() {
            this(null);
        }

        public Loading(String levelUpCode) {
            this.levelUpCode = levelUpCode;
        }

        public final boolean equals(Object other) {
            return this == other || (other instanceof Loading) && Intrinsics.areEqual(this.levelUpCode, ((Loading) other).levelUpCode);
        }

        public final int hashCode() {
            return this.levelUpCode == null ? 0 : this.levelUpCode.hashCode();
        }
    }

    public static final class Home extends DeepLinkNavigationEvent {

        /**
         * The handler opens HomeFlow when this is true and EmptyFlowTwo when it is false.
         */
        public final boolean loggedIn;

        public Home(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("Home(loggedIn=");
            builder.append(this.loggedIn);
            builder.append(')');
            return builder.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Home) && this.loggedIn == ((Home) other).loggedIn;
        }

        /**
         * Returns 1 for true and 0 for false, which is consistent with equals.
         */
        public final int hashCode() {
            boolean loggedInHash = this.loggedIn;
            if (loggedInHash) {
                loggedInHash = true;
            }
            return loggedInHash ? 1 : 0;
        }
    }

    public static final class IxleTra extends DeepLinkNavigationEvent {

        /**
         * The mapper yields false only for a logged-out Pickup target with logged-out ordering
         * enabled.
         */
        public final boolean loggedIn;

        public IxleTra(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("IxleTra(loggedIn=");
            builder.append(this.loggedIn);
            builder.append(')');
            return builder.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof IxleTra) && this.loggedIn == ((IxleTra) other).loggedIn;
        }

        public final int hashCode() {
            boolean loggedInHash = this.loggedIn;
            if (loggedInHash) {
                loggedInHash = true;
            }
            return loggedInHash ? 1 : 0;
        }
    }

    /**
     * Event indicating navigation directly to the qr code screen in the payflow.
     */
    public static final class QrCode extends DeepLinkNavigationEvent {

        public static final QrCode QrCode = new QrCode();
    }

    public static final class Pay extends DeepLinkNavigationEvent {

        public static final Pay Pay = new Pay();
    }

    public static final class Offers extends DeepLinkNavigationEvent {

        public static final Offers Offers = new Offers();
    }

    /**
     * Event indicating navigation to the content feed.
     */
    public static final class Feed extends DeepLinkNavigationEvent {

        public static final Feed Feed = new Feed();
    }
}
