/*
 * Holds one immutable campaign details row: the stored contents for a campaign id in a given
 * representation type. The DAO's findById looks rows up by that same id and type pair. Both
 * strings are required to be non-null, so hashCode and equals never need null handling.
 */
package app.campaign;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignDetailsEntity {
   public final long campaignId;
   public final String contents;
   public final String representationType;

   public CampaignDetailsEntity(long campaignId, String representationType, String contents) {
      // Both checks throw before any field is set, so a partly built row cannot exist.
      Intrinsics.checkNotNullParameter(representationType, "representationType");
      Intrinsics.checkNotNullParameter(contents, "contents");
      this.campaignId = campaignId;
      this.representationType = representationType;
      this.contents = contents;
   }

   @Override
   public final int hashCode() {
      // Id 1, type "a" and contents "b" give (97 + 1*31)*31 = 3968, then 3968 + 98 = 4066; this is
      // the same 31-based fold the other entities use.
      int result = Long.hashCode(this.campaignId);
      result = (this.representationType.hashCode() + result * 31) * 31;
      return this.contents.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("\n  |CampaignDetailsEntity [\n  |  campaignId: ");
      builder.append(this.campaignId);
      builder.append("\n  |  representationType: ");
      builder.append(this.representationType);
      builder.append("\n  |  contents: ");
      builder.append(this.contents);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CampaignDetailsEntity)) {
         return false;
      } else {
         CampaignDetailsEntity entity = (CampaignDetailsEntity)other;
         // The id is compared first, then the type, then the contents.
         if (this.campaignId != entity.campaignId) {
            return false;
         } else if (!Intrinsics.areEqual(this.representationType, entity.representationType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.contents, entity.contents);
         }
      }
   }
}
