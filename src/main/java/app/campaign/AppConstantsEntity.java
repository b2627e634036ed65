/*
 * Holds one immutable app constants row: an id, an app id, deeplink prefixes, URLs, text fields,
 * two collections and several flags. Nothing is null-checked, so every reference field may be
 * null. The nested converter class carries the column adapters for the map and list, which are
 * stored as bytes. equals, hashCode and toString walk all sixteen fields in constructor order.
 * Collections are compared and hashed by content, using the Map and List contracts.
 */
package app.campaign;

import kotlin.text.StringsKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.ColumnAdapter;

public final class AppConstantsEntity {
   /**
    * A boxed Boolean, so it can be true, false or null; the boolean flags further down cannot be
    * null.
    */
   public final Boolean allowMultipleCreditCards;
   public final boolean allowPromoCode;
   public final int appId;
   public final long appConstantsId;
   public final String androidDeeplinkPrefix;
   /**
    * Stored as a byte array column through customAttributesAdapter; the adapter that is supplied
    * decides the byte form.
    */
   public final Map<String, String> customAttributes;
   public final String description;
   /**
    * Stored as bytes through displayMerchantIdsAdapter; the list order affects both equality and
    * hash.
    */
   public final List<Integer> displayMerchantIds;
   public final boolean enablePhoneNumberVerification;
   public final String imageUrl;
   public final String iosDeeplinkPrefix;
   public final String menuUrl;
   public final String name;
   public final String onlineOrderUrl;
   /**
    * Kept as plain text; nothing in this class parses or checks it.
    */
   public final String requireVerifiedPhoneIfCreatedAfter;
   public final String windowsDeeplinkPrefix;

   /**
    * The constructor stores each argument as given with no null checks. The map and list are kept
    * by reference, so a caller that changes them afterwards also changes this row's equality and
    * hash.
    */
   public AppConstantsEntity(long appConstantsId, Boolean allowMultipleCreditCards, String androidDeeplinkPrefix, int appId, Map<String, String> customAttributes, String description, List<Integer> displayMerchantIds, String imageUrl, String iosDeeplinkPrefix, String menuUrl, String name, String onlineOrderUrl, String windowsDeeplinkPrefix, boolean enablePhoneNumberVerification, String requireVerifiedPhoneIfCreatedAfter, boolean allowPromoCode) {
      this.appConstantsId = appConstantsId;
      this.allowMultipleCreditCards = allowMultipleCreditCards;
      this.androidDeeplinkPrefix = androidDeeplinkPrefix;
      this.appId = appId;
      this.customAttributes = customAttributes;
      this.description = description;
      this.displayMerchantIds = displayMerchantIds;
      this.imageUrl = imageUrl;
      this.iosDeeplinkPrefix = iosDeeplinkPrefix;
      this.menuUrl = menuUrl;
      this.name = name;
      this.onlineOrderUrl = onlineOrderUrl;
      this.windowsDeeplinkPrefix = windowsDeeplinkPrefix;
      this.enablePhoneNumberVerification = enablePhoneNumberVerification;
      this.requireVerifiedPhoneIfCreatedAfter = requireVerifiedPhoneIfCreatedAfter;
      this.allowPromoCode = allowPromoCode;
   }

   @Override
   public final int hashCode() {
      // Each step is (result + fieldHash) * 31, with a null field counting as 0. Int arithmetic
      // wraps silently, so large or negative results are normal.
      int result = Long.hashCode(this.appConstantsId) * 31;
      // A boxed Boolean hashes to 1231 for true and 1237 for false, while the primitive flags at
      // 220 and 222 add only 1 or 0.
      result = (result + (this.allowMultipleCreditCards == null ? 0 : this.allowMultipleCreditCards.hashCode())) * 31;
      result = (result + (this.androidDeeplinkPrefix == null ? 0 : this.androidDeeplinkPrefix.hashCode())) * 31;
      result = (Integer.hashCode(this.appId) + result) * 31;
      // Map.hashCode sums the entry hashes, so two maps with the same entries hash alike whatever
      // their insertion order.
      result = (result + (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      // List.hashCode depends on order: [1,2] gives 31*(31+1)+2 = 994, while [2,1] gives
      // 31*(31+2)+1 = 1024.
      result = (result + (this.displayMerchantIds == null ? 0 : this.displayMerchantIds.hashCode())) * 31;
      result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
      result = (result + (this.iosDeeplinkPrefix == null ? 0 : this.iosDeeplinkPrefix.hashCode())) * 31;
      result = (result + (this.menuUrl == null ? 0 : this.menuUrl.hashCode())) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.onlineOrderUrl == null ? 0 : this.onlineOrderUrl.hashCode())) * 31;
      result = (result + (this.windowsDeeplinkPrefix == null ? 0 : this.windowsDeeplinkPrefix.hashCode())) * 31;
      result = (result + (this.enablePhoneNumberVerification ? 1 : 0)) * 31;
      result = (result + (this.requireVerifiedPhoneIfCreatedAfter == null ? 0 : this.requireVerifiedPhoneIfCreatedAfter.hashCode())) * 31;
      return result + (this.allowPromoCode ? 1 : 0);
   }

   @Override
   public final String toString() {
      // The map and list are printed through their own toString; null fields print as "null", and
      // the "id" label shows appConstantsId.
      StringBuilder builder = new StringBuilder("\n  |AppConstantsEntity [\n  |  id: ");
      builder.append(this.appConstantsId);
      builder.append("\n  |  allowMultipleCreditCards: ");
      builder.append(this.allowMultipleCreditCards);
      builder.append("\n  |  androidDeeplinkPrefix: ");
      builder.append(this.androidDeeplinkPrefix);
      builder.append("\n  |  appId: ");
      builder.append(this.appId);
      builder.append("\n  |  customAttributes: ");
      builder.append(this.customAttributes);
      builder.append("\n  |  description: ");
      builder.append(this.description);
      builder.append("\n  |  displayMerchantIds: ");
      builder.append(this.displayMerchantIds);
      builder.append("\n  |  imageUrl: ");
      builder.append(this.imageUrl);
      builder.append("\n  |  iosDeeplinkPrefix: ");
      builder.append(this.iosDeeplinkPrefix);
      builder.append("\n  |  menuUrl: ");
      builder.append(this.menuUrl);
      builder.append("\n  |  name: ");
      builder.append(this.name);
      builder.append("\n  |  onlineOrderUrl: ");
      builder.append(this.onlineOrderUrl);
      builder.append("\n  |  windowsDeeplinkPrefix: ");
      builder.append(this.windowsDeeplinkPrefix);
      builder.append("\n  |  enablePhoneNumberVerification: ");
      builder.append(this.enablePhoneNumberVerification);
      builder.append("\n  |  requireVerifiedPhoneIfCreatedAfter: ");
      builder.append(this.requireVerifiedPhoneIfCreatedAfter);
      builder.append("\n  |  allowPromoCode: ");
      builder.append(this.allowPromoCode);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppConstantsEntity)) {
         return false;
      } else {
         AppConstantsEntity entity = (AppConstantsEntity)other;
         // Fields are checked in constructor order, and the check stops at the first mismatch;
         // primitives use == and the rest use null-safe areEqual.
         if (this.appConstantsId != entity.appConstantsId) {
            return false;
         } else if (!Intrinsics.areEqual(this.allowMultipleCreditCards, entity.allowMultipleCreditCards)) {
            return false;
         } else if (!Intrinsics.areEqual(this.androidDeeplinkPrefix, entity.androidDeeplinkPrefix)) {
            return false;
         } else if (this.appId != entity.appId) {
            return false;
         } else if (!Intrinsics.areEqual(this.customAttributes, entity.customAttributes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayMerchantIds, entity.displayMerchantIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, entity.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iosDeeplinkPrefix, entity.iosDeeplinkPrefix)) {
            return false;
         } else if (!Intrinsics.areEqual(this.menuUrl, entity.menuUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onlineOrderUrl, entity.onlineOrderUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.windowsDeeplinkPrefix, entity.windowsDeeplinkPrefix)) {
            return false;
         } else if (this.enablePhoneNumberVerification != entity.enablePhoneNumberVerification) {
            return false;
         } else if (!Intrinsics.areEqual(this.requireVerifiedPhoneIfCreatedAfter, entity.requireVerifiedPhoneIfCreatedAfter)) {
            return false;
         } else {
            return this.allowPromoCode == entity.allowPromoCode;
         }
      }
   }

   // Column adapters for the columns stored as serialized bytes.
   public static final class AppConstantsConverters {
      /**
       * Converts customAttributes to and from the byte array column through the ColumnAdapter
       * encode and decode calls.
       */
      public final ColumnAdapter<Map<String, String>, byte[]> customAttributesAdapter;
      /**
       * Converts the merchant id list to and from its byte array column.
       */
      public final ColumnAdapter<List<Integer>, byte[]> displayMerchantIdsAdapter;

      /**
       * Keeps both adapters exactly as passed, with no null checks.
       */
      public AppConstantsConverters(ColumnAdapter<Map<String, String>, byte[]> customAttributesAdapter, ColumnAdapter<List<Integer>, byte[]> displayMerchantIdsAdapter) {
         this.customAttributesAdapter = customAttributesAdapter;
         this.displayMerchantIdsAdapter = displayMerchantIdsAdapter;
      }
   }
}
