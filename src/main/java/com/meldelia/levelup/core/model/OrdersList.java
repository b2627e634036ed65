package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.util.ParcelableArrayList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A collection of {@link Order}s.
 */
public final class OrdersList extends ParcelableArrayList<Order> {

    /**
     * Serialization version ID for OrdersList objects.
     */
    private static final long serialVersionUID = -6895560135837129219L;

    /**
     * The link to the next page of results, if any.
     * @see Order
     */
    @Nullable
    private String nextPageLink;

    /**
     * An empty list of {@link Order} objects.
     */
    public OrdersList() {
        // Starts empty with no next page link.
        super(new ArrayList<Order>());
    }

    /**
     * Create a new {@link OrdersList}.
     *
     * @param orders The items to store in this list.
     */
    public OrdersList(@NonNull final Collection<Order> orders) {
        // Leaves nextPageLink null, so getNextPageLink() returns null.
        super(orders);
    }

    @Override
    public Creator<Order> getCreator() {
        // Returns the creator for single orders, not CREATOR for the whole list.
        return Order.CREATOR;
    }

    /**
     * Create a new {@link OrdersList}.
     *
     * @param orders The items to store in this list.
     * @param nextPageLink the next pagination link.
     */
    public OrdersList(@NonNull final Collection<Order> orders, @Nullable final String nextPageLink) {
        super(orders);
        // An empty link is treated like null. For example, "" is stored as null and "next" is
        // stored as given.
        if ((nextPageLink == null) || nextPageLink.isEmpty()) {
            this.nextPageLink = null;
        } else {
            this.nextPageLink = nextPageLink;
        }
    }

    /**
     * Get the next page link.
     *
     * @return the next page link, null if no next page.
     */
    @Nullable
    public String getNextPageLink() {
        return nextPageLink;
    }

    /**
     * Parcelable Creator.
     */
    @SuppressWarnings("hiding")
    // CHECKSTYLE.OFF: AnonInnerLength
    public static final Parcelable.Creator<OrdersList> CREATOR = //
    new Parcelable.Creator<OrdersList>() {

        @Override
        public OrdersList createFromParcel(@NonNull final Parcel source) {
            // The Parcel constructor is private, so unparceling goes only through this creator.
            return new OrdersList(source);
        }

        @Override
        public OrdersList[] newArray(final int size) {
            return new OrdersList[size];
        }
    };
    // CHECKSTYLE.ON: AnonInnerLength

    /**
     * Create a {@link OrdersList} from a {@link Parcel}.
     *
     * @param in The {@link Parcel} to use.
     */
    private OrdersList(@NonNull final Parcel in) {
        // Only the superclass reads from the Parcel here. No field of this class is read.
        super(in);
    }
}
