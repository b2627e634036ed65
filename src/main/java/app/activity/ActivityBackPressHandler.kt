/*
 * When invoked, casts the context to Activity and calls its onBackPressed.
 */
package app.activity

import android.app.Activity
import android.content.Context

class ActivityBackPressHandler(
    val context: Context
) : () -> Unit {

    override fun invoke() {
        (context as Activity).onBackPressed()
    }
}
