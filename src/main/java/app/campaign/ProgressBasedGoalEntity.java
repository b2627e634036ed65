/*
 * Holds one goal row as an immutable value: int id, campaignId and progressRequired, an
 * accomplished flag, and three Strings. The constructor checks nothing, so description, image and
 * title may all be null. equals and hashCode cover all seven fields in the same order, keeping
 * equal goals hashing alike. Goals are read and written through ProgressBasedGoalService by int
 * id.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProgressBasedGoalEntity {
    public final boolean accomplished;
    public final int campaignId;
    public final String description;
    public final String image;
    public final int id;
    public final int progressRequired;
    public final String title;

    /**
     * Performs no null checks; a null String is stored as given and handled by the null branches
     * in hashCode and equals.
     */
    public ProgressBasedGoalEntity(int id, boolean accomplished, int campaignId, String description, String image, int progressRequired, String title) {
        this.id = id;
        this.accomplished = accomplished;
        this.campaignId = campaignId;
        this.description = description;
        this.image = image;
        this.progressRequired = progressRequired;
        this.title = title;
    }

    /**
     * Worked start: id 2 and accomplished false give (2*31+0)*31 = 1922; campaignId 3 then makes
     * (3+1922)*31 = 59675.
     */
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; null fields count as 0.
        int result = (Integer.hashCode(this.id) * 31 + (this.accomplished ? 1 : 0)) * 31;
        result = (Integer.hashCode(this.campaignId) + result) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = (Integer.hashCode(this.progressRequired) + result) * 31;
        // title is added last without a further multiply.
        return result + (this.title == null ? 0 : this.title.hashCode());
    }

    /**
     * trimMargin strips the | margins and the blank first and last lines, so the result starts
     * with "ProgressBasedGoalEntity [" and ends with "]".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("\n  |ProgressBasedGoalEntity [\n  |  id: ");
        builder.append(this.id);
        builder.append("\n  |  accomplished: ");
        builder.append(this.accomplished);
        builder.append("\n  |  campaignId: ");
        builder.append(this.campaignId);
        builder.append("\n  |  description: ");
        builder.append(this.description);
        builder.append("\n  |  image: ");
        builder.append(this.image);
        builder.append("\n  |  progressRequired: ");
        builder.append(this.progressRequired);
        builder.append("\n  |  title: ");
        builder.append(this.title);
        builder.append("\n  |]\n  ");
        return StringsKt.trimMargin(builder.toString(), "|");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBasedGoalEntity)) {
            return false;
        }
        ProgressBasedGoalEntity progressBasedGoalEntity = (ProgressBasedGoalEntity) obj;
        // The int fields are compared with != and the Strings with null-safe Intrinsics.areEqual;
        // any single mismatch returns false.
        if (this.id != progressBasedGoalEntity.id || this.accomplished != progressBasedGoalEntity.accomplished || this.campaignId != progressBasedGoalEntity.campaignId || !Intrinsics.areEqual(this.description, progressBasedGoalEntity.description) || !Intrinsics.areEqual(this.image, progressBasedGoalEntity.image) || this.progressRequired != progressBasedGoalEntity.progressRequired || !Intrinsics.areEqual(this.title, progressBasedGoalEntity.title)) {
            return false;
        }
        return true;
    }
}
