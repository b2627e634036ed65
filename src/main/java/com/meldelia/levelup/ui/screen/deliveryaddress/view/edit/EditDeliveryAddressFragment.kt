/*
 * Shows the edit form for one delivery address. A Koin view binder is wired to an address view
 * model, and that model's navigation events are forwarded to the flow's router. The view model is
 * created with the parcelable arguments the fragment was started with. Those arguments are also
 * kept in a field, saved to the instance state and restored in onCreate, so that onResume can pick
 * the analytics screen to log. The state picker inside the form gets its own binder, which is
 * resolved with the form's binding.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.view.edit

import address.viewmodel.AddressViewModel
import app.deliveryaddress3.EditDeliveryAddressBinderAction
import ui.deliveryaddress.DeliveryAddressViewModel
import app.analytics.AnalyticsBridge
import app.analytics.EditDeliveryAddress
import app.analytics.EnterNewDeliveryAddress
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.base2.BaseViewHolder
import menu.BundleKeys
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList
import org.koin.android.ext.android.getKoin
import delivery.EditDeliveryAddressArguments
import app.di.ViewInflater
import app.ordering.KeyboardUtils
import app.navigation.events.ResultHandler as NavigationRouter
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = DeliveryAddressModuleList::class)
internal class EditDeliveryAddressFragment : Fragment() {

    /**
     * Null until it is restored in onCreate or filled in when the view model's parameter lambda
     * runs; while it is null, onResume logs nothing and null is saved.
     */
    private var argument: EditDeliveryAddressArguments? = null

    /**
     * Resolved with the same qualifier as the activity's router and with the host activity, not
     * this fragment, as its parameter.
     */
    private val injectedModel: NavigationRouter<ui.deliveryaddress.NavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(
            NavigationRouter::class,
            DeliveryAddressModuleList.navigationRouterQualifier
        ) { org.koin.core.parameter.parametersOf(requireActivity()) }
    }

    val sharedModel: AddressViewModel by lazy {
        getViewModel(null, AddressViewModel::class) {
            // The view model is created with the arguments the fragment was started with.
            argument = requireArguments().getParcelable(ARGUMENTS_KEY)
            org.koin.core.parameter.parametersOf(argument)
        }
    }

    val viewModel: DeliveryAddressViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            argument = savedInstanceState.getParcelable(ARGUMENTS_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewInflater.inflate(
        this,
        DeliveryAddressModuleList.editViewBinderQualifier,
        inflater,
        container,
        arrayOf()
    ) { binder: BaseViewHolder<Any?, Any?, *> ->
        sharedModel.viewState.observe(viewLifecycleOwner, binder.asObserver())

        binder.listener = EditDeliveryAddressEventConsumer(this@EditDeliveryAddressFragment) as app.ui.base2.EventListener2<Any?>

        // Navigation requested by the view model reaches the router only while the view lifecycle
        // is active.
        sharedModel.navigationEvent.observe(viewLifecycleOwner) { injectedModel.handle(it) }

        // Binds the state picker view inside the edit view.
        val binding = binder.binding
        // The state binder is fetched with both this fragment and the edit binding, so that it can
        // work on views inside the edit layout.
        val stateBinderAction = EditDeliveryAddressBinderAction(this@EditDeliveryAddressFragment)
        stateBinderAction.invoke(
            this@EditDeliveryAddressFragment.getKoin().get(
                BaseViewHolder::class,
                DeliveryAddressModuleList.stateViewBinderQualifier,
                { org.koin.core.parameter.parametersOf(this@EditDeliveryAddressFragment, binding) }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KeyboardUtils.hideKeyboard(view)
    }

    override fun onResume() {
        super.onResume()

        argument?.run {
            // An empty or missing placeId logs EditDeliveryAddress, and any other placeId logs
            // EnterNewDeliveryAddress.
            if (placeId.isNullOrEmpty()) {
                AnalyticsBridge.logScreen(EditDeliveryAddress.INSTANCE)
            } else {
                AnalyticsBridge.logScreen(EnterNewDeliveryAddress.INSTANCE)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written even when null, so a later restore leaves argument null as well.
        outState.putParcelable(ARGUMENTS_KEY, argument)
    }

    companion object {
        /**
         * Built from this class and the "arguments" suffix; the same key reads both the start
         * arguments and the saved state.
         */
        @JvmField val ARGUMENTS_KEY: String = BundleKeys.key(
            EditDeliveryAddressFragment::class.java,
            "arguments"
        )
    }
}
