/*
 * Shows the screen where the user adds, checks or changes a phone number. Its binder is inflated
 * with the flags from VerifyPhoneScreen; it renders the view model's state and hands navigation
 * events to the shared ResultHandler. A forwarder sends user actions back into the fragment. On
 * resume it pushes the screen's back-button rule into the host activity and logs the screen view.
 */
package com.meldelia.levelup.ui.screen.phoneverification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsBridge as Analytics
import app.fab.inflateFragmentView
import app.goals.GoalStatusUtils
import app.navigation.events.ResultHandler
import app.screen.NavigationArgs.navigationScreenKey as NAVIGATION_ARGS_KEY
import app.screen.NavigationArgs
import app.screen.VerifyPhoneScreen
import app.screen.NavigationArgs.newMissingArgumentException as missingNavigationArgsException
import app.ui.base2.BaseViewHolder
import app.verify.VerifyPhoneViewModel
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import verify.phone.VerifyPhoneNavigationEvent

/**
 * An {@link Fragment} responsible for adding, validating and changing the user's phone number.
 */
@Injectable(moduleListClass = VerifyPhoneModuleList::class)
class VerifyPhoneFragment : Fragment() {
    /**
     * Unlike the code screen, this view model is built without parameters.
     */
    val viewModel: VerifyPhoneViewModel by viewModel()

    /**
     * requireActivity inside this lazy block throws if the handler is first used while the
     * fragment is detached.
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
     * The login-with-another-email flag and the explanation resource are read from the arguments
     * and passed on for the view binder to use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateFragmentView(
            VerifyPhoneModuleList.verifyPhoneViewBinderQualifier,
            inflater,
            container,
            screenArgs.enableLoginUsingAnotherEmail,
            screenArgs.explanationResource
        ) { binder: BaseViewHolder<Any?, Any?, *> ->

            binder.listener = VerifyPhoneEventForwarder(this)

            // Both observers are bound to viewLifecycleOwner, so they are removed with the view
            // and are not doubled when it is recreated.
            viewModel.viewState.observe(viewLifecycleOwner) { binder.render(it) }
            viewModel.navigationEvent.observe(viewLifecycleOwner) { presenter.handle(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.levelup_title_phone_verification)
    }

    override fun onResume() {
        super.onResume()
        (activity as? VerifyPhoneActivity)?.apply {
            // Back and up follow the same flag in opposite ways: if disableBackButton is true,
            // backBlocked is true and the up arrow is hidden.
            backBlocked = isBackBlocked
            supportActionBar?.setDisplayHomeAsUpEnabled(!isBackBlocked)
        }

        Analytics.logScreen(VerifyPhoneScreenEvents.verifyPhoneScreenEvent)
    }

    /** The screen arguments this fragment was started with; throws if they are missing. */
    private val screenArgs: VerifyPhoneScreen
        get() {
            // Missing arguments or a missing key throw the navigation-args exception; a
            // destination of another type fails at the cast.
            val parcelable = arguments?.getParcelable<app.screen.Destination>(NAVIGATION_ARGS_KEY)
                ?: throw missingNavigationArgsException(VerifyPhoneScreen::class.java)
            return parcelable as VerifyPhoneScreen
        }

    /**
     * The flag is read again from the arguments on every access, so it follows the same throwing
     * rules as screenArgs.
     */
    private val isBackBlocked: Boolean
        get() = screenArgs.disableBackButton
}
