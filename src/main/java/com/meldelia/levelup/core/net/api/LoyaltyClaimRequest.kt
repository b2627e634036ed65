package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import annotations.Keyed

/**
 * Claim request for a legacy loyalty claim.
 */
@Keyed(key = "legacy_loyalty")
@Keep
internal data class LoyaltyClaimRequest(val legacyId: String)
