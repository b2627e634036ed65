/*
 * Turns each Effect into one action: a screen change or external flow through the Navigator, a
 * permission request on the activity, a dialog, or a snackbar through the optional presenter. When
 * flowStacks is null the snackbar effect does nothing. flowMode decides how a chosen location is
 * handled. When it equals 2, flows are opened through the navigator. In any other mode the
 * location goes back to the caller as an activity result and the activity finishes.
 */
package app.effect

import android.app.Activity.RESULT_OK
import android.content.Intent
import app.dialog.AlertDialogArguments
import app.flow.ExternalMapFlow
import app.flow.ExternalPhoneFlow
import app.flow.MapFlow
import app.flow.PlainFlowB
import app.zalvevel.GeoLocationRepository
import app.navigation.events.ResultHandler
import app.navigation.navigator.Navigator
import app.navigation10.ContentFeedProvider
import app.navresult.ConfirmedResult
import app.navresult.DismissedResult
import app.screen.MapDetailsScreen
import app.screen.WalletScreen2
import app.ui.snackbar.SnackbarEvent
import app.ui.snackbar.SnackbarPresenter
import androidx.appcompat.app.AppCompatActivity
import text.TextBinder

class NavigationEventHandler(
    private val flowHost: SnackbarPresenter?,
    private val activity: AppCompatActivity,
    private val navigator: Navigator,
    private val flowMode: Int,
    private val flowStacks: ContentFeedProvider
) : ResultHandler<Effect> {
    override fun handle(navigationEvent: Effect) {
        when (navigationEvent) {
            is Effect.LocationDetails -> {
                // openFlows is called with no flows only when both conditions hold. The details
                // screen is pushed in every case.
                if (flowMode == 2 && navigationEvent.popBackStack)
                    navigator.openFlows()

                navigator.navigateWithDefaultOptions(MapDetailsScreen(
                    navigationEvent.location
                ))
            }

            is Effect.Finish -> navigator.navigateWithDefaultOptions(WalletScreen2.instance)
            is Effect.Directions -> navigator.startFlow(ExternalMapFlow(navigationEvent.lat, navigationEvent.lng), null)
            is Effect.IxleTra -> {
                if (flowMode == 2) {
                    // In mode 2 the provider builds the flows for this location, and they are
                    // spread as varargs into openFlows.
                    val flows = flowStacks.feedItemsForLocation(navigationEvent.location)
                    navigator.openFlows(*flows.toTypedArray())
                }
                else {
                    // Outside mode 2 the location is returned under MapFlow.locationKey with
                    // RESULT_OK, so the caller must read that same key.
                    val data = Intent().also {
                        it.putExtra(MapFlow.locationKey, navigationEvent.location)
                    }
                    navigator.setResultAndFinish(data, RESULT_OK)
                }
            }

            is Effect.Call2 -> navigator.startFlow(ExternalPhoneFlow(navigationEvent.phoneNumber), null)
            is Effect.Refresh -> {
                val locationPermission = GeoLocationRepository.LOCATION_PERMISSIONS.toTypedArray()
                // ConfirmedResult.typeId doubles as the permission request code, so the permission
                // callback must match on this value.
                val requestCode = ConfirmedResult.typeId
                activity.requestPermissions(locationPermission, requestCode)
            }

            is Effect.Retry -> {
                // DismissedResult.typeId is passed as the request code here, while the external
                // map and phone flows pass null.
                navigator.startFlow(PlainFlowB.instance, DismissedResult.typeId)
            }

            is Effect.LocationServicesDialog -> {
                // Each text is resolved against the application context and turned into a plain
                // String before it goes into the dialog arguments.
                val dialogArguments = AlertDialogArguments(
                    navigationEvent.headerText.resolve(activity.applicationContext).toString(),
                    navigationEvent.bodyText.resolve(activity.applicationContext).toString(),
                    navigationEvent.constructiveText.resolve(activity.applicationContext).toString(),
                    navigationEvent.constructiveDialogArgument,
                    navigationEvent.destructiveText.resolve(activity.applicationContext).toString(), null, null, null, false, 736)
                navigator.showDialog(dialogArguments)
            }

            is Effect.ShowGrantLocationPermissionSnackbar ->
                flowHost?.show(SnackbarEvent(
                    TextBinder.fromText(navigationEvent.actionText),
                    TextBinder.fromText(navigationEvent.message),
                    0,
                    true,
                    9))
        }
    }
}
