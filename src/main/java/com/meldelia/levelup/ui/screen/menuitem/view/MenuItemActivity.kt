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
import app.callbacks2.DispatchCallback
import app.checkout2.CallbackDispatcher
import app.checkout2.MenuManager
import levelup.ui.ClickHandler
import ui.feed.ViewClickListener
import com.google.android.material.snackbar.Snackbar
import com.meldelia.levelup.ui.databinding.LevelupActivityMenuItemBinding
import config.CompositeConfiguration
import config.PreferencesConfigurationStorage
import config.ResourcesConfigurationStorage
import container.ComponentDependencies
import app.view.SelectiveDivider
import app.handlers.DelegatingHandler
import app.click.ClickDispatcher
import app.menu.item.ItemDetailEvent
import app.menu.item.ItemDetailViewModel
import app.menu.item.MenuListItem
import app.ui.base.ItemAdapter
import menu.BundleKeys
import menuitem.MenuItemActionHandler
import menuitem.MenuItemEventDispatcher
import menuitem.MenuItemViewStateProvider
import app.ordering.RequestCodes
import screens.AnalyticsScreens
import menu2.MenuSettings
import app.dispatch.SwitchingHandler
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelActivity
import app.viewmodel.ViewModelProviderFactory

open class MenuItemActivity : ViewModelActivity() {

    companion object {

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

    private val dependency: MenuManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentDependencies.getContainer(this).get(MenuManager::class, null, null)
    }

    val adapter: ItemAdapter<MenuListItem, ItemDetailEvent> by lazy {
        ItemAdapter<MenuListItem, ItemDetailEvent>(
            MenuItemEventDispatcher(MenuItemActionHandler(this)),
            adapterConfig
        )
    }

    fun createInterceptors(context: Context): MenuSettings = MenuSettings(
        CompositeConfiguration(
            PreferencesConfigurationStorage(context),
            ResourcesConfigurationStorage(context)
        )
    )

    var snackbar: Snackbar? = null

    lateinit var binding: LevelupActivityMenuItemBinding
    /**
     * These casts hold because createViewModel always returns an ItemDetailViewModel. Each
     * subscription goes into disposables.
     */
    override fun bindViewModel() {

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .states
                .subscribe(SwitchingHandler(this, 22))
        )

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .backEvents
                .subscribe(DelegatingHandler(this, 20))
        )

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .dialogs
                .subscribe(DispatchCallback(this, 20))
        )

        disposables.add(
            (viewModel as ItemDetailViewModel)
                .scrollStates
                .subscribe(CallbackDispatcher(this, 22))
        )
    }

    /**
     * Only the key's presence counts, not its value: a stored id of 0 still means an existing cart
     * item is being edited, and a missing key returns null.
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
     * With no availability extra, the item counts as available and the add button stays enabled.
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
     * A missing cart item id marks a new item. This choice sets which buttons show and which
     * analytics screen is logged.
     */
    fun isNewItem() = getCartItemId() == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LevelupActivityMenuItemBinding.inflate(layoutInflater)

        setContentView(binding.root)

        title = ""
    }

    override fun onResume() {
        super.onResume()

        // This runs in onResume, so the screen is logged again each time the activity returns to
        // the foreground.
        if (isNewItem()) {
            AnalyticsBridge.logScreen(MenuItemDetail)
        } else {
            AnalyticsBridge.logScreen(AnalyticsScreens.editMenuItemDetail)
        }
    }

    override fun onStart() {

        // onStart runs on every return to the foreground. The layout manager, adapter and animator
        // are simply reassigned each time.
        detailList.layoutManager = LinearLayoutManager(this)

        // The count check stops a second divider from stacking on each restart.
        if (detailList.itemDecorationCount == 0) {
            detailList.addItemDecoration(
                SelectiveDivider(
                    adapter,
                    resources
                )
            )
        }
        detailList.adapter = adapter
        // With change animations off, items updated in place are redrawn directly instead of
        // cross-faded.
        detailList.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }

        super.onStart()

        addToCartButton.run {
            // An unavailable item can still be viewed, but it cannot be added.
            isEnabled = isMenuItemAvailable()
            setOnClickListener(ViewClickListener(this@MenuItemActivity, 9))
        }

        // The add button is only for new items; remove and update appear only when editing an
        // existing cart item.
        addToCartButton.isVisible = isNewItem()

        binding.levelupMenuItemDetailRemove.run {
            setOnClickListener(ClickHandler(this@MenuItemActivity, 11))
            isVisible = !isNewItem()
        }

        binding.levelupMenuItemDetailUpdate.run {
            setOnClickListener(ClickDispatcher(this@MenuItemActivity, 11))
            isVisible = !isNewItem()
        }
    }

    override fun onStop() {
        // Cancels any pending list update before the activity stops.
        adapter.cancelUpdate()
        super.onStop()
    }

    /**
     * ViewModelProvider reuses an existing instance for this activity, so the factory runs only
     * when none exists yet.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelProviderFactory(
                MenuItemViewStateProvider(this)
            )
        ).get(ItemDetailViewModel::class.java)
    }

    val formContainer: LinearLayout
        get() = binding.levelupMenuItemFormContainer

    val progressView: FrameLayout
        get() = binding.progress.progress

    val detailList: RecyclerView
        get() = binding.levelupMenuItemDetailList

    val addToCartButton: Button
        get() = binding.levelupMenuItemDetailAddToCart
}
