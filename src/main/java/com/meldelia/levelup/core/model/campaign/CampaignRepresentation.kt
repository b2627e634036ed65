package com.meldelia.levelup.core.model.campaign

import android.os.Parcelable

/**
 * A loyalty or status campaign as the app shows it; [type] tells which one it is.
 */
interface CampaignRepresentation : Parcelable {

    val type: CampaignRepresentationType
}
