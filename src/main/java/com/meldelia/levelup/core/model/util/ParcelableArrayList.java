package com.meldelia.levelup.core.model.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An {@link ArrayList} of {@link Parcelable} elements that is itself {@link Parcelable}. The
 * elements are written as a typed list; subclasses give the element {@link Parcelable.Creator}
 * and may write more fields after the elements.
 *
 * @param <T> the element type.
 */
public abstract class ParcelableArrayList<T extends Parcelable> extends ArrayList<T>
        implements Parcelable {

    private static final long serialVersionUID = 1L;

    /**
     * @param collection the elements to copy into this list.
     */
    public ParcelableArrayList(@NonNull final Collection<T> collection) {
        super(collection);
    }

    /**
     * Read the elements written by {@link #writeToParcel(Parcel, int)}.
     *
     * @param in the {@link Parcel} to read.
     */
    protected ParcelableArrayList(@NonNull final Parcel in) {
        super();
        in.readTypedList(this, getCreator());
    }

    /**
     * @return the {@link Parcelable.Creator} of a single element.
     */
    public abstract Creator<T> getCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeTypedList(this);
    }
}
