/*
 * Immutable view state for the rewards detail screen, holding text resources, an image and flags.
 * Its value equality lets a stream drop unchanged states. The masked constructor substitutes a
 * default for each set bit, and the no-argument constructor takes every default. equals and
 * hashCode both cover all nine fields.
 */
package app.rewards.detail;

import app.image.FlexImage;
import app.image.FlexImageBindings;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import text.TextResource;

public final class RewardsDetailViewState {

    public final TextResource buttonText;

    public final TextResource description;

    public final TextResource details;

    public final FlexImage image;

    public final boolean isPurchasable;

    public final boolean loading;

    public final TextResource pointsNeeded;

    public final TextResource title;

    public final boolean showDetails;

    public RewardsDetailViewState() {
        // Mask 511 sets every bit from 1 through 256, so all fields take their defaults: empty
        // text, the empty image and false flags.
        this(null, null, null, null, false, null, null, false, 511);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with a multiply-by-31 chain. Every object field is dereferenced, so
        // this relies on the constructor's non-null checks to avoid throwing.
        int detailsHash = (this.details.hashCode() + (this.description.hashCode() + this.buttonText.hashCode() * 31) * 31) * 31;
        FlexImage flexImage = this.image;
        int imageHash = (flexImage.hashCode() + detailsHash) * 31;
        int purchasableHash = (imageHash + (this.isPurchasable ? 1 : 0)) * 31;
        int loadingHash = (purchasableHash + (this.loading ? 1 : 0)) * 31;
        int titleHash = (this.title.hashCode() + (this.pointsNeeded.hashCode() + loadingHash) * 31) * 31;
        // States that are equal under equals always get the same hash, because both methods read
        // the same nine fields.
        return titleHash + (this.showDetails ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed label is FensaRiaViewState, so logs show that name rather than the
        // class name.
        StringBuilder builder = new StringBuilder("FensaRiaViewState(buttonText=");
        // Fields print in declaration order. StringBuilder.append writes "null" for a null
        // reference rather than throwing.
        builder.append(this.buttonText);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", details=");
        builder.append(this.details);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", isPurchasable=");
        builder.append(this.isPurchasable);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", pointsNeeded=");
        builder.append(this.pointsNeeded);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", showDetails=");
        return builder.append(this.showDetails).append(')').toString();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default
    public RewardsDetailViewState(TextResource buttonText, TextResource description, TextResource details, FlexImage image, boolean isPurchasable, TextResource pointsNeeded, TextResource title, boolean showDetails, int defaultsMask) {
        TextResource buttonTextValue;
        TextResource descriptionValue;
        TextResource detailsValue;
        FlexImage imageValue;
        boolean purchasableValue = isPurchasable;
        TextResource pointsNeededValue;
        TextResource titleValue;
        boolean showDetailsValue = showDetails;
        // Bits map to fields in parameter order: 1 buttonText, 2 description, 4 details, 8 image,
        // 16 isPurchasable, 64 pointsNeeded, 128 title and 256 showDetails.
        if ((defaultsMask & 1) != 0) {
            buttonTextValue = TextBinder.EMPTY;
        } else {
            buttonTextValue = buttonText;
        }
        if ((defaultsMask & 2) != 0) {
            descriptionValue = TextBinder.EMPTY;
        } else {
            descriptionValue = description;
        }
        if ((defaultsMask & 4) != 0) {
            detailsValue = TextBinder.EMPTY;
        } else {
            detailsValue = details;
        }
        if ((defaultsMask & 8) != 0) {
            imageValue = FlexImageBindings.EMPTY_IMAGE;
        } else {
            imageValue = image;
        }
        if ((defaultsMask & 16) != 0) {
            purchasableValue = false;
        }
        if ((defaultsMask & 64) != 0) {
            pointsNeededValue = TextBinder.EMPTY;
        } else {
            pointsNeededValue = pointsNeeded;
        }
        if ((defaultsMask & 128) != 0) {
            titleValue = TextBinder.EMPTY;
        } else {
            titleValue = title;
        }
        // The checks run after defaults are applied, so a null argument is accepted when its bit
        // is set. For example, mask 8 with a null image gives EMPTY_IMAGE, while a null title
        // without bit 128 throws.
        Intrinsics.checkNotNullParameter(buttonTextValue, "buttonText");
        Intrinsics.checkNotNullParameter(descriptionValue, "description");
        Intrinsics.checkNotNullParameter(detailsValue, "details");
        Intrinsics.checkNotNullParameter(imageValue, "image");
        Intrinsics.checkNotNullParameter(pointsNeededValue, "pointsNeeded");
        Intrinsics.checkNotNullParameter(titleValue, "title");
        if ((defaultsMask & 256) != 0) {
            showDetailsValue = false;
        }
        this.buttonText = buttonTextValue;
        this.description = descriptionValue;
        this.details = detailsValue;
        this.image = imageValue;
        this.isPurchasable = purchasableValue;
        // loading has no parameter and is always false for instances built by this constructor.
        this.loading = false;
        this.pointsNeeded = pointsNeededValue;
        this.title = titleValue;
        this.showDetails = showDetailsValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references short-circuit to true. Otherwise each field is compared, objects
        // through Intrinsics.areEqual and booleans directly.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof RewardsDetailViewState)) {
            return false;
        }
        RewardsDetailViewState rewardsDetailViewState = (RewardsDetailViewState) obj;
        if (!Intrinsics.areEqual(this.buttonText, rewardsDetailViewState.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, rewardsDetailViewState.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, rewardsDetailViewState.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, rewardsDetailViewState.image)) {
            return false;
        }
        if (this.isPurchasable != rewardsDetailViewState.isPurchasable) {
            return false;
        }
        if (this.loading != rewardsDetailViewState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsNeeded, rewardsDetailViewState.pointsNeeded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, rewardsDetailViewState.title)) {
            return false;
        }
        if (this.showDetails != rewardsDetailViewState.showDetails) {
            return false;
        }
        return true;
    }
}
