/*
 * Declares reads and writes for stored configuration rows: get returns a Query of
 * IxleTraConfigurationEntity, updateConfiguration writes every column in one call, each set method
 * takes a single column's value, and deleteConfiguration removes a row by id. Extending Transacter
 * lets callers batch several setters in one transaction.
 */
package app.campaign;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import java.util.List;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface IxleTraConfigurationDao extends Transacter {
    Query<IxleTraConfigurationEntity> get();

    /**
     * Takes one value per entity column except id, in nearly the same order as the entity
     * constructor; only deliveryMinimum sits later here, after tipPercent, so arguments copied
     * across by position must account for that. The primitive parameters, calculatedTip and the
     * four booleans, cannot carry null, and displayedUpsellIds is a raw List.
     */
    void updateConfiguration(final long calculatedTip, final Long cartLocationId,
                             final Long deliveryAddressId,
                             final List displayedUpsellIds,
                             final OrderConveyance.FulfillmentType fulfillmentType,
                             final Long lastCartAddAt, final Long lastDeliveryAddressId,
                             final Long lastPickupLocationId, final String menuUrl,
                             final String orderCompletionUrl, final Long selectedReadyTime,
                             final String specialInstructions, final String timeZone,
                             final boolean tipAcceptedDelivery,
                             final boolean tipAcceptedPickup, final Long tipDollars,
                             final Integer tipPercent, final Long deliveryMinimum, final boolean curbsidePickupSelected,
                             final boolean supportsCurbsidePickup, final String carColor,
                             final String carMake, final String carModel,
                             final String deliveryAddressSummary,
                             final String locationAddressSummary, final String promoCode);

    /**
     * No set method and not updateConfiguration takes an id, so the caller cannot choose which row
     * they write; only deleteConfiguration addresses a row.
     */
    void setCurbsidePickupSelected(final boolean curbsidePickupSelected);

    void setLocationAddressSummary(final String locationAddressSummary);

    /**
     * Typed List<Long>, while updateConfiguration's matching parameter is a raw List.
     */
    void setDisplayedUpsellIds(final List<Long> displayedUpsellIds);

    /**
     * Boxed Long, so the signature admits null, unlike setCalculatedTip.
     */
    void setDeliveryMinimum(final Long deliveryMinimum);

    void setSpecialInstructions(final String specialInstructions);

    void setTipAcceptedPickup(final boolean tipAcceptedPickup);

    void setTimeZone(final String timeZone);

    void setSelectedReadyTime(final Long selectedReadyTime);

    /**
     * Writes all three car fields together.
     */
    void setCarDetails(final String carColor, final String carMake, final String carModel);

    void setLastPickupLocationId(final Long lastPickupLocationId);

    void setLastDeliveryAddressId(final Long lastDeliveryAddressId);

    void setOrderCompletionUrl(final String orderCompletionUrl);

    /**
     * Takes a primitive long, so it cannot set the column to null.
     */
    void setCalculatedTip(final long calculatedTip);

    void setCartLocationId(final Long cartLocationId);

    void setTipPercent(final Integer tipPercent);

    /**
     * The entity's hashCode needs this value to be non-null.
     */
    void setFulfillmentType(final OrderConveyance.FulfillmentType fulfillmentType);

    void setMenuUrl(final String menuUrl);

    void setDeliveryAddressSummary(final String deliveryAddressSummary);

    void setTipAcceptedDelivery(final boolean tipAcceptedDelivery);

    void setLastCartAddAt(final Long lastCartAddAt);

    void setTipDollars(final Long tipDollars);

    void setDeliveryAddressId(final Long deliveryAddressId);

    void setSupportsCurbsidePickup(final boolean supportsCurbsidePickup);

    /**
     * Deletes the configuration row with this id.
     */
    void deleteConfiguration(final long id);
}
