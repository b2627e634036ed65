/*
 * Fragment for editing configuration properties, with a search field and a reset item in its
 * options menu. A fragment-scoped presenter takes every user action through dispatch, and each
 * viewState it emits is bound into the inflated view. An activity-scoped ArrayOrderViewModel sends
 * events from outside this fragment, and each one reaches the presenter as a PropertyAction. The
 * search text is kept in query across recreation and is put back into the SearchView when the menu
 * is built.
 */
package com.meldelia.levelup.ui.screen.developer.configuration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList
import app.configuration.array.ArrayOrderViewModel
import configuration.editor.ConfigurationEditorAction
import configuration.editor.ConfigurationEditorViewModel
import app.ui.developer.SearchQueryListener
import app.ordering.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.base2.EventListener2
import app.di.ViewInflater

@Injectable(moduleListClass = DeveloperModuleList::class)
internal class ConfigurationEditorFragment : Fragment() {
    /**
     * Koin scopes this view model to the fragment, so it survives configuration changes but is not
     * shared with other screens.
     */
    val presenter by viewModel<ConfigurationEditorViewModel>()
    /**
     * Scoped to the host activity, so events posted by other fragments of that activity reach this
     * one.
     */
    private val viewModel by activityViewModels<ArrayOrderViewModel>()

    /**
     * Nullable because Bundle.getString returns null when the key is absent. An empty string means
     * no search is active.
     */
    @JvmField var query: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls.
        setHasOptionsMenu(true)

        // Only runs on recreation. A first launch keeps the empty default.
        savedInstanceState?.let {
            query = it.getString(QUERY_INSTANCE_STATE)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.levelup_configuration_editor, menu)
        val searchView: SearchView =
            menu.findItem(R.id.action_search).actionView as SearchView

        // Restore a previously entered search query.
        val currentQuery = query
        // isNullOrBlank skips both a null value and a whitespace-only query such as " ", so the
        // search view is expanded only for real text.
        if (!currentQuery.isNullOrBlank()) {
            // The view is expanded before the text is set, and setQuery with submit false fills
            // the field without submitting it.
            searchView.onActionViewExpanded()
            searchView.setQuery(currentQuery, false)
        }

        searchView.setOnQueryTextListener(SearchQueryListener(this, searchView))

        searchView.setOnCloseListener {
            // Closing the search view clears the query and shows every property again.
            query = ""
            presenter.dispatch(ConfigurationEditorAction.SearchAction(""))
            KeyboardUtils.hideKeyboard(searchView)
            // Returning false lets SearchView run its default close handling as well.
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ViewInflater.inflateFragmentView(
            this,
            DeveloperModuleList.CONFIGURATION_EDITOR_SCREEN,
            inflater,
            container
        ) { binder ->
            binder.listener = EventListener2<Any> { presenter.dispatch(it as ConfigurationEditorAction) }

            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and a recreated view does not get duplicate observers.
            presenter.viewState.observe(viewLifecycleOwner) { binder.bind(it) }

            viewModel.eventLiveData.observe(viewLifecycleOwner) { presenter.dispatch(ConfigurationEditorAction.PropertyAction(it.property)) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the reset item is handled here. Any other item falls through to the default
        // handling.
        if (item.itemId != R.id.action_reset) {
            return super.onOptionsItemSelected(item)
        }
        presenter.dispatch(ConfigurationEditorAction.RefreshAction.INSTANCE)
        return true
    }

    override fun onPause() {
        super.onPause()
        // view is null once the view has been destroyed, so the keyboard is hidden only while a
        // view exists.
        view?.let { KeyboardUtils.hideKeyboard(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null query is stored as null, which onCreate reads back unchanged.
        outState.putString(QUERY_INSTANCE_STATE, query)
        super.onSaveInstanceState(outState)
    }

    /**
     * Constants specific to: ConfigurationEditorFragment
     */
    companion object {
        private const val QUERY_INSTANCE_STATE = "QUERY_INSTANCE_STATE"
    }
}
