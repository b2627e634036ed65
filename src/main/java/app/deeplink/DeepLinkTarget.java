/*
 * Closed set of deep link destinations. Campaign carries a code; every other target is a shared
 * singleton without state. The mapper compares the singletons with areEqual, and its logged-out
 * branch tests Pickup and ContentFeed with instanceof.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolved deep link target.
 */
public abstract class DeepLinkTarget {

    public static final class Campaign extends DeepLinkTarget {

        public final String levelUpCode;

        public Campaign(String levelUpCode) {
            this.levelUpCode = levelUpCode;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("Campaign(levelUpCode=");
            builder.append(this.levelUpCode);
            builder.append(')');
            return builder.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Campaign)
                    && Intrinsics.areEqual(this.levelUpCode, ((Campaign) other).levelUpCode);
        }

        /**
         * Unlike equals, this dereferences the code directly, so it requires a non-null code and
         * throws for a Campaign built with null.
         */
        public final int hashCode() {
            return this.levelUpCode.hashCode();
        }
    }

    public static final class Explore extends DeepLinkTarget {

        public static final Explore Explore = new Explore();
        /**
         * Both fields refer to the same object, so comparing against either gives the same result;
         * without an equals override, comparison is by identity.
         */
        public static final Explore INSTANCE = Explore;
    }

    public static final class Pickup extends DeepLinkTarget {

        /**
         * The mapper's logged-out branch tests the type, so any Pickup instance counts there,
         * while its logged-in branch matches only this shared object.
         */
        public static final Pickup Pickup = new Pickup();
        public static final Pickup INSTANCE = Pickup;
    }

    public static final class Wallet extends DeepLinkTarget {

        public static final Wallet Wallet = new Wallet();
        public static final Wallet INSTANCE = Wallet;
    }

    public static final class Rewards extends DeepLinkTarget {

        public static final Rewards Rewards = new Rewards();
        public static final Rewards INSTANCE = Rewards;
    }

    public static final class Offers extends DeepLinkTarget {

        public static final Offers Offers = new Offers();
        public static final Offers INSTANCE = Offers;
    }

    public static final class ContentFeed extends DeepLinkTarget {

        public static final ContentFeed ContentFeed = new ContentFeed();
        public static final ContentFeed INSTANCE = ContentFeed;
    }
}
