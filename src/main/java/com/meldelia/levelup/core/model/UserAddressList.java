package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.util.ParcelableArrayList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A collection of {@link UserAddress}s.
 */
public final class UserAddressList extends ParcelableArrayList<UserAddress> {

    /**
     * Serialization version ID for {@link UserAddressList} objects.
     */
    private static final long serialVersionUID = 3342000700404055625L;

    /**
     * An empty list of {@link UserAddress} objects.
     */
    public UserAddressList() {
        // Starts empty, with a new backing list each time.
        super(new ArrayList<UserAddress>());
    }

    /**
     * Create a new {@link UserAddressList}.
     *
     * @param userAddress The items to store in this list.
     */
    public UserAddressList(@NonNull final Collection<UserAddress> userAddress) {
        super(userAddress);
    }

    @NonNull
    @Override
    public Creator<UserAddress> getCreator() {
        // Returns the creator for single addresses, not CREATOR for the whole list.
        return UserAddress.CREATOR;
    }

    /**
     * Parcelable Creator.
     */
    @SuppressWarnings("hiding")
    // CHECKSTYLE.OFF: AnonInnerLengthCheck
    public static final Parcelable.Creator<UserAddressList> CREATOR = //
    new Parcelable.Creator<UserAddressList>() {

        @Override
        public UserAddressList createFromParcel(@NonNull final Parcel source) {
            // The Parcel constructor is private, so unparceling goes only through this creator.
            return new UserAddressList(source);
        }

        @Override
        public UserAddressList[] newArray(final int size) {
            return new UserAddressList[size];
        }
    };
    // CHECKSTYLE.ON: AnonInnerLengthCheck

    /**
     * Create a {@link UserAddressList} from a {@link Parcel}.
     *
     * @param in The {@link Parcel} to use.
     */
    private UserAddressList(@NonNull final Parcel in) {
        super(in);
    }
}
