package com.meldelia.levelup.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A campaign as the v15 API describes it: its offer, the messages for sharing it and its value.
 */
@Parcelize
data class CampaignV15(
        @get:JvmName("appliesToAllMerchants")
        val appliesToAllMerchants: Boolean = false,
        val campaignType: String = "",
        val confirmationHtml: String = "",
        val id: Long = 0L,
        val messageForEmailBody: String? = null,
        val messageForEmailSubject: String? = null,
        val messageForFacebook: String? = null,
        val messageForTwitter: String? = null,
        val name: String = "",
        val offerHtml: String = "",
        val shareable: Boolean = false,
        val shareUrlEmail: String? = null,
        val shareUrlFacebook: String? = null,
        val shareUrlTwitter: String? = null,
        val sponsor: String? = null,

        /**
         * The campaign's steps as a JSON array string, or null.
         */
        val steps: String? = null,
        val valueAmount: MonetaryValue = MonetaryValue()
) : Parcelable
