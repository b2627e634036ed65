/*
 * Represents the rewards info screen as loading, success or failure values. Success carries a
 * required potential credit and a required campaign plus three optional strings, and its equals
 * and hashCode cover all five fields. Failure wraps a required error.
 */
package app.rewards.info;


import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;


import kotlin.jvm.internal.Intrinsics;

public abstract class RewardsInfoState {
    public static final class Loading extends RewardsInfoState {
        /**
         * No equals override, so compare against this instance by identity.
         */
        public static final Loading instance = new Loading();
    }

    public static final class Success extends RewardsInfoState {
        public final MonetaryValue potentialCredit;
        public final CampaignRepresentation campaign;
        public final String rewardsInfoDescription;
        public final String rewardsUrl;
        public final String loyaltyEarnAmountDescription;

        /**
         * Only potentialCredit and campaign are null-checked; the three strings may be null, which
         * equals and hashCode handle.
         */
        public Success(MonetaryValue potentialCredit, CampaignRepresentation campaign, String rewardsInfoDescription, String rewardsUrl, String loyaltyEarnAmountDescription) {
            Intrinsics.checkNotNullParameter(potentialCredit, "potentialCredit");
            Intrinsics.checkNotNullParameter(campaign, "campaign");
            this.potentialCredit = potentialCredit;
            this.campaign = campaign;
            this.rewardsInfoDescription = rewardsInfoDescription;
            this.rewardsUrl = rewardsUrl;
            this.loyaltyEarnAmountDescription = loyaltyEarnAmountDescription;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Success(potentialCredit=");
            builder.append(this.potentialCredit);
            builder.append(", campaign=");
            builder.append(this.campaign);
            builder.append(", rewardsInfoDescription=");
            builder.append(this.rewardsInfoDescription);
            builder.append(", rewardsUrl=");
            builder.append(this.rewardsUrl);
            builder.append(", loyaltyEarnAmountDescription=");
            return builder.append(this.loyaltyEarnAmountDescription).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // All five fields must match; Intrinsics.areEqual counts two nulls as equal, so two
            // Successes that lack the same optional strings still compare equal.
            if (!Intrinsics.areEqual(this.potentialCredit, success.potentialCredit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.campaign, success.campaign)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardsInfoDescription, success.rewardsInfoDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardsUrl, success.rewardsUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loyaltyEarnAmountDescription, success.loyaltyEarnAmountDescription)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order as ((((credit*31 + campaign)*31 +
            // description)*31 + url)*31 + earn), with null strings adding 0; hashCode and
            // hashCode2 are reused as temporaries once their earlier values have been consumed.
            int hashCode = this.potentialCredit.hashCode() * 31;
            int hashCode2 = (this.campaign.hashCode() + hashCode) * 31;
            String str = this.rewardsInfoDescription;
            int i2 = 0;
            if (str == null) {
                hashCode = 0;
            } else {
                hashCode = str.hashCode();
            }
            int i3 = (hashCode2 + hashCode) * 31;
            String str2 = this.rewardsUrl;
            if (str2 == null) {
                hashCode2 = 0;
            } else {
                hashCode2 = str2.hashCode();
            }
            int i4 = (i3 + hashCode2) * 31;
            String str3 = this.loyaltyEarnAmountDescription;
            if (str3 != null) {
                i2 = str3.hashCode();
            }
            // Example: a credit hash of 1, a campaign hash of 2 and all strings null give 31, then
            // (2 + 31)*31 = 1023, i3 = 1023*31 = 31713, i4 = 31713*31 = 983103, and a result of
            // 983103.
            return i4 + i2;
        }
    }

    public static final class Failure extends RewardsInfoState {
        public final Throwable error;

        public Failure(Throwable error) {
            // Required because hashCode dereferences error.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            // Printed with an Error prefix rather than Failure.
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // Throwable keeps identity equals, so Failures match only when they wrap the same
            // error object, unless its class overrides equals.
            if (!Intrinsics.areEqual(this.error, ((Failure) obj).error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }
    }
}
