package com.meldelia.levelup.ui.message

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A binding whose [root] must never be requested.
 */

object SnackbarMessageBinding : ViewBinding {
    /**
     * Any read of root throws IllegalStateException through error().
     */
    override fun getRoot(): View
        = error("Should not be called.")
}
