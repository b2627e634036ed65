/*
 * Builds an OrderEntity from the 28 values an order cursor mapper collects, casting each array
 * slot to the String or Long type its column holds. The array length is checked first, then uuid
 * and createdAt are checked for null, and the rest pass to the entity constructor as nullable
 * values in the same order.
 */
package app.database.queries;

import app.campaign.OrderEntity;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderMapper extends Lambda implements FunctionN {
    /**
     * Stateless, so one shared instance serves every query.
     */
    public static final OrderMapper INSTANCE = new OrderMapper();

    public OrderMapper() {
        super(28);
    }

    @Override
    public final Object invoke(Object... values) {
        // Rejects a wrong number of values before any cast runs; with 27 values, for example, it
        // throws here.
        if (values.length != 28) {
            throw new IllegalArgumentException("Expected 28 arguments");
        }
        // Each cast assumes the slot type the cursor mapper writes; a Long in a String slot would
        // throw ClassCastException.
        String uuid = (String) values[0];
        Long balanceAmount = (Long) values[1];
        String bundleClosedAt = (String) values[2];
        String bundleDescriptor = (String) values[3];
        Long contributionAmount = (Long) values[4];
        String contributionTargetName = (String) values[5];
        String createdAt = (String) values[6];
        Long creditAppliedAmount = (Long) values[7];
        Long creditEarnedAmount = (Long) values[8];
        Long displayBalanceAmount = (Long) values[9];
        String locationExtendedAddress = (String) values[10];
        String locationLocality = (String) values[11];
        String locationName = (String) values[12];
        String locationPostalCode = (String) values[13];
        String locationRegion = (String) values[14];
        String locationStreetAddress = (String) values[15];
        Long locationWebServiceId = (Long) values[16];
        String merchantName = (String) values[17];
        Long merchantWebServiceId = (Long) values[18];
        String receiptImageUrl = (String) values[19];
        String refundedAt = (String) values[20];
        Long requestedSpendAmount = (Long) values[21];
        Long requestedTotalAmount = (Long) values[22];
        Long spendAmount = (Long) values[23];
        Long tipAmount = (Long) values[24];
        Long totalAmount = (Long) values[25];
        String transactedAt = (String) values[26];
        String deliveryConfirmationCode = (String) values[27];
        // These checks run after all casts, so a wrong-typed slot fails before a null uuid does.
        Intrinsics.checkNotNullParameter(uuid, "uuid_");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        return new OrderEntity(uuid, balanceAmount, bundleClosedAt, bundleDescriptor, contributionAmount, contributionTargetName, createdAt, creditAppliedAmount, creditEarnedAmount, displayBalanceAmount, locationExtendedAddress, locationLocality, locationName, locationPostalCode, locationRegion, locationStreetAddress, locationWebServiceId, merchantName, merchantWebServiceId, receiptImageUrl, refundedAt, requestedSpendAmount, requestedTotalAmount, spendAmount, tipAmount, totalAmount, transactedAt, deliveryConfirmationCode);
    }
}
