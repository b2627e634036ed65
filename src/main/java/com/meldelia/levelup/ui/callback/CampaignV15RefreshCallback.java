/*
 * Parses a CampaignV15 from the response's JSON object, saves its fields to the database's
 * location store, and returns the campaign as the parsed result.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.CampaignV15;
import com.meldelia.levelup.core.model.factory.json.CampaignV15JsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.database.DatabaseProvider;

import org.json.JSONObject;

import org.json.JSONException;

public final class CampaignV15RefreshCallback extends AbstractRetryingRefreshCallback {
	/**
	 * The reflective creator uses the Parcel constructor below, which must stay public or class
	 * initialization throws.
	 */
	public static final Parcelable.Creator<CampaignV15RefreshCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(CampaignV15RefreshCallback.class);

	public CampaignV15RefreshCallback(AbstractRequest request, String tag) {
		// Retry is always enabled for instances built from a request.
		super(request, tag, true);
	}

	public CampaignV15RefreshCallback(Parcel parcel) {
		super(parcel);
	}

	@Override
	public final Parcelable parseResponse(Context context, ApiResponse result) throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
		// A null or non-object body throws JSONException before anything is written to the store.
		CampaignV15 campaign = new CampaignV15JsonFactory().from(new JSONObject(result.data));

		// All fields are written in one saveCampaignV15 call, keyed by the campaign id; the object
		// returned afterwards is the same instance that was saved.
		DatabaseProvider.requireDatabase().getLocationStore().saveCampaignV15(campaign.getId(),
				campaign.appliesToAllMerchants(), campaign.getCampaignType(), campaign.getConfirmationHtml(),
				campaign.getMessageForEmailBody(), campaign.getMessageForEmailSubject(),
				campaign.getMessageForFacebook(), campaign.getMessageForTwitter(), campaign.getName(),
				campaign.getOfferHtml(), campaign.getShareable(), campaign.getShareUrlEmail(),
				campaign.getShareUrlFacebook(), campaign.getShareUrlTwitter(), campaign.getSponsor(),
				campaign.getSteps(), campaign.getValueAmount().getAmount());

		return campaign;
	}
}
