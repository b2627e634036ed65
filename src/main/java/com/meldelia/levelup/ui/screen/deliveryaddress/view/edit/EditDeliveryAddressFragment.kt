package com.meldelia.levelup.ui.screen.deliveryaddress.view.edit

import address.viewmodel.AddressViewModel
import app.deliveryaddress3.EditDeliveryAddressBinderAction
import addressedit.ScreenStateObserver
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
import container.ContainerLookup
import delivery.EditDeliveryAddressArguments
import injection.BinderParameters
import app.di.ViewInflater
import app.ordering.KeyboardUtils
import navigation.NavigationRouter
import observers.FragmentObserver
import viewmodels.ViewModelResolver

@Injectable(moduleListClass = DeliveryAddressModuleList::class)
internal class EditDeliveryAddressFragment : Fragment() {

    /**
     * Null until sharedModel's factory reads the fragment arguments or onCreate restores it from
     * saved state. While it is null, onResume logs no screen.
     */
    private var argument: EditDeliveryAddressArguments? = null

    private val injectedModel: NavigationRouter by lazy(LazyThreadSafetyMode.NONE) {
        ContainerLookup.of(this).get(
            NavigationRouter::class,
            DeliveryAddressModuleList.navigationRouterQualifier
        ) { org.koin.core.parameter.parametersOf(requireActivity()) }
    }

    private val sharedModel: AddressViewModel by lazy {
        ViewModelResolver.resolve(this, null, AddressViewModel::class) {
            // The view model is created with the arguments the fragment was started with.
            argument = requireArguments().getParcelable(ARGUMENTS_KEY)
            org.koin.core.parameter.parametersOf(argument)
        }
    }

    private val viewModel: DeliveryAddressViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // argument is otherwise set only inside sharedModel's factory, so it is restored here from
        // the saved bundle.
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
        sharedModel.screenState.observe(viewLifecycleOwner, ScreenStateObserver(binder, 0))

        binder.listener = EditDeliveryAddressEventConsumer(this@EditDeliveryAddressFragment)

        sharedModel.domainState.observe(viewLifecycleOwner, FragmentObserver(this@EditDeliveryAddressFragment, 12))

        // Binds the state picker view inside the edit view.
        val binding = binder.binding
        // The state binder is looked up with the edit binder's binding, then handed to the action.
        val stateBinderAction = EditDeliveryAddressBinderAction(this@EditDeliveryAddressFragment)
        stateBinderAction.invoke(
            ContainerLookup.of(this@EditDeliveryAddressFragment).get(
                BaseViewHolder::class,
                DeliveryAddressModuleList.stateViewBinderQualifier,
                BinderParameters(this@EditDeliveryAddressFragment, binding, arrayOf())
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after recreation.
        KeyboardUtils.hideKeyboard(view)
    }

    override fun onResume() {
        super.onResume()

        argument?.run {
            if (placeId.isNullOrEmpty()) {
                AnalyticsBridge.logScreen(EditDeliveryAddress)
            } else {
                AnalyticsBridge.logScreen(EnterNewDeliveryAddress)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // May write null when sharedModel was never resolved; onCreate then restores null.
        outState.putParcelable(ARGUMENTS_KEY, argument)
    }

    companion object {
        /**
         * The same key reads both the fragment arguments and the saved-state bundle.
         */
        @JvmField val ARGUMENTS_KEY: String = BundleKeys.key(
            EditDeliveryAddressFragment::class.java,
            "arguments"
        )
    }
}
