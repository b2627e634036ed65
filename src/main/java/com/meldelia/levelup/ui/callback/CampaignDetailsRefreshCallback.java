package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.database.DatabaseProvider;

import org.json.JSONException;

import app.refresh.ResponseHandler;

/**
 * A {@link ResponseHandler} that stores a campaign details response.
 */
public final class CampaignDetailsRefreshCallback
        extends AbstractRetryingRefreshCallback {

    /**
     * Required.
     */
    @NonNull
    public static final Parcelable.Creator<CampaignDetailsRefreshCallback> CREATOR
            = AbstractParcelableLevelUpWorkerCallback.creatorFor(
                CampaignDetailsRefreshCallback.class);

    /**
     * The campaign ID.
     */
    public final long campaignId;
    /**
     * The reference.
     */
    @Nullable
    public final String reference;

    /**
     * Create a new instance of {@link CampaignDetailsRefreshCallback}.
     *
     * @param request The request that owns this callback.
     * @param tag The tag that owns this callback
     * @param campaignId The campaign ID.
     * @param reference The campaign reference.
     */
    public CampaignDetailsRefreshCallback(@NonNull final AbstractRequest request,
                                          @NonNull final String tag,
                                          final long campaignId,
                                          @Nullable final String reference) {
        super(request, tag, true);
        this.campaignId = campaignId;
        this.reference = reference;
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
                                          @NonNull final ApiResponse result)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {

        final String jsonString = result.data;

        // A missing body is unprocessable. The exception carries the response but no cause.
        if (jsonString == null) {
            throw new LevelUpWorkerFragment.UnProcessableResponseException(result, null);
        }

        // The raw JSON is stored unparsed, keyed by campaign id together with the reference.
        DatabaseProvider.requireDatabase().getGiftCardStore()
                .insert(campaignId, reference, jsonString);
        // Nothing is parsed, so the response itself is returned as the Parcelable result.
        return result;
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // Parent fields come first, then campaignId as a long and reference as a string. The
        // Parcel constructor reads them back in that order.
        super.writeToParcel(dest, flags);
        dest.writeLong(campaignId);
        dest.writeString(reference);
    }

    /**
     * Parcelable constructor.
     *
     * @param in the parcel.
     */
    public CampaignDetailsRefreshCallback(@NonNull final Parcel in) {
        super(in);
        // This must read in the same order writeToParcel writes: parent fields, then the id, then
        // the reference.
        campaignId = in.readLong();
        reference = in.readString();
    }
}
