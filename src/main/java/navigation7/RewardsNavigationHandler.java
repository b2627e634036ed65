/*
 * Turns each rewards navigation event into one UI action: starting a flow through the Navigator or
 * showing a snackbar through the SnackbarPresenter. handle checks singleton events by equality and
 * payload events by type in a fixed chain, and an event that matches no branch does nothing.
 * Adding a promo code also logs an analytics event when an analytics kit is set.
 */
package navigation7;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.analytics.AnalyticsBridge;

import enums.ChoiceUtils;

import app.flow.EmptyFlowThree;
import app.flow.TransactionHistoryFlow;
import app.flow.RewardsAvailableDetailFlow;
import app.flow.RewardsFlow;

import text.TextStyle;

import app.navigation.events.ResultHandler;

import app.levelup.helpers.AppHelpers;

import app.integrations.CrashReporter;

import java.util.Map;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import app.navigation.navigator.Navigator;

import app.navresult.PromoCodeResult;

import app.ui.snackbar.SnackbarEvent;
import app.ui.snackbar.SnackbarPresenter;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the app's Activity/Fragment Rewards related navigation handling.
 */
public final class RewardsNavigationHandler implements ResultHandler {

    /**
     * the handler for the rewards navigation and events
     */
    public final Navigator navigator;
    /**
     * the snackbar to show the alert messages
     */
    public final SnackbarPresenter snackbarPresenter;

    /**
     * Only navigator is null-checked; snackbarPresenter is read solely on the two snackbar
     * branches.
     */
    public RewardsNavigationHandler(Navigator navigator, SnackbarPresenter snackbarPresenter) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.snackbarPresenter = snackbarPresenter;
    }

    /**
     * Handle a navigation result.
     *
     * @param navigationEvent the result to handle.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void handle(Object navigationEvent) {
        // The cast makes any argument that is not a RewardsNavigationEvent throw
        // ClassCastException. A null passes the cast and is then rejected by
        // checkNotNullParameter.
        Intrinsics.checkNotNullParameter(((RewardsNavigationEvent) navigationEvent), "navigationEvent");
        if (Intrinsics.areEqual(navigationEvent, RewardsNavigationEvent.OpenRewardsEvent.INSTANCE)) {
            navigator.startFlow(RewardsFlow.INSTANCE, null);
        } else if (Intrinsics.areEqual(navigationEvent, RewardsNavigationEvent.AddPromoCodeEvent.INSTANCE)) {
            // Uses PromoCodeResult.typeId as the request code instead of a code from
            // NavigationRequestCodes.
            navigator.startFlow(EmptyFlowThree.instance, PromoCodeResult.typeId);
            // The analytics attributes are a single pair that records rewards as the source view.
            Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("source_view", "rewards"));
            AppHelpers kit;

            // Analytics failures are sent to CrashReporter and swallowed, so the flow already
            // started above is not affected.
            try {
                // Logging is skipped entirely when no kit is set.
                if ((kit = AnalyticsBridge.kit) != null) {
                    AnalyticsBridge bridge = AnalyticsBridge.INSTANCE;
                    int eventType = 1;
                    // eventType starts at 1. A ChoiceUtils.ordinal result of 0 keeps it at 1, a
                    // result of 1 turns it into 2, and any other result throws
                    // NoWhenBranchMatchedException, which the catch reports.
                    switch (ChoiceUtils.ordinal(eventType)) {
                        case 0:
                            break;
                        case 1:
                            eventType = 2;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    kit.logCustomEvent("add promo code started", eventType, bridge.normalizeAttributes(map));
                }
            } catch (Throwable throwable) {
                CrashReporter.report(throwable);
            }
        } else if (Intrinsics.areEqual(navigationEvent, RewardsNavigationEvent.PromoCodeAddedEvent.INSTANCE)) {
            SnackbarPresenter presenter = this.snackbarPresenter;
            Object [] formatArgs = new Object[0];
            TextStyle emptyValue = TextStyle.DEFAULT;
            // The message is the promo-code-added string resource, given an empty format-argument
            // list.
            TextResource message = new TextResource(null, null, Integer.valueOf(R.string.levelup_promocode_snackbar_reward_added), ArraysKt.asList(formatArgs), emptyValue, 3);
            presenter.show(new SnackbarEvent(null, message, 0, false, 19));
        } else if (navigationEvent instanceof RewardsNavigationEvent.RewardDetailEvent) {
            // The detail flow is the only flow in this handler started with a code from
            // NavigationRequestCodes.
            navigator.startFlow(new RewardsAvailableDetailFlow(((RewardsNavigationEvent.RewardDetailEvent) navigationEvent).reward), NavigationRequestCodes.requestCodeDetail);
        } else if (Intrinsics.areEqual(navigationEvent, RewardsNavigationEvent.OpenHistoryEvent.INSTANCE)) {
            navigator.startFlow(TransactionHistoryFlow.instance, null);
        } else if (navigationEvent instanceof RewardsNavigationEvent.ShowRewardsSnackbarEvent)  {
            // The payload is shown as received.
            snackbarPresenter.show(((RewardsNavigationEvent.ShowRewardsSnackbarEvent) navigationEvent).snackbarEvent);
        }
    }
}
