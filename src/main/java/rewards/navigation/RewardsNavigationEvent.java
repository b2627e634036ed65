/*
 * Defines the rewards hub's navigation events, which RewardsNavigationHandler handles. Close and
 * Back carry no data and expose a shared INSTANCE, which the handler matches by equality. OpenWeb
 * carries a URL and ShowRewardsRoot carries a flag, and both compare by value.
 */
package rewards.navigation;


import kotlin.jvm.internal.Intrinsics;

public abstract class RewardsNavigationEvent {
    public static final class Close extends RewardsNavigationEvent {
        /**
         * Close does not override equals, so the handler's equality check matches only this
         * instance and not a separately constructed Close.
         */
        public static final Close INSTANCE;

        static {
            Close close = new Close();
            INSTANCE = close;
        }
    }

    public static final class OpenWeb extends RewardsNavigationEvent {
        /**
         * The handler loads this URL into a WebViewFlow.
         */
        public final String url;

        public OpenWeb(String url) {
            this.url = url;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Web(url=").append(this.url).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof RewardsNavigationEvent.OpenWeb)) {
                return false;
            }
            // areEqual treats two null URLs as equal instead of throwing.
            if(!Intrinsics.areEqual(this.url, ((RewardsNavigationEvent.OpenWeb)other).url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal URLs give equal hashes, which keeps this consistent with equals.
            return this.url.hashCode();
        }
    }

    public static final class ShowRewardsRoot extends RewardsNavigationEvent {
        /**
         * When true, the handler opens MineTecTabContainerScreen. When false, it opens
         * RewardsAvailableScreen.
         */
        public final boolean showRewardsStore;

        /**
         * Defaults showRewardsStore to false.
         */
        public ShowRewardsRoot() {
            this(false);
        }

        public ShowRewardsRoot(boolean showRewardsStore) {
            this.showRewardsStore = showRewardsStore;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SetUpRewardsRoot(showRewardsStore=").append(
                    this.showRewardsStore).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof RewardsNavigationEvent.ShowRewardsRoot)) {
                return false;
            }
            if(this.showRewardsStore != ((RewardsNavigationEvent.ShowRewardsRoot)other).showRewardsStore) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Maps true to 1 and false to 0, consistent with equals on the flag.
            int result = 1;
            if(this.showRewardsStore) {
                return result;
            }
            return 0;
        }
    }

    public static final class Back extends RewardsNavigationEvent {
        public static final Back INSTANCE;

        static {
            Back back = new Back();
            INSTANCE = back;
        }
    }

}
