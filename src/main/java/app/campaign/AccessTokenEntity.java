/*
 * Holds one immutable access token row: a numeric id, the token text, and optional merchant and
 * user ids. The constructor rejects only a null token, so merchantId and userId may be null.
 * equals, hashCode and toString each cover all four fields in constructor order, so two rows with
 * the same values compare equal and hash alike.
 */
package app.campaign;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenEntity {
   public final String accessToken;
   public final long accessTokenId;
   public final Long merchantId;
   public final Long userId;

   public AccessTokenEntity(long accessTokenId, String accessToken, Long merchantId, Long userId) {
      // Throws at once on a null token, which is why hashCode can call accessToken.hashCode()
      // without a null guard.
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      this.accessTokenId = accessTokenId;
      this.accessToken = accessToken;
      this.merchantId = merchantId;
      this.userId = userId;
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 and counts a null as 0; id 1, token "a" and no
      // merchant or user give ((1*31+97)*31+0)*31+0 = 123008.
      int result = Long.hashCode(this.accessTokenId) * 31;
      result = (this.accessToken.hashCode() + result) * 31;
      result = (result + (this.merchantId == null ? 0 : this.merchantId.hashCode())) * 31;
      return result + (this.userId == null ? 0 : this.userId.hashCode());
   }

   @Override
   public final String toString() {
      // Each line starts with a '|' margin; trimMargin removes it with its leading blanks and
      // drops the blank first and last lines, giving "AccessTokenEntity [", one "  name: value"
      // line per field, then "]".
      StringBuilder builder = new StringBuilder("\n  |AccessTokenEntity [\n  |  id: ");
      builder.append(this.accessTokenId);
      builder.append("\n  |  accessToken: ");
      builder.append(this.accessToken);
      builder.append("\n  |  merchantId: ");
      builder.append(this.merchantId);
      builder.append("\n  |  userId: ");
      builder.append(this.userId);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccessTokenEntity)) {
         return false;
      } else {
         AccessTokenEntity entity = (AccessTokenEntity)other;
         // The primitive id is compared first; areEqual then compares the remaining fields
         // null-safely, so two null merchant ids count as equal.
         if (this.accessTokenId != entity.accessTokenId) {
            return false;
         } else if (!Intrinsics.areEqual(this.accessToken, entity.accessToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.merchantId, entity.merchantId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userId, entity.userId);
         }
      }
   }
}
