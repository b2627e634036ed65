package com.meldelia.levelup.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an application that is related to an account.
 */
@Parcelize
data class App(
    /**
     * Description of the application.
     */
    val description: String = "",
    /**
     * The unique identifier of this application.
     */
    val id: Long = 0L,
    /**
     * The URL of the application's image.
     */
    val imageUrl: String? = null,
    /**
     * The name of the application.
     */
    val name: String = ""
) : Parcelable
