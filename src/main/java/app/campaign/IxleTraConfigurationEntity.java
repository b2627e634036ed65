/*
 * Holds one configuration row: each column is a public final field set once by the constructor.
 * equals and hashCode both walk every field in declaration order, so two instances match only when
 * all 27 columns match, and toString prints one column per line. The nested adapter pairs the two
 * ColumnAdapters that turn displayedUpsellIds into a byte array and fulfillmentType into a String
 * for storage.
 */
package app.campaign;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import java.util.List;
import com.squareup.sqldelight.ColumnAdapter;

public final class IxleTraConfigurationEntity {

    /**
     * Primitive row key, never null; this is the value deleteConfiguration takes.
     */
    public final long id;

    /**
     * Primitive, so always present; setCalculatedTip also takes a primitive.
     */
    public final long calculatedTip;

    /**
     * This and the other Long, Integer and String fields may be null; equals treats two nulls as
     * equal and hashCode adds 0 for a null. A Long hashes as (int)(v ^ (v >>> 32)), so 5
     * contributes 5.
     */
    public final Long cartLocationId;

    public final Long deliveryAddressId;

    public final Long deliveryMinimum;

    /**
     * Stored as bytes through displayedUpsellIdsAdapter. The constructor keeps the list object it
     * is given, so changing that list later also changes this entity's equals and hashCode
     * results. A null list hashes as 0 and equals only another null.
     */
    public final List<Long> displayedUpsellIds;

    /**
     * Stored as a String through fulfillmentTypeAdapter. hashCode calls this field's hashCode
     * without a null check, so it must be non-null, and equals compares it with ==, by reference.
     */
    public final OrderConveyance.FulfillmentType fulfillmentType;

    public final Long lastCartAddAt;

    public final Long lastDeliveryAddressId;

    public final Long lastPickupLocationId;

    public final String menuUrl;

    public final String orderCompletionUrl;

    public final Long selectedReadyTime;

    public final String specialInstructions;

    public final String timeZone;

    /**
     * Booleans hash as 1 for true and 0 for false; equals compares them with ==.
     */
    public final boolean tipAcceptedDelivery;

    public final boolean tipAcceptedPickup;

    public final Long tipDollars;

    /**
     * Integer.hashCode returns the value itself, so a tipPercent of 15 contributes 15.
     */
    public final Integer tipPercent;

    public final boolean curbsidePickupSelected;

    public final boolean supportsCurbsidePickup;

    public final String carColor;

    public final String carMake;

    public final String carModel;

    public final String deliveryAddressSummary;

    public final String locationAddressSummary;

    /**
     * Among the Dao's methods, only updateConfiguration writes this column.
     */
    public final String promoCode;

    /**
     * Assigns each argument to its field in declaration order, with no checks, defaults or copies.
     */
    public IxleTraConfigurationEntity(final long id, final long calculatedTip,
                                         final Long cartLocationId, final Long deliveryAddressId,
                                         final Long deliveryMinimum,
                                         final List<Long> displayedUpsellIds,
                                         final OrderConveyance.FulfillmentType fulfillmentType,
                                         final Long lastCartAddAt, final Long lastDeliveryAddressId
            , final Long lastPickupLocationId, final String menuUrl,
                                         final String orderCompletionUrl,
                                         final Long selectedReadyTime,
                                         final String specialInstructions, final String timeZone,
                                         final boolean tipAcceptedDelivery,
                                         final boolean tipAcceptedPickup, final Long tipDollars,
                                         final Integer tipPercent,
                                         final boolean curbsidePickupSelected,
                                         final boolean supportsCurbsidePickup, final String carColor
            , final String carMake, final String carModel,
                                         final String deliveryAddressSummary,
                                         final String locationAddressSummary,
                                         final String promoCode) {
        this.id = id;
        this.calculatedTip = calculatedTip;
        this.cartLocationId = cartLocationId;
        this.deliveryAddressId = deliveryAddressId;
        this.deliveryMinimum = deliveryMinimum;
        this.displayedUpsellIds = displayedUpsellIds;
        this.fulfillmentType = fulfillmentType;
        this.lastCartAddAt = lastCartAddAt;
        this.lastDeliveryAddressId = lastDeliveryAddressId;
        this.lastPickupLocationId = lastPickupLocationId;
        this.menuUrl = menuUrl;
        this.orderCompletionUrl = orderCompletionUrl;
        this.selectedReadyTime = selectedReadyTime;
        this.specialInstructions = specialInstructions;
        this.timeZone = timeZone;
        this.tipAcceptedDelivery = tipAcceptedDelivery;
        this.tipAcceptedPickup = tipAcceptedPickup;
        this.tipDollars = tipDollars;
        this.tipPercent = tipPercent;
        this.curbsidePickupSelected = curbsidePickupSelected;
        this.supportsCurbsidePickup = supportsCurbsidePickup;
        this.carColor = carColor;
        this.carMake = carMake;
        this.carModel = carModel;
        this.deliveryAddressSummary = deliveryAddressSummary;
        this.locationAddressSummary = locationAddressSummary;
        this.promoCode = promoCode;
    }

    /**
     * Folds the fields in declaration order: add the field's hash, then multiply by 31, letting
     * int overflow wrap. For id 1 and calculatedTip 0, the first two steps give 1*31 = 31, then (0
     * + 31)*31 = 961. Reordering the fields changes every hash.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = (Long.hashCode(this.calculatedTip) + result) * 31;
        result = (result + (this.cartLocationId == null ? 0 : this.cartLocationId.hashCode())) * 31;
        result = (result + (this.deliveryAddressId == null ? 0 : this.deliveryAddressId.hashCode())) * 31;
        result = (result + (this.deliveryMinimum == null ? 0 : this.deliveryMinimum.hashCode())) * 31;
        result = (result + (this.displayedUpsellIds == null ? 0 : this.displayedUpsellIds.hashCode())) * 31;
        // The one reference field hashed without a null check; a null fulfillmentType throws
        // NullPointerException here.
        result = (this.fulfillmentType.hashCode() + result) * 31;
        result = (result + (this.lastCartAddAt == null ? 0 : this.lastCartAddAt.hashCode())) * 31;
        result = (result + (this.lastDeliveryAddressId == null ? 0 : this.lastDeliveryAddressId.hashCode())) * 31;
        result = (result + (this.lastPickupLocationId == null ? 0 : this.lastPickupLocationId.hashCode())) * 31;
        result = (result + (this.menuUrl == null ? 0 : this.menuUrl.hashCode())) * 31;
        result = (result + (this.orderCompletionUrl == null ? 0 : this.orderCompletionUrl.hashCode())) * 31;
        result = (result + (this.selectedReadyTime == null ? 0 : this.selectedReadyTime.hashCode())) * 31;
        result = (result + (this.specialInstructions == null ? 0 : this.specialInstructions.hashCode())) * 31;
        result = (result + (this.timeZone == null ? 0 : this.timeZone.hashCode())) * 31;
        result = (result + (this.tipAcceptedDelivery ? 1 : 0)) * 31;
        result = (result + (this.tipAcceptedPickup ? 1 : 0)) * 31;
        result = (result + (this.tipDollars == null ? 0 : this.tipDollars.hashCode())) * 31;
        result = (result + (this.tipPercent == null ? 0 : this.tipPercent.hashCode())) * 31;
        result = (result + (this.curbsidePickupSelected ? 1 : 0)) * 31;
        result = (result + (this.supportsCurbsidePickup ? 1 : 0)) * 31;
        result = (result + (this.carColor == null ? 0 : this.carColor.hashCode())) * 31;
        result = (result + (this.carMake == null ? 0 : this.carMake.hashCode())) * 31;
        result = (result + (this.carModel == null ? 0 : this.carModel.hashCode())) * 31;
        result = (result + (this.deliveryAddressSummary == null ? 0 : this.deliveryAddressSummary.hashCode())) * 31;
        result = (result + (this.locationAddressSummary == null ? 0 : this.locationAddressSummary.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.promoCode != null ? this.promoCode.hashCode() : 0);
    }

    /**
     * trimMargin drops the blank first and last lines and strips each line up to and including its
     * bar. That leaves a header line, one indented name: value line per field such as "  id: 1",
     * and a closing bracket; nulls print as null.
     */
    @Override
    public final String toString() {
        return kotlin.text.StringsKt.trimMargin("\n  |IxleTraConfigurationEntity [\n  |  id: " + id + "\n  |  calculatedTip: " + this.calculatedTip + "\n  |  cartLocationId: " + this.cartLocationId + "\n  |  deliveryAddressId: " + this.deliveryAddressId + "\n  |  deliveryMinimum: " + this.deliveryMinimum + "\n  |  displayedUpsellIds: " + this.displayedUpsellIds + "\n  |  fulfillmentType: " + this.fulfillmentType + "\n  |  lastCartAddAt: " + this.lastCartAddAt + "\n  |  lastDeliveryAddressId: " + this.lastDeliveryAddressId + "\n  |  lastPickupLocationId: " + this.lastPickupLocationId + "\n  |  menuUrl: " + this.menuUrl + "\n  |  orderCompletionUrl: " + this.orderCompletionUrl + "\n  |  selectedReadyTime: " + this.selectedReadyTime + "\n  |  specialInstructions: " + this.specialInstructions + "\n  |  timeZone: " + this.timeZone + "\n  |  tipAcceptedDelivery: " + this.tipAcceptedDelivery + "\n  |  tipAcceptedPickup: " + this.tipAcceptedPickup + "\n  |  tipDollars: " + this.tipDollars + "\n  |  tipPercent: " + this.tipPercent + "\n  |  curbsidePickupSelected: " + this.curbsidePickupSelected + "\n  |  supportsCurbsidePickup: " + this.supportsCurbsidePickup + "\n  |  carColor: " + this.carColor + "\n  |  carMake: " + this.carMake + "\n  |  carModel: " + this.carModel + "\n  |  deliveryAddressSummary: " + this.deliveryAddressSummary + "\n  |  locationAddressSummary: " + this.locationAddressSummary + "\n  |  promoCode: " + this.promoCode + "\n  |]\n  ", "|");
    }

    /**
     * Returns true at once for the same instance; otherwise it needs the same class and compares
     * field by field, stopping at the first difference. Primitives use ==, reference fields use
     * Intrinsics.areEqual, a null-safe equals, so lists match element by element; fulfillmentType
     * alone is compared by reference. It reads the same fields as hashCode, so equal entities hash
     * alike.
     */
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof IxleTraConfigurationEntity && this.id == ((IxleTraConfigurationEntity)o).id && this.calculatedTip == ((IxleTraConfigurationEntity)o).calculatedTip && kotlin.jvm.internal.Intrinsics.areEqual(this.cartLocationId, ((IxleTraConfigurationEntity)o).cartLocationId) && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryAddressId, ((IxleTraConfigurationEntity)o).deliveryAddressId) && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryMinimum, ((IxleTraConfigurationEntity)o).deliveryMinimum) && kotlin.jvm.internal.Intrinsics.areEqual(this.displayedUpsellIds, ((IxleTraConfigurationEntity)o).displayedUpsellIds) && this.fulfillmentType == ((IxleTraConfigurationEntity)o).fulfillmentType && kotlin.jvm.internal.Intrinsics.areEqual(this.lastCartAddAt, ((IxleTraConfigurationEntity)o).lastCartAddAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastDeliveryAddressId, ((IxleTraConfigurationEntity)o).lastDeliveryAddressId) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastPickupLocationId, ((IxleTraConfigurationEntity)o).lastPickupLocationId) && kotlin.jvm.internal.Intrinsics.areEqual(this.menuUrl, ((IxleTraConfigurationEntity)o).menuUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.orderCompletionUrl, ((IxleTraConfigurationEntity)o).orderCompletionUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedReadyTime, ((IxleTraConfigurationEntity)o).selectedReadyTime) && kotlin.jvm.internal.Intrinsics.areEqual(this.specialInstructions, ((IxleTraConfigurationEntity)o).specialInstructions) && kotlin.jvm.internal.Intrinsics.areEqual(this.timeZone, ((IxleTraConfigurationEntity)o).timeZone) && this.tipAcceptedDelivery == ((IxleTraConfigurationEntity)o).tipAcceptedDelivery && this.tipAcceptedPickup == ((IxleTraConfigurationEntity)o).tipAcceptedPickup && kotlin.jvm.internal.Intrinsics.areEqual(this.tipDollars, ((IxleTraConfigurationEntity)o).tipDollars) && kotlin.jvm.internal.Intrinsics.areEqual(this.tipPercent, ((IxleTraConfigurationEntity)o).tipPercent) && this.curbsidePickupSelected == ((IxleTraConfigurationEntity)o).curbsidePickupSelected && this.supportsCurbsidePickup == ((IxleTraConfigurationEntity)o).supportsCurbsidePickup && kotlin.jvm.internal.Intrinsics.areEqual(this.carColor, ((IxleTraConfigurationEntity)o).carColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.carMake, ((IxleTraConfigurationEntity)o).carMake) && kotlin.jvm.internal.Intrinsics.areEqual(this.carModel, ((IxleTraConfigurationEntity)o).carModel) && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryAddressSummary, ((IxleTraConfigurationEntity)o).deliveryAddressSummary) && kotlin.jvm.internal.Intrinsics.areEqual(this.locationAddressSummary, ((IxleTraConfigurationEntity)o).locationAddressSummary) && kotlin.jvm.internal.Intrinsics.areEqual(this.promoCode, ((IxleTraConfigurationEntity)o).promoCode));
    }

    // Column adapters for the fields stored in a non-primitive form.
    public static final class IxleTraConfigurationAdapter
    {
        /**
         * Converts the upsell id list to and from its byte array column.
         */
        public final ColumnAdapter<List<Long>, byte[]> displayedUpsellIdsAdapter;
        /**
         * Converts fulfillmentType to and from its String column.
         */
        public final ColumnAdapter<OrderConveyance.FulfillmentType, String> fulfillmentTypeAdapter;

        /**
         * Stores both adapters as given.
         */
        public IxleTraConfigurationAdapter(final ColumnAdapter<List<Long>, byte[]> displayedUpsellIdsAdapter, final ColumnAdapter<OrderConveyance.FulfillmentType, String> fulfillmentTypeAdapter) {
            this.displayedUpsellIdsAdapter = displayedUpsellIdsAdapter;
            this.fulfillmentTypeAdapter = fulfillmentTypeAdapter;
        }
    }
}
