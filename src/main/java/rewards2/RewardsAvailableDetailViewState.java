/*
 * Immutable view state for a reward detail screen: four text resources, an image and seven flags
 * covering pause, loading, expiration and the order, share and toggle controls. All twelve fields
 * take part in equals, hashCode and toString, so two states built from equal values are
 * interchangeable.
 */
package rewards2;



import app.image.FlexImage;
import app.image.FlexImageBindings;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsAvailableDetailViewState {
    public final TextResource description;
    public final TextResource expiration;
    public final FlexImage image;
    public final boolean isPaused;
    public final boolean loading;
    /**
     * Independent of showOrderButton; nothing here ties the two together, so a state can enable a
     * button it does not show.
     */
    public final boolean orderButtonEnabled;
    /**
     * Separate from expiration: the text is kept even when this flag is false.
     */
    public final boolean showExpiration;
    public final boolean showOrderButton;
    public final boolean showShareButton;
    /**
     * isPaused, showTogglePause and toggleText are separate values; nothing here keeps toggleText
     * in step with isPaused.
     */
    public final boolean showTogglePause;
    public final TextResource title;
    public final TextResource toggleText;

    /**
     * Blank state: every text is TextBinder.EMPTY, the image is FlexImageBindings.EMPTY_IMAGE and
     * every flag is false.
     */
    public RewardsAvailableDetailViewState() {
        this(TextBinder.EMPTY, TextBinder.EMPTY, FlexImageBindings.EMPTY_IMAGE, false, false, false, false, false, false, false, TextBinder.EMPTY, TextBinder.EMPTY);
    }

    /**
     * Only the five object parameters are null-checked, and a null one fails before any field is
     * assigned.
     */
    public RewardsAvailableDetailViewState(TextResource description, TextResource expiration, FlexImage image, boolean isPaused, boolean loading, boolean orderButtonEnabled, boolean showExpiration, boolean showOrderButton, boolean showShareButton, boolean showTogglePause, TextResource title, TextResource toggleText) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(toggleText, "toggleText");
        this.description = description;
        this.expiration = expiration;
        this.image = image;
        this.isPaused = isPaused;
        this.loading = loading;
        this.orderButtonEnabled = orderButtonEnabled;
        this.showExpiration = showExpiration;
        this.showOrderButton = showOrderButton;
        this.showShareButton = showShareButton;
        this.showTogglePause = showTogglePause;
        this.title = title;
        this.toggleText = toggleText;
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps: description,
        // expiration, image, the seven flags from isPaused to showTogglePause, then title and
        // toggleText. Example: two states that differ only in showTogglePause differ by 31 * 31 =
        // 961 in hash, since title and toggleText follow it.
        return this.toggleText.hashCode() + (this.title.hashCode() + ((((((((((((((this.image.hashCode() + (this.expiration.hashCode() + this.description.hashCode() * 31) * 31) * 31 + (this.isPaused ? 1 : 0)) * 31) + (this.loading ? 1 : 0)) * 31) + (this.orderButtonEnabled ? 1 : 0)) * 31) + (this.showExpiration ? 1 : 0)) * 31) + (this.showOrderButton ? 1 : 0)) * 31) + (this.showShareButton ? 1 : 0)) * 31) + (this.showTogglePause ? 1 : 0)) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RewardsAvailableDetailViewState(description=");
        sb.append(this.description);
        sb.append(", expiration=");
        sb.append(this.expiration);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", isPaused=");
        sb.append(this.isPaused);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", orderButtonEnabled=");
        sb.append(this.orderButtonEnabled);
        sb.append(", showExpiration=");
        sb.append(this.showExpiration);
        sb.append(", showOrderButton=");
        sb.append(this.showOrderButton);
        sb.append(", showShareButton=");
        sb.append(this.showShareButton);
        sb.append(", showTogglePause=");
        sb.append(this.showTogglePause);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", toggleText=");
        return sb.append(this.toggleText).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsAvailableDetailViewState)) {
            return false;
        }
        RewardsAvailableDetailViewState rewardsAvailableDetailViewState = (RewardsAvailableDetailViewState) obj;
        // Text resources and the image compare with equals through areEqual; the flags compare
        // directly.
        return Intrinsics.areEqual(this.description, rewardsAvailableDetailViewState.description) && Intrinsics.areEqual(this.expiration, rewardsAvailableDetailViewState.expiration) && Intrinsics.areEqual(this.image, rewardsAvailableDetailViewState.image) && this.isPaused == rewardsAvailableDetailViewState.isPaused && this.loading == rewardsAvailableDetailViewState.loading && this.orderButtonEnabled == rewardsAvailableDetailViewState.orderButtonEnabled && this.showExpiration == rewardsAvailableDetailViewState.showExpiration && this.showOrderButton == rewardsAvailableDetailViewState.showOrderButton && this.showShareButton == rewardsAvailableDetailViewState.showShareButton && this.showTogglePause == rewardsAvailableDetailViewState.showTogglePause && Intrinsics.areEqual(this.title, rewardsAvailableDetailViewState.title) && Intrinsics.areEqual(this.toggleText, rewardsAvailableDetailViewState.toggleText);
    }
}
