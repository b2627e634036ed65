package com.meldelia.levelup.core.model.campaign

import android.os.Parcelable
import com.meldelia.levelup.core.model.MonetaryValue
import kotlinx.parcelize.Parcelize

/**
 * A campaign as it is stored for the claim, assimilation and refer-a-friend screens: its offer,
 * the messages and links for sharing it, and its value.
 */
@Parcelize
data class Campaign(
    @get:JvmName("appliesToAllMerchants")
    val appliesToAllMerchants: Boolean = false,
    val confirmationHtml: String = "",
    val id: Long = 0L,
    val messageForEmailBody: String? = null,
    val messageForEmailSubject: String? = null,
    val messageForFacebook: String? = null,
    val messageForTwitter: String? = null,
    val name: String = "",
    val offerHtml: String = "",
    val type: String = "",
    val shareable: Boolean = false,
    val shareUrlEmail: String? = null,
    val shareUrlFacebook: String? = null,
    val shareUrlTwitter: String? = null,
    val sponsor: String? = null,
    val value: MonetaryValue = MonetaryValue()
) : Parcelable
