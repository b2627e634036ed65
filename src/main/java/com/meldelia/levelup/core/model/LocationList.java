package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.util.ParcelableArrayList;

import java.util.Collection;

/**
 * A collection of {@link Location}s.
 */
public final class LocationList extends ParcelableArrayList<Location> {

    /**
     * Serialization version ID for LocationList objects.
     */
    private static final long serialVersionUID = 3475771534815493208L;

    /**
     * Creator.
     */
    @SuppressWarnings("hiding")
    // CHECKSTYLE.OFF: AnonInnerLength
    public static final Parcelable.Creator<LocationList> CREATOR = //
    new Parcelable.Creator<LocationList>() {

        @Override
        public LocationList createFromParcel(final Parcel source) {
            return new LocationList(source);
        }

        @Override
        public LocationList[] newArray(final int size) {
            return new LocationList[size];
        }
    };
    // CHECKSTYLE.ON: AnonInnerLength

    /**
     * The link to the next page of results, if any.
     *
     * @see Location
     */
    @Nullable
    private final String nextPageLink;

    /**
     * Create a {@link LocationList} from a {@link Parcel}.
     *
     * @param in The {@link Parcel} to use.
     */
    private LocationList(@NonNull final Parcel in) {
        super(in);
        // This must be read after the elements, in the same order writeToParcel writes them.
        nextPageLink = in.readString();
    }

    /**
     * Create a {@link LocationList}.
     *
     * @param locationCollection The items to store in this list.
     */
    public LocationList(@NonNull final Collection<Location> locationCollection) {
        // Same as passing a null link, so hasNextPage() returns false.
        this(locationCollection, null);
    }

    /**
     * Create a {@link LocationList}.
     *
     * @param locationCollection The items to store in this list.
     * @param nextPageLink The next pagination link.
     */
    public LocationList(@NonNull final Collection<Location> locationCollection,
            @Nullable final String nextPageLink) {
        super(locationCollection);
        // An empty link is stored as null, so hasNextPage() returns false for both "" and null.
        // For example, "" gives false and "next" gives true.
        if ((nextPageLink == null) || nextPageLink.isEmpty()) {
            this.nextPageLink = null;
        } else {
            this.nextPageLink = nextPageLink;
        }
    }

    @NonNull
    @Override
    public Creator<Location> getCreator() {
        // Returns the creator for single locations, not CREATOR for the whole list.
        return Location.CREATOR;
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // Order matters: the elements come first, then the link. The Parcel constructor reads them
        // back in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(nextPageLink);
    }

    /**
     * Get the link to the next page of results.
     *
     * @return null if there is no next page.
     */
    @Nullable
    public String getNextPageLink() {
        return nextPageLink;
    }

    /**
     * Checks if the collection has a next page.
     * @return true if there is a next page.
     */
    public boolean hasNextPage() {
        // This holds because empty links are never stored by the public constructors.
        return nextPageLink != null;
    }
}
