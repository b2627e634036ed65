/*
 * Holds one reward as an immutable value with a numeric record id, a string reward id, dates,
 * flags, tags, optional attributes and a remaining amount. hashCode hashes the fields the
 * constructor null-checks without guards and guards the rest, matching equals field for field. The
 * nested adapter class pairs the two collection fields with byte[] ColumnAdapters.
 */
package app.campaign;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.ColumnAdapter;

/**
 * Immutable reward record. The constructor passes rewardId, createdAt, description, tags and title
 * to Intrinsics.checkNotNullParameter; the other references, such as customAttributes and expiresAt, may be null.
 */
public final class RewardEntity {

    /**
     * Printed under the label "id" in toString, separate from the string rewardId.
     */
    public final long rewardRecordId;

    public final String rewardId;

    public final String createdAt;

    /**
     * Nullable, unlike tags; equals and hashCode both handle the null case.
     */
    public final Map<String, String> customAttributes;

    public final String description;

    public final String expiresAt;

    public final boolean isPausable;

    public final boolean isPaused;

    public final boolean isTransferable;

    public final boolean isTransferRequired;

    public final boolean isUsable;

    public final boolean isUsableAsCredit;

    public final boolean isUsableNow;

    public final Long sourceCampaignId;

    /**
     * Checked non-null in the constructor and stored as the passed list reference.
     */
    public final List<String> tags;

    public final String title;

    public final Long valueRemainingAmount;

    public RewardEntity(long rewardRecordId, String rewardId, String createdAt, Map<String, String> customAttributes, String description, String expiresAt, boolean isPausable, boolean isPaused, boolean isTransferable, boolean isTransferRequired, boolean isUsable, boolean isUsableAsCredit, boolean isUsableNow, Long sourceCampaignId, List<String> tags, String title, Long valueRemainingAmount) {
        // All five checks run before any assignment, so a null in any of them throws and no
        // instance is built.
        Intrinsics.checkNotNullParameter(rewardId, "rewardId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(title, "title");
        this.rewardRecordId = rewardRecordId;
        this.rewardId = rewardId;
        this.createdAt = createdAt;
        this.customAttributes = customAttributes;
        this.description = description;
        this.expiresAt = expiresAt;
        this.isPausable = isPausable;
        this.isPaused = isPaused;
        this.isTransferable = isTransferable;
        this.isTransferRequired = isTransferRequired;
        this.isUsable = isUsable;
        this.isUsableAsCredit = isUsableAsCredit;
        this.isUsableNow = isUsableNow;
        this.sourceCampaignId = sourceCampaignId;
        this.tags = tags;
        this.title = title;
        this.valueRemainingAmount = valueRemainingAmount;
    }

    @Override
    public String toString() {
        // trimMargin("|") strips each line's leading spaces and '|' margin and the blank first and
        // last lines; customAttributes and tags print through their own toString, for example "[a,
        // b]".
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |RewardEntity [\n  |  id: ").append(rewardRecordId)
                .append("\n  |  rewardId: ").append(rewardId).append("\n  |  createdAt: ").append(createdAt)
                .append("\n  |  customAttributes: ").append(customAttributes).append("\n  |  description: ").append(description)
                .append("\n  |  expiresAt: ").append(expiresAt).append("\n  |  isPausable: ").append(isPausable)
                .append("\n  |  isPaused: ").append(isPaused).append("\n  |  isTransferable: ").append(isTransferable)
                .append("\n  |  isTransferRequired: ").append(isTransferRequired).append("\n  |  isUsable: ").append(isUsable)
                .append("\n  |  isUsableAsCredit: ").append(isUsableAsCredit).append("\n  |  isUsableNow: ").append(isUsableNow)
                .append("\n  |  sourceCampaignId: ").append(sourceCampaignId).append("\n  |  tags: ").append(tags)
                .append("\n  |  title: ").append(title).append("\n  |  valueRemainingAmount: ").append(valueRemainingAmount)
                .append("\n  |]\n  ").toString(), "|");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RewardEntity)) {
            return false;
        } else {
            RewardEntity var2 = (RewardEntity)other;
            // Fields are checked in declaration order and the first mismatch returns false.
            // Primitives use != and the rest go through Intrinsics.areEqual.
            if (this.rewardRecordId != var2.rewardRecordId) {
                return false;
            } else if (!Intrinsics.areEqual(this.rewardId, var2.rewardId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, var2.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customAttributes, var2.customAttributes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, var2.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiresAt, var2.expiresAt)) {
                return false;
            } else if (this.isPausable != var2.isPausable) {
                return false;
            } else if (this.isPaused != var2.isPaused) {
                return false;
            } else if (this.isTransferable != var2.isTransferable) {
                return false;
            } else if (this.isTransferRequired != var2.isTransferRequired) {
                return false;
            } else if (this.isUsable != var2.isUsable) {
                return false;
            } else if (this.isUsableAsCredit != var2.isUsableAsCredit) {
                return false;
            } else if (this.isUsableNow != var2.isUsableNow) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceCampaignId, var2.sourceCampaignId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, var2.tags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, var2.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueRemainingAmount, var2.valueRemainingAmount)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: rewardRecordId 5 gives Long.hashCode 5, so result starts at 155 before rewardId
        // is folded in.
        int result = Long.hashCode(this.rewardRecordId) * 31;
        // The fields hashed through helper calls are the ones passed to Intrinsics.checkNotNullParameter in the constructor.
        // The other references keep an explicit null check that adds 0.
        result = (this.rewardId.hashCode() + result) * 31;
        result = (this.createdAt.hashCode() + result) * 31;
        result = (result + (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (result + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31;
        // Each of the seven flags adds 1 for true and 0 for false before the multiply.
        result = (result + (this.isPausable ? 1 : 0)) * 31;
        result = (result + (this.isPaused ? 1 : 0)) * 31;
        result = (result + (this.isTransferable ? 1 : 0)) * 31;
        result = (result + (this.isTransferRequired ? 1 : 0)) * 31;
        result = (result + (this.isUsable ? 1 : 0)) * 31;
        result = (result + (this.isUsableAsCredit ? 1 : 0)) * 31;
        result = (result + (this.isUsableNow ? 1 : 0)) * 31;
        result = (result + (this.sourceCampaignId == null ? 0 : this.sourceCampaignId.hashCode())) * 31;
        result = (this.tags.hashCode() + result) * 31;
        result = (this.title.hashCode() + result) * 31;
        // The last field is added without a multiply; a null amount adds 0, and overflow wraps.
        return result + (this.valueRemainingAmount == null ? 0 : this.valueRemainingAmount.hashCode());
    }

    /**
     * Pairs each of the two collection fields, customAttributes and tags, with byte[] through its
     * own ColumnAdapter instance.
     */
    public static final class ContentLocationAdapter {
        public final ColumnAdapter<Map<String, String>, byte[]> customAttributesCodec;

        public final ColumnAdapter<List<String>, byte[]> tagsCodec;

        /**
         * Stores both adapters as given; each converts only its own field.
         */
        public ContentLocationAdapter(ColumnAdapter<Map<String, String>, byte[]> customAttributesCodec, ColumnAdapter<List<String>, byte[]> tagsCodec) {
            this.customAttributesCodec = customAttributesCodec;
            this.tagsCodec = tagsCodec;
        }
    }
}
