/*
 * Turns each NavigationAction it receives into one navigation step: starting a flow through the
 * navigator, launching an activity from an intent built from a string resource, asking for
 * location permissions, or logging out and returning to the landing screen. handle is the only
 * entry point from the ResultHandler contract. navigateToLanding is shared by the Visible and
 * Unknown branches. The class keeps no state beyond the collaborators it is given.
 */
package app.navigation2

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.SessionLogout
import com.meldelia.levelup.ui.screen.home.view.HomeFragment
import app.config.FlowConfiguration
import app.navigation.events.ResultHandler
import app.flow.ClaimFlow as ClaimedFlow
import app.flow.DismissFlow as DismissedFlow
import app.flow.RewardsFlow as HiddenFlow
import app.flow.EmptyFlowTwo
import app.flow.MapFlow
import app.flow.SelbeRenFlow
import app.flow.StatusRewardFlow
import app.flow.VerifyPhoneFlow
import app.navigation.NavigationHelper
import app.zalvevel.GeoLocationRepository
import app.navigation.navigator.Navigator
import app.ordering.ContextHolder2 as ContextHolder
import app.ordering.FlowType
import location.HomeLocationProvider
import app.launch.ParcelableState

class NavigationEventHandler(
    private val flowConfiguration: FlowConfiguration,
    private val fragment: Fragment,
    private val navigator: Navigator,
    private val navigationHelper: NavigationHelper,
    private val permissionChecker: HomeLocationProvider,
    private val sessionUtil: SessionLogout,
    private val toaster: ContextHolder,
) : ResultHandler<NavigationAction> {

    /**
     * Logs the session out before any landing flow starts. Only a stored welcomeFlow value of
     * exactly "legacy" starts EmptyFlowTwo with the LOGGED_OUT_LANDING request code. Any other
     * value, including a missing key that falls back to null, starts it with no request code and
     * then pops the back stack with default transition options.
     */
    fun navigateToLanding() {

        sessionUtil.logout()
        if (flowConfiguration.storage.getStringOrDefault(FlowConfiguration.FlowKeys.welcomeFlow, null) == "legacy") {
            navigator.startFlow(EmptyFlowTwo.instance, FlowType.LOGGED_OUT_LANDING.requestCode)
        } else {
            navigator.startFlow(EmptyFlowTwo.instance, null)
            navigator.popBackStack(app.screen.ScreenTransitionOptions())
        }
    }

    /**
     * Singleton actions are matched by equality with their INSTANCE objects, while
     * CustomNavigation and RewardStatus are matched by type so their fields can be read.
     */
    override fun handle(navigationEvent: NavigationAction) {
        when (navigationEvent) {
            is NavigationAction.CustomNavigation -> {
                // This action always ends in a NullPointerException.
                navigationHelper.createIntent(0)
                throw NullPointerException()
            }
            NavigationAction.Pending.INSTANCE -> navigationHelper.startActivity(
                navigationHelper.createIntent(R.string.levelup_activity_gift_card_order),
                null,
            )
            NavigationAction.Completed.INSTANCE -> navigator.startFlow(MapFlow(2), null)
            NavigationAction.Failed.INSTANCE -> navigationHelper.startActivity(
                navigationHelper.createIntent(R.string.levelup_activity_online_menu),
                null,
            )
            NavigationAction.Expired.INSTANCE -> navigator.startFlow(SelbeRenFlow(null), null)
            NavigationAction.Claimed.INSTANCE -> navigator.startFlow(ClaimedFlow, null)
            NavigationAction.Redeemed.INSTANCE -> {
                val phoneFlow = VerifyPhoneFlow(
                    ParcelableState.Closed.INSTANCE,
                    null,
                    true,
                    false,
                    true,
                )
                // This branch goes through openFlows, while every other flow branch here uses
                // startFlow.
                navigator.openFlows(phoneFlow)
            }
            NavigationAction.Locked.INSTANCE -> navigationHelper.startActivity(
                navigationHelper.createIntent(R.string.levelup_activity_refer_a_friend),
                null,
            )
            NavigationAction.Unlocked.INSTANCE -> {
                // This is true only if the list is non-empty and at least one permission is
                // missing. For example, with two permissions where one is granted and one is not,
                // it is true.
                val hasDeniedPermission =
                    GeoLocationRepository.LOCATION_PERMISSIONS.isNotEmpty() &&
                        GeoLocationRepository.LOCATION_PERMISSIONS.any { !permissionChecker.hasPermission(it) }

                // Only request the permissions if one of them is not granted yet
                if (hasDeniedPermission) {
                    // The whole list is requested, not just the missing ones.
                    // HomeFragment.permissionRequestCode is sent along, so the fragment's
                    // permission-result callback can recognise this request.
                    fragment.requestPermissions(
                        GeoLocationRepository.LOCATION_PERMISSIONS.toTypedArray(),
                        HomeFragment.permissionRequestCode,
                    )
                }
            }
            NavigationAction.Hidden.INSTANCE -> navigator.startFlow(HiddenFlow, null)
            NavigationAction.Dismissed.INSTANCE -> navigator.startFlow(DismissedFlow.INSTANCE, null)
            is NavigationAction.RewardStatus -> navigator.startFlow(
                StatusRewardFlow(
                    navigationEvent.isFinalStatus,
                    navigationEvent.status,
                    navigationEvent.title,
                ),
                null,
            )
            NavigationAction.Visible.INSTANCE -> navigateToLanding()
            // Shows the login-required message as a long toast, using the context from the holder,
            // and then follows the same logout-and-landing path as Visible.
            NavigationAction.Unknown.INSTANCE -> {
                Toast.makeText(
                    toaster.context,
                    toaster.context.getString(R.string.levelup_error_dialog_msg_login_required),
                    Toast.LENGTH_LONG,
                ).show()
                navigateToLanding()
            }
        }
    }
}
