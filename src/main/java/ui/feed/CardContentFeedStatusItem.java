package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import app.image.FlexImage;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;

/**
 * Representation of a {@link ListItem} to represent a status on a card.
 */
public final class CardContentFeedStatusItem implements ListItem {

    /**
     * When true, the view holder hides the progress view and clears its animation tag.
     */
    public final boolean hideProgress;

    @NonNull
    public final FlexImage icon;

    public final boolean isFinalStatus;

    /**
     * Expected in 0..1. The view holder shows it as a truncated whole percent and ignores NaN or
     * infinite values.
     */
    public final float progress;

    @NonNull
    public final CampaignRepresentation status;
    @NonNull
    public final String statusTitle;
    @NonNull
    public final TextResource subtitle;
    @NonNull
    public final TextResource title;
    /**
     * Content description for {@code title}.
     */
    @NonNull
    public final TextResource titleContentDescription;
    public final boolean loggedIn;

    /**
     * @param hideProgress indicates if hide progress view.
     * @param icon the icon to show.
     * @param isFinalStatus whether this is the final status.
     * @param progress a 0..1 progress value to show in the progress bar view.
     * @param status the status for this item.
     * @param statusTitle the status title text to show.
     * @param subtitle the subtitle text for this item.
     * @param title the title text for this item.
     * @param titleContentDescription content description for the title.
     * @param loggedIn if the user is logged in.
     */
    public CardContentFeedStatusItem(
            boolean hideProgress,
            @NonNull FlexImage icon,
            boolean isFinalStatus,
            float progress,
            @NonNull CampaignRepresentation status,
            @NonNull String statusTitle,
            @NonNull TextResource subtitle,
            @NonNull TextResource title,
            @NonNull TextResource titleContentDescription,
            boolean loggedIn) {
        this.hideProgress = hideProgress;
        this.icon = icon;
        this.isFinalStatus = isFinalStatus;
        this.progress = progress;
        this.status = status;
        this.statusTitle = statusTitle;
        this.subtitle = subtitle;
        this.title = title;
        this.titleContentDescription = titleContentDescription;
        this.loggedIn = loggedIn;
    }

    /**
     * Checks if the specified {@code ListItem} has the same contents as this item.
     *
     * @param item The other instance of {@code ListItem} to compare this instance to.
     * @return True if both {@code ListItem} instances are equal, else false.
     */
    @Override
    public boolean isContentSame(@NonNull ListItem item) {
        // Content equality is full field equality, so a change to any of the ten fields, including
        // loggedIn, counts as changed content.
        return Intrinsics.areEqual(this, item);
    }

    /**
     * Checks if the specified {@code ListItem} represents the same {@code ListItem} as this item.
     *
     * @param item The other instance of {@code ListItem} to compare this instance to.
     * @return True if both {@code ListItem} instances represent the same {@code ListItem}, else
     * false.
     */
    @Override
    public boolean isSameItem(@NonNull ListItem item) {
        return DefaultImpls.isSameItem(this, item);
    }

    /**
     * Renders this item using the default rendering.
     */
    @Override
    public void render(
            @Nullable ActionListener actionListener,
            @NonNull Composer composer,
            int scanType) {
        DefaultImpls.render(this, actionListener, composer, scanType);
    }

    /**
     * @param other the other object to compare to.
     * @return true if other object is of the same type and all parameters are equal to the
     *  parameters in this object.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof CardContentFeedStatusItem)) return false;
        CardContentFeedStatusItem that = (CardContentFeedStatusItem) other;
        if (this.hideProgress != that.hideProgress) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (this.isFinalStatus != that.isFinalStatus) return false;
        // Compared through Float.equals rather than ==, so NaN equals NaN and 0.0f differs from
        // -0.0f. hashCode uses Float.hashCode to stay consistent with this.
        if (!Intrinsics.areEqual(Float.valueOf(this.progress), Float.valueOf(that.progress))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.statusTitle, that.statusTitle)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.titleContentDescription, that.titleContentDescription)) {
            return false;
        }
        if (this.loggedIn != that.loggedIn) return false;
        return true;
    }

    /**
     * Computes a hash code for this instance from all of its properties.
     *
     * @return a hash code for this instance.
     */
    @Override
    public int hashCode() {
        // Every non-boolean field is dereferenced here, so a null that slipped past the @NonNull
        // parameters makes hashCode throw. Keep this field list in step with equals, because equal
        // items must hash equally.
        int result = hideProgress ? 1 : 0;
        result = (31 * result) + icon.hashCode();
        result = (31 * result) + (isFinalStatus ? 1 : 0);
        result = (31 * result) + Float.hashCode(progress);
        result = (31 * result) + status.hashCode();
        result = (31 * result) + statusTitle.hashCode();
        result = (31 * result) + subtitle.hashCode();
        result = (31 * result) + title.hashCode();
        result = (31 * result) + titleContentDescription.hashCode();
        result = (31 * result) + (loggedIn ? 1 : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "CardContentFeedStatusItem("
                + "hideProgress=" + hideProgress
                + ", icon=" + icon
                + ", isFinalStatus=" + isFinalStatus
                + ", progress=" + progress
                + ", status=" + status
                + ", statusTitle=" + statusTitle
                + ", subtitle=" + subtitle
                + ", title=" + title
                + ", titleContentDescription=" + titleContentDescription
                + ", loggedIn=" + loggedIn
                + ')';
    }

    @Nullable
    @Override
    public Object getSamenessKey() {
        // This item never supplies a sameness key.
        return null;
    }
}
