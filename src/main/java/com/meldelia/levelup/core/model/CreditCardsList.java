package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.util.ParcelableArrayList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A collection of {@link CreditCard}s.
 */
public final class CreditCardsList extends ParcelableArrayList<CreditCard> {

    /**
     * Serialization version ID for CreditCardsList objects.
     */
    private static final long serialVersionUID = 4477481794055009378L;

    /**
     * An empty list of {@link CreditCard} objects.
     */
    public CreditCardsList() {
        // Starts empty, with a new backing list each time.
        super(new ArrayList<CreditCard>());
    }

    /**
     * Create a new {@link CreditCardsList}.
     *
     * @param credit The items to store in this list.
     */
    public CreditCardsList(final Collection<CreditCard> credit) {
        super(credit);
    }

    /**
     * Returns the creator for single cards, not CREATOR for the whole list.
     */
    @Override
    public Creator<CreditCard> getCreator() {
        return CreditCard.CREATOR;
    }

    /**
     * Parcelable Creator.
     */
    // CHECKSTYLE.OFF: AnonInnerLength|HiddenField
    public static final Parcelable.Creator<CreditCardsList> CREATOR = //
    new Parcelable.Creator<CreditCardsList>() {

        @Override
        public CreditCardsList createFromParcel(final Parcel source) {
            // The Parcel constructor is private, so unparceling goes only through this creator.
            return new CreditCardsList(source);
        }

        @Override
        public CreditCardsList[] newArray(final int size) {
            return new CreditCardsList[size];
        }
    };
    // CHECKSTYLE.ON: AnonInnerLength

    /**
     * Create a {@link CreditCardsList} from a {@link Parcel}.
     *
     * @param in The {@link Parcel} to use.
     */
    private CreditCardsList(final Parcel in) {
        super(in);
    }
}
