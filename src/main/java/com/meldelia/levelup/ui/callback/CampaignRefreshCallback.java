package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.campaign.Campaign;
import com.meldelia.levelup.core.model.factory.json.campaign.CampaignJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.database.DatabaseProvider;

import org.json.JSONObject;

import org.json.JSONException;

import app.refresh.ResponseHandler;

/**
 * A {@link ResponseHandler} that parses a campaign response. This makes no attempt to display the
 * campaign. It is for storing the campaign.
 */
public class CampaignRefreshCallback
        extends AbstractRetryingRefreshCallback {

    /**
     * Required.
     */
    @NonNull
    public static final Parcelable.Creator<CampaignRefreshCallback> CREATOR
            = AbstractParcelableLevelUpWorkerCallback.creatorFor(
                    CampaignRefreshCallback.class);

    /**
     * Creates a new instance of {@link CampaignRefreshCallback}.
     *
     * @param request The request that owns this callback.
     * @param tag the campaign refresh tag.
     */
    public CampaignRefreshCallback(@NonNull final AbstractRequest request,
                                   @NonNull final String tag) {
        super(request, tag, true);
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
                                          @NonNull final ApiResponse result)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
        // Delegates to the static parser, so parsing and storing behave the same whether or not a
        // callback instance exists.
        return parseCampaign(result);
    }

    /**
     * Parcelable constructor.
     *
     * @param in the parcel.
     */
    public CampaignRefreshCallback(@NonNull final Parcel in) {
        // This constructor must stay public and declared on this class, because the reflective
        // CREATOR looks it up and fails at class initialization without it.
        super(in);
    }

    /**
     * Parses the campaign from the response and stores it.
     *
     * @param result the response
     * @return the parsed campaign
     * @throws JSONException if the response cannot be parsed
     */
    public static final Campaign parseCampaign(ApiResponse result) throws JSONException {
        // Parsing completes before the database insert, so a JSONException stores nothing.
        Campaign campaign = new CampaignJsonFactory().from(new JSONObject(result.data));

        // The arguments are positional and many of them are strings. Reordering them still
        // compiles but stores values in the wrong columns, so keep them aligned with insert's
        // parameter order.
        DatabaseProvider.requireDatabase()
                .getWalletStore()
                .saveCampaign(campaign.getId(), campaign.appliesToAllMerchants(),
                        campaign.getConfirmationHtml(), campaign.getMessageForEmailBody(),
                        campaign.getMessageForEmailSubject(), campaign.getMessageForFacebook(),
                        campaign.getMessageForTwitter(), campaign.getName(),
                        campaign.getOfferHtml(), campaign.getType(), campaign.getShareable(),
                        campaign.getShareUrlEmail(), campaign.getShareUrlFacebook(),
                        campaign.getShareUrlTwitter(), campaign.getSponsor(),
                        campaign.getValue().getAmount());

        return campaign;
    }
}
