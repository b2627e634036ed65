package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import annotations.Keyed
import com.google.gson.annotations.SerializedName

/**
 * Request body of a claim.
 */
@Keyed(key = "claim")
@Keep
internal data class ClaimRequest(
    @SerializedName("promo_code")
    val isPromoCode: Boolean
)
