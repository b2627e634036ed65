/*
 * Holds one purchasable reward row as an immutable value: long id, campaignId and rewardId, an int
 * requiredProgressAmount, and seven Strings. The constructor rejects null for
 * formattedRequiredProgress, imageUrl and name; the other four Strings may be null. equals,
 * hashCode and toString cover all eleven fields in constructor order. Rows are read and written
 * through PurchasableProgressRewardService by long id.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Final with public final fields, so an instance never changes after construction and is usable as
 * a map key.
 */
public final class PurchasableProgressRewardEntity {
    public final long campaignId;
    public final String description;
    public final String details;
    /**
     * Required, along with imageUrl and name, so hashCode dereferences these three directly.
     */
    public final String formattedRequiredProgress;
    public final String imageUrl;
    public final String name;
    public final long id;
    public final String purchasableProgressRewardDescription;
    public final String purchasableUntil;
    public final int requiredProgressAmount;
    /**
     * Compared last in equals and added last in hashCode.
     */
    public final long rewardId;

    /**
     * The three null checks run before any assignment, so a null required String throws with no
     * partial instance. Seven String parameters in a row let a swapped argument compile.
     */
    public PurchasableProgressRewardEntity(long id, long campaignId, String description, String details, String formattedRequiredProgress, String imageUrl, String name, String purchasableProgressRewardDescription, String purchasableUntil, int requiredProgressAmount, long rewardId) {
        Intrinsics.checkNotNullParameter(formattedRequiredProgress, "formattedRequiredProgress");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.campaignId = campaignId;
        this.description = description;
        this.details = details;
        this.formattedRequiredProgress = formattedRequiredProgress;
        this.imageUrl = imageUrl;
        this.name = name;
        this.purchasableProgressRewardDescription = purchasableProgressRewardDescription;
        this.purchasableUntil = purchasableUntil;
        this.requiredProgressAmount = requiredProgressAmount;
        this.rewardId = rewardId;
    }

    /**
     * Unlike the campaign classes, there is no leading boolean, so the fold starts from id alone.
     * Worked: id 1 and campaignId 7 give (7+31)*31 = 1178. Long.hashCode XORs the high and low
     * halves, so ids 1 and 4294967296 both hash to 1, yet equals still tells them apart.
     */
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; null fields count as 0.
        int result = Long.hashCode(this.id) * 31;
        result = (Long.hashCode(this.campaignId) + result) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.details == null ? 0 : this.details.hashCode())) * 31;
        result = (this.formattedRequiredProgress.hashCode() + result) * 31;
        result = (this.imageUrl.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (result + (this.purchasableProgressRewardDescription == null ? 0 : this.purchasableProgressRewardDescription.hashCode())) * 31;
        result = (result + (this.purchasableUntil == null ? 0 : this.purchasableUntil.hashCode())) * 31;
        result = (Integer.hashCode(this.requiredProgressAmount) + result) * 31;
        // rewardId is added without a final multiply.
        return Long.hashCode(this.rewardId) + result;
    }

    /**
     * trimMargin turns the |-margined text into "PurchasableProgressRewardEntity [", one indented
     * line per field, then "]".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("\n  |PurchasableProgressRewardEntity [\n  |  id: ");
        builder.append(this.id);
        builder.append("\n  |  campaignId: ");
        builder.append(this.campaignId);
        builder.append("\n  |  description: ");
        builder.append(this.description);
        builder.append("\n  |  details: ");
        builder.append(this.details);
        builder.append("\n  |  formattedRequiredProgress: ");
        builder.append(this.formattedRequiredProgress);
        builder.append("\n  |  imageUrl: ");
        builder.append(this.imageUrl);
        builder.append("\n  |  name: ");
        builder.append(this.name);
        builder.append("\n  |  purchasableProgressRewardDescription: ");
        builder.append(this.purchasableProgressRewardDescription);
        builder.append("\n  |  purchasableUntil: ");
        builder.append(this.purchasableUntil);
        builder.append("\n  |  requiredProgressAmount: ");
        builder.append(this.requiredProgressAmount);
        builder.append("\n  |  rewardId: ");
        builder.append(this.rewardId);
        builder.append("\n  |]\n  ");
        return StringsKt.trimMargin(builder.toString(), "|");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasableProgressRewardEntity)) {
            return false;
        }
        PurchasableProgressRewardEntity purchasableProgressRewardEntity = (PurchasableProgressRewardEntity) obj;
        // The long and int fields use !=, and the Strings use null-safe Intrinsics.areEqual, so
        // two null descriptions count as equal.
        if (this.id != purchasableProgressRewardEntity.id || this.campaignId != purchasableProgressRewardEntity.campaignId || !Intrinsics.areEqual(this.description, purchasableProgressRewardEntity.description) || !Intrinsics.areEqual(this.details, purchasableProgressRewardEntity.details) || !Intrinsics.areEqual(this.formattedRequiredProgress, purchasableProgressRewardEntity.formattedRequiredProgress) || !Intrinsics.areEqual(this.imageUrl, purchasableProgressRewardEntity.imageUrl) || !Intrinsics.areEqual(this.name, purchasableProgressRewardEntity.name) || !Intrinsics.areEqual(this.purchasableProgressRewardDescription, purchasableProgressRewardEntity.purchasableProgressRewardDescription) || !Intrinsics.areEqual(this.purchasableUntil, purchasableProgressRewardEntity.purchasableUntil) || this.requiredProgressAmount != purchasableProgressRewardEntity.requiredProgressAmount) {
            return false;
        }
        return this.rewardId == purchasableProgressRewardEntity.rewardId;
    }
}
