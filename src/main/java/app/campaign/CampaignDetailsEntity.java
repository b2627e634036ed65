package app.campaign;

import android.support.v4.media.b_2;
import androidx.work.impl.utils.futures.a_2;
import app.text.range.i_2;
import wc.e_2;

/**
 * Content of one campaign in one representation. CampaignDetailsDao lookups take both campaignId
 * and representationType.
 */
public final class CampaignDetailsEntity {
   public final long campaignId;
   public final String contents;
   public final String representationType;

   public CampaignDetailsEntity(long campaignId, String representationType, String contents) {
      e_2.v(representationType, "representationType");
      e_2.v(contents, "contents");
      this.campaignId = campaignId;
      this.representationType = representationType;
      this.contents = contents;
   }

   @Override
   public final int hashCode() {
      // campaignId is multiplied by 31 before representationType is folded in.
      int result = Long.hashCode(this.campaignId);
      result = a_2.m(this.representationType, result * 31, 31);
      // contents is hashed with a direct call, so it must not be null.
      return this.contents.hashCode() + result;
   }

   @Override
   public final String toString() {
      // This entity labels its id "campaignId", unlike the "id" label used by the others.
      StringBuilder builder = b_2.h("\n  |CampaignDetailsEntity [\n  |  campaignId: ");
      builder.append(this.campaignId);
      builder.append("\n  |  representationType: ");
      builder.append(this.representationType);
      builder.append("\n  |  contents: ");
      builder.append(this.contents);
      builder.append("\n  |]\n  ");
      return i_2.m0(builder.toString());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CampaignDetailsEntity)) {
         return false;
      } else {
         CampaignDetailsEntity entity = (CampaignDetailsEntity)other;
         if (this.campaignId != entity.campaignId) {
            return false;
         } else if (!e_2.o(this.representationType, entity.representationType)) {
            return false;
         } else {
            return e_2.o(this.contents, entity.contents);
         }
      }
   }
}
