/*
 * Runs account registration as one activity that swaps fragments into
 * R.id.levelup_activity_content: an optional legacy loyalty ID step, an email check, then login or
 * sign-up, payment setup, optional user info and, last, navigation onward through
 * finishRegistration. Each step ends by calling back into the activity (continueAfterAssimilation,
 * startLegacyClaim, continueToOptionalInfo, startAssimilation), which picks the next fragment from
 * the preMigratePoints and optionalInfoEnabled resource flags. Network calls run in
 * LevelUpWorkerFragment workers whose parcelable callbacks cast the host activity back to
 * RegistrationFlowActivity. Screens started for a result come back through onActivityResult, where
 * the request codes from the companion object choose the next step. replaceContent is the one
 * place fragments are swapped, and it decides whether a step can be undone with Back.
 */
package com.meldelia.levelup.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.database.EntitySaver
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.environment2.AssimilationCampaignIdLookup
import app.api2.AccountAccessTokenSource
import app.api2.ApiKeyProvider
import app.api2.ApiRequest
import app.api2.ErrorResponse
import app.api2.HttpMethod
import app.checkout2.PhoneVerificationLoader.Result
import app.checkout2.PhoneVerificationLoader
import app.config.FlowConfiguration
import app.database.DatabaseProvider
import app.environment2.Environment
import app.environment2.EnvironmentSettings
import app.flow.BaseFlow
import app.flow.HomeFlow
import app.flow.NavigationFlowIntents
import app.flow.PaymentInfoFlow
import app.flow.RegistrationFlow
import app.flow.VerifyPhoneFlow
import intents.IntentFactory.createIntent
import org.json.JSONObject as JsonBuilder
import app.levelup.helpers.AppHelpers
import app.navigation.navigator.Navigator
import push.registration.NotificationRegistrationScheduler
import app.ordering.FlowType
import app.ordering.KeyboardUtils
import app.ordering.OrderingEntryHolder
import app.ordering.RequestCodes
import app.payment2.PaymentRequestCodes
import app.preferences.StoragePrefs
import config.AppSettings
import views.ViewUtils
import app.wallet2.RequestCodes as WalletRequestCodes
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Claim
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.PaymentPreferenceType
import com.meldelia.levelup.core.model.Registration
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.factory.json.ClaimJsonFactory
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.core.net.api.ApiException
import com.meldelia.levelup.ui.callback.AbstractCreditCardCreateCallback
import com.meldelia.levelup.ui.callback.AbstractErrorHandlingCallback
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback
import com.meldelia.levelup.ui.callback.AppConstantsRefreshCallback
import com.meldelia.levelup.ui.callback.CampaignRefreshCallback
import com.meldelia.levelup.ui.fragment.AbstractAssimilationFragment
import com.meldelia.levelup.ui.fragment.AbstractCreditCardAddFragment
import com.meldelia.levelup.ui.fragment.AbstractSelectPaymentPreferenceFragment
import com.meldelia.levelup.ui.fragment.AbstractSelectPaymentTypeFragment
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDateDialogFragment
import com.meldelia.levelup.ui.fragment.dialog.AbstractRetryingBasicDialogFragment
import com.meldelia.levelup.ui.fragment.registration.AbstractLoginFragment
import com.meldelia.levelup.ui.fragment.registration.AbstractRegistrationFragment
import com.meldelia.levelup.ui.fragment.registration.AbstractSignUpFragment
import menu.BundleKeys
import org.json.JSONException
import ui.defaultActivityViewModel
import ui.lazyActivityViewModel
import java.util.Locale

/**
 * Allows users to register.
 */
public open class RegistrationFlowActivity : NavigationBaseActivity(), com.meldelia.levelup.ui.fragment.UserInfoSkipper {

    /**
     * Resolved through Koin when the activity is constructed, with the activity itself as the
     * parameter; finishRegistration reads its navigator and logged-out ordering stack.
     */
    val orderingEntryHolder: OrderingEntryHolder = AppHelpers.resolveKoinDependency(
            OrderingEntryHolder::class.java, null, { org.koin.core.parameter.parametersOf(this) }) as OrderingEntryHolder

    /**
     * Resolved at construction; enqueueRegistration is called on it after both sign-up and login.
     */
    val notificationScheduler: NotificationRegistrationScheduler =
            AppHelpers.resolveKoinDependencyByClass(NotificationRegistrationScheduler::class.java) as NotificationRegistrationScheduler

    /**
     * Mirrors setResult(RESULT_OK) so onSaveInstanceState can store it and onCreate can reapply
     * the result after recreation; only sign-up sets it.
     */
    var resultOk: Boolean = false

    /**
     * The legacy loyalty ID entered by the user, used when migrating points from a previously
     * existing account/loyalty campaign.
     */
    var legacyId: String? = null

    /**
     * Whether optional user info, such as name and date of birth, is collected during registration.
     *
     * @see R.bool.levelup_enable_optional_info_during_registration
     */
    var optionalInfoEnabled = false

    /**
     * Whether points are migrated before registration.
     *
     * @see R.bool.levelup_enable_pre_migrate_points
     */
    var preMigratePoints: Boolean = false

    /**
     * Must stay declared above walletFlow, because Kotlin runs property initializers in order and
     * walletFlow reads it during construction.
     */
    val flowConfiguration: FlowConfiguration =
            AppHelpers.resolveKoinDependencyByClass(FlowConfiguration::class.java) as FlowConfiguration

    /**
     * Fixed at construction; true only when the configured payment info flow is exactly "wallet".
     * It makes onActivityResult handle the wallet delete request code and makes openPaymentType
     * start PaymentInfoFlow with that code.
     */
    val walletFlow: Boolean = flowConfiguration.paymentInfoFlow == "wallet"

    /**
     * Callback fired after an activity result.
     *
     * @param requestCode the code associated with the result.
     * @param resultCode the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every if below is checked on its own with no else between them, so one result can start
        // more than one step. For example, requestContinue calls continueToOptionalInfo whatever
        // the result code, while requestPaymentInfo only opens the payment type on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)

        // In the wallet flow, a RESULT_OK from the payment info screen continues the flow, and any
        // other result ends registration.
        if (walletFlow && requestCode == WalletRequestCodes.deleteRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                continueAfterAssimilation()
            } else {
                finishRegistration()
            }
        }
        // cardRequestCode comes back from the auto-reload preference screen and dismissRequestCode
        // from PaymentInfoFlow; both continue on RESULT_OK, but only a cancelled dismiss ends
        // registration.
        if (Activity.RESULT_OK == resultCode) {
            if (PaymentRequestCodes.cardRequestCode == requestCode || PaymentRequestCodes.dismissRequestCode == requestCode) {
                continueAfterAssimilation()
            }
        } else if (PaymentRequestCodes.dismissRequestCode == requestCode) {
            finishRegistration()
        }

        // requestAssimilation is the code login passes to navigateToPaymentPreference, so a
        // successful phone verification after login rejoins the flow here.
        if ((FlowType.SELECT_PAYMENT_PREFERENCE_AUTO_RELOAD.requestCode == requestCode || requestAssimilation == requestCode) && resultCode == Activity.RESULT_OK) {
            continueAfterAssimilation()
        }

        if (requestCode == requestContinue) {
            continueToOptionalInfo()
        }

        if (requestCode == requestPaymentInfo && resultCode == Activity.RESULT_OK) {
            openPaymentType()
        }
    }

    /**
     * Finishes the registration when the back stack is empty and the registration view isn't shown.
     */
    override fun onBackPressed() {
        // finishRegistration runs only when nothing is on the back stack and the registration
        // fragment is not attached, meaning the user is backing out of a root screen other than
        // the email entry; super.onBackPressed still runs afterwards in every case.
        val fragmentManager = supportFragmentManager

        if (0 == fragmentManager.backStackEntryCount) {
            if (null == fragmentManager.findFragmentByTag(AbstractRegistrationFragment::class.java.name)) {
                finishRegistration()
            }
        }

        super.onBackPressed()
    }

    /**
     * Creates the view.
     *
     * @param savedInstanceState the saved instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_registration_flow)

        // Both flags are read again on every creation, recreation included, because they are plain
        // fields and are not saved in the bundle.
        preMigratePoints = resources.getBoolean(R.bool.levelup_enable_pre_migrate_points)
        optionalInfoEnabled = resources.getBoolean(R.bool.levelup_enable_optional_info_during_registration)

        // The first screen is added only on a fresh start; after recreation the fragment manager
        // restores the current fragment itself, and adding one here would stack a duplicate.
        if (null == savedInstanceState) {
            if (preMigratePoints) {
                RegistrationFlowActivity.replaceContent(this, RegisterFlowAssimilationFragment(), AbstractAssimilationFragment::class.java.name, false)
            } else {
                val registrationFragment = createRegistrationFragment()
                RegistrationFlowActivity.replaceContent(this, registrationFragment, AbstractRegistrationFragment::class.java.name, false)
            }
        } else {
            // legacyId is read from the phoneNumberKey entry, the same key onSaveInstanceState
            // writes it under.
            legacyId = savedInstanceState.getString(phoneNumberKey)

            if (savedInstanceState.getBoolean(resultOkKey)) {
                resultOk = true
                setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Saves the `resultOk` and `legacyId` values.
     *
     * @param outState the bundle in which to save additional state information.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the two fields onCreate restores; the fragment stack is saved by the superclass.
        super.onSaveInstanceState(outState)

        outState.putBoolean(resultOkKey, resultOk)
        outState.putString(phoneNumberKey, legacyId)
    }

    /*
     * Finishes the registration flow and navigates onward.
     */
    fun finishRegistration() {
        // Picks the destination in priority order: with the launchReviewOrderKey extra set to
        // true, the logged-out ordering stack opens its default feed items; otherwise a
        // RegistrationFlow passed in the navigation extra with a nextFlow opens HomeFlow followed
        // by that flow; otherwise only HomeFlow opens.
        with(orderingEntryHolder) {
            val isClaim = (intent.getBooleanExtra(launchReviewOrderKey, false))
            val navigationFlow = if (intent.hasExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA)) {
                NavigationFlowIntents.requireFlow(intent, RegistrationFlow::class.java)
            } else {
                null
            }
            val postRegistration = (navigationFlow as? RegistrationFlow)?.nextFlow
            if (isClaim) {
                loggedOutOrderingStackBuilder.navigator.openFlows(*loggedOutOrderingStackBuilder.flowStacks.defaultFeedItems().toTypedArray<BaseFlow>())
            } else if (postRegistration != null) {
                navigator.openFlows(HomeFlow(), postRegistration)
            } else {
                navigator.openFlows(HomeFlow())
            }
        }
    }

    /**
     * Creates, attaches, and starts a [LevelUpWorkerFragment] which submits a legacy claim.
     */
    fun startLegacyClaim() {

        // An empty or null legacy ID means there is nothing to claim, so the flow moves straight
        // on to the optional info step.
        if (TextUtils.isEmpty(legacyId)) {
            continueToOptionalInfo()
        } else if (null == supportFragmentManager
                        .findFragmentByTag(LevelUpWorkerFragment::class.java.name)) {
            // The tag lookup above keeps a second claim from starting while one worker is still
            // attached. The campaign ID is formatted with Locale.US so the digits stay ASCII;
            // campaign 42 gives the path loyalties/legacy/42/claims, with the body
            // {"legacy_loyalty":{"legacy_id":<legacyId>}}.
            val campaignId = EnvironmentSettings.resolveInteger(this, AssimilationCampaignIdLookup())
            val request = ApiRequest(applicationContext, HttpMethod.POST, "v15", String.format(Locale.US, "loyalties/legacy/%d/claims", campaignId), null, ErrorResponse(JsonBuilder().apply {
                // A JSONException from put is swallowed, so on failure the request is still sent
                // with whatever the object already holds.
                try {
                    put("legacy_loyalty", JsonBuilder().apply {
                        put("legacy_id", legacyId)
                    })
                } catch (ignored: JSONException) {
                }
            }), AccountAccessTokenSource())

            // The callback is parcelable, so the worker can keep it across recreation and hand the
            // parsed Claim to whichever activity is attached when the request completes.
            val workerFragment = LevelUpWorkerFragment.newInstance(request, RegisterFlowAssimilationCampaignClaimingCallback())
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(workerFragment, LevelUpWorkerFragment::class.java.name)
            transaction.commit()
        }
    }

    /**
     * Continues with the legacy claim if points are migrated, otherwise with the optional user info.
     */
    fun continueAfterAssimilation() {
        // With pre-migration the legacy ID was collected before sign-up, so the claim is made now;
        // otherwise the assimilation screen already ran, or was skipped, and only optional info is
        // left.
        if (preMigratePoints) {
            startLegacyClaim()
        } else {
            continueToOptionalInfo()
        }
    }

    /**
     * Navigates to the payment preference flow.
     */
    fun navigateToPaymentPreference(requestCode: Int, addToback: Boolean) {
        // The last two VerifyPhoneFlow arguments are always opposites of addToback; requestCode
        // decides which onActivityResult branch handles the outcome.
        defaultActivityViewModel().startFlow(
            VerifyPhoneFlow(null, null, true, addToback, !addToback), requestCode)
    }

    /**
     * Starts assimilation if there is an assimilation campaign, otherwise it finishes the
     * registration.
     */
    fun startAssimilation() {
        // The when covers all four environments, each with its own campaign resource, so adding an
        // Environment value makes this expression fail to compile until it is mapped here.
        val campaignId = resources.getInteger(when (EnvironmentSettings.environment) {
            Environment.PRODUCTION -> R.integer.levelup_assimilation_campaign_id
            Environment.QA -> R.integer.levelup_assimilation_campaign_id_qa
            Environment.STAGING -> R.integer.levelup_assimilation_campaign_id_staging
            Environment.SANDBOX -> R.integer.levelup_assimilation_campaign_id_sandbox
        })

        // A campaign ID of zero or less means no campaign is set up for the environment; for
        // example, a QA value of 0 ends registration at this point.
        if (preMigratePoints || campaignId <= 0) {
            // Assimilation isn't needed, finish the registration.
            finishRegistration()
        } else {
            // Fetch the assimilation campaign.
            fetchAssimilationCampaign(this)
            // The fetch runs in a worker while the assimilation fragment is shown; a failed fetch
            // opens RegisterFlowAssimilationBasicDialogFragment, which can retry it.
            RegistrationFlowActivity.replaceContent(this, RegisterFlowAssimilationFragment(), AbstractAssimilationFragment::class.java.name, false)
        }
    }

    /**
     * Skips the optional user info: the flow goes on as after saving it (UserSubmitCallback), and,
     * as after saving, the step is not offered again (continueToOptionalInfo).
     */
    override fun skipUserInfo() {
        // Writes the same preference key that continueToOptionalInfo reads, so the user info
        // screen is not offered again.
        StoragePrefs.setBoolean(this, "com.meldelia.levelup.ui.storage.preference.optional_info_confirmed", true)
        startAssimilation()
    }

    /**
     * Determines whether the user should continue to the optional user info fragment.
     */
    fun continueToOptionalInfo() {

        // The confirmed flag lives in shared storage rather than in the activity, so once it is
        // set the step is skipped on every later registration as well.
        val isOptionalInfoConfirmed = StoragePrefs.getBoolean(
                this, "com.meldelia.levelup.ui.storage.preference.optional_info_confirmed", false)
        if (optionalInfoEnabled && !isOptionalInfoConfirmed) {

            // The false argument pops the current back stack entry first, so Back does not return
            // to the screen that came before.
            replaceContent(this, createUserInfoFragment(), AbstractUserInfoFragment::class.java.name, false)
        } else {
            finishRegistration()
        }

    }

    /**
     * Shows an error dialog.
     *
     * @param result the result.
     */
    fun showError(result: PhoneVerificationLoader.Result.Error) {
        // The dialog has no buttons set, so it only informs the user and the flow does not move on
        // from here.
        with(AlertDialog.Builder(this)) {
            setTitle(R.string.levelup_error_dialog_msg_generic)

            // Falls back to the generic message unless the error is an ApiException with at least
            // one error, in which case the first error's message is shown.
            var errorMessage: String? = getString(R.string.levelup_generic_error)
            val ex = result.exception
            if (ex is ApiException && ex.errors.isNotEmpty()) {
                val error = ex.errors[0]
                errorMessage = error.message
            }

            setMessage(errorMessage)

            show()
        }
    }

    /**
     * Instantiates and returns a new [AbstractRegistrationFragment] subclass.
     * Subclasses can override this method to provide custom implementations of the registration
     * fragment.
     *
     * @return a new registration fragment.
     */
    open fun createRegistrationFragment(): AbstractRegistrationFragment = RegistrationFragmentImpl()

    /**
     * Instantiates and returns a new [AbstractUserInfoFragment] subclass. Subclasses can override
     * this method to provide custom implementations of the user info fragment.
     *
     * @return a new instance of [AbstractUserInfoFragment] which can be shown to
     * collect additional user information.
     */
    open fun createUserInfoFragment(): AbstractUserInfoFragment = UserInfoFragmentImpl()

    /**
     * Opens the payment info flow configured for the app, or the payment type selection.
     */
    fun openPaymentType() {
        // The navigator view model is scoped to the content container, so flows started from it
        // are delivered back to this activity's onActivityResult.
        val navigator: Navigator = lazyActivityViewModel(R.id.levelup_activity_content)

        when {
            // The back stack entry is popped before the flow starts; PaymentInfoFlow then reports
            // with dismissRequestCode, which onActivityResult maps to continueAfterAssimilation on
            // OK or finishRegistration otherwise.
            flowConfiguration.paymentInfoFlow == "payment_info" -> {
                supportFragmentManager.popBackStackImmediate()
                navigator.startFlow(PaymentInfoFlow(true, false), PaymentRequestCodes.dismissRequestCode)
            }
            // Same as above, except the wallet delete request code sends the result to the
            // walletFlow branch of onActivityResult.
            walletFlow -> {
                supportFragmentManager.popBackStackImmediate()
                navigator.startFlow(PaymentInfoFlow(true, false), WalletRequestCodes.deleteRequestCode);
            }
            else -> replaceContent(this, SelectPaymentTypeFragmentImpl(), AbstractSelectPaymentTypeFragment::class.java.name, false)

        }
    }

    /**
     * Dialog shown when the assimilation campaign fails to load.
     */
    class RegisterFlowAssimilationBasicDialogFragment : AbstractRetryingBasicDialogFragment() {
        /**
         * Retry repeats the campaign GET with a fresh worker and the same refresh callback, so a
         * further failure opens this dialog again.
         */
        override fun getRetryListener(): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { _, _ -> fetchAssimilationCampaign(requireActivity()) }
        }

        /**
         * Abort ends the whole registration instead of going back to an earlier step.
         */
        override fun getAbortListener(): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { _, _ -> (requireActivity() as RegistrationFlowActivity).finishRegistration() }
        }
    }


    /**
     * Handles the claim received from the legacy claim request.
     */
    class RegisterFlowAssimilationCampaignClaimingCallback : AbstractSubmitRequestCallback<Parcelable> {

        /**
         * The Parcel constructor is the one CREATOR uses to rebuild the callback when the worker
         * fragment is restored.
         */
        constructor() : super()
        constructor(parcel: Parcel) : super(parcel)

        override fun parseResponse(context: Context, response: ApiResponse): Parcelable {
            // Parses the claim from the response body; a body that is not a JSON object makes the
            // JsonBuilder constructor throw.
            return ClaimJsonFactory().from(JsonBuilder(response.data))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterFlowAssimilationCampaignClaimingCallback> = AbstractParcelableLevelUpWorkerCallback.creatorFor(RegisterFlowAssimilationCampaignClaimingCallback::class.java) }

        /**
         * The cast assumes parseResponse produced the result, which always returns a Claim.
         */
        override fun onSuccess(activity: FragmentActivity, result: Parcelable) {
            val claim = result as Claim
            val credit = claim.value

            // With a credit value, the success screen is started for requestContinue, and its
            // result leads onActivityResult to continueToOptionalInfo; with no value, this
            // callback starts nothing.
            if (null != credit) {
                val resultIntent = createIntent(activity, activity.getString(R.string.levelup_activity_assimilation_success))

                resultIntent.putExtra("credit_amount", credit.getFormattedAmountWithCurrencySymbol(activity))
                activity.startActivityForResult(resultIntent, RegistrationFlowActivity.requestContinue)
            }
        }
    }

    /**
     * Handles callbacks from the refresh campaigns request.
     */
    class RegisterFlowAssimilationCampaignRefreshCallback : AbstractErrorHandlingCallback<Parcelable> {

        constructor() : super()
        constructor(parcel: Parcel) : super(parcel)

        /**
         * onFinish turns on both the indeterminate mode and the progress indicator's visibility.
         */
        override fun onFinish(activity: FragmentActivity) {
            val compatActivity = activity
            compatActivity.setProgressBarIndeterminate(true)
            compatActivity.setProgressBarIndeterminateVisibility(true)
        }

        override fun onStart(activity: FragmentActivity) {
            val compatActivity = activity
            // Only visibility is reset. The indeterminate mode set in onFinish stays on.
            compatActivity.setProgressBarIndeterminateVisibility(false)
        }

        /**
         * Parsing is delegated to CampaignRefreshCallback, so this class adds only the progress
         * and error handling.
         */
        override fun parseResponse(context: Context, response: ApiResponse): Parcelable {
            return CampaignRefreshCallback.parseCampaign(response)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterFlowAssimilationCampaignRefreshCallback> = AbstractParcelableLevelUpWorkerCallback.creatorFor(RegisterFlowAssimilationCampaignRefreshCallback::class.java)
        }

        override fun onError(activity: FragmentActivity, response: ApiResponse, authFailure: Boolean) {
            if ((this as Any) is ReceiptActivity.InterstitialRefreshCallback) {
                return
            }

            // The title and message come from the error response, and the dialog is shown under
            // its class name as the tag.
            val title = ViewUtils.getErrorTitle(activity, response)
            val message = ViewUtils.getErrorMessage(activity, response)
            with(RegisterFlowAssimilationBasicDialogFragment()) {
                putArguments(Bundle(), title, message)
                show(
                        activity.supportFragmentManager,
                        RegisterFlowAssimilationBasicDialogFragment::class.java.name)
            }
        }
    }

    /**
     * Fragment shown to start assimilating points into an account.
     */
    class RegisterFlowAssimilationFragment : AbstractAssimilationFragment() {

        /**
         * The allow-skip argument is written into the fragment's arguments when it is constructed,
         * so every instance offers a skip.
         */
        init {
            putAllowSkip(Bundle())
        }

        /**
         * The same two-way choice as onContinue: with pre-migration, skipping still moves to email
         * registration, only without a legacy ID; otherwise skipping ends the flow, since
         * registration has already taken place.
         */
        override fun onSkip() {
            if (registrationActivity().preMigratePoints) {
                RegistrationFlowActivity.replaceContent(registrationActivity(), registrationActivity().createRegistrationFragment(), AbstractRegistrationFragment::class.java.name, false)
            } else {
                registrationActivity().finishRegistration()
            }
        }

        override fun onContinue() {
            // The keyboard is hidden before validation so an error on the field stays visible.
            val contentView = view
            if (contentView != null) {
                KeyboardUtils.hideKeyboard(contentView)
            }
            val loyaltyView = ViewUtils.findRequiredView(contentView, R.id.levelup_registration_loyalty) as EditText
            var isValid = true
            val legacyId = loyaltyView.text.toString()

            // Stored even when blank; startLegacyClaim treats a blank ID as nothing to claim.
            registrationActivity().legacyId = legacyId

            // The loyalty ID should not be empty.
            if (TextUtils.isEmpty(legacyId)) {
                loyaltyView.error = getString(R.string.levelup_global_error_field_cannot_be_blank)
                loyaltyView.requestFocus()
                isValid = false
            } else {
                loyaltyView.error = null
            }

            // If everything's in order, continue.
            if (isValid) {
                // With pre-migration the ID is only kept here and claimed later through
                // continueAfterAssimilation once the account exists; otherwise the user is already
                // registered and the claim starts at once.
                if (registrationActivity().preMigratePoints) {
                    RegistrationFlowActivity.replaceContent(registrationActivity(), registrationActivity().createRegistrationFragment(), AbstractRegistrationFragment::class.java.name, false)
                } else {
                    registrationActivity().startLegacyClaim()
                }
            }
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(R.string.levelup_title_assimilation)
            setContentVisible(true)
        }

        /**
         * Throws ClassCastException if the fragment is attached to any other activity; every call
         * site in this fragment depends on that cast.
         */
        fun registrationActivity(): RegistrationFlowActivity {
            return requireActivity() as RegistrationFlowActivity
        }
    }

    /**
     * Optional user info fragment implementation.
     */
    class UserInfoFragmentImpl : AbstractUserInfoFragment() {
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(R.string.levelup_title_optional_user_info)
        }

        /**
         * The worker delivers the result to UserSubmitCallback, which continues the flow through
         * startAssimilation.
         */
        override fun createWorkerFragment(request: AbstractRequest): LevelUpWorkerFragment<*> {
            return LevelUpWorkerFragment.newInstance(request, UserSubmitCallback())
        }

        override fun getLayoutResId(): Int {
            return R.layout.levelup_fragment_optional_user_info
        }

        /**
         * Callback handling the user update request.
         */
        class UserSubmitCallback : AbstractSubmitRequestCallback<Parcelable> {

            constructor() : super()
            constructor(parcel: Parcel) : super(parcel)

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserSubmitCallback> = AbstractParcelableLevelUpWorkerCallback.creatorFor(UserSubmitCallback::class.java) }

            /**
             * The cast fails unless parseResponse returned a User, which it always does; after the
             * user info is saved the flow moves on to assimilation.
             */
            public override fun onSuccess(activity: FragmentActivity, result: Parcelable) {
                result as User
                (activity as RegistrationFlowActivity).startAssimilation()
            }

            public override fun parseResponse(context: Context, response: ApiResponse): Parcelable {
                // The parsed user is written to the database before it is returned, so it is
                // stored before onSuccess runs.
                val user = UserJsonFactory().from(JsonBuilder(response.data))

                EntitySaver.saveUser(
                    DatabaseProvider.requireDatabase().getReceiptStore(),
                    user
                )

                return user
            }
        }
    }

    /**
     * [AbstractSelectPaymentPreferenceFragment] implementation for Registration.
     */
    class SelectPaymentPreferenceFragmentImpl() : AbstractSelectPaymentPreferenceFragment() {
        /**
         * Mirrors continueAfterAssimilation, but shows the user info fragment directly, without
         * the optionalInfoEnabled and confirmed checks that continueToOptionalInfo makes.
         */
        override fun onPaymentPreferenceSaved() {
            val registrationFlowActivity = requireActivity() as RegistrationFlowActivity
            if (registrationFlowActivity.preMigratePoints) {
                registrationFlowActivity.startLegacyClaim()
            } else {
                RegistrationFlowActivity.replaceContent(registrationFlowActivity, registrationFlowActivity.createUserInfoFragment(), AbstractUserInfoFragment::class.java.name, false)
            }
        }
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(R.string.levelup_title_select_payment_preference)
        }
    }

    /**
     * Credit card add fragment implementation.
     */
    class CreditCardAddFragmentImpl() : AbstractCreditCardAddFragment() {

        override fun onExpirationDateSelected(month: Int, year: Int) {
            // Shows the expiration date picker through the parent fragment manager, tagged with
            // the add-card fragment's class name.
            AbstractExpirationDateDialogFragment.show(parentFragmentManager, AbstractCreditCardAddFragment::class.java.name, month, year)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(R.string.levelup_title_link_card)
        }

        override fun createWorkerFragment(request: AbstractRequest): LevelUpWorkerFragment<CreditCard> {
            // The unchecked cast matches the worker type to the CreditCard result that the
            // callback produces.
            return LevelUpWorkerFragment.newInstance(request, CreditCardCreateCallbackImpl()) as LevelUpWorkerFragment<CreditCard>
        }

        /**
         * Worker callback for adding a new credit card.
         */
        class CreditCardCreateCallbackImpl : AbstractCreditCardCreateCallback {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CreditCardCreateCallbackImpl> = AbstractParcelableLevelUpWorkerCallback.creatorFor(CreditCardCreateCallbackImpl::class.java)
            }

            constructor() : super()
            constructor(parcel : Parcel?) : super(parcel)

            /**
             * The next step depends on two resource flags: with preference selection and
             * auto-reload both on, the auto-reload screen starts with PRELOAD for cardRequestCode;
             * with only selection on, the preference fragment is shown with no type preselected;
             * with selection off, the flow goes to the legacy claim or to user info, depending on
             * preMigratePoints.
             */
            override fun onCreditCardCreated(activity: FragmentActivity, creditCard: CreditCard) {
                val registrationFlowActivity = activity as RegistrationFlowActivity
                if (registrationFlowActivity.resources.getBoolean(R.bool.levelup_enable_payment_preference_selection)) {
                     if (registrationFlowActivity.resources.getBoolean(R.bool.levelup_enable_payment_preference_selection_auto_reload)) {
                         val autoReloadIntent = createIntent(activity, activity.getString(R.string.levelup_activity_select_payment_preference_auto_reload))
                         SelectPaymentPreferenceAutoReloadActivity.putPaymentPreferenceType(autoReloadIntent, PaymentPreferenceType.PRELOAD)
                         // The RESULT_OK from this screen reaches onActivityResult through
                         // cardRequestCode and continues with continueAfterAssimilation.
                         registrationFlowActivity.startActivityForResult(autoReloadIntent, PaymentRequestCodes.cardRequestCode)
                    }
                    else {
                        val nextFragment = SelectPaymentPreferenceFragmentImpl()
                        nextFragment.putSelectedTypeArgument(Bundle(), null)

                        RegistrationFlowActivity.replaceContent(registrationFlowActivity, nextFragment, AbstractSelectPaymentPreferenceFragment::class.java.name, false)
                    }
                } else if (registrationFlowActivity.preMigratePoints) {
                    registrationFlowActivity.startLegacyClaim()
                } else {
                    RegistrationFlowActivity.replaceContent(registrationFlowActivity, registrationFlowActivity.createUserInfoFragment(), AbstractUserInfoFragment::class.java.name, false)
                }
            }
        }
    }

    /**
     * [AbstractSelectPaymentTypeFragment] implementation for Registration.
     */
    class SelectPaymentTypeFragmentImpl() : AbstractSelectPaymentTypeFragment() {

        override fun onAddPaymentMethod() {
            val nextFragment = CreditCardAddFragmentImpl()
            // Passing true keeps this screen on the back stack, so Back from the card form returns
            // to the payment type list.
            RegistrationFlowActivity.replaceContent(requireActivity(), nextFragment, AbstractCreditCardAddFragment::class.java.name, true)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(R.string.levelup_title_select_payment_type)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val fragmentContent = view.findViewById<ViewGroup>(R.id.levelup_fragment_content)
            // With attachToRoot set to true, inflate returns the content container, and the skip
            // view is found inside it after the row is added.
            val skipView = layoutInflater.inflate(R.layout.levelup_select_payment_type_skip_row, fragmentContent, true)
                    .findViewById<View>(R.id.levelup_payment_type_skip)
            val activity = requireActivity() as RegistrationFlowActivity
            // Skipping payment goes down the same path as finishing it.
            skipView.setOnClickListener { activity.continueAfterAssimilation() }
        }
    }

    /**
     * Sign up fragment implementation.
     */
    class SignUpFragmentImpl() : AbstractSignUpFragment() {
        override fun onRegistrationCompleted(activity: FragmentActivity) {
            val registrationFlowActivity = activity as RegistrationFlowActivity
            // resultOk is set along with the activity result so the result survives recreation
            // through the saved state.
            registrationFlowActivity.resultOk = true
            activity.setResult(Activity.RESULT_OK)
            registrationFlowActivity.notificationScheduler.enqueueRegistration()

            // Throws if the fragment is detached; this callback assumes it runs while the fragment
            // is attached.
            val fragmentContext = context!!
            // GET v15 white_label_apps/<app id> with the API key as a parameter; for app ID 123
            // the path is white_label_apps/123.
            val request = ApiRequest(
                fragmentContext.applicationContext,
                HttpMethod.GET,
                "v15",
                String.format(Locale.US, "%s/%d", 
                    "white_label_apps", 
                    AppSettings.getAppId(fragmentContext).toInt()),
                hashMapOf(Pair("api_key", ApiKeyProvider.getApiKey(fragmentContext))),
                null,
                AccountAccessTokenSource()
            )

            // The state-loss-tolerant start lets the worker be committed even if the activity has
            // already saved its state.
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                parentFragmentManager,
                request,
                RefreshAppConstantsCallback(request, RefreshAppConstantsCallback::class.java.name)
            )


            // A single Retry action is pushed through the loader's status transformer. Success
            // with showPhoneVerification starts phone verification for requestPaymentInfo, whose
            // OK result leads to openPaymentType; success without it ends registration; an error
            // shows a dialog and leaves the flow where it is.
            val phoneNumberLoader: PhoneVerificationLoader = AppHelpers.resolveKoinDependency(PhoneVerificationLoader::class.java, null, null) as PhoneVerificationLoader
            disposables.add(io.reactivex.Observable.just<PhoneVerificationLoader.Action>(PhoneVerificationLoader.Action.Retry.instance).compose(phoneNumberLoader.observeStatus())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { if (it is Result.Success) { if (it.showPhoneVerification) registrationFlowActivity.navigateToPaymentPreference(requestPaymentInfo, it.isUserGrandfathered) else registrationFlowActivity.finishRegistration() } else if (it is Result.Error) registrationFlowActivity.showError(it) }
            )

        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(getString(R.string.levelup_title_sign_up_format, getString(R.string.app_name)))
        }

        /**
         * Callback refreshing the app constants.
         *
         * @param request the request.
         * @param tag the tag.
         */
        open class RefreshAppConstantsCallback : AppConstantsRefreshCallback  {

            /**
             * The request and tag go to AppConstantsRefreshCallback, which handles the refresh
             * result.
             */
            constructor(request: AbstractRequest, tag: String) : super(request, tag)
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AppConstantsRefreshCallback> = AbstractParcelableLevelUpWorkerCallback.creatorFor(AppConstantsRefreshCallback::class.java)
            }

            constructor(parcel : Parcel) : super(parcel)
        }
    }

    /**
     * Login fragment implementation.
     */
    class LoginFragmentImpl : AbstractLoginFragment() {
        /**
         * Unlike sign-up, login passes requestAssimilation, so a verified phone leads
         * onActivityResult to continueAfterAssimilation instead of payment type selection.
         */
        override fun onLoginResult(activity: FragmentActivity) {
            activity.setResult(Activity.RESULT_OK)
            val mActivity = activity as RegistrationFlowActivity
            mActivity.notificationScheduler.enqueueRegistration()
            // The subscription is added to disposables and works on the main thread, where it
            // calls the activity's navigation methods.
            val phoneVerificationLoader = AppHelpers.resolveKoinDependencyByClass(PhoneVerificationLoader::class.java) as PhoneVerificationLoader

            disposables.add(
                io.reactivex.Observable.just<PhoneVerificationLoader.Action>(PhoneVerificationLoader.Action.Retry.instance).compose(phoneVerificationLoader.observeStatus())
                     .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { if (it is Result.Success) { if (it.showPhoneVerification) mActivity.navigateToPaymentPreference(requestAssimilation, it.isUserGrandfathered) else mActivity.finishRegistration() } else if (it is Result.Error) mActivity.showError(it) }
                    )
            )
        }

        override fun completeLogin(activity: FragmentActivity, email: String?) {
            // Opens the forgot-password screen with the entered email, which may be null, under
            // the extra key that screen reads.
            val resultIntent = createIntent(activity, activity.getString(R.string.levelup_activity_forgot_password))
            resultIntent.putExtra("com.meldelia.levelup.ui.activity.ForgotPasswordActivity.email", email)

            startActivity(resultIntent)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(R.string.levelup_title_login)
        }
    }

    /**
     * Register fragment implementation.
     */
    class RegistrationFragmentImpl() : AbstractRegistrationFragment() {
        override fun onRegistrationComplete(email: String, registration: Registration) {
            // A registered email moves on to login, pushed onto the back stack so Back returns to
            // email entry.
            val nextFragment = LoginFragmentImpl()
            nextFragment.putLoginArguments(Bundle(), registration, email)
            RegistrationFlowActivity.replaceContent(requireActivity(), nextFragment, AbstractLoginFragment::class.java.name, true)
        }

        override fun onEmailUnregistered(email: String) {
            val nextFragment = SignUpFragmentImpl()
            // An unknown email moves on to sign-up, which receives the legacy ID captured earlier,
            // or null if none was entered.
            nextFragment.putSignUpArguments(Bundle(), email, (getActivity() as RegistrationFlowActivity).legacyId)
            RegistrationFlowActivity.replaceContent(requireActivity(), nextFragment, AbstractSignUpFragment::class.java.name, true)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            requireActivity().setTitle(R.string.levelup_title_registration)
        }
    }

    /**
     * Request codes come from the shared RequestCodes sequence and bundle keys are scoped to this
     * class through BundleKeys.key.
     */
    companion object {
        val requestContinue = RequestCodes.nextRequestCode()
        val launchReviewOrderKey = BundleKeys.key(RegistrationFlowActivity::class.java, "launchReviewOrder")
        /**
         * Key constants.
         */
        val resultOkKey = BundleKeys.key(RegistrationFlowActivity::class.java, "mResultOk")
        val phoneNumberKey = BundleKeys.key(RegistrationFlowActivity::class.java, "phoneNumber")
        val requestAssimilation = RequestCodes.nextRequestCode()
        val requestPaymentInfo = RequestCodes.nextRequestCode()

        /**
         * Replace the content with the given fragment.
         *
         * @param activity the activity.
         * @param destination the new fragment to add.
         * @param tag the fragment's tag.
         * @param addToBackStack whether to add the transaction to the back stack instead of
         * popping the back stack first.
         */
        @JvmStatic
        fun replaceContent(activity: FragmentActivity, destination: Fragment, tag: String, addToBackStack: Boolean) {
            // Throws ClassCastException for any other activity, although the parameter accepts any
            // FragmentActivity.
            val registrationFlowActivity = activity as RegistrationFlowActivity

            // Without a back stack entry, the current top entry is popped first. For example,
            // after email registration → sign-up (pushed), replacing with payment type this way
            // pops back to registration and then swaps it out, so Back cannot return to sign-up.
            if (!addToBackStack) {
                registrationFlowActivity.supportFragmentManager.popBackStackImmediate()
            }

            val transaction = registrationFlowActivity.supportFragmentManager.beginTransaction()
            // replace puts the destination in the content container under the given tag, which is
            // what findFragmentByTag lookups such as onBackPressed rely on.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.replace(R.id.levelup_activity_content, destination, tag)
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }

        /**
         * Fetch the assimilation campaign.
         *
         * @param activity the activity reference.
         */
        @JvmStatic
        fun fetchAssimilationCampaign(activity: FragmentActivity) {
            // The campaign ID comes from AssimilationCampaignIdLookup, whereas startAssimilation
            // reads its per-environment resources directly.
            val campaignId = EnvironmentSettings.resolveInteger(activity, AssimilationCampaignIdLookup())
            // GET v14 campaigns/<id>; on failure RegisterFlowAssimilationCampaignRefreshCallback
            // shows the retry dialog.
            val request = ApiRequest(activity.applicationContext, HttpMethod.GET, "v14", String.format(Locale.US, "campaigns/%d", campaignId), null, null, AccountAccessTokenSource())

            LevelUpWorkerFragment.startWorker(activity.supportFragmentManager, request, RegisterFlowAssimilationCampaignRefreshCallback())
        }
    }
}
