/*
 * Holds one immutable payment method row: an id, description, type, a Serializable metadata value,
 * a preference enum, and optional billing and amount fields. The constructor rejects null for
 * description, metadata, paymentPreferenceType and type. The boxed billing day and amounts may be
 * null. The nested converter class holds the adapters that store metadata as bytes and the
 * preference as a String. equals, hashCode and toString cover all ten fields in constructor order.
 */
package app.campaign;

import com.meldelia.levelup.core.model.PaymentPreferenceType;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import com.squareup.sqldelight.ColumnAdapter;

public final class PaymentMethodEntity {
   public final long paymentMethodId;
   public final String description;
   public final boolean forceTwoTouchInStore;
   /**
    * Stored as a byte array through metadataAdapter. Its equality and hash come from whatever
    * Serializable class it holds.
    */
   public final Serializable metadata;
   /**
    * A boxed Integer; null means no billing day is stored, and no range is enforced here.
    */
   public final Integer monthlyBillingDay;
   public final Long monthlyTransactionLimitAmount;
   /**
    * Stored as a String through paymentPreferenceTypeAdapter.
    */
   public final PaymentPreferenceType paymentPreferenceType;
   public final Long preloadReloadThresholdAmount;
   public final Long preloadValueAmount;
   public final String type;

   public PaymentMethodEntity(long paymentMethodId, String description, boolean forceTwoTouchInStore, Serializable metadata, Integer monthlyBillingDay, Long monthlyTransactionLimitAmount, PaymentPreferenceType paymentPreferenceType, Long preloadReloadThresholdAmount, Long preloadValueAmount, String type) {
      // These four checks make the fields non-null, so hashCode calls their hashCode() directly.
      // The boxed fields are not checked and are guarded against null in hashCode instead.
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(metadata, "metadata");
      Intrinsics.checkNotNullParameter(paymentPreferenceType, "paymentPreferenceType");
      Intrinsics.checkNotNullParameter(type, "type");
      this.paymentMethodId = paymentMethodId;
      this.description = description;
      this.forceTwoTouchInStore = forceTwoTouchInStore;
      this.metadata = metadata;
      this.monthlyBillingDay = monthlyBillingDay;
      this.monthlyTransactionLimitAmount = monthlyTransactionLimitAmount;
      this.paymentPreferenceType = paymentPreferenceType;
      this.preloadReloadThresholdAmount = preloadReloadThresholdAmount;
      this.preloadValueAmount = preloadValueAmount;
      this.type = type;
   }

   @Override
   public final int hashCode() {
      // Each step is (result + fieldHash) * 31, with a null counting as 0 and the primitive flag
      // adding 1 or 0. Int arithmetic wraps on overflow.
      int result = Long.hashCode(this.paymentMethodId) * 31;
      result = (this.description.hashCode() + result) * 31;
      result = (result + (this.forceTwoTouchInStore ? 1 : 0)) * 31;
      result = (this.metadata.hashCode() + result) * 31;
      result = (result + (this.monthlyBillingDay == null ? 0 : this.monthlyBillingDay.hashCode())) * 31;
      result = (result + (this.monthlyTransactionLimitAmount == null ? 0 : this.monthlyTransactionLimitAmount.hashCode())) * 31;
      // Enum constants use Object's identity hash, so this value can differ between runs even
      // though equality at 502 stays stable.
      result = (this.paymentPreferenceType.hashCode() + result) * 31;
      result = (result + (this.preloadReloadThresholdAmount == null ? 0 : this.preloadReloadThresholdAmount.hashCode())) * 31;
      result = (result + (this.preloadValueAmount == null ? 0 : this.preloadValueAmount.hashCode())) * 31;
      return this.type.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Fields print in constructor order; metadata prints through its own toString, and the "id"
      // label shows paymentMethodId.
      StringBuilder builder = new StringBuilder("\n  |PaymentMethodEntity [\n  |  id: ");
      builder.append(this.paymentMethodId);
      builder.append("\n  |  description: ");
      builder.append(this.description);
      builder.append("\n  |  forceTwoTouchInStore: ");
      builder.append(this.forceTwoTouchInStore);
      builder.append("\n  |  metadata: ");
      builder.append(this.metadata);
      builder.append("\n  |  monthlyBillingDay: ");
      builder.append(this.monthlyBillingDay);
      builder.append("\n  |  monthlyTransactionLimitAmount: ");
      builder.append(this.monthlyTransactionLimitAmount);
      builder.append("\n  |  paymentPreferenceType: ");
      builder.append(this.paymentPreferenceType);
      builder.append("\n  |  preloadReloadThresholdAmount: ");
      builder.append(this.preloadReloadThresholdAmount);
      builder.append("\n  |  preloadValueAmount: ");
      builder.append(this.preloadValueAmount);
      builder.append("\n  |  type: ");
      builder.append(this.type);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentMethodEntity)) {
         return false;
      } else {
         PaymentMethodEntity entity = (PaymentMethodEntity)other;
         // Checks run in constructor order and stop at the first mismatch.
         if (this.paymentMethodId != entity.paymentMethodId) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if (this.forceTwoTouchInStore != entity.forceTwoTouchInStore) {
            return false;
         } else if (!Intrinsics.areEqual(this.metadata, entity.metadata)) {
            return false;
         } else if (!Intrinsics.areEqual(this.monthlyBillingDay, entity.monthlyBillingDay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.monthlyTransactionLimitAmount, entity.monthlyTransactionLimitAmount)) {
            return false;
         } else if (this.paymentPreferenceType != entity.paymentPreferenceType) {
            return false;
         } else if (!Intrinsics.areEqual(this.preloadReloadThresholdAmount, entity.preloadReloadThresholdAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.preloadValueAmount, entity.preloadValueAmount)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, entity.type);
         }
      }
   }

   // Column adapters for the columns stored in a non-native form.
   public static final class PaymentMethodConverters {
      /**
       * Converts metadata to and from its byte array column.
       */
      public final ColumnAdapter<Serializable, byte[]> metadataAdapter;
      /**
       * Maps the enum to and from its String column form.
       */
      public final ColumnAdapter<PaymentPreferenceType, String> paymentPreferenceTypeAdapter;

      public PaymentMethodConverters(ColumnAdapter<Serializable, byte[]> metadataAdapter, ColumnAdapter<PaymentPreferenceType, String> paymentPreferenceTypeAdapter) {
         this.metadataAdapter = metadataAdapter;
         this.paymentPreferenceTypeAdapter = paymentPreferenceTypeAdapter;
      }
   }
}
