/*
 * Navigation requests from a loyalty screen, which LoyaltyNavigationHandler consumes. InfoClicked
 * carries a page url with an optional description. NegativeAlert carries a campaign, which the
 * handler uses to pick the dialog text. Both types compare by all the data they carry.
 */
package loyalty;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoyaltyNavigationEvent {

   public static final class InfoClicked extends LoyaltyNavigationEvent {
      /**
       * The constructor does not check url for null, yet hashCode reads it directly, so url is
       * treated as required while infoDescription may be null.
       */
      public final java.lang.String url;
      public final java.lang.String infoDescription;

      public InfoClicked(java.lang.String url, java.lang.String infoDescription) {
         this.url = url;
         this.infoDescription = infoDescription;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder("InfoClicked(url=");
         builder.append(this.url);
         builder.append(", infoDescription=");
         builder.append(this.infoDescription);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public boolean equals(java.lang.Object other) {
         // result starts as true and becomes false only when the urls match but the descriptions
         // differ.
         boolean result = true;
         if (this == other) {
            return true;
         } else if (!(other instanceof LoyaltyNavigationEvent.InfoClicked)) {
            return false;
         } else {
            LoyaltyNavigationEvent.InfoClicked that = (LoyaltyNavigationEvent.InfoClicked)other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
               return false;
            } else if (!Intrinsics.areEqual(this.infoDescription, that.infoDescription)) {
               result = false;
            }

            return result;
         }
      }

      @Override
      public int hashCode() {
         int urlHash = this.url.hashCode();
         java.lang.String description = this.infoDescription;
         int descriptionHash;
         if (description == null) {
            descriptionHash = 0;
         } else {
            descriptionHash = description.hashCode();
         }

         // A null description adds 0, so the hash is then just the url hash times 31.
         return urlHash * 31 + descriptionHash;
      }
   }

   public static final class NegativeAlert extends LoyaltyNavigationEvent {
      public final CampaignRepresentation campaign;

      public NegativeAlert(CampaignRepresentation campaign) {
         // A campaign is required, since the handler reads its type without a null check.
         Intrinsics.checkNotNullParameter(campaign, "campaign");
         this.campaign = campaign;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder("NegativeAlert(campaign=");
         builder.append(this.campaign);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public boolean equals(java.lang.Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoyaltyNavigationEvent.NegativeAlert)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.campaign, ((LoyaltyNavigationEvent.NegativeAlert)other).campaign);
         }
      }

      @Override
      public int hashCode() {
         return this.campaign.hashCode();
      }
   }
}
