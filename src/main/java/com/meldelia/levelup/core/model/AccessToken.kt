package com.meldelia.levelup.core.model

import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Represents an access token for a user.
 */
@Keyed
@Parcelize
data class AccessToken(
    /**
     * The access token.
     */
    @SerializedName("token")
    val accessToken: String = "",
    /**
     * The merchant's ID.
     */
    val merchantId: Long? = null,
    /**
     * The user's ID.
     */
    val userId: Long? = null,
) : Parcelable
