/*
 * Models the outcomes and statuses that navigation code can report, as nested subclasses of one
 * abstract type. Most subclasses carry no data and are reached through a shared INSTANCE field.
 * RewardStatus carries a flag, a title and a campaign status, and compares by those values.
 * CustomNavigation has no fields, and its text, hash and equality are all fixed.
 */
package app.navigation2;


import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationAction {

    /**
     * The data-free subclasses do not override equals or hashCode, so equality is identity.
     * Compare against INSTANCE rather than building new instances, because a fresh instance would
     * not equal the shared one.
     */
    public static final class Claimed extends NavigationAction {
        public static final Claimed INSTANCE = new Claimed();
    }

    public static final class Completed extends NavigationAction {
        public static final Completed INSTANCE = new Completed();
    }

    /**
     * Holds no fields, so every instance prints the same text and hashes alike, and equals treats
     * any two CustomNavigation objects as equal.
     */
    public static final class CustomNavigation extends NavigationAction {
        public String toString() {
            return "CustomNavigation(activity=0, arguments=null)";
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Every instance has the same fixed values, so all return the same hash.
            return Integer.hashCode(0) * 31;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomNavigation)) {
                return false;
            }
            // Compares two nulls, which Intrinsics.areEqual accepts, so this branch is always true
            // once the type check passes.
            return Intrinsics.areEqual((Object) null, (Object) null);
        }
    }

    public static final class Dismissed extends NavigationAction {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Expired extends NavigationAction {
        public static final Expired INSTANCE = new Expired();
    }

    public static final class Failed extends NavigationAction {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Hidden extends NavigationAction {
        public static final Hidden INSTANCE = new Hidden();
    }

    public static final class Locked extends NavigationAction {
        public static final Locked INSTANCE = new Locked();
    }

    public static final class Pending extends NavigationAction {
        public static final Pending INSTANCE = new Pending();
    }

    /**
     * A value-style status: two instances are equal exactly when the flag, the title and the
     * status all match, and hashCode mixes the same three fields.
     */
    public static final class RewardStatus extends NavigationAction {
        public final boolean isFinalStatus;
        public final CampaignRepresentation status;
        public final String title;

        /**
         * The title and status must be non-null, because checkNotNullParameter throws before any
         * field is set; the flag may be either value.
         */
        public RewardStatus(boolean isFinalStatus, String title, CampaignRepresentation status) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(status, "status");
            this.isFinalStatus = isFinalStatus;
            this.title = title;
            this.status = status;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int i = this.isFinalStatus ? 1 : 0;
            // Worked example: with isFinalStatus true (i = 1), a title hash of 2 and a status hash
            // of 5, the result is 5 + (2 + 1*31)*31 = 5 + 1023 = 1028.
            return this.status.hashCode() + (this.title.hashCode() + i * 31) * 31;
        }

        public String toString() {
            StringBuilder h = new StringBuilder("RewardStatus(isFinalStatus=");
            h.append(this.isFinalStatus);
            h.append(", title=");
            h.append(this.title);
            h.append(", status=");
            h.append(this.status);
            h.append(')');
            return h.toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardStatus)) {
                return false;
            }
            RewardStatus rewardStatus = (RewardStatus) obj;
            // The flag is compared first as a cheap primitive check; the title and status then go
            // through areEqual, which calls their equals methods.
            return this.isFinalStatus == rewardStatus.isFinalStatus && Intrinsics.areEqual(this.title, rewardStatus.title) && Intrinsics.areEqual(this.status, rewardStatus.status);
        }
    }

    public static final class Redeemed extends NavigationAction {
        public static final Redeemed INSTANCE = new Redeemed();
    }

    public static final class Unknown extends NavigationAction {
        public static final Unknown INSTANCE = new Unknown();
    }

    public static final class Unlocked extends NavigationAction {
        public static final Unlocked INSTANCE = new Unlocked();
    }

    public static final class Visible extends NavigationAction {
        public static final Visible INSTANCE = new Visible();
    }
}
