package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.model.factory.json.LocationJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import dates.DateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import org.json.JSONException;

import app.api2.ErrorType;

/**
 * A callback that parses the list of locations from a {@code 200 OK}
 * response.
 */
@Deprecated
public class LocationListRefreshCallback extends
        AbstractErrorHandlingCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<LocationListRefreshCallback> CREATOR =
            creatorFor(LocationListRefreshCallback.class);

    /**
     * The date of the refresh.
     */
    public Date mRefreshDate;

    /**
     * Constructor.
     */
    public LocationListRefreshCallback() { }

    /**
     * Parcelable constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public LocationListRefreshCallback(@NonNull final Parcel in) {
        // The refresh date is carried as a formatted string, and a null or empty string means no
        // date was set.
        super(in);
        final String refreshDateString = in.readString();

        // An empty string or an unparseable one leaves mRefreshDate null, the same as when no date
        // was written, instead of failing the unparcel.
        if (null != refreshDateString
                && !TextUtils.isEmpty(refreshDateString)) {
            try {
                mRefreshDate = DateUtils.parse(refreshDateString);
            } catch (final ParseException e) {
                // Leave the date unset.
            }
        }
    }

    /**
     * Constructor.
     *
     * @param date the date of the refresh.
     */
    public LocationListRefreshCallback(@Nullable final Date date) {
        // A null date is allowed; writeToParcel then writes a null string, which the Parcel
        // constructor reads back as no date.
        mRefreshDate = date;
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel out, final int flags) {
        // A null date is written as a null string so that the round trip keeps the field unset.
        out.writeString(
                (null != mRefreshDate) ? DateUtils.format(mRefreshDate) : null);
    }

    @Nullable
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
            LevelUpWorkerFragment.UnProcessableResponseException {
        // Resolve the parser for these Locations.
        final LocationJsonFactory locationFactory = new LocationJsonFactory();

        // Parse the locations, if we got a proper response.
        List<Location> locations = null;
        // A status other than OK, a null or empty body, or a body that fails to parse all give a
        // null result instead of an exception.
        if (ErrorType.OK == response.status) {
            try {
                if (null != response.body
                        && response.body.length() > 0) {
                    // Only this call can throw the JSONException caught below; the check above
                    // keeps it from seeing an empty body.
                    locations = locationFactory.fromList(
                            new JSONArray(response.body));
                }
            } catch (final JSONException e) {
                // An unparseable list is treated as no result.
            }
        }

        // Return the list of models to the caller.
        return (null != locations) ? new LocationList(locations) : null;
    }

    @Override
    public final void onStart(@NonNull final FragmentActivity activity) {
        // Do nothing
    }

    @Override
    public final void onFinish(@NonNull final FragmentActivity activity) {
        // Do nothing
    }
}
