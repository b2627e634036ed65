/*
 * Holds one order record as 28 public final fields: a string uuid, nullable Long amounts and ids,
 * and nullable strings for timestamps, location, merchant, receipt and delivery details. An
 * instance is built once through the constructor and never changes, since every field is final and
 * String and Long are immutable. equals, hashCode and toString each walk the fields in declaration
 * order. A new field must therefore be added to the constructor and to all three methods at the
 * same position to keep them consistent. The same order is used by the saveOrder parameters in
 * OrderRemoteStore.
 */
package app.campaign;

public final class OrderEntity {
    /**
     * Must be non-null for hashCode: it is the one field read there without a null guard, so a
     * null uuid makes hashCode throw NullPointerException, while equals and toString accept null.
     */
    public final String uuid;
    /**
     * Amount fields are boxed Long and may be null; equals compares them by value, so two
     * separately boxed 500L amounts count as equal.
     */
    public final Long balanceAmount;
    /**
     * Timestamp fields such as this one, createdAt, refundedAt and transactedAt are kept as
     * strings and are not parsed or validated here.
     */
    public final String bundleClosedAt;
    public final String bundleDescriptor;
    public final Long contributionAmount;
    public final String contributionTargetName;
    public final String createdAt;
    public final Long creditAppliedAmount;
    public final Long creditEarnedAmount;
    /**
     * Held independently of balanceAmount; this class computes neither value from the other.
     */
    public final Long displayBalanceAmount;
    /**
     * The location fields from here through locationWebServiceId sit flat on the order rather than
     * in a nested object, so each one is compared and hashed on its own.
     */
    public final String locationExtendedAddress;
    public final String locationLocality;
    public final String locationName;
    public final String locationPostalCode;
    public final String locationRegion;
    public final String locationStreetAddress;
    /**
     * Identifiers are Long like the amounts, so a null id and an id of 0 are different values for
     * equals.
     */
    public final Long locationWebServiceId;
    public final String merchantName;
    public final Long merchantWebServiceId;
    public final String receiptImageUrl;
    public final String refundedAt;
    /**
     * The requested amounts sit beside spendAmount and totalAmount as separate fields; nothing
     * here derives one from another or checks that they agree.
     */
    public final Long requestedSpendAmount;
    public final Long requestedTotalAmount;
    public final Long spendAmount;
    public final Long tipAmount;
    public final Long totalAmount;
    public final String transactedAt;
    public final String deliveryConfirmationCode;

    /**
     * Stores every argument as given, with no null checks or validation. Arguments are positional
     * and many share a type, so swapping two Long or two String arguments compiles silently and
     * produces a record with the wrong values.
     */
    public OrderEntity(String uuid, Long balanceAmount, String bundleClosedAt, String bundleDescriptor, Long contributionAmount, String contributionTargetName, String createdAt, Long creditAppliedAmount, Long creditEarnedAmount, Long displayBalanceAmount, String locationExtendedAddress, String locationLocality, String locationName, String locationPostalCode, String locationRegion, String locationStreetAddress, Long locationWebServiceId, String merchantName, Long merchantWebServiceId, String receiptImageUrl, String refundedAt, Long requestedSpendAmount, Long requestedTotalAmount, Long spendAmount, Long tipAmount, Long totalAmount, String transactedAt, String deliveryConfirmationCode) {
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

    @Override
    public final int hashCode() {
        // Folds every field with the usual multiply-by-31 scheme, counting a null field as 0; int
        // overflow simply wraps. The uuid hash ends up multiplied by 31 to the 27th power, so with
        // all other fields null the result is uuid.hashCode() times 31^27, truncated to 32 bits.
        int result = this.uuid.hashCode() * 31;
        result = (result + (this.balanceAmount == null ? 0 : this.balanceAmount.hashCode())) * 31;
        result = (result + (this.bundleClosedAt == null ? 0 : this.bundleClosedAt.hashCode())) * 31;
        result = (result + (this.bundleDescriptor == null ? 0 : this.bundleDescriptor.hashCode())) * 31;
        result = (result + (this.contributionAmount == null ? 0 : this.contributionAmount.hashCode())) * 31;
        result = (result + (this.contributionTargetName == null ? 0 : this.contributionTargetName.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.creditAppliedAmount == null ? 0 : this.creditAppliedAmount.hashCode())) * 31;
        result = (result + (this.creditEarnedAmount == null ? 0 : this.creditEarnedAmount.hashCode())) * 31;
        result = (result + (this.displayBalanceAmount == null ? 0 : this.displayBalanceAmount.hashCode())) * 31;
        result = (result + (this.locationExtendedAddress == null ? 0 : this.locationExtendedAddress.hashCode())) * 31;
        result = (result + (this.locationLocality == null ? 0 : this.locationLocality.hashCode())) * 31;
        result = (result + (this.locationName == null ? 0 : this.locationName.hashCode())) * 31;
        result = (result + (this.locationPostalCode == null ? 0 : this.locationPostalCode.hashCode())) * 31;
        result = (result + (this.locationRegion == null ? 0 : this.locationRegion.hashCode())) * 31;
        result = (result + (this.locationStreetAddress == null ? 0 : this.locationStreetAddress.hashCode())) * 31;
        result = (result + (this.locationWebServiceId == null ? 0 : this.locationWebServiceId.hashCode())) * 31;
        result = (result + (this.merchantName == null ? 0 : this.merchantName.hashCode())) * 31;
        result = (result + (this.merchantWebServiceId == null ? 0 : this.merchantWebServiceId.hashCode())) * 31;
        result = (result + (this.receiptImageUrl == null ? 0 : this.receiptImageUrl.hashCode())) * 31;
        result = (result + (this.refundedAt == null ? 0 : this.refundedAt.hashCode())) * 31;
        result = (result + (this.requestedSpendAmount == null ? 0 : this.requestedSpendAmount.hashCode())) * 31;
        result = (result + (this.requestedTotalAmount == null ? 0 : this.requestedTotalAmount.hashCode())) * 31;
        result = (result + (this.spendAmount == null ? 0 : this.spendAmount.hashCode())) * 31;
        result = (result + (this.tipAmount == null ? 0 : this.tipAmount.hashCode())) * 31;
        result = (result + (this.totalAmount == null ? 0 : this.totalAmount.hashCode())) * 31;
        result = (result + (this.transactedAt == null ? 0 : this.transactedAt.hashCode())) * 31;
        // The last field is added without a further multiply, which keeps the exponents running
        // from 27 down to 0 across the 28 fields.
        return result + (this.deliveryConfirmationCode == null ? 0 : this.deliveryConfirmationCode.hashCode());
    }

    @Override
    public final String toString() {
        // Each line starts with two spaces and a bar so that trimMargin can strip that prefix
        // later; the leading newline produces a blank first line that trimMargin drops.
        StringBuilder sb2 = new StringBuilder("\n  |OrderEntity [\n  |  uuid: ");
        sb2.append(this.uuid);
        sb2.append("\n  |  balanceAmount: ");
        sb2.append(this.balanceAmount);
        sb2.append("\n  |  bundleClosedAt: ");
        sb2.append(this.bundleClosedAt);
        sb2.append("\n  |  bundleDescriptor: ");
        sb2.append(this.bundleDescriptor);
        sb2.append("\n  |  contributionAmount: ");
        sb2.append(this.contributionAmount);
        sb2.append("\n  |  contributionTargetName: ");
        sb2.append(this.contributionTargetName);
        sb2.append("\n  |  createdAt: ");
        sb2.append(this.createdAt);
        sb2.append("\n  |  creditAppliedAmount: ");
        sb2.append(this.creditAppliedAmount);
        sb2.append("\n  |  creditEarnedAmount: ");
        sb2.append(this.creditEarnedAmount);
        sb2.append("\n  |  displayBalanceAmount: ");
        sb2.append(this.displayBalanceAmount);
        sb2.append("\n  |  locationExtendedAddress: ");
        sb2.append(this.locationExtendedAddress);
        sb2.append("\n  |  locationLocality: ");
        sb2.append(this.locationLocality);
        sb2.append("\n  |  locationName: ");
        sb2.append(this.locationName);
        sb2.append("\n  |  locationPostalCode: ");
        sb2.append(this.locationPostalCode);
        sb2.append("\n  |  locationRegion: ");
        sb2.append(this.locationRegion);
        sb2.append("\n  |  locationStreetAddress: ");
        sb2.append(this.locationStreetAddress);
        sb2.append("\n  |  locationWebServiceId: ");
        sb2.append(this.locationWebServiceId);
        sb2.append("\n  |  merchantName: ");
        sb2.append(this.merchantName);
        sb2.append("\n  |  merchantWebServiceId: ");
        sb2.append(this.merchantWebServiceId);
        sb2.append("\n  |  receiptImageUrl: ");
        sb2.append(this.receiptImageUrl);
        sb2.append("\n  |  refundedAt: ");
        sb2.append(this.refundedAt);
        sb2.append("\n  |  requestedSpendAmount: ");
        sb2.append(this.requestedSpendAmount);
        sb2.append("\n  |  requestedTotalAmount: ");
        sb2.append(this.requestedTotalAmount);
        sb2.append("\n  |  spendAmount: ");
        sb2.append(this.spendAmount);
        sb2.append("\n  |  tipAmount: ");
        sb2.append(this.tipAmount);
        sb2.append("\n  |  totalAmount: ");
        sb2.append(this.totalAmount);
        sb2.append("\n  |  transactedAt: ");
        sb2.append(this.transactedAt);
        sb2.append("\n  |  deliveryConfirmationCode: ");
        sb2.append(this.deliveryConfirmationCode);
        // Closing bracket line plus a trailing line of spaces, which trimMargin removes as a blank
        // last line.
        sb2.append("\n  |]\n  ");
        // trimMargin removes leading whitespace followed by the bar on each line, giving
        // "OrderEntity [", then one indented "name: value" line per field, then "]". A null field
        // prints as null. A field value that contains a newline followed by spaces and a bar would
        // have that prefix stripped too.
        return kotlin.text.StringsKt.trimMargin(sb2.toString(), "|");
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof OrderEntity)) {
            return false;
        }
        OrderEntity orderEntity = (OrderEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // comparison is null-safe; the method returns at the first field that differs.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, orderEntity.uuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.balanceAmount, orderEntity.balanceAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bundleClosedAt, orderEntity.bundleClosedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bundleDescriptor, orderEntity.bundleDescriptor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contributionAmount, orderEntity.contributionAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contributionTargetName, orderEntity.contributionTargetName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, orderEntity.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.creditAppliedAmount, orderEntity.creditAppliedAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.creditEarnedAmount, orderEntity.creditEarnedAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayBalanceAmount, orderEntity.displayBalanceAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationExtendedAddress, orderEntity.locationExtendedAddress)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationLocality, orderEntity.locationLocality)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationName, orderEntity.locationName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationPostalCode, orderEntity.locationPostalCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationRegion, orderEntity.locationRegion)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationStreetAddress, orderEntity.locationStreetAddress)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationWebServiceId, orderEntity.locationWebServiceId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.merchantName, orderEntity.merchantName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.merchantWebServiceId, orderEntity.merchantWebServiceId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.receiptImageUrl, orderEntity.receiptImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.refundedAt, orderEntity.refundedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requestedSpendAmount, orderEntity.requestedSpendAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requestedTotalAmount, orderEntity.requestedTotalAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.spendAmount, orderEntity.spendAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tipAmount, orderEntity.tipAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalAmount, orderEntity.totalAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transactedAt, orderEntity.transactedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryConfirmationCode, orderEntity.deliveryConfirmationCode)) {
            return false;
        }
        // Reached only when all 28 fields match.
        return true;
    }
}
