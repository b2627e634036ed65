/*
 * Runs the landing screen: a binder view is drawn from the view state of CartViewModel, and binder
 * actions, ready-time and fulfillment choices and activity results all reach that view model as
 * CartEvents. Navigation that the view model emits goes to cartStore. Dialog results go either to
 * cartStore or to clearCartRouter, which clears the cart before navigating. A
 * FavoriteOrdersFragment sits in a bottom sheet as a child fragment. When the host has an action
 * bar, a SheetColorCallback gets the theme's back icon and several color drawables as that sheet
 * moves.
 */
package com.meldelia.levelup.ui.screen.selberen.view

import app.alertdialog.AlertDialogViewModel
import app.analytics.AnalyticsBridge
import app.analytics.IxleTraLandingEvent
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.bottomsheet.SheetColorCallback
import app.cart2.CartEvent
import app.cart2.CartViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.UserAddress
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.databinding.LevelupFragmentSelbeRenBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.screen.allevex.view.FavoriteOrdersFragment
import com.meldelia.levelup.ui.screen.selberen.action.SelbeRenClearCartDialogActionRouter
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList
import com.meldelia.levelup.ui.screen.readytimepicker.view.ReadyTimePickerBottomSheetDialogFragment
import favorites.orders.FavoriteOrdersNavigationViewModel
import app.alertdialog.AlertDialogEvent
import app.flow.MapFlow
import app.flow.SelbeRenFlow
import app.flow.NavigationFlowIntents
import app.di.ViewInflater
import app.navigation.events.ResultHandler
import app.ixletra.picker.NavigationEvent
import app.ixletra.picker.IxleTraMessages
import app.ixletra.picker.PickerResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

/**
 * Show menu and location information.
 */
@Injectable(moduleListClass = SelbeRenModuleList::class)
open class SelbeRenFragment : AbstractContentFragment(),
        FulfillmentPickerDialogFragment.FulfillmentTypeListener,
        ReadyTimePickerBottomSheetDialogFragment.TimeSelectionListener {

    /**
     * Built with this fragment as its parameter. onDialogEvent uses it for picker results that
     * must clear the cart before navigating.
     */
    private val clearCartRouter: SelbeRenClearCartDialogActionRouter by inject {
        parametersOf(this)
    }

    /**
     * Looked up by the MENU_LANDING_CART_STORE qualifier. LazyThreadSafetyMode.NONE skips locking,
     * so the first access must come from one thread. Here every access happens in main-thread
     * lifecycle and observer callbacks.
     */
    private val cartStore: ResultHandler<NavigationEvent> by inject(
            SelbeRenModuleList.MENU_LANDING_CART_STORE, LazyThreadSafetyMode.NONE) {
        parametersOf(this)
    }

    private val viewModel: CartViewModel by viewModel {
        // The pickup location preselected by the launching flow, if any.
        val location = try {
            val flowState = NavigationFlowIntents.getFlow(
                    requireActivity().intent, SelbeRenFlow::class.java)
            flowState.legacyLocation
        } catch (e: Exception) {
            null
        }
        parametersOf(location)
    }

    /**
     * Both are scoped to the activity, so they outlive this fragment's view and are shared with
     * any fragment of the same activity that asks for the same type.
     */
    private val recentOrdersViewModel: AlertDialogViewModel by activityViewModels()
    private val menuViewModel: FavoriteOrdersNavigationViewModel by activityViewModels()

    /**
     * Passes an event from the landing view to the view model.
     */
    fun handleEvent(event: CartEvent) {
        viewModel.onEvent(event)
    }

    override fun onTimeSelected(isAsap: Boolean, date: Date) {
        // ASAP is sent as a null ready time and the date is ignored; otherwise the epoch
        // milliseconds from Date.time are sent, e.g. a Date of 1000 ms becomes 1000L.
        val readyTime = if (isAsap) null else date.time
        viewModel.onEvent(CartEvent.UpdateReadyTime(readyTime))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // Every observer below uses viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again for each new view, with no duplicate callbacks.
        return ViewInflater.inflateFragmentView(this,
                SelbeRenModuleList.MENU_LANDING_BINDER, inflater, container) { binder ->
            binder.listener = SelbeRenActionConsumer(this)

            // Each new view state rebinds the whole binder.
            viewModel.viewState.observe(viewLifecycleOwner) { binder.bind(it) }
            viewModel.navigation.observe(viewLifecycleOwner) { cartStore.handle(it) }
            with(binder.binding as LevelupFragmentSelbeRenBinding) {
                menuViewModel.navigationEvents.observe(viewLifecycleOwner) {
                    // Any navigation event from the favorites view model hides the sheet, whatever
                    // the event holds.
                    recentOrdersBottomSheet.visibility = View.GONE
                }
                // The emitted value is used directly as the sheet's peek height, which
                // BottomSheetBehavior takes in pixels.
                menuViewModel.resultCode.observe(viewLifecycleOwner) { state ->
                    BottomSheetBehavior.from(recentOrdersBottomSheet).peekHeight = state
                }

                //============Favorites Orders Section-Start
                val navigationActivity = requireActivity() as? NavigationBaseActivity
                // The sheet callback is only added when the host is a NavigationBaseActivity with
                // a support action bar; otherwise the sheet works without recoloring.
                if (navigationActivity != null) {
                    val actionBar = navigationActivity.supportActionBar
                    if (actionBar != null) {
                        val view = recentOrdersBottomSheet
                        val context = view.context
                        val typedArray = context.obtainStyledAttributes(
                            intArrayOf(R.attr.homeAsUpIndicator)
                        )
                        // Falls back to 0 when the theme has no homeAsUpIndicator. The TypedArray
                        // must be recycled once the id has been read.
                        val resId = typedArray.getResourceId(0, 0)
                        typedArray.recycle()
                        val backIcon = AppCompatResources.getDrawable(context, resId)

                        val backgroundColor = ContextCompat.getColor(
                            context, R.color.levelup_menu_landing_action_bar_background)
                        val backgroundDrawable = ColorDrawable(backgroundColor)
                        val arrowColor = ContextCompat.getColor(
                            context, R.color.levelup_menu_landing_action_bar_arrow)
                        val arrowColorDrawable = ColorDrawable(arrowColor)
                        val expandedArrowColor = ContextCompat.getColor(
                            context, R.color.levelup_menu_landing_action_bar_arrow_expand)
                        val expandedArrowColorDrawable = ColorDrawable(expandedArrowColor)
                        val sheetBackgroundColor = ContextCompat.getColor(
                            context, R.color.levelup_favorite_orders_modal_background)
                        val sheetColorDrawable = ColorDrawable(sheetBackgroundColor)

                        // BottomSheetBehavior.from throws if the view's layout params do not carry
                        // a BottomSheetBehavior.
                        val bottomSheetBehavior = BottomSheetBehavior.from(view)
                        bottomSheetBehavior.addBottomSheetCallback(
                            SheetColorCallback(arrowColorDrawable, sheetColorDrawable,
                                actionBar, expandedArrowColorDrawable, backgroundDrawable,
                                backIcon))
                    }
                }
                //============Favorites Orders Section-End
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume. This includes returning from the address and map screens, whose
        // results onActivityResult has already delivered before onResume runs.
        viewModel.onEvent(CartEvent.ReadyEvent.INSTANCE)
        AnalyticsBridge.logScreen(IxleTraLandingEvent.INSTANCE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request codes reuse the two IxleTraMessages resource ids, so those ids must stay
        // distinct. An address result is handled whatever the result code is.
        if (requestCode == IxleTraMessages.titleResId) {
            // A null intent and a missing extra both give null, which sends InitEvent instead of
            // an address update.
            val address = data?.getParcelableExtra<UserAddress?>(
                    "com.meldelia.levelup.selberen.extra.ADDRESS")

            if (address != null) {
                viewModel.onEvent(CartEvent.UpdateAddress(address))
            } else {
                viewModel.onEvent(CartEvent.InitEvent.INSTANCE)
            }
        } else if (requestCode == IxleTraMessages.messageResId && resultCode == Activity.RESULT_OK) {
            // A location result counts only with RESULT_OK; a missing location extra is silently
            // ignored.
            data?.getParcelableExtra<Location?>(MapFlow.locationKey)?.let { location ->
                viewModel.onEvent(CartEvent.UpdatePickupLocation(location))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment is added only on first creation; after recreation the child
        // FragmentManager restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fm = childFragmentManager
            fm.commit {
                val fragment = FavoriteOrdersFragment()
                // Tagged with its class name, so it can later be found by tag.
                add(R.id.recent_orders_bottom_sheet, fragment,
                    fragment::class.java.name)
            }
        }

        // Dialog results are observed from here rather than in onCreateView, using the same view
        // lifecycle.
        recentOrdersViewModel.showEvents.observe(viewLifecycleOwner) { onDialogEvent(it) }
    }

    override fun onFulfillmentTypeSelected(fulfillmentType: OrderConveyance.FulfillmentType) {
        viewModel.onEvent(CartEvent.UpdateFulfillmentType(fulfillmentType))
    }

    /**
     * A landing dialog reported a result. Cancelled and Reset go to the navigation router, the
     * other picker results clear the cart first and then navigate. Other arguments are ignored.
     */
    private fun onDialogEvent(event: AlertDialogEvent) {
        // Cancelled shows the landing screen and Reset closes the dialog. Dismissed opens the
        // default picker and Confirmed the location selector. FulfillmentSelected opens the
        // fulfillment picker with the chosen type.
        when (val argument = event.argument) {
            is PickerResult.Cancelled -> cartStore.handle(NavigationEvent.ShowSelbeRen.INSTANCE)
            is PickerResult.Reset -> cartStore.handle(NavigationEvent.CloseDialog.INSTANCE)
            is PickerResult.Dismissed -> clearCartRouter.clearCart(NavigationEvent.ShowDefaultPicker.INSTANCE)
            is PickerResult.Confirmed -> clearCartRouter.clearCart(NavigationEvent.ShowLocationSelector.INSTANCE)
            is PickerResult.FulfillmentSelected ->
                clearCartRouter.clearCart(NavigationEvent.FulfillmentPicker(argument.fulfillmentType))
        }
    }
}
