/*
 * Routes each NavigationEvent case to the Navigator: starting a flow, reopening a rebuilt stack of
 * flows, showing a dialog or popping the back stack. The ContentFeedProvider is read only for
 * NavigateUp, where it supplies the flows to reopen.
 */
package app.navigation6

import app.flow.MarkerFlowC2
import app.navigation.events.ResultHandler
import app.navigation.navigator.Navigator
import app.navigation10.ContentFeedProvider
import app.ui.snackbar.SnackbarPresenter

class FlowNavigationHandler(
    private val navigator: Navigator,
    private val sdkFlowStacks: ContentFeedProvider,
    private val eventHandler: SnackbarPresenter,
) : ResultHandler<NavigationEvent> {

    override fun handle(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.NavigateToFlow -> {
                // The new flow is started first; only after that, when shouldFinish is set, is the
                // current screen popped as well.
                navigator.startFlow(navigationEvent.flow, navigationEvent.requestCode)
                if (navigationEvent.shouldFinish) {
                    navigator.popBackStack(app.screen.ScreenTransitionOptions())
                }
            }
            is NavigationEvent.NavigateUp -> {
                // The provider's flows for a null location keep their order, MarkerFlowC2 is
                // appended last, and all of them are passed together as varargs.
                val lastStack = sdkFlowStacks.feedItemsForLocation(null) + MarkerFlowC2.INSTANCE
                navigator.openFlows(*lastStack.toTypedArray())
            }
            is NavigationEvent.ShowDialog -> {
                navigator.showDialog(navigationEvent.dialog)
            }
            is NavigationEvent.ShowSnackbar -> {
                eventHandler.show(null)
                throw NullPointerException()
            }
            is NavigationEvent.NavigateBack -> {
                navigator.popBackStack(app.screen.ScreenTransitionOptions())
            }
        }
    }
}
