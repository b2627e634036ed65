package com.meldelia.levelup.core.model

import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The result of claiming a code or a legacy loyalty card (POST `v15/codes/{code}/claims`,
 * `v15/loyalties/legacy/{id}/claims`).
 *
 * @param id The claim's id.
 * @param campaignId The campaign the claim belongs to; the success screen loads it.
 * @param value The value the claim gave the user, if any.
 */
@Keyed(key = "claim")
@Parcelize
data class Claim(
    val id: Long = 0L,
    val campaignId: Long = 0L,
    @SerializedName("value_amount")
    val value: MonetaryValue? = null
) : Parcelable
