/*
 * Holds one immutable announcement row: an id and a dismissed text that may be null, since nothing
 * checks it. equals and hashCode both use exactly these two fields, so equal rows hash alike, and
 * toString prints them in margin-trimmed form.
 */
package app.campaign;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppAnnouncementEntity {
   public final long announcementId;
   public final String dismissedText;

   public AppAnnouncementEntity(long announcementId, String dismissedText) {
      this.announcementId = announcementId;
      this.dismissedText = dismissedText;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("\n  |AppAnnouncementEntity [\n  |  id: ");
      builder.append(this.announcementId);
      builder.append("\n  |  dismissedText: ");
      builder.append(this.dismissedText);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppAnnouncementEntity)) {
         return false;
      } else {
         AppAnnouncementEntity entity = (AppAnnouncementEntity)other;
         if (this.announcementId != entity.announcementId) {
            return false;
         } else {
            // areEqual treats two null texts as equal, which matches hashCode counting a null text
            // as 0.
            return Intrinsics.areEqual(this.dismissedText, entity.dismissedText);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Id 2 with a null text gives 2*31+0 = 62; Long.hashCode equals the value itself for small
      // non-negative ids.
      int result = Long.hashCode(this.announcementId) * 31;
      String text = this.dismissedText;
      int textHash;
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      return result + textHash;
   }
}
