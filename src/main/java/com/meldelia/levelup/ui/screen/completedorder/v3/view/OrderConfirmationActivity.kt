/*
 * Shows a completed order. A content view model is built from the order flow in the launching
 * intent. Its view state renders the main view, and its items are passed to the bottom sheet
 * through the shared OrderConfirmationViewModel. A bottom sheet fragment is added on first
 * creation. The help action is rebuilt whenever a state brings a completed order, and a sheet
 * callback is given the help menu item. The sheet's peek height tracks a layout guideline and is
 * recomputed on resume and on each count change.
 */
package com.meldelia.levelup.ui.screen.completedorder.v3.view

import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationBinding
import com.meldelia.levelup.ui.screen.completedorder.v3.bottomsheet.view.OrderConfirmationBottomSheetFragment
import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList
import app.ixletra.state.IxleTraState
import orderconfirmation.MenuVisibilitySheetCallback
import orderconfirmation.ReceiptNavigationAction
import orderconfirmation.OrderConfirmationViewState
import app.orderconfirmation3.OrderConfirmationBottomSheetViewState
import app.delivery.DeliveryViewModel
import app.flow.NavigationFlowIntents
import app.flow.OrderFlow
import app.fab.inflateActivityView
import menus.updateOptionsMenu
import app.navigation.events.ResultHandler
import app.orderconfirmation3.OrderConfirmationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import text.TextResource
import text.TextStyle
import app.toolbar.ActivityLongClickListener
import app.toolbar.ToolbarDividerUpdater
import app.toolbar.ToolbarNavigationUpdater
import app.util.ContextExtensions.withToolbarAttributes as attachUpdater

@Injectable(moduleListClass = OrderConfirmationModuleList::class)
internal class OrderConfirmationActivity : NavigationBaseActivity() {
    companion object {
        const val initialFlag = 0
    }

    val viewModel: OrderConfirmationViewModel by viewModels()
    /**
     * The flow is read from the intent on first access. A cached flow supplies its completed
     * order, a URL flow supplies its url and fulfillment type, and any other flow type throws.
     */
    val contentViewModel: DeliveryViewModel<OrderConfirmationViewState> by viewModel(OrderConfirmationModuleList.viewModel) {
        parametersOf(
            when (val flow = NavigationFlowIntents.requireFlow(intent, OrderFlow::class.java)) {
                is OrderFlow.CachedOrderFlow -> IxleTraState.CachedOrder(flow.completedOrder)
                is OrderFlow.UrlFlow -> IxleTraState.Url(flow.url, flow.fulfillmentType)
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * This is resolved lazily without synchronization, so it must only be accessed from the main
     * thread. The router receives this activity as its parameter.
     */
    val dependencies: ResultHandler<Any> by inject(
        OrderConfirmationModuleList.navigationRouter,
        LazyThreadSafetyMode.NONE,
    ) {
        parametersOf(this@OrderConfirmationActivity)
    }

    /**
     * Stays null until onCreate inflates it. Later uses go through binding?.let, so they do
     * nothing before then.
     */
    var binding: LevelupFragmentOrderConfirmationBinding? = null
    var helpAction: ReceiptNavigationAction? = null
    var helpMenuItem: MenuItem? = null
    var helpVisible: Boolean = false
    /**
     * The callback is kept so the previous one can be removed before a new one is added. Without
     * this, every menu preparation would stack another callback on the sheet behavior.
     */
    private var helpSheetCallback: MenuVisibilitySheetCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LevelupFragmentOrderConfirmationBinding.inflate(layoutInflater)
        binding?.let { binding ->
            setContentView(binding.root)

            val titleText = TextResource(
                resId = R.string.levelup_order_confirmation_title,
                args = arrayOf<Any>().toList(),
                style = TextStyle.DEFAULT,
            )
            // The toolbar is optional. When it is absent, this block sets no action bar, and
            // unless one is set elsewhere, updatePeekHeight counts the toolbar height as zero.
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                attachUpdater(this,
                    ToolbarNavigationUpdater(
                        this,
                        R.drawable.levelup_toolbar_back_arrow,
                        R.string.levelup_toolbar_navigation_content_description,
                        toolbar,
                    )
                )
                toolbar.setNavigationOnClickListener { onBackPressed() }
                toolbar.setOnLongClickListener(ActivityLongClickListener(this))
                val divider = findViewById<View>(R.id.toolbar_divider)
                if (divider != null) {
                    attachUpdater(this, ToolbarDividerUpdater(divider))
                }
                toolbar.title = titleText.resolve(this)
                toolbar.setTitleTextAppearance(this, R.style.LevelUp_Design_Component_Toolbar_TextCollapsed)
                setSupportActionBar(toolbar)
            }

            // Both observers use the activity as lifecycle owner and are registered only after the
            // view binder is ready.
            inflateActivityView(
                OrderConfirmationModuleList.viewBinder, binding, dependencies,
            ) { binder ->
                viewModel.count.observe(this@OrderConfirmationActivity) {
                    // Only the peek height is refreshed here; the minimum height is set only on
                    // resume.
                    updatePeekHeight(binding, updateMinHeight = false)
                }
                contentViewModel.viewState.observe(this@OrderConfirmationActivity) {
                    // The bottom sheet state is posted before the main view renders.
                    viewModel.viewState.postValue(OrderConfirmationBottomSheetViewState(it.items))
                    binder.render(it)
                    val completedOrder = it.order
                    // Help changes only when the state carries a completed order; otherwise the
                    // previous values stay.
                    if (completedOrder != null) {
                        helpVisible = it.showSupport
                        // The action is built from the order and the whole state, so it reflects
                        // the latest state that carried an order.
                        helpAction = ReceiptNavigationAction(this@OrderConfirmationActivity, completedOrder, it)
                    }
                }
            }
            // On recreation the fragment manager restores the fragment itself, so adding it again
            // would create a second copy. commitNow attaches it before onCreate returns.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.bottom_sheet,
                        OrderConfirmationBottomSheetFragment(),
                        OrderConfirmationBottomSheetFragment::class.java.name,
                    )
                    .commitNow()
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
    ): Boolean {
        menuInflater.inflate(R.menu.levelup_order_confirmation_menu, menu)
        // The item starts hidden, and the sheet callback created in onPrepareOptionsMenu receives
        // it.
        helpMenuItem = menu.findItem(R.id.menu_help_icon).apply {
            isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        return when (item.itemId) {
            R.id.menu_help_icon -> {
                // The click is consumed even when no order has arrived yet and helpAction is still
                // null.
                helpAction?.invoke()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(
        menu: Menu,
    ): Boolean {
        updateOptionsMenu(this, menu)

        binding?.let {
            // The item is captured now so the callback built after layout uses this menu's item.
            val helpMenuItem = helpMenuItem
            // The behavior lookup is deferred until the sheet container has been laid out.
            it.bottomSheet.doOnLayout { container ->
                val behavior = BottomSheetBehavior.from(container)
                helpSheetCallback?.let { old -> behavior.removeBottomSheetCallback(old) }
                helpSheetCallback = MenuVisibilitySheetCallback(helpMenuItem, this@OrderConfirmationActivity)
                    .also { callback -> behavior.addBottomSheetCallback(callback) }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        binding?.let {
            // Waiting for the root's layout gives the guideline a real position before the heights
            // are set. Passing true also fixes the sheet's minimum height.
            it.root.doOnLayout { _ -> updatePeekHeight(it, true) }
        }
    }

    /**
     * Sets the sheet's peek height to the guideline's bottom minus the action bar height plus a 16
     * dp margin. When updateMinHeight is true, the same value is also used as the sheet's minimum
     * height.
     */
    fun updatePeekHeight(
        binding: LevelupFragmentOrderConfirmationBinding,
        updateMinHeight: Boolean
    ) {
        with(binding) {
            val toolbarHeight = supportActionBar?.height ?: 0
            val marginPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()
            // Example: with the guideline bottom at 900 px, a 168 px toolbar and a density of
            // 2.625, the 16 dp margin becomes 42 px, so peek is 900 − 168 + 42 = 774 px.
            val peek = (orderConfirmationSheetGuideline.bottom - toolbarHeight + marginPixels)

            if (updateMinHeight) {
                bottomSheet.minimumHeight = peek
            }
            // The peek height is applied after the sheet's layout, while the minimum height above
            // is set at once.
            bottomSheet.doOnLayout { container ->
                BottomSheetBehavior.from(container).peekHeight = peek
            }
        }
    }

}
