/*
 * Acts on each action through one of three collaborators: the navigator for flow starts, the
 * snackbar presenter for messages, and the home view model's refresh subject for reloads. The flow
 * configuration is asked on every OptIn, so that branch follows whatever it reports at handling
 * time. Handling is synchronous and stops at the first matching branch.
 */
package app.velteto;

import app.config.FlowConfiguration;

import app.flow.CustomGalnoVexFlow;
import app.flow.RewardsFlow;
import app.flow.MapFlow;
import flow.SettingsFlow;
import app.flow.SignUpFlow;
import app.flow.OrderFlow;
import app.flow.StatusRewardFlow;

import rewards.home.RefreshEvent;
import rewards.home.HomeViewModel;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.navigation.events.ResultHandler;

import app.navigation.navigator.Navigator;

import app.navresult.CustomGalnoVexResult;

import kotlin.jvm.internal.Intrinsics;

import app.ui.snackbar.SnackbarPresenter;

/**
 * Routes each VelteToAction to a flow start, a snackbar or a home refresh, with one branch
 * per variant.
 */
public final class VelteToNavigationHandler implements ResultHandler {
    public final FlowConfiguration flowConfiguration;
    public final Navigator navigator;
    public final SnackbarPresenter snackbarPresenter;
    public final HomeViewModel viewModel;

    /**
     * The navigator, configuration and view model are null-checked; the snackbar presenter is
     * stored unchecked and is first used by ShowSnackbar.
     */
    public VelteToNavigationHandler(Navigator navigator, SnackbarPresenter snackbarPresenter, FlowConfiguration flowConfiguration, HomeViewModel homeViewModel) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(flowConfiguration, "flowConfiguration");
        Intrinsics.checkNotNullParameter(homeViewModel, "viewModel");
        this.navigator = navigator;
        this.snackbarPresenter = snackbarPresenter;
        this.flowConfiguration = flowConfiguration;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void handle(Object obj) {
        // A null input passes the cast and then fails the null check, while any other
        // non-VelteToAction object fails the cast first.
        VelteToAction navigationEvent = (VelteToAction) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");

        // The only flow here that expects a result, keyed by CustomGalnoVexResult.TYPE_ID.
        // Every other branch passes null.
        if (navigationEvent instanceof VelteToAction.CustomGalnoVex) {
            CustomGalnoVexFlow flow = new CustomGalnoVexFlow(((VelteToAction.CustomGalnoVex) navigationEvent).campaignId);
            CustomGalnoVexResult.Companion companion = CustomGalnoVexResult.Companion;
            navigator.startFlow(flow, CustomGalnoVexResult.typeId);
            return;
        }
        // Singleton variants are matched by equality with their INSTANCE, and data variants by
        // instanceof.
        if (Intrinsics.areEqual(navigationEvent, VelteToAction.CloseFeed.INSTANCE)) {
            navigator.startFlow(new MapFlow(2), null);
            return;
        }
        if (navigationEvent instanceof VelteToAction.LoyaltyReward) {
            navigator.startFlow(RewardsFlow.INSTANCE, null);
            return;
        }
        if (navigationEvent instanceof VelteToAction.RecentOrder) {
            navigator.startFlow(new OrderFlow.UrlFlow(((VelteToAction.RecentOrder) navigationEvent).url, ((VelteToAction.RecentOrder) navigationEvent).fulfillmentType), null);
            return;
        }
        if (Intrinsics.areEqual(navigationEvent, VelteToAction.Back.INSTANCE)) {
            // The signed-out status link ("sign in") opens the sign-in / registration flow.
            navigator.startFlow(SignUpFlow.INSTANCE, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, VelteToAction.OptIn.INSTANCE)) {
            // With a content-feed home, opting in reloads the current home by pushing
            // RefreshRequested into the view model's refresh subject; otherwise the user is sent
            // to sign-up.
            if (flowConfiguration.isContentFeedHome()) {
                HomeViewModel homeViewModel = this.viewModel;
                RefreshEvent refresh = RefreshEvent.RefreshRequested.instance;
                // This cannot fail, because the constructor already rejected a null view model and
                // the field is final.
                Objects.requireNonNull(homeViewModel);
                homeViewModel.refreshSubject.onNext(refresh);
                return;
            } else {
                navigator.startFlow(SignUpFlow.INSTANCE, null);
                return;
            }
        }
        if (Intrinsics.areEqual(navigationEvent, VelteToAction.OptInDismissed.INSTANCE)) {
            navigator.startFlow(SettingsFlow.instance, null);
            return;
        }
        if (navigationEvent instanceof VelteToAction.ShowSnackbar) {
            // The event is shown as carried, and no navigation happens.
            snackbarPresenter.show(((VelteToAction.ShowSnackbar) navigationEvent).snackbarEvent);
            return;
        }
        if (navigationEvent instanceof VelteToAction.StatusReward) {
            // Passes isFinalStatus, status and title, in that order, to the flow constructor.
            navigator.startFlow(new StatusRewardFlow(((VelteToAction.StatusReward) navigationEvent).isFinalStatus, ((VelteToAction.StatusReward) navigationEvent).status, ((VelteToAction.StatusReward) navigationEvent).title), null);
        } else {
            // A variant added to VelteToAction without a branch here throws at runtime.
            throw new NoWhenBranchMatchedException();
        }
    }

}
