package app.navigation2

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.SessionLogout
import com.meldelia.levelup.ui.screen.home.view.HomeFragment
import app.config.FlowConfiguration
import app.navigation.events.ResultHandler
import flow.ClaimedFlow
import flow.DismissedFlow
import flow.HiddenFlow
import flow.LandingFlow
import app.flow.MapFlow
import app.flow.SelbeRenFlow
import app.flow.StatusRewardFlow
import app.flow.VerifyPhoneFlow
import helpers.NavigationHelper
import app.zalvevel.GeoLocationRepository
import app.navigation.navigator.Navigator
import ordering.ContextHolder
import app.ordering.FlowType
import permissions.HomeLocationProvider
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

    fun navigateToLanding() {

        // Logout runs before either navigation, so landing always opens logged out.
        sessionUtil.logout()
        // Only the exact stored value "legacy" selects startFlow with the logged-out request code.
        // Any other value navigates and then pops the back stack.
        if (flowConfiguration.storage.getStringOrDefault(FlowConfiguration.Keys.welcomeFlow) == "legacy") {
            navigator.startFlow(LandingFlow, FlowType.LOGGED_OUT_LANDING.code)
        } else {
            navigator.navigate(LandingFlow)
            navigator.popBackStack()
        }
    }

    override fun handle(navigationEvent: NavigationAction) {
        when (navigationEvent) {
            is NavigationAction.CustomNavigation -> {
                // This action always ends in a NullPointerException.
                navigationHelper.getString(0)
                throw NullPointerException()
            }
            NavigationAction.Pending -> navigationHelper.showToast(
                navigationHelper.getString(R.string.levelup_activity_gift_card_order),
                null,
            )
            NavigationAction.Completed -> navigator.startFlow(MapFlow(2), null)
            NavigationAction.Failed -> navigationHelper.showToast(
                navigationHelper.getString(R.string.levelup_activity_online_menu),
                null,
            )
            NavigationAction.Expired -> navigator.startFlow(SelbeRenFlow(null), null)
            NavigationAction.Claimed -> navigator.startFlow(ClaimedFlow, null)
            NavigationAction.Redeemed -> {
                val phoneFlow = VerifyPhoneFlow(
                    ParcelableState.Closed,
                    null,
                    true,
                    false,
                    true,
                )
                navigator.openFlows(phoneFlow)
            }
            NavigationAction.Locked -> navigationHelper.showToast(
                navigationHelper.getString(R.string.levelup_activity_refer_a_friend),
                null,
            )
            NavigationAction.Unlocked -> {
                // An empty permission list yields false, so nothing is requested.
                val hasDeniedPermission =
                    GeoLocationRepository.LOCATION_PERMISSIONS.isNotEmpty() &&
                        GeoLocationRepository.LOCATION_PERMISSIONS.any { !permissionChecker.isGranted(it) }

                // Only request the permissions if one of them is not granted yet
                if (hasDeniedPermission) {
                    // The whole list is requested, not only the missing ones. The result comes
                    // back under HomeFragment.permissionRequestCode for the fragment to match.
                    fragment.requestPermissions(
                        GeoLocationRepository.LOCATION_PERMISSIONS.toTypedArray(),
                        HomeFragment.permissionRequestCode,
                    )
                }
            }
            NavigationAction.Hidden -> navigator.startFlow(HiddenFlow, null)
            NavigationAction.Dismissed -> navigator.startFlow(DismissedFlow, null)
            is NavigationAction.RewardStatus -> navigator.startFlow(
                StatusRewardFlow(
                    navigationEvent.isFinalStatus,
                    navigationEvent.status,
                    navigationEvent.title,
                ),
                null,
            )
            // Visible also logs the session out through navigateToLanding.
            NavigationAction.Visible -> navigateToLanding()
            NavigationAction.LoginRequired -> {
                // The message comes from the toaster's context, not the fragment's, and is shown
                // before logout and navigation.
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
