/*
 * Maps the v15 campaign JSON onto a Campaign by hand. AbstractJsonModelFactory.from strips the
 * wrapper under JsonKeys.MODEL_ROOT when present and passes the inner object to createFrom, which
 * reads each key named in CampaignV15JsonFactory.JsonKeys.
 */
package com.meldelia.levelup.core.model.factory.json.campaign

import com.meldelia.levelup.core.model.campaign.Campaign
import com.meldelia.levelup.core.model.factory.json.AbstractJsonModelFactory
import com.meldelia.levelup.core.model.factory.json.CampaignV15JsonFactory.JsonKeys
import com.meldelia.levelup.core.model.util.JsonUtils
import org.json.JSONObject

/**
 * Create a [Campaign] from the API's campaign JSON (the keys of the v15 campaign).
 */
class CampaignJsonFactory : AbstractJsonModelFactory<Campaign>(JsonKeys.MODEL_ROOT) {

    /**
     * The confirmation HTML, id, name, offer HTML and campaign type are read with getString or
     * getLong, which throw JSONException when the key is absent. The two flags default to false,
     * the messages, share URLs and sponsor go through JsonUtils.optString, and the value comes
     * from JsonUtils.getMonetaryValue on the value-amount key.
     */
    override fun createFrom(json: JSONObject): Campaign {
        return Campaign(
            appliesToAllMerchants = json.optBoolean(JsonKeys.APPLIES_TO_ALL_MERCHANTS, false),
            confirmationHtml = json.getString(JsonKeys.CONFIRMATION_HTML),
            id = json.getLong(JsonKeys.ID),
            messageForEmailBody = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_EMAIL_BODY),
            messageForEmailSubject = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_EMAIL_SUBJECT),
            messageForFacebook = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_FACEBOOK),
            messageForTwitter = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_TWITTER),
            name = json.getString(JsonKeys.NAME),
            offerHtml = json.getString(JsonKeys.OFFER_HTML),
            type = json.getString(JsonKeys.CAMPAIGN_TYPE),
            shareable = json.optBoolean(JsonKeys.SHAREABLE, false),
            shareUrlEmail = JsonUtils.optString(json, JsonKeys.SHARE_URL_EMAIL),
            shareUrlFacebook = JsonUtils.optString(json, JsonKeys.SHARE_URL_FACEBOOK),
            shareUrlTwitter = JsonUtils.optString(json, JsonKeys.SHARE_URL_TWITTER),
            sponsor = JsonUtils.optString(json, JsonKeys.SPONSOR),
            value = JsonUtils.getMonetaryValue(json, JsonKeys.VALUE_AMOUNT)
        )
    }
}
