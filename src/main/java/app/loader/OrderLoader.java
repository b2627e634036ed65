/*
 * Loads one order by its uuid from the store query and builds an Order from it. Each nullable
 * stored amount becomes a MonetaryValue, while the text, location and merchant fields pass
 * straight through. No row gives a null Order.
 */
package app.loader;

import android.content.Context;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.Order;

import app.database.DatabaseProvider;
import app.campaign.OrderEntity;

public final class OrderLoader extends BaseLoader.SingleQueryLoader<OrderEntity, Order> {
    public OrderLoader(Context context, String uuid) {
        // The uuid selects the row; BaseLoader keeps this query and reloads when its results
        // change.
        super(context, DatabaseProvider.requireDatabase().getIxleTraStore().fetchOrder(uuid));

    }

    @Override
    public final Order mapEntity(OrderEntity entity) {

        // Stays null when no row was found, and that null is what the loader delivers.
        Order order = null;
        if (entity != null) {
            // Amounts are stored as nullable longs; a missing one stays null rather than becoming
            // zero, and the same rule applies to every amount below.
            MonetaryValue balanceAmount = entity.balanceAmount != null ? new MonetaryValue(entity.balanceAmount.longValue()) : null;
            String bundleClosedAt = entity.bundleClosedAt;
            String bundleDescriptor = entity.bundleDescriptor;
            MonetaryValue contributionAmount = entity.contributionAmount != null ? new MonetaryValue(entity.contributionAmount.longValue()) : null;
            String contributionTargetName = entity.contributionTargetName;
            String createdAt = entity.createdAt;
            MonetaryValue creditAppliedAmount = entity.creditAppliedAmount != null ? new MonetaryValue(entity.creditAppliedAmount.longValue()) : null;
            MonetaryValue creditEarnedAmount = entity.creditEarnedAmount != null ? new MonetaryValue(entity.creditEarnedAmount.longValue()) : null;
            // displayBalanceAmount is read after creditEarnedAmount but passed after
            // deliveryConfirmationCode; only the order of the constructor call must match Order.
            MonetaryValue displayBalanceAmount = entity.displayBalanceAmount != null ? new MonetaryValue(entity.displayBalanceAmount.longValue()) : null;
            String deliveryConfirmationCode = entity.deliveryConfirmationCode;
            String locationExtendedAddress = entity.locationExtendedAddress;
            String locationLocality = entity.locationLocality;
            String locationName = entity.locationName;
            String locationPostalCode = entity.locationPostalCode;
            String locationRegion = entity.locationRegion;
            String locationStreetAddress = entity.locationStreetAddress;
            // Ids stay boxed Longs so a missing id reaches Order as null.
            Long locationWebServiceId = entity.locationWebServiceId;
            String merchantName = entity.merchantName;
            Long merchantWebServiceId = entity.merchantWebServiceId;
            String receiptImageUrl = entity.receiptImageUrl;
            String refundedAt = entity.refundedAt;
            MonetaryValue requestedSpendAmount = entity.requestedSpendAmount != null ? new MonetaryValue(entity.requestedSpendAmount.longValue()) : null;
            MonetaryValue requestedTotalAmount = entity.requestedTotalAmount != null ? new MonetaryValue(entity.requestedTotalAmount.longValue()) : null;
            MonetaryValue spendAmount = entity.spendAmount != null ? new MonetaryValue(entity.spendAmount.longValue()) : null;
            MonetaryValue tipAmount = entity.tipAmount != null ? new MonetaryValue(entity.tipAmount.longValue()) : null;
            MonetaryValue totalAmount = entity.totalAmount != null ? new MonetaryValue(entity.totalAmount.longValue()) : null;
            String transactedAt = entity.transactedAt;
            // Besides these locals, the constructor call below passes fixed false and null values
            // for the arguments that have no column in the entity.
            String uuid = entity.uuid;
            // 100794368 marks the constructor arguments that take their default values.
            order = new Order(balanceAmount, bundleClosedAt, bundleDescriptor, contributionAmount, contributionTargetName, createdAt, creditAppliedAmount, creditEarnedAmount, deliveryConfirmationCode, displayBalanceAmount, locationExtendedAddress, locationLocality, locationName, locationPostalCode, locationRegion, locationStreetAddress, locationWebServiceId, false, merchantName, merchantWebServiceId, receiptImageUrl, refundedAt, requestedSpendAmount, requestedTotalAmount, spendAmount, null, null, tipAmount, totalAmount, transactedAt, uuid, null, null, false);
        }
        return order;

    }


}
