/*
 * Holds one campaign's visit progress as six public final fields, with value-based equals and
 * hashCode over all six and a toString that prints one field per line.
 */
package app.campaign;

public final class UserStateEntity {

    public final long campaignId;

    /**
     * The only floating-point field; equals and hashCode handle it as a Double.
     */
    public final double currentCyclePercentComplete;

    public final int currentCycleVisitNumber;

    public final int numQualifiedVisits;

    public final int numVisitsFromNextReward;

    public final int visitNumberOfNextReward;

    public UserStateEntity(final long campaignId, final double currentCyclePercentComplete,
                           final int currentCycleVisitNumber, final int numQualifiedVisits,
                           final int numVisitsFromNextReward, final int visitNumberOfNextReward) {
        this.campaignId = campaignId;
        this.currentCyclePercentComplete = currentCyclePercentComplete;
        this.currentCycleVisitNumber = currentCycleVisitNumber;
        this.numQualifiedVisits = numQualifiedVisits;
        this.numVisitsFromNextReward = numVisitsFromNextReward;
        this.visitNumberOfNextReward = visitNumberOfNextReward;
    }

    /**
     * Adds each field's hash and multiplies by 31. Double.hashCode folds the double's bit pattern,
     * so 0.0 and -0.0 hash differently. For campaignId 1, the first step gives 31.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.campaignId) * 31;
        result = (Double.hashCode(this.currentCyclePercentComplete) + result) * 31;
        result = (Integer.hashCode(this.currentCycleVisitNumber) + result) * 31;
        result = (Integer.hashCode(this.numQualifiedVisits) + result) * 31;
        result = (Integer.hashCode(this.numVisitsFromNextReward) + result) * 31;
        return Integer.hashCode(this.visitNumberOfNextReward) + result;
    }

    @Override
    public final String toString() {
        // trimMargin strips each line up to its bar and drops the blank first and last lines.
        return kotlin.text.StringsKt.trimMargin("\n  |UserStateEntity [\n  |  campaignId: " + campaignId + "\n  |  currentCyclePercentComplete: " + this.currentCyclePercentComplete + "\n  |  currentCycleVisitNumber: " + this.currentCycleVisitNumber + "\n  |  numQualifiedVisits: " + this.numQualifiedVisits + "\n  |  numVisitsFromNextReward: " + this.numVisitsFromNextReward + "\n  |  visitNumberOfNextReward: " + this.visitNumberOfNextReward + "\n  |]\n  ", "|");
    }

    @Override
    public final boolean equals(final Object o) {
        // Boxes the percentage and compares it with Double.equals through areEqual, so NaN equals
        // NaN and 0.0 differs from -0.0, matching the hash; a primitive == would give the opposite
        // result in both cases. The int fields use plain ==.
        return this == o || (o instanceof UserStateEntity && this.campaignId == ((UserStateEntity)o).campaignId && kotlin.jvm.internal.Intrinsics.areEqual((Double) this.currentCyclePercentComplete, ((UserStateEntity)o).currentCyclePercentComplete) && this.currentCycleVisitNumber == ((UserStateEntity)o).currentCycleVisitNumber && this.numQualifiedVisits == ((UserStateEntity)o).numQualifiedVisits && this.numVisitsFromNextReward == ((UserStateEntity)o).numVisitsFromNextReward && this.visitNumberOfNextReward == ((UserStateEntity)o).visitNumberOfNextReward);
    }
}
