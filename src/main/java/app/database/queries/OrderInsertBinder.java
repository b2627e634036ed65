/*
 * Captures the 28 values of one order row and, when run against a prepared statement, binds them
 * to placeholders 1 through 28 in the same column order the insert statement lists. Strings go
 * through bindString and amounts and ids through bindLong, so each field's type decides which bind
 * call its position uses. The binder does no checking of its own; saveOrder checks the required
 * values before building it.
 */
package app.database.queries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

// Binds the values of an order row to the insert statement.
public final class OrderInsertBinder extends Lambda implements Function1 {
    /**
     * Checked non-null by saveOrder; the remaining String fields may be null and then bind SQL
     * NULL.
     */
    public final String uuid;
    /**
     * Long fields may be null, which bindLong writes as SQL NULL.
     */
    public final Long balanceAmount;
    public final String bundleClosedAt;
    public final String bundleDescriptor;
    public final Long contributionAmount;
    public final String contributionTargetName;
    /**
     * Checked non-null by saveOrder, like uuid.
     */
    public final String createdAt;
    public final Long creditAppliedAmount;
    public final Long creditEarnedAmount;
    public final Long displayBalanceAmount;
    public final String locationExtendedAddress;
    public final String locationLocality;
    public final String locationName;
    public final String locationPostalCode;
    public final String locationRegion;
    public final String locationStreetAddress;
    public final Long locationWebServiceId;
    public final String merchantName;
    public final Long merchantWebServiceId;
    public final String receiptImageUrl;
    public final String refundedAt;
    public final Long requestedSpendAmount;
    public final Long requestedTotalAmount;
    public final Long spendAmount;
    public final Long tipAmount;
    public final Long totalAmount;
    public final String transactedAt;
    public final String deliveryConfirmationCode;

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Placeholder n here matches column n-1 when the row is read back: uuid binds at 1 and is
        // read from column 0, createdAt binds at 7 and is read from column 6. Moving a line here
        // without changing the insert's column list would store values under the wrong column.
        statement.bindString(1, uuid);
        statement.bindLong(2, balanceAmount);
        statement.bindString(3, bundleClosedAt);
        statement.bindString(4, bundleDescriptor);
        statement.bindLong(5, contributionAmount);
        statement.bindString(6, contributionTargetName);
        statement.bindString(7, createdAt);
        statement.bindLong(8, creditAppliedAmount);
        statement.bindLong(9, creditEarnedAmount);
        statement.bindLong(10, displayBalanceAmount);
        statement.bindString(11, locationExtendedAddress);
        statement.bindString(12, locationLocality);
        statement.bindString(13, locationName);
        statement.bindString(14, locationPostalCode);
        statement.bindString(15, locationRegion);
        statement.bindString(16, locationStreetAddress);
        statement.bindLong(17, locationWebServiceId);
        statement.bindString(18, merchantName);
        statement.bindLong(19, merchantWebServiceId);
        statement.bindString(20, receiptImageUrl);
        statement.bindString(21, refundedAt);
        statement.bindLong(22, requestedSpendAmount);
        statement.bindLong(23, requestedTotalAmount);
        statement.bindLong(24, spendAmount);
        statement.bindLong(25, tipAmount);
        statement.bindLong(26, totalAmount);
        statement.bindString(27, transactedAt);
        statement.bindString(28, deliveryConfirmationCode);
        // Returns Unit because the driver only needs the side effect of binding.
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive in the insert's column order and are stored unchanged; swapping two
     * arguments of the same type, such as two Strings, still compiles and files the values under
     * each other's columns.
     */
    public OrderInsertBinder(String uuid, Long balanceAmount, String bundleClosedAt, String bundleDescriptor, Long contributionAmount, String contributionTargetName, String createdAt, Long creditAppliedAmount, Long creditEarnedAmount, Long displayBalanceAmount, String locationExtendedAddress, String locationLocality, String locationName, String locationPostalCode, String locationRegion, String locationStreetAddress, Long locationWebServiceId, String merchantName, Long merchantWebServiceId, String receiptImageUrl, String refundedAt, Long requestedSpendAmount, Long requestedTotalAmount, Long spendAmount, Long tipAmount, Long totalAmount, String transactedAt, String deliveryConfirmationCode) {
        super(1);
        this.uuid = uuid;
        this.balanceAmount = balanceAmount;
        this.bundleClosedAt = bundleClosedAt;
        this.bundleDescriptor = bundleDescriptor;
        this.contributionAmount = contributionAmount;
        this.contributionTargetName = contributionTargetName;
        this.createdAt = createdAt;
        this.creditAppliedAmount = creditAppliedAmount;
        this.creditEarnedAmount = creditEarnedAmount;
        this.displayBalanceAmount = displayBalanceAmount;
        this.locationExtendedAddress = locationExtendedAddress;
        this.locationLocality = locationLocality;
        this.locationName = locationName;
        this.locationPostalCode = locationPostalCode;
        this.locationRegion = locationRegion;
        this.locationStreetAddress = locationStreetAddress;
        this.locationWebServiceId = locationWebServiceId;
        this.merchantName = merchantName;
        this.merchantWebServiceId = merchantWebServiceId;
        this.receiptImageUrl = receiptImageUrl;
        this.refundedAt = refundedAt;
        this.requestedSpendAmount = requestedSpendAmount;
        this.requestedTotalAmount = requestedTotalAmount;
        this.spendAmount = spendAmount;
        this.tipAmount = tipAmount;
        this.totalAmount = totalAmount;
        this.transactedAt = transactedAt;
        this.deliveryConfirmationCode = deliveryConfirmationCode;
    }
}
