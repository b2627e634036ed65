/*
 * Defines the map events that EventHandler tells apart with instanceof checks, much like a sealed
 * hierarchy. Events without data (Opened, MyLocationClicked, LocateMeClicked, RefreshRequested,
 * Dismissed) offer a shared INSTANCE and keep Object identity equality. Events that carry data
 * implement value equality, hashCode and toString over all their fields. MapPanned and
 * ListScrolled also set the 250 ms debounce in ActionTransformer, and ListScrolled feeds the range
 * checks in EventHandler and StateReducer.
 */
package app.map3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.map4.LocationListItem;
import com.meldelia.levelup.core.model.Location;
import kotlin.jvm.internal.Intrinsics;

/**
 * Any map events, from view intents and system events.
 */
public abstract class MapEvent {
    /**
     * The constructor is public, so subclasses can exist outside this file, but EventHandler
     * throws NoWhenBranchMatchedException for any subclass it does not test.
     */
    public MapEvent() {
    }

    public static final class Opened extends MapEvent {
        /**
         * Constructors of the singleton events stay public and equals is not overridden, so a
         * freshly built Opened is not equal to INSTANCE; EventHandler's instanceof checks treat
         * both the same way.
         */
        public static final Opened INSTANCE = new Opened();

        public Opened() {
        }
    }

    public static final class ListItemClicked extends MapEvent {
        /**
         * Holds the whole list item; EventHandler reads its location, favorite flags and distance
         * to build the details state and camera move.
         */
        public final LocationListItem.LocationItem mListItem;

        public ListItemClicked(@NonNull LocationListItem.LocationItem listItem) {
            mListItem = listItem;
        }

        @NonNull
        @Override
        public String toString() {
            return "ListItemClicked(listItem=" + mListItem + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListItemClicked)) {
                return false;
            }
            ListItemClicked that = (ListItemClicked) other;
            // Intrinsics.areEqual accepts nulls, but hashCode below calls mListItem.hashCode()
            // directly, so the item must never be null.
            if (!Intrinsics.areEqual(mListItem, that.mListItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mListItem.hashCode();
        }
    }

    public static final class MapPanned extends MapEvent {
        /**
         * EventHandler passes this flag to ConditionalNotifyReducer; the debounce in
         * ActionTransformer applies to every MapPanned whatever its value.
         */
        public final boolean mUserInteracted;

        public MapPanned(boolean userInteracted) {
            mUserInteracted = userInteracted;
        }

        @NonNull
        @Override
        public String toString() {
            return "MapPanned(userInteracted=" + mUserInteracted + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MapPanned)) {
                return false;
            }
            MapPanned that = (MapPanned) other;
            return mUserInteracted == that.mUserInteracted;
        }

        @Override
        public int hashCode() {
            // Hashes to 1 for true and 0 for false, so any two equal events give equal hashes.
            return !mUserInteracted ? 0 : 1;
        }
    }

    public static final class MyLocationClicked extends MapEvent {
        public static final MyLocationClicked INSTANCE = new MyLocationClicked();

        public MyLocationClicked() {
        }
    }

    /**
     * LocateMeClicked and RefreshRequested, like the other singleton events, carry no data and
     * rely on Object identity for equals.
     */
    public static final class LocateMeClicked extends MapEvent {
        public static final LocateMeClicked INSTANCE = new LocateMeClicked();

        public LocateMeClicked() {

        }
    }

    public static final class RefreshRequested extends MapEvent {
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        public RefreshRequested() {

        }
    }

    public static final class ListScrolled extends MapEvent {
        /**
         * These three counts are handed to MapPresenter.isWithinRange, both by EventHandler to
         * decide whether to fetch more and by StateReducer to compare two scroll events.
         */
        public final int mPastVisibleItems;
        public final int mVisibleItems;
        public final int mTotalItems;

        public ListScrolled(int pastVisibleItems, int visibleItems, int totalItems) {
            mPastVisibleItems = pastVisibleItems;
            mVisibleItems = visibleItems;
            mTotalItems = totalItems;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListScrolled)) {
                return false;
            }
            ListScrolled that = (ListScrolled) other;
            if (mPastVisibleItems != that.mPastVisibleItems) {
                return false;
            }
            if (mVisibleItems != that.mVisibleItems) {
                return false;
            }
            return mTotalItems == that.mTotalItems;
        }

        @Override
        public int hashCode() {
            // Combines fields the usual 31-multiplier way. Example: (10, 5, 20) gives 10*31 = 310,
            // then (5 + 310)*31 = 9765, then 20 + 9765 = 9785.
            int result = Integer.hashCode(mPastVisibleItems) * 31;
            result = (Integer.hashCode(mVisibleItems) + result) * 31;
            return Integer.hashCode(mTotalItems) + result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ListScrolled(pastVisibleItems=" + mPastVisibleItems +
                    ", visibleItems=" + mVisibleItems + ", totalItems=" + mTotalItems + ')';
        }
    }

    public static final class SearchQuerySubmitted extends MapEvent {
        /**
         * EventHandler forwards this text unchanged into LocationQuery.SearchQuery.
         */
        public final String mQuery;

        public SearchQuerySubmitted(@NonNull String query) {
            mQuery = query;
        }

        @NonNull
        @Override
        public String toString() {
            return "SearchQuerySubmitted(query=" + mQuery + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchQuerySubmitted)) {
                return false;
            }
            SearchQuerySubmitted that = (SearchQuerySubmitted) other;
            if (!Intrinsics.areEqual(mQuery, that.mQuery)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls mQuery.hashCode() directly, so a null query throws here; the @NonNull
            // annotation is the only guard.
            return mQuery.hashCode();
        }
    }

    public static final class MarkerClicked extends MapEvent {

        /**
         * EventHandler reads the location, favorite flags and nothing else from this item when a
         * marker is tapped.
         */
        public final LocationListItem.LocationItem mLocationItem;

        public MarkerClicked(@NonNull LocationListItem.LocationItem locationItem) {
            mLocationItem = locationItem;
        }

        @NonNull
        @Override
        public String toString() {
            return "MarkerClicked(locationItem=" + mLocationItem + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MarkerClicked)) {
                return false;
            }
            MarkerClicked that = (MarkerClicked) other;
            if (!Intrinsics.areEqual(mLocationItem, that.mLocationItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mLocationItem.hashCode();
        }
    }

    public static final class SearchAreaClicked extends MapEvent {
        /**
         * The only nullable payload in this hierarchy; equals and hashCode below handle null, and
         * a null center hashes to 0.
         */
        public final android.location.Location mMapCenter;

        public SearchAreaClicked(@Nullable android.location.Location mapCenter) {
            mMapCenter = mapCenter;
        }

        @NonNull
        @Override
        public String toString() {
            return "SearchAreaClicked(mapCenter=" + mMapCenter + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchAreaClicked)) {
                return false;
            }
            SearchAreaClicked that = (SearchAreaClicked) other;
            if (!Intrinsics.areEqual(mMapCenter, that.mMapCenter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mMapCenter == null ? 0 : mMapCenter.hashCode();
        }
    }

    public static final class ViewMenuClicked extends MapEvent {
        /**
         * ViewMenuClicked, CallClicked and DirectionsClicked each carry only a Location, and their
         * hashCode calls mLocation.hashCode() directly, so the location must not be null.
         */
        public final Location mLocation;

        public ViewMenuClicked(@NonNull Location location) {
            mLocation = location;
        }

        @NonNull
        @Override
        public String toString() {
            return "ViewMenuClicked(location=" + mLocation + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewMenuClicked)) {
                return false;
            }
            ViewMenuClicked that = (ViewMenuClicked) other;
            if (!Intrinsics.areEqual(mLocation, that.mLocation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mLocation.hashCode();
        }
    }

    public static final class CallClicked extends MapEvent {
        public final Location mLocation;

        public CallClicked(@NonNull Location location) {
            mLocation = location;
        }

        @NonNull
        @Override
        public String toString() {
            return "CallClicked(location=" + mLocation + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CallClicked)) {
                return false;
            }
            CallClicked that = (CallClicked) other;
            if (!Intrinsics.areEqual(mLocation, that.mLocation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mLocation.hashCode();
        }
    }

    public static final class Dismissed extends MapEvent {
        /**
         * Dismissed makes EventHandler emit a LoadingStateReducer and nothing else.
         */
        public final static Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
        }
    }

    public static final class DirectionsClicked extends MapEvent {
        public final Location mLocation;

        public DirectionsClicked(@NonNull Location location) {
            mLocation = location;
        }

        @NonNull
        @Override
        public String toString() {
            return "DirectionsClicked(location=" + mLocation + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DirectionsClicked)) {
                return false;
            }
            DirectionsClicked that = (DirectionsClicked) other;
            if (!Intrinsics.areEqual(mLocation, that.mLocation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mLocation.hashCode();
        }
    }

    public static final class FavoriteLocationClicked extends MapEvent {
        /**
         * EventHandler sends the id in FavoriteLocationAction.Update, and uses the favorite flag
         * together with slot availability to decide whether an add is refused.
         */
        public final long mLocationId;
        public final boolean mIsFavorite;
        public final boolean mFavoriteSlotsAvailable;

        public FavoriteLocationClicked(long locationId,
                                boolean isFavorite,
                                boolean favoriteSlotsAvailable) {
            mLocationId = locationId;
            mIsFavorite = isFavorite;
            mFavoriteSlotsAvailable = favoriteSlotsAvailable;
        }

        @NonNull
        @Override
        public String toString() {
            return "FavoriteLocationClicked(locationId=" + mLocationId +
                    ", isFavorite=" + mIsFavorite + ", favoriteSlotsAvailable=" +
                    mFavoriteSlotsAvailable + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoriteLocationClicked)) {
                return false;
            }
            FavoriteLocationClicked that = (FavoriteLocationClicked) other;
            if (mLocationId != that.mLocationId) {
                return false;
            }
            if (mIsFavorite != that.mIsFavorite) {
                return false;
            }
            return mFavoriteSlotsAvailable == that.mFavoriteSlotsAvailable;
        }

        @Override
        public int hashCode() {
            // Example: id 7, favorite true, slots false gives 7, then 31*7 + 1 = 218, then 31*218
            // + 0 = 6758.
            int result = Long.hashCode(mLocationId);
            result = 31 * result + (!mIsFavorite ? 0 : 1);
            result = 31 * result + (!mFavoriteSlotsAvailable ? 0 : 1);
            return result;
        }
    }
}
