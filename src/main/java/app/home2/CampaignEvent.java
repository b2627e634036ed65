/*
 * Defines a closed family of CampaignEvent types. Back, Close, Pause, Resume and LoadMore carry no
 * data and are used through shared instances. CampaignOptIn and CampaignDetails carry a campaign
 * id and a login flag, and DismissAppBanner carries a message. The data-carrying events define
 * equals, hashCode and toString over their fields, so events built from equal values compare
 * equal.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public abstract class CampaignEvent {

    /**
     * No equals override, so Back matches only by identity; use INSTANCE.
     */
    public static final class Back extends CampaignEvent {

        public static final Back INSTANCE = new Back();
    }

    public static final class Close extends CampaignEvent {

        public static final Close INSTANCE = new Close();
    }

    public static final class Pause extends CampaignEvent {

        public static final Pause INSTANCE = new Pause();
    }

    public static final class Resume extends CampaignEvent {

        public static final Resume INSTANCE = new Resume();
    }

    /**
     * Pairs the id of the campaign to opt into with the login flag held when the event was made.
     */
    public static final class CampaignOptIn extends CampaignEvent {

        public final int campaignId;
        public final boolean loggedIn;

        /**
         * Does no validation: any int, including zero or a negative id, is stored.
         */
        public CampaignOptIn(int campaignId, boolean loggedIn) {
            this.campaignId = campaignId;
            this.loggedIn = loggedIn;
        }

        /**
         * The label is "CustomGalnoVexOptIn", not the class name.
         */
        public String toString() {
            return new StringBuilder("CustomGalnoVexOptIn(campaignId=")
                    .append(this.campaignId).append(", loggedIn=").append(this.loggedIn).append(')').toString();
        }

        /**
         * Equal when the id and the login flag both match; a CampaignDetails with the same values
         * is a different type and is never equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignOptIn)) {
                return false;
            }
            CampaignOptIn campaignOptIn = (CampaignOptIn) obj;
            if (this.campaignId != campaignOptIn.campaignId) {
                return false;
            }
            if (this.loggedIn != campaignOptIn.loggedIn) {
                return false;
            }
            return true;
        }

        /**
         * Example: id 5 and loggedIn true give 5*31 + 1 = 156; very large ids wrap in int
         * arithmetic.
         */
        public int hashCode() {
            int hash = this.campaignId * 31;
            return hash + (this.loggedIn ? 1 : 0);
        }
    }

    /**
     * Has the same fields as CampaignOptIn but is a separate type, so handlers can tell a details
     * request from an opt-in.
     */
    public static final class CampaignDetails extends CampaignEvent {

        public final int campaignId;
        public final boolean loggedIn;

        public CampaignDetails(int campaignId, boolean loggedIn) {
            this.campaignId = campaignId;
            this.loggedIn = loggedIn;
        }

        public String toString() {
            // The label is "CustomGalnoVexDetails", not the class name.
            return new StringBuilder("CustomGalnoVexDetails(campaignId=")
                    .append(this.campaignId).append(", loggedIn=").append(this.loggedIn).append(')').toString();
        }

        /**
         * Equal only to another CampaignDetails with the same id and login flag.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignDetails)) {
                return false;
            }
            CampaignDetails campaignDetails = (CampaignDetails) obj;
            if (this.campaignId != campaignDetails.campaignId) {
                return false;
            }
            if (this.loggedIn != campaignDetails.loggedIn) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as CampaignOptIn, so the two types can share a hash while still comparing
         * unequal.
         */
        public int hashCode() {
            int hash = this.campaignId * 31;
            return hash + (this.loggedIn ? 1 : 0);
        }
    }

    public static final class LoadMore extends CampaignEvent {

        public static final LoadMore INSTANCE = new LoadMore();
    }

    /**
     * Carries the message of the banner being dismissed.
     */
    public static final class DismissAppBanner extends CampaignEvent {

        public final String message;

        public DismissAppBanner(String message) {
            this.message = message;
        }

        public String toString() {
            return new StringBuilder("DismissAppBanner(message=").append(this.message).append(')').toString();
        }

        /**
         * Compares the two messages with null-tolerant equality.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DismissAppBanner)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((DismissAppBanner) obj).message)) {
                return false;
            }
            return true;
        }

        /**
         * Equal messages give equal hashes, in line with equals.
         */
        public int hashCode() {
            return this.message.hashCode();
        }
    }
}
