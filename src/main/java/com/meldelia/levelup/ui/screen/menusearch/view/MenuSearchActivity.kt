/*
 * Hosts the menu search screen. It sets up an action bar with a tappable custom title, places
 * SettingsScreen in the content container on a fresh start, and keeps an expanded search field in
 * the options menu. The typed query survives recreation: onSaveInstanceState stores it, onCreate
 * reads it into pendingQuery, and onCreateOptionsMenu writes it into the search view. Query
 * changes go to a MenuSearchQueryListener that is given this activity.
 */
package com.meldelia.levelup.ui.screen.menusearch.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import menu.BundleKeys
import menu.item.MenuItemDefaults
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList
import app.menusearch.MenuSearchQueryListener
import app.menu7.MenuSearchViewModel
import app.navigation.navigator.ActivityNavigator
import app.screen.SettingsScreen
import ui.lazyActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import views.ViewUtils

/** An activity that enables searching of menu items. */
@Injectable(moduleListClass = MenuSearchModuleList::class)
public class MenuSearchActivity : NavigationBaseActivity() {

    /**
     * Resolved through Koin with this activity as owner and created under a lock on first access.
     * MenuSearchFragment resolves the same instance from its host activity.
     */
    val viewModelLazy: MenuSearchViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, MenuSearchViewModel::class, null)
    }

    /**
     * Both are set only in onCreateOptionsMenu. The title click listener and onSaveInstanceState
     * throw if they run before the menu has been created.
     */
    lateinit var searchItem: MenuItem
    lateinit var searchView: SearchView

    /**
     * Holds the query restored from saved state until the menu exists to receive it. It is null on
     * a fresh start.
     */
    var pendingQuery: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A RESULT_OK under this request code closes the search screen as well. Any other
            // result under this code is ignored, and all other codes go to the superclass.
            MenuItemDefaults.defaultLabel -> if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.levelup_activity_menu_search)

        supportActionBar?.apply {
            setCustomView(R.layout.actionbar_menu_search)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        ViewUtils.getRequiredView<TextView>(this, R.id.menu_search_title).apply {
            setText(R.string.levelup_menu_search_activity_title)
            // Tapping the title expands the search field again if it has been collapsed.
            setOnClickListener { searchItem.expandActionView() }
        }

        // Navigation happens only on a fresh start. After recreation only the query is restored,
        // because the fragment manager brings back the content already shown.
        if (savedInstanceState == null) {
            (lazyActivityViewModel(R.id.levelup_fragment_content) as ActivityNavigator)
                .navigateWithDefaultOptions(SettingsScreen.instance)
        } else {
            pendingQuery = savedInstanceState.getString(KEY_MENU_SEARCH_QUERY)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.levelup_menu_search_activity, menu)

        searchView = menu.findItem(R.id.menu_search_action).also { searchItem = it }
            .actionView as SearchView

        // The search field opens at once. A null or empty pending query is skipped, so the field
        // starts blank.
        searchItem.expandActionView()
        if (!pendingQuery.isNullOrEmpty()) {
            searchView.setQuery(pendingQuery, false)
        }
        // The listener is attached only after the restored text is set, so restoring the query
        // does not reach it as a text change.
        searchView.setOnQueryTextListener(MenuSearchQueryListener(this))

        return super.onCreateOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Nothing typed is saved as an empty string, which the restore step then skips.
        val query = searchView.query.toString()
        outState.putString(KEY_MENU_SEARCH_QUERY, query)
    }

    private companion object {

        val KEY_MENU_SEARCH_QUERY: String =
            BundleKeys.key(MenuSearchActivity::class.java, "KEY_MENU_SEARCH_QUERY")
    }
}
