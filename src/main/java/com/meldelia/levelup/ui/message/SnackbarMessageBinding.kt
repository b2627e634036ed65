package com.meldelia.levelup.ui.message

import android.view.View
import binding.RootViewBinding

/**
 * A binding whose [root] must never be requested.
 */

object SnackbarMessageBinding : RootViewBinding {
    /**
     * Any read of root throws IllegalStateException through error().
     */
    override val root: View
        get() = error("Should not be called.")
}
