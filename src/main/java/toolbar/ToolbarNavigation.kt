package toolbar

import androidx.fragment.app.Fragment
import app.toolbar.ToolbarSetupKt
import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * Sets up the collapsing toolbar (R.id.collapsing_toolbar + R.id.toolbar) with [navigationIcon]
 * (none when null), the default navigation content description and an empty title: the Kotlin
 * form of ToolbarSetupKt.setupToolbar$default with mask 5 (bits 1 and 4 defaulted).
 */
fun Fragment.setupToolbar(navigationIcon: Int? = R.drawable.levelup_toolbar_back_arrow) {
    ToolbarSetupKt.`setupToolbar$default`(this, navigationIcon, 5)
}

/**
 * Same, with the back arrow as the navigation icon only when [showUpAsBack].
 */
fun Fragment.setupToolbar(showUpAsBack: Boolean) {
    setupToolbar(if (showUpAsBack) R.drawable.levelup_toolbar_back_arrow else null)
}
