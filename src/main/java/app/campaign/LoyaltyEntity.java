/*
 * Holds a loyalty snapshot as an immutable value: an enabled flag, two int counters and eight
 * nullable Long amounts or ids. equals and hashCode cover all ten fields in declaration order, and
 * toString prints each under its own field name.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyEntity {

    public final boolean isLoyaltyEnabled;

    /**
     * Boxed Long, so null is allowed; LoyaltyStore.observeLoyalty takes the same boxed type.
     */
    public final Long merchantWebServiceId;

    public final int ordersCount;

    public final Long potentialCredit;

    /**
     * Stored as given with no range check, so values outside 0 to 100 pass through unchanged.
     */
    public final int progressPercentage;

    public final Long savings;

    public final Long shouldSpend;

    public final Long spendRemaining;

    public final Long totalVolume;

    public final Long willEarn;

    /**
     * No null checks here; every Long field may be null.
     */
    public LoyaltyEntity(boolean isLoyaltyEnabled, Long merchantWebServiceId, int ordersCount, Long potentialCredit, int progressPercentage, Long savings, Long shouldSpend, Long spendRemaining, Long totalVolume, Long willEarn) {
        this.isLoyaltyEnabled = isLoyaltyEnabled;
        this.merchantWebServiceId = merchantWebServiceId;
        this.ordersCount = ordersCount;
        this.potentialCredit = potentialCredit;
        this.progressPercentage = progressPercentage;
        this.savings = savings;
        this.shouldSpend = shouldSpend;
        this.spendRemaining = spendRemaining;
        this.totalVolume = totalVolume;
        this.willEarn = willEarn;
    }

    @Override
    public String toString() {
        // trimMargin("|") removes the leading spaces and '|' from each line and the blank first
        // and last lines, so output starts "LoyaltyEntity [".
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |LoyaltyEntity [\n  |  isLoyaltyEnabled: ").append(isLoyaltyEnabled)
                .append("\n  |  merchantWebServiceId: ").append(merchantWebServiceId).append("\n  |  ordersCount: ").append(ordersCount)
                .append("\n  |  potentialCredit: ").append(potentialCredit).append("\n  |  progressPercentage: ").append(progressPercentage)
                .append("\n  |  savings: ").append(savings).append("\n  |  shouldSpend: ").append(shouldSpend)
                .append("\n  |  spendRemaining: ").append(spendRemaining).append("\n  |  totalVolume: ").append(totalVolume)
                .append("\n  |  willEarn: ").append(willEarn).append("\n  |]\n  ").toString(), "|");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoyaltyEntity)) {
            return false;
        } else {
            LoyaltyEntity var2 = (LoyaltyEntity)other;
            // The flag and the two ints compare with !=, and the Longs through the null-safe
            // areEqual, which compares by value and treats two nulls as equal.
            if (this.isLoyaltyEnabled != var2.isLoyaltyEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantWebServiceId, var2.merchantWebServiceId)) {
                return false;
            } else if (this.ordersCount != var2.ordersCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.potentialCredit, var2.potentialCredit)) {
                return false;
            } else if (this.progressPercentage != var2.progressPercentage) {
                return false;
            } else if (!Intrinsics.areEqual(this.savings, var2.savings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shouldSpend, var2.shouldSpend)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spendRemaining, var2.spendRemaining)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalVolume, var2.totalVolume)) {
                return false;
            } else if (!Intrinsics.areEqual(this.willEarn, var2.willEarn)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (this.isLoyaltyEnabled ? 1 : 0) * 31;
        result = (result + (this.merchantWebServiceId == null ? 0 : this.merchantWebServiceId.hashCode())) * 31;
        result = (Integer.hashCode(this.ordersCount) + result) * 31;
        result = (result + (this.potentialCredit == null ? 0 : this.potentialCredit.hashCode())) * 31;
        result = (Integer.hashCode(this.progressPercentage) + result) * 31;
        result = (result + (this.savings == null ? 0 : this.savings.hashCode())) * 31;
        result = (result + (this.shouldSpend == null ? 0 : this.shouldSpend.hashCode())) * 31;
        result = (result + (this.spendRemaining == null ? 0 : this.spendRemaining.hashCode())) * 31;
        result = (result + (this.totalVolume == null ? 0 : this.totalVolume.hashCode())) * 31;
        // The last field is added without a multiply; each null Long contributes 0.
        return result + (this.willEarn == null ? 0 : this.willEarn.hashCode());
    }
}
