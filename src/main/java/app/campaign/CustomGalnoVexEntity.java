/*
 * Holds one campaign's display and progress data as an immutable value object with sixteen public
 * final fields. Equality and hashing cover every field in declaration order, so two instances
 * built from the same values are equal and hash alike, which keeps them usable as map keys or in
 * query result comparisons. toString renders a bracketed, one-field-per-line dump.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;

public final class CustomGalnoVexEntity {

    /**
     * Labelled "id" rather than campaignId in toString output.
     */
    public final int campaignId;

    public final String closesAt;

    public final String currency;

    public final int currentProgress;

    public final String description;

    public final String imageUrl;

    public final String opensAt;

    public final boolean optedIn;

    public final String pointLabelPlural;

    public final String pointLabelSingular;

    public final String progressType;

    /**
     * Boxed, so it can hold null where the other int counters cannot; the null case hashes to 0
     * and is compared null-safely in equals.
     */
    public final Integer qualifyingSpendAmount;

    public final String requiredItemPlural;

    public final String requiredItemSingular;

    public final boolean requiresOptIn;

    public final String title;

    /**
     * Stores every argument exactly as given, with no null checks, so any String field and
     * qualifyingSpendAmount may be null.
     */
    public CustomGalnoVexEntity(int campaignId, String closesAt, String currency, int currentProgress, String description, String imageUrl, String opensAt, boolean optedIn, String pointLabelPlural, String pointLabelSingular, String progressType, Integer qualifyingSpendAmount, String requiredItemPlural, String requiredItemSingular, boolean requiresOptIn, String title) {
        this.campaignId = campaignId;
        this.closesAt = closesAt;
        this.currency = currency;
        this.currentProgress = currentProgress;
        this.description = description;
        this.imageUrl = imageUrl;
        this.opensAt = opensAt;
        this.optedIn = optedIn;
        this.pointLabelPlural = pointLabelPlural;
        this.pointLabelSingular = pointLabelSingular;
        this.progressType = progressType;
        this.qualifyingSpendAmount = qualifyingSpendAmount;
        this.requiredItemPlural = requiredItemPlural;
        this.requiredItemSingular = requiredItemSingular;
        this.requiresOptIn = requiresOptIn;
        this.title = title;
    }

    @Override
    public String toString() {
        // Each appended line starts with spaces and a '|' margin; trimMargin("|") strips that
        // margin and drops the blank first and last lines, so output begins "CustomGalnoVexEntity
        // [" and continues with lines such as "  id: 7". imageUrl is printed under the label
        // "image".
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |CustomGalnoVexEntity [\n  |  id: ").append(campaignId)
                .append("\n  |  closesAt: ").append(closesAt).append("\n  |  currency: ").append(currency)
                .append("\n  |  currentProgress: ").append(currentProgress).append("\n  |  description: ").append(description)
                .append("\n  |  image: ").append(imageUrl).append("\n  |  opensAt: ").append(opensAt).append("\n  |  optedIn: ")
                .append(optedIn).append("\n  |  pointLabelPlural: ").append(pointLabelPlural).append("\n  |  pointLabelSingular: ").append(pointLabelSingular)
                .append("\n  |  progressType: ").append(progressType).append("\n  |  qualifyingSpendAmount: ").append(qualifyingSpendAmount)
                .append("\n  |  requiredItemPlural: ").append(requiredItemPlural).append("\n  |  requiredItemSingular: ").append(requiredItemSingular)
                .append("\n  |  requiresOptIn: ").append(requiresOptIn).append("\n  |  title: ").append(title).append("\n  |]\n  ")
                .toString(), "|");
    }

    @Override
    public boolean equals(Object other) {
        // Identity check first, so comparing an instance with itself skips the field walk.
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomGalnoVexEntity)) {
            return false;
        } else {
            CustomGalnoVexEntity var2 = (CustomGalnoVexEntity)other;
            // Primitives are compared with != and the other fields through Intrinsics.areEqual. The check stops
            // at the first mismatch.
            if (this.campaignId != var2.campaignId) {
                return false;
            } else if (!Intrinsics.areEqual(this.closesAt, var2.closesAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, var2.currency)) {
                return false;
            } else if (this.currentProgress != var2.currentProgress) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, var2.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, var2.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.opensAt, var2.opensAt)) {
                return false;
            } else if (this.optedIn != var2.optedIn) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointLabelPlural, var2.pointLabelPlural)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointLabelSingular, var2.pointLabelSingular)) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressType, var2.progressType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.qualifyingSpendAmount, var2.qualifyingSpendAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requiredItemPlural, var2.requiredItemPlural)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requiredItemSingular, var2.requiredItemSingular)) {
                return false;
            } else if (this.requiresOptIn != var2.requiresOptIn) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, var2.title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields equals uses, in the same order, which
        // keeps equal objects at equal hashes. Example: campaignId 2 gives 62 here; with closesAt
        // null the next line gives (62 + 0) * 31 = 1922.
        int result = Integer.hashCode(this.campaignId) * 31;
        result = (result + (this.closesAt == null ? 0 : this.closesAt.hashCode())) * 31;
        result = (result + (this.currency == null ? 0 : this.currency.hashCode())) * 31;
        result = (Integer.hashCode(this.currentProgress) + result) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.opensAt == null ? 0 : this.opensAt.hashCode())) * 31;
        // Booleans add 1 for true and 0 for false before the multiply.
        result = (result + (this.optedIn ? 1 : 0)) * 31;
        result = (result + (this.pointLabelPlural == null ? 0 : this.pointLabelPlural.hashCode())) * 31;
        result = (result + (this.pointLabelSingular == null ? 0 : this.pointLabelSingular.hashCode())) * 31;
        result = (result + (this.progressType == null ? 0 : this.progressType.hashCode())) * 31;
        result = (result + (this.qualifyingSpendAmount == null ? 0 : this.qualifyingSpendAmount.hashCode())) * 31;
        result = (result + (this.requiredItemPlural == null ? 0 : this.requiredItemPlural.hashCode())) * 31;
        result = (result + (this.requiredItemSingular == null ? 0 : this.requiredItemSingular.hashCode())) * 31;
        result = (result + (this.requiresOptIn ? 1 : 0)) * 31;
        // The last field is added without a final multiply. int overflow wraps silently, which is
        // harmless for a hash.
        return result + (this.title == null ? 0 : this.title.hashCode());
    }
}
