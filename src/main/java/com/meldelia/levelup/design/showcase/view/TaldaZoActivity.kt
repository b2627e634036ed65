/*
 * Hosts the design showcase's main menu. It inflates a collapsing-toolbar layout and links the
 * toolbar's back arrow and its divider to updaters through attachToActivity. On a fresh start it
 * hands the R.id.content container to a navigator, which opens the first TaldaZoScreen. The
 * collapsing toolbar's title is set here from a string resource, and the toolbar's home button
 * leads back through onOptionsItemSelected.
 */
package com.meldelia.levelup.design.showcase.view

import app.util.ContextExtensions.withToolbarAttributes as attachToActivity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList
import com.meldelia.levelup.di.Injectable
import app.navigation.navigator.ActivityNavigator
import app.screen.TaldaZoScreen
import text.TextStyle
import text.TextResource
import app.toolbar.ToolbarDividerUpdater
import app.toolbar.ToolbarIconUpdater
import ui.createNavigator

@Injectable(moduleListClass = TaldaZoModuleList::class)
class TaldaZoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.collapsing_toolbar_content)

        val title = TextResource(
            resId = R.string.levelup_design_showcase_main_menu_title,
            args = arrayOf<Any>().toList(),
            style = TextStyle.DEFAULT
        )

        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.toolbar_container)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // The divider is optional in the layout, so its updater is attached only when the view
        // exists.
        findViewById<View>(R.id.toolbar_divider)?.let { view ->
            attachToActivity(this, ToolbarDividerUpdater(view))
        }

        // Toolbar setup runs only when the layout provides both views. Otherwise the activity gets
        // no support action bar, no back arrow and no title.
        if (collapsingToolbar != null && toolbar != null) {
            setSupportActionBar(toolbar)

            // setSupportActionBar should have produced an action bar. If it did not, checkNotNull
            // throws IllegalStateException with a message naming this activity.
            val actionBar = checkNotNull(supportActionBar) {
                "Failed to set action bar in $this"
            }
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            attachToActivity(this, ToolbarIconUpdater(this, R.drawable.levelup_toolbar_back_arrow, actionBar))

            collapsingToolbar.title = title.resolve(this)
        }

        // Navigates only on a fresh start. When savedInstanceState is non-null, the activity is
        // being recreated and no new screen is opened.
        if (savedInstanceState == null) {
            val navigator = createNavigator(this, R.id.content)
            val screen = TaldaZoScreen(R.string.levelup_design_showcase_main_menu_title, 5)
            (navigator as ActivityNavigator).navigateWithDefaultOptions(screen)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // The up arrow enabled in onCreate arrives as android.R.id.home. It acts like the back key
        // and returns true to mark the item handled.
        android.R.id.home == item.itemId -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }
}
