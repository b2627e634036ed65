/*
 * Shows the screen where the user types the code sent to their phone. A view model, built with the
 * phone number from the fragment's arguments, publishes view states that the injected binder
 * renders, and navigation events that the shared ResultHandler carries out. User input goes back
 * through an event forwarder tied to this fragment. On resume it lets the host activity allow back
 * navigation and logs the screen view.
 */
package com.meldelia.levelup.ui.screen.phoneverification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsBridge as Analytics
import app.fab.inflateFragmentView
import app.levelup.helpers.AppHelpers
import app.navigation.events.ResultHandler
import app.screen.NavigationArgs.navigationScreenKey as NAVIGATION_ARGS_KEY
import app.screen.NavigationArgs
import app.screen.VerifyPhoneCodeScreen
import app.screen.NavigationArgs.newMissingArgumentException as missingNavigationArgsException
import app.ui.base2.BaseViewHolder
import app.verifyphone.VerifyPhoneViewModel
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import verify.phone.VerifyPhoneNavigationEvent

/**
 * An {@link Fragment} responsible for providing a view in which the user enters the validation code
 * sent to their phone.
 */
@Injectable(moduleListClass = VerifyPhoneModuleList::class)
class VerifyPhoneCodeFragment : Fragment() {
    /**
     * The phone number from the screen arguments is the view model's only parameter, so the
     * arguments must be present when the view model is first accessed.
     */
    val viewModel: VerifyPhoneViewModel by viewModel {
        parametersOf(
            screenArgs.phoneNumber
        )
    }

    /**
     * requireActivity means this lazy handler must not be used before the fragment is attached; it
     * throws otherwise.
     */
    private val presenter by inject<ResultHandler<VerifyPhoneNavigationEvent>>(
        VerifyPhoneModuleList.navigationRouterQualifier
    ) {
        parametersOf(
            requireActivity(),
            screenArgs.launchSource
        )
    }

    /**
     * The binder comes from the code-view qualifier; this block wires it before the view is
     * returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateFragmentView(VerifyPhoneModuleList.verifyCodeViewBinderQualifier, inflater, container) { binder: BaseViewHolder<Any?, Any?, *> ->
            binder.listener = VerifyPhoneCodeEventForwarder(this)

            // Both observers are tied to the view lifecycle, so they stop when the view is
            // destroyed and are added again on each recreation.
            viewModel.viewStateLiveData.observe(viewLifecycleOwner) { binder.render(it) }
            viewModel.navigationLiveData.observe(viewLifecycleOwner) { presenter.handle(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.levelup_title_phone_verification_code)
    }

    override fun onResume() {
        super.onResume()
        (activity as? VerifyPhoneActivity)?.apply {
            // On the code screen, back and up are always allowed, whatever the phone screen had
            // set before.
            backBlocked = false
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        Analytics.logScreen(VerifyPhoneScreenEvents.verifyPhoneCodeScreenEvent)
    }

    /** The screen arguments this fragment was started with; throws if they are missing. */
    private val screenArgs: VerifyPhoneCodeScreen
        get() {
            // Missing arguments or a missing key throw the navigation-args exception; a
            // destination of another type fails at the cast instead.
            val parcelable = arguments?.getParcelable<app.screen.Destination>(NAVIGATION_ARGS_KEY)
                ?: throw missingNavigationArgsException(VerifyPhoneCodeScreen::class.java)
            return parcelable as VerifyPhoneCodeScreen
        }
}
