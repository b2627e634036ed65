/*
 * Shows the detail form of one menu item, either to add it to the cart or to edit one already
 * there, depending on whether the launching intent carries a cart item id. The
 * ItemDetailViewModel, obtained through a ViewModelProvider, exposes four streams (form states,
 * snackbar states, dialog states and scroll requests) that bindViewModel subscribes and routes to
 * render, showSnackbar, showDialog and scrollTo. Button clicks go back to the view model as
 * ItemDetailEvent values through sendEvent. onCreate must inflate the binding before onStart,
 * because the list, buttons and progress view are all read through it.
 */
package com.meldelia.levelup.ui.screen.menuitem.view

import app.analytics.AnalyticsBridge
import app.analytics.MenuItemDetail
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import androidx.appcompat.app.AlertDialog
import app.checkout2.MenuManager
import com.google.android.material.snackbar.Snackbar
import com.meldelia.levelup.ui.databinding.LevelupActivityMenuItemBinding
import com.meldelia.levelup.core.net.api.ApiException
import com.kurejuicebar.kurejuicebar.android.app.R
import app.menu.item.DisplayState
import app.menu.item.FormState
import app.menu.item.ItemDialogState
import app.menu.item.ScrollState
import app.menu.item.SnackbarState
import org.koin.android.ext.android.getKoin
import config.CompositeConfiguration
import config.PreferencesConfigurationStorage
import config.ResourcesConfigurationStorage
import app.view.SelectiveDivider
import app.menu.item.ItemDetailEvent
import app.menu.item.ItemDetailViewModel
import app.menu.item.MenuListItem
import app.ui.base.ItemAdapter
import menu.BundleKeys
import menuitem.MenuItemActionHandler
import menuitem.MenuItemAdapter
import menuitem.MenuItemViewStateProvider
import app.ordering.RequestCodes
import menu2.MenuSettings
import app.viewmodel.ViewModelActivity
import app.viewmodel.ViewModelProviderFactory

open class MenuItemActivity : ViewModelActivity<ItemDetailEvent, ItemDetailViewModel>() {

    companion object {

        /** The companion itself, under the name the Java callers use. */
        @JvmField
        val companion = this

        /**
         * Intent extra keys: a cart item id marks an edit of an existing cart line, and
         * availability decides whether the add button is enabled.
         */
        @JvmField
        val cartItemIdExtra = BundleKeys.key(
            MenuItemActivity::class.java,
            "cartItemId"
        )

        @JvmField
        val menuItemIdExtra = BundleKeys.key(
            MenuItemActivity::class.java,
            "menuItemId"
        )

        @JvmField
        val menuItemAvailabilityExtra = BundleKeys.key(
            MenuItemActivity::class.java,
            "menuItemAvailability"
        )

        @JvmField
        val snackbarDuration = RequestCodes.nextRequestCode()
    }

    /**
     * A Lazy holder exposed as a field; the MenuManager is fetched from Koin with no qualifier or
     * parameters on the first read of its value.
     */
    @JvmField
    val dependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<MenuManager>(MenuManager::class, null, null)
    }

    /**
     * Built on first use with the activity's schedulers; this same adapter also feeds the
     * SelectiveDivider added in onStart.
     */
    val adapter: ItemAdapter<MenuListItem, ItemDetailEvent> by lazy {
        ItemAdapter<MenuListItem, ItemDetailEvent>(
            MenuItemAdapter(MenuItemActionHandler(this) as (ItemDetailEvent) -> Unit),
            schedulers
        )
    }

    /**
     * Builds a new MenuSettings on each call over a composite of preference-backed and
     * resource-backed configuration for the given context.
     */
    fun createInterceptors(context: Context): MenuSettings = MenuSettings(
        CompositeConfiguration(
            PreferencesConfigurationStorage(context),
            ResourcesConfigurationStorage(context)
        )
    )

    /**
     * Kept so that Hidden can dismiss the current snackbar and a repeated Show reuses it instead
     * of stacking another.
     */
    var snackbar: Snackbar? = null

    lateinit var binding: LevelupActivityMenuItemBinding
    /**
     * Every subscription is added to disposables; each of the four streams maps to exactly one
     * handler below.
     */
    override fun bindViewModel() {

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .states
                .subscribe { render(it) }
        )

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .backEvents
                .subscribe { showSnackbar(it) }
        )

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .dialogs
                .subscribe { showDialog(it) }
        )

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .scrollStates
                .subscribe { scrollTo(it) }
        )
    }

    /**
     * Returns null when there are no extras or the key is absent; a present key returns its Long
     * even when it is 0, because presence is tested with containsKey rather than by value.
     */
    fun getCartItemId(): Long? {
        var fatalLocalCartID: Long? = null

        intent.extras?.let { extras ->
            if (extras.containsKey(cartItemIdExtra)) {
                fatalLocalCartID = extras.getLong(cartItemIdExtra)
            }
        }

        return fatalLocalCartID
    }

    /**
     * Defaults to true, so an intent without the availability extra leaves the add button enabled.
     */
    fun isMenuItemAvailable(): Boolean {
        intent.extras?.let { extras ->
            if (extras.containsKey(menuItemAvailabilityExtra)) {
                return extras.getBoolean(menuItemAvailabilityExtra)
            }
        }

        return true
    }

    /**
     * No cart item id means the screen adds a new item; with one, it edits the existing cart line.
     */
    fun isNewItem() = getCartItemId() == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LevelupActivityMenuItemBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Stays empty until render sets the item's name.
        title = ""
    }

    override fun onResume() {
        super.onResume()

        // New and edited items are logged as two different analytics screens, on every resume.
        if (isNewItem()) {
            AnalyticsBridge.logScreen(MenuItemDetail.INSTANCE)
        } else {
            AnalyticsBridge.logScreen(MenuItemDetail.SECOND_INSTANCE)
        }
    }

    override fun onStart() {

        // The list is configured before super.onStart(); the itemDecorationCount check keeps
        // repeated starts from stacking a second divider on the same RecyclerView.
        detailList.layoutManager = LinearLayoutManager(this)

        if (detailList.itemDecorationCount == 0) {
            detailList.addItemDecoration(
                SelectiveDivider(
                    adapter,
                    resources
                )
            )
        }
        detailList.adapter = adapter
        detailList.itemAnimator = DefaultItemAnimator().apply {
            // With change animations off, rows updated in place are redrawn without a cross-fade.
            supportsChangeAnimations = false
        }

        super.onStart()

        // The add button is enabled only for available items and shown only for new ones; its
        // click sends Retry.
        addToCartButton.run {
            isEnabled = isMenuItemAvailable()
            setOnClickListener { sendEvent(ItemDetailEvent.Retry()) }
        }

        addToCartButton.isVisible = isNewItem()

        // The remove and update buttons appear only when editing an existing cart item; remove
        // sends Closed, update sends Reset.
        binding.removeButton.run {
            setOnClickListener { sendEvent(ItemDetailEvent.Closed()) }
            isVisible = !isNewItem()
        }

        binding.updateButton.run {
            setOnClickListener { sendEvent(ItemDetailEvent.Reset()) }
            isVisible = !isNewItem()
        }
    }

    override fun onStop() {
        adapter.cancelUpdate()
        super.onStop()
    }

    override fun createViewModel(): ItemDetailViewModel {
        // ViewModelProvider returns the ItemDetailViewModel already stored for this activity if
        // there is one, so MenuItemViewStateProvider runs only when the view model is first
        // created.
        return ViewModelProvider(
            this,
            ViewModelProviderFactory(
                MenuItemViewStateProvider(this) as () -> ItemDetailViewModel
            )
        ).get(ItemDetailViewModel::class.java)
    }

    /**
     * These getters go through the lateinit binding, so reading them before onCreate throws.
     */
    val formContainer: LinearLayout
        get() = binding.formContainer

    val progressView: FrameLayout
        get() = binding.loadingBinding.root

    val detailList: RecyclerView
        get() = binding.detailList

    val addToCartButton: Button
        get() = binding.addToCartButton

    /**
     * Shows the form: its rows in the list, the progress view until the first rows arrive.
     */
    fun render(state: FormState) {
        // The item's name titles the screen.
        title = state.name
        adapter.submitItems(state.fields) {}
        // The progress view shows only while the form has no rows and the status is still Initial;
        // an empty form with any later status shows the form container instead.
        val loading = state.fields.isEmpty() && state.status == DisplayState.Initial.instance
        progressView.isVisible = loading
        formContainer.isVisible = !loading
    }

    /**
     * Show: an indefinite snackbar whose action scrolls to the unfinished group. Hidden: the
     * snackbar goes away, and the next Show builds a fresh one bound to its group.
     */
    fun showSnackbar(state: SnackbarState) {
        if (state is SnackbarState.Show) {
            // A Show arriving while a snackbar exists only re-shows it, so its action keeps the
            // group index from the first Show until a Hidden clears it.
            if (snackbar == null) {
                // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until dismissed; the
                // message resource is parsed as HTML with flags 0, the legacy mode.
                snackbar = Snackbar.make(binding.rootView, Html.fromHtml(getString(state.messageResId), 0), -2).apply {
                    setAction(state.actionResId) { sendEvent(ItemDetailEvent.ErrorBannerClicked(state.scrollToGroupIndex)) }
                }
            }
            snackbar?.show()
        } else {
            snackbar?.dismiss()
            snackbar = null
        }
    }

    /**
     * A saved item closes with RESULT_OK; a removed one with RESULT_FIRST_USER, so
     * the caller can tell the two apart. A failure offers to reload the item.
     */
    fun showDialog(state: ItemDialogState) {
        // Matched by identity against the singleton instances; any other state that is not an
        // ErrorDialog is ignored.
        if (state === ItemDialogState.DismissDialog.INSTANCE) {
            setResult(RESULT_OK)
            finish()
        } else if (state === ItemDialogState.CloseDialog.INSTANCE) {
            setResult(RESULT_FIRST_USER)
            finish()
        } else if (state is ItemDialogState.ErrorDialog) {
            val errorMessage = ApiException.ErrorExtractor.extractError(state.exception)?.message
            // A missing or empty server message falls back to the generic text.
            val message = if (errorMessage.isNullOrEmpty()) {
                getString(R.string.levelup_menu_item_error_generic)
            } else {
                getString(R.string.levelup_menu_item_error_with_message_format, errorMessage)
            }
            // The dialog cannot be cancelled, so the user has to choose: retry sends
            // Started(true), while cancel finishes without calling setResult.
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.levelup_generic_retry) { _, _ -> sendEvent(ItemDetailEvent.Started(true)) }
                .setNegativeButton(R.string.levelup_generic_cancel) { _, _ -> finish() }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Puts the row at the top edge of the list.
     */
    fun scrollTo(state: ScrollState) {
        (detailList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(state.position, 0)
    }
}
