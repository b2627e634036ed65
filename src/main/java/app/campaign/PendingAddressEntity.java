/*
 * Holds one immutable pending address row: an id, an address type enum, text address parts, and
 * primitive latitude and longitude. The constructor rejects only a null addressType. The nested
 * converter class holds the adapter that stores that enum as a String. equals, hashCode and
 * toString cover all twelve fields in constructor order.
 */
package app.campaign;

import com.meldelia.levelup.core.model.UserAddress;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.ColumnAdapter;

public final class PendingAddressEntity {
   /**
    * Stored as a String through addressTypeAdapter; compared by identity in equals.
    */
   public final UserAddress.AddressType addressType;
   public final String businessInformation;
   public final String deliveryInstructions;
   public final String extendedAddress;
   /**
    * Primitive doubles, so a location is always present; they are hashed and compared by their bit
    * patterns.
    */
   public final double latitude;
   public final String locality;
   public final double longitude;
   public final String nickname;
   public final String postalCode;
   public final String region;
   public final long pendingAddressId;
   public final String streetAddress;

   public PendingAddressEntity(long pendingAddressId, UserAddress.AddressType addressType, String businessInformation, String deliveryInstructions, String extendedAddress, double latitude, String locality, double longitude, String nickname, String postalCode, String region, String streetAddress) {
      // Only addressType is checked here; the other reference arguments are stored as given.
      Intrinsics.checkNotNullParameter(addressType, "addressType");
      this.pendingAddressId = pendingAddressId;
      this.addressType = addressType;
      this.businessInformation = businessInformation;
      this.deliveryInstructions = deliveryInstructions;
      this.extendedAddress = extendedAddress;
      this.latitude = latitude;
      this.locality = locality;
      this.longitude = longitude;
      this.nickname = nickname;
      this.postalCode = postalCode;
      this.region = region;
      this.streetAddress = streetAddress;
   }

   @Override
   public final int hashCode() {
      // Uses the same (result + fieldHash) * 31 fold, with nullable strings counting 0 and int
      // overflow wrapping.
      int result = Long.hashCode(this.pendingAddressId) * 31;
      result = (this.addressType.hashCode() + result) * 31;
      result = (result + (this.businessInformation == null ? 0 : this.businessInformation.hashCode())) * 31;
      result = (result + (this.deliveryInstructions == null ? 0 : this.deliveryInstructions.hashCode())) * 31;
      result = (result + (this.extendedAddress == null ? 0 : this.extendedAddress.hashCode())) * 31;
      // Double.hashCode works on the raw bits, so 0.0 and -0.0 hash differently.
      result = (Double.hashCode(this.latitude) + result) * 31;
      result = (result + (this.locality == null ? 0 : this.locality.hashCode())) * 31;
      result = (Double.hashCode(this.longitude) + result) * 31;
      result = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
      result = (result + (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 31;
      result = (result + (this.region == null ? 0 : this.region.hashCode())) * 31;
      return this.streetAddress.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Doubles print through Double.toString, so a latitude of 40 shows as "40.0"; the "id" label
      // shows pendingAddressId.
      StringBuilder builder = new StringBuilder("\n  |PendingAddressEntity [\n  |  id: ");
      builder.append(this.pendingAddressId);
      builder.append("\n  |  addressType: ");
      builder.append(this.addressType);
      builder.append("\n  |  businessInformation: ");
      builder.append(this.businessInformation);
      builder.append("\n  |  deliveryInstructions: ");
      builder.append(this.deliveryInstructions);
      builder.append("\n  |  extendedAddress: ");
      builder.append(this.extendedAddress);
      builder.append("\n  |  latitude: ");
      builder.append(this.latitude);
      builder.append("\n  |  locality: ");
      builder.append(this.locality);
      builder.append("\n  |  longitude: ");
      builder.append(this.longitude);
      builder.append("\n  |  nickname: ");
      builder.append(this.nickname);
      builder.append("\n  |  postalCode: ");
      builder.append(this.postalCode);
      builder.append("\n  |  region: ");
      builder.append(this.region);
      builder.append("\n  |  streetAddress: ");
      builder.append(this.streetAddress);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingAddressEntity)) {
         return false;
      } else {
         PendingAddressEntity entity = (PendingAddressEntity)other;
         // Checks run in constructor order and stop at the first mismatch.
         if (this.pendingAddressId != entity.pendingAddressId) {
            return false;
         } else if (this.addressType != entity.addressType) {
            return false;
         } else if (!Intrinsics.areEqual(this.businessInformation, entity.businessInformation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deliveryInstructions, entity.deliveryInstructions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extendedAddress, entity.extendedAddress)) {
            return false;
         } else if (!Intrinsics.areEqual((Double) this.latitude, entity.latitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locality, entity.locality)) {
            return false;
         } else if (!Intrinsics.areEqual((Double) this.longitude, entity.longitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, entity.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postalCode, entity.postalCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, entity.region)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.streetAddress, entity.streetAddress);
         }
      }
   }

   // Column adapter for the address type column.
   public static final class PendingAddressConverters {
      /**
       * Maps the address type enum to and from its String column form.
       */
      public final ColumnAdapter<UserAddress.AddressType, String> addressTypeAdapter;

      public PendingAddressConverters(ColumnAdapter<UserAddress.AddressType, String> addressTypeAdapter) {
         this.addressTypeAdapter = addressTypeAdapter;
      }
   }
}
