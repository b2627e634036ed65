/*
 * Holds one immutable payment token row: a row id, the token value, a separate token id, and an
 * optional action, message and two boxed flags. Only the value is checked for null. equals,
 * hashCode and toString cover all seven fields in constructor order, and the value is labelled
 * "value_" in both the null-check message and toString.
 */
package app.campaign;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTokenEntity {
   public final String action;
   public final Boolean forceTwoTouchInStore;
   public final String message;
   public final Boolean paymentSourceAvailable;
   public final long paymentTokenId;
   /**
    * A separate primitive id alongside paymentTokenId; both take part in equality and hashing.
    */
   public final long tokenId;
   public final String value;

   public PaymentTokenEntity(long paymentTokenId, String value, long tokenId, String action, String message, Boolean paymentSourceAvailable, Boolean forceTwoTouchInStore) {
      // The failure message names the parameter "value_", not the field name value.
      Intrinsics.checkNotNullParameter(value, "value_");
      this.paymentTokenId = paymentTokenId;
      this.value = value;
      this.tokenId = tokenId;
      this.action = action;
      this.message = message;
      this.paymentSourceAvailable = paymentSourceAvailable;
      this.forceTwoTouchInStore = forceTwoTouchInStore;
   }

   @Override
   public final int hashCode() {
      // Id 1, value "a", token id 2 and the rest null run 31, 3968, 123070, 3815170, 118270270,
      // then 3666378370, which wraps past the int range to -628588926.
      int result = Long.hashCode(this.paymentTokenId) * 31;
      result = (this.value.hashCode() + result) * 31;
      result = (Long.hashCode(this.tokenId) + result) * 31;
      result = (result + (this.action == null ? 0 : this.action.hashCode())) * 31;
      result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
      // A boxed Boolean adds 1231 for true, 1237 for false, or 0 for null.
      result = (result + (this.paymentSourceAvailable == null ? 0 : this.paymentSourceAvailable.hashCode())) * 31;
      return result + (this.forceTwoTouchInStore == null ? 0 : this.forceTwoTouchInStore.hashCode());
   }

   @Override
   public final String toString() {
      // Output follows constructor order, printing the value under the label "value_".
      StringBuilder builder = new StringBuilder("\n  |PaymentTokenEntity [\n  |  id: ");
      builder.append(this.paymentTokenId);
      builder.append("\n  |  value_: ");
      builder.append(this.value);
      builder.append("\n  |  tokenId: ");
      builder.append(this.tokenId);
      builder.append("\n  |  action: ");
      builder.append(this.action);
      builder.append("\n  |  message: ");
      builder.append(this.message);
      builder.append("\n  |  paymentSourceAvailable: ");
      builder.append(this.paymentSourceAvailable);
      builder.append("\n  |  forceTwoTouchInStore: ");
      builder.append(this.forceTwoTouchInStore);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentTokenEntity)) {
         return false;
      } else {
         PaymentTokenEntity entity = (PaymentTokenEntity)other;
         // Both primitive ids use ==; the other fields use null-safe areEqual, in constructor
         // order.
         if (this.paymentTokenId != entity.paymentTokenId) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, entity.value)) {
            return false;
         } else if (this.tokenId != entity.tokenId) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, entity.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, entity.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentSourceAvailable, entity.paymentSourceAvailable)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.forceTwoTouchInStore, entity.forceTwoTouchInStore);
         }
      }
   }
}
