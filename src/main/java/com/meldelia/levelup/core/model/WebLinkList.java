package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.util.ParcelableArrayList;

import java.util.Collection;

/**
 * A collection of {@link WebLink}s.
 */
public final class WebLinkList extends ParcelableArrayList<WebLink> {

    /**
     * Serialization version ID for WebLinkList objects.
     */
    private static final long serialVersionUID = 8413279761360446965L;

    /**
     * Create a {@link WebLinkList} from a {@link Parcel}.
     *
     * @param in The {@link Parcel} to use.
     */
    private WebLinkList(@NonNull final Parcel in) {
        // This is private, so it is reached only through CREATOR below.
        super(in);
    }

    /**
     * Create a {@link WebLinkList}.
     *
     * @param eapName The items to store in this list.
     */
    public WebLinkList(@NonNull final Collection<WebLink> eapName) {
        // There is no empty constructor, so callers must pass a collection, even an empty one.
        super(eapName);
    }

    @NonNull
    @Override
    public Creator<WebLink> getCreator() {
        // Returns the creator for single links, not CREATOR for the whole list.
        return WebLink.CREATOR;
    }

    /**
     * Parcelable Creator.
     */
    @SuppressWarnings("hiding")
    // CHECKSTYLE.OFF: AnonInnerLengthCheck
    public static final Parcelable.Creator<WebLinkList> CREATOR = //
    new Parcelable.Creator<WebLinkList>() {

        @Override
        public WebLinkList createFromParcel(@NonNull final Parcel source) {
            // This builds the list from the Parcel through the private constructor above.
            return new WebLinkList(source);
        }

        @Override
        public WebLinkList[] newArray(final int size) {
            return new WebLinkList[size];
        }
    };
    // CHECKSTYLE.ON: AnonInnerLengthCheck
}
