package home.state;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import ui.feed.ListItem;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewState Object for the home screen.
 */
public final class HomeViewState {

    /**
     * Title of the view state.
     * Default: {@link TextBinder#INSTANCE}.
     */
    public final TextResource title;


    /**
     * SwipeRefresh loading state.
     * Default: false.
     */
    public final boolean swipeRefreshLoading;

    /**
     * Flag indicating the users loyalty campaign is on its final status.
     * Default: false.
     */
    public final boolean isFinalStatus;


    /**
     * Flag indicating if the rewards status layout should be hidden or not.
     * Default: true.
     */
    public final boolean hideStatusLayout;

    /**
     * Flag indicating if all statuses should be hidden or not.
     * Default: false.
     */
    public final boolean hideStatus;

    /**
     * Title for the top of the status list.
     * Default: "".
     */
    public final String statusListTitle;

    /**
     * The text used for the reward description in the user's loyalty state.
     * Default: "".
     */
    public final String statusText;

    /**
     * The title used for the reward tile.
     * Default: {@link TextBinder#INSTANCE}.
     */
    public final TextResource statusTitle;


    /**
     * User name
     * Default: {@code null}
     */
    public final String name;

    /**
     * Flag indicating the user is logged in.
     * Default: false.
     */
    public final boolean loggedIn;

    /**
     * The loyalty status for the user. Can be null.
     * Default: {@code null}.
     */
    public final CampaignRepresentation status;

    /**
     * List of {@link ListItem} to be displayed in the home feed list.
     * Default: empty list.
     */
    public final List<ListItem> items;

    /**
     * Custom attributes.
     * Default: empty map.
     */
    public final Map<String, String> customAttributes;

    /**
     * Each set bit of {@code mask} replaces the matching argument, in parameter order,
     * with its default value.
     */
    public HomeViewState(final Map<String, String> customAttributes,
                         final boolean hideStatusLayout,
                         final boolean hideStatus,
                         final List<ListItem> items,
                         final boolean isFinalStatus,
                         final boolean loggedIn,
                         final String name,
                         final CampaignRepresentation status,
                         final String statusListTitle,
                         final String statusText,
                         final TextResource statusTitle,
                         final boolean swipeRefreshLoading,
                         final TextResource title,
                         final int mask) {

        // Bits follow parameter order: 0x1 is customAttributes, 0x2 hideStatusLayout, and so on up
        // to 0x1000 for title. A set bit wins over whatever was passed, so the matching argument
        // is then ignored.
        final Map customAttributes2 = (mask & 0x1) != 0 ? MapsKt.emptyMap() : customAttributes;
        final boolean hideStatusLayout2 = (mask & 0x2) != 0 ? true : hideStatusLayout;
        final boolean hideStatus2 = (mask & 0x4) != 0 ? false : hideStatus;
        final List items2 = (mask & 0x8) != 0 ? EmptyList.INSTANCE : items;
        final boolean isFinalStatus2 = (mask & 0x10) != 0 ? false : isFinalStatus;
        final boolean loggedIn2 = (mask & 0x20) != 0 ? false : loggedIn;
        final String name2 = (mask & 0x40) != 0 ? null : name;
        final CampaignRepresentation status2 = (mask & 0x80) != 0 ? null : status;
        final String statusListTitle2 = (mask & 0x100) != 0 ? "" : statusListTitle;
        final String statusText2 = (mask & 0x200) != 0 ? "" : statusText;
        final TextResource statusTitle2 = (mask & 0x400) != 0 ? TextBinder.EMPTY : statusTitle;
        final boolean swipeRefreshLoading2 = (mask & 0x800) != 0 ? false : swipeRefreshLoading;
        final TextResource title2 = (mask & 0x1000) != 0 ? TextBinder.EMPTY : title;

        // Fields are assigned only after every default is resolved, so no field ever holds an
        // argument whose mask bit was set.
        this.customAttributes = customAttributes2;
        this.hideStatusLayout = hideStatusLayout2;
        this.hideStatus = hideStatus2;
        this.items = items2;
        this.isFinalStatus = isFinalStatus2;
        this.loggedIn = loggedIn2;
        this.name = name2;
        this.status = status2;
        this.statusListTitle = statusListTitle2;
        this.statusText = statusText2;
        this.statusTitle = statusTitle2;
        this.swipeRefreshLoading = swipeRefreshLoading2;
        this.title = title2;

    }

    /**
     * 8191 is 0x1FFF, all thirteen bits set, so every null or false passed here is replaced by its
     * default. That gives an empty map and list, hideStatusLayout true, empty strings,
     * TextBinder.INSTANCE for both titles, and a null name and status.
     */
    public HomeViewState() {
        this(null, false, false, null, false, false, null,
            null, null, null, null, false,
            null, 8191);
    }

    @Override
    public int hashCode() {
        // Only customAttributes, name and status are hashed with a null check. items,
        // statusListTitle, statusText, statusTitle and title are dereferenced directly, so each
        // must be non-null, either passed in or filled by its mask bit, or hashCode throws.
        int result = (this.customAttributes != null ? this.customAttributes.hashCode() : 0);
        // Fields are folded with the 31 multiplier in constructor order. Keep this set of fields
        // identical to the one compared in equals.
        result = 31 * result + (this.hideStatusLayout ? 1 : 0);
        result = 31 * result + (this.hideStatus ? 1 : 0);
        result = 31 * result + this.items.hashCode();
        result = 31 * result + (this.isFinalStatus ? 1 : 0);
        result = 31 * result + (this.loggedIn ? 1 : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + this.statusListTitle.hashCode();
        result = 31 * result + this.statusText.hashCode();
        result = 31 * result + this.statusTitle.hashCode();
        result = 31 * result + (this.swipeRefreshLoading ? 1 : 0);
        result = 31 * result + this.title.hashCode();
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HomeViewState)) {
            return false;
        }

        final HomeViewState that = (HomeViewState)other;

        // Compares the same thirteen fields as hashCode. items, statusListTitle and statusText
        // call this side's equals directly, so they must be non-null here as well.
        if (!Intrinsics.areEqual(this.customAttributes, that.customAttributes)) {
            return false;
        }

        if (this.hideStatusLayout != that.hideStatusLayout) {
            return false;
        }

        if (this.hideStatus != that.hideStatus) {
            return false;
        }

        if (!this.items.equals(that.items)) {
            return false;
        }

        if (this.isFinalStatus != that.isFinalStatus) {
            return false;
        }

        if (this.loggedIn != that.loggedIn) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }

        if (!this.statusListTitle.equals(that.statusListTitle)) {
            return false;
        }

        if (!this.statusText.equals(that.statusText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.statusTitle, that.statusTitle)) {
            return false;
        }

        if (this.swipeRefreshLoading != that.swipeRefreshLoading) {
            return false;
        }

        return Intrinsics.areEqual(this.title, that.title);

    }

    @Override
    public String toString() {
        return "HomeViewState(" +
            "customAttributes=" + customAttributes +
            ", hideStatusLayout=" + hideStatusLayout +
            ", hideStatus=" + hideStatus +
            ", items=" + items +
            ", isFinalStatus=" + isFinalStatus +
            ", loggedIn=" + loggedIn +
            ", name=" + name +
            ", status=" + status +
            ", statusListTitle=" + statusListTitle +
            ", statusText=" + statusText +
            ", statusTitle=" + statusTitle +
            ", swipeRefreshLoading=" + swipeRefreshLoading +
            ", title=" + title +
            ')';
    }

}
