package com.meldelia.levelup.core.model

/** A single place name prediction result. */
data class PlacesPrediction(

    /** The ID of the place. */
    val placeId: String = "",

    /** The text of the prediction. */
    val text: CharSequence = ""
)
