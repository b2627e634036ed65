/*
 * Reads a CampaignV15 from a JSONObject, passing the campaign root key to the
 * AbstractJsonModelFactory base class; JsonKeys names every field read.
 */
package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.CampaignV15
import com.meldelia.levelup.core.model.util.JsonUtils
import org.json.JSONObject

/**
 * Create a [CampaignV15] from a JSON object.
 */
class CampaignV15JsonFactory : AbstractJsonModelFactory<CampaignV15>(JsonKeys.MODEL_ROOT) {

    /**
     * Field names exactly as they appear in the campaign JSON; changing a value changes which key
     * createFrom reads.
     */
    object JsonKeys {

        const val MODEL_ROOT = "campaign"

        const val APPLIES_TO_ALL_MERCHANTS = "applies_to_all_merchants"
        const val CAMPAIGN_TYPE = "campaign_type"
        const val CONFIRMATION_HTML = "confirmation_html"
        const val ID = "id"
        const val MESSAGE_FOR_EMAIL_BODY = "message_for_email_body"
        const val MESSAGE_FOR_EMAIL_SUBJECT = "message_for_email_subject"
        const val MESSAGE_FOR_FACEBOOK = "message_for_facebook"
        const val MESSAGE_FOR_TWITTER = "message_for_twitter"
        const val NAME = "name"
        const val OFFER_HTML = "offer_html"
        const val SHAREABLE = "shareable"
        const val SHARE_URL_EMAIL = "share_url_email"
        const val SHARE_URL_FACEBOOK = "share_url_facebook"
        const val SHARE_URL_TWITTER = "share_url_twitter"
        const val SPONSOR = "sponsor"
        const val STEPS = "steps"
        const val VALUE_AMOUNT = "value_amount"
    }

    /**
     * campaignType, confirmationHtml, id, name and offerHtml use get calls, which throw
     * JSONException when the key is missing; the two booleans default to false, and the message,
     * share URL and sponsor strings go through JsonUtils.optString.
     */
    override fun createFrom(json: JSONObject): CampaignV15 {
        // steps keeps the array's raw JSON text instead of parsing it, and is null when the key is
        // absent or not an array; valueAmount is read through JsonUtils.getMonetaryValue.
        return CampaignV15(
            appliesToAllMerchants = json.optBoolean(JsonKeys.APPLIES_TO_ALL_MERCHANTS, false),
            campaignType = json.getString(JsonKeys.CAMPAIGN_TYPE),
            confirmationHtml = json.getString(JsonKeys.CONFIRMATION_HTML),
            id = json.getLong(JsonKeys.ID),
            messageForEmailBody = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_EMAIL_BODY),
            messageForEmailSubject = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_EMAIL_SUBJECT),
            messageForFacebook = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_FACEBOOK),
            messageForTwitter = JsonUtils.optString(json, JsonKeys.MESSAGE_FOR_TWITTER),
            name = json.getString(JsonKeys.NAME),
            offerHtml = json.getString(JsonKeys.OFFER_HTML),
            shareable = json.optBoolean(JsonKeys.SHAREABLE, false),
            shareUrlEmail = JsonUtils.optString(json, JsonKeys.SHARE_URL_EMAIL),
            shareUrlFacebook = JsonUtils.optString(json, JsonKeys.SHARE_URL_FACEBOOK),
            shareUrlTwitter = JsonUtils.optString(json, JsonKeys.SHARE_URL_TWITTER),
            sponsor = JsonUtils.optString(json, JsonKeys.SPONSOR),
            steps = json.optJSONArray(JsonKeys.STEPS)?.toString(),
            valueAmount = JsonUtils.getMonetaryValue(json, JsonKeys.VALUE_AMOUNT)
        )
    }
}
