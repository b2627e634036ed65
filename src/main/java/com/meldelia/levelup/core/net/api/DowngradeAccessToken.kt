package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import annotations.Keyed

/**
 * Information used to downgrade an access token.
 */
@Keyed(key = "access_token")
@Keep
internal data class DowngradeAccessToken(val permissionKeynames: List<String>)
