@file:JvmName("ToolbarSetup")

package app.toolbar

import androidx.fragment.app.Fragment
import text.TextBinder
import text.TextResource

/**
 * Sets up a plain toolbar (R.id.toolbar) with [title], the back-arrow navigation icon and its default content
 * description; see ToolbarSetupKt.setupToolbarTitle$default.
 */
fun Fragment.setupToolbarTitle(title: TextResource = TextBinder.EMPTY) {
    ToolbarSetupKt.`setupToolbarTitle$default`(this, title, 3)
}
