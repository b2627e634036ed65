/*
 * Turns each NavigationEvent into one Navigator.startFlow call and then returns. A CustomFlow
 * starts its own flow, and each singleton event starts a fixed flow; some of those are a new
 * ExternalUrlFlow built from a string resource. Only Privacy passes a second argument. The
 * branches test disjoint cases, so their order does not change the result, and an event matching
 * none throws.
 */
package app.navigation9;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.NoWhenBranchMatchedException;

import app.flow.DismissFlow;
import app.flow.ExternalUrlFlow;
import app.flow.LogoutFlow;
import app.flow.Flow;
import app.flow.EmptyFlowSix;
import flow.GiftCardFlow;
import app.flow.PaymentInfoFlow;
import app.flow.EmptyFlowOne;
import app.flow.TransactionHistoryFlow;
import app.flow.RewardsFlow;
import flow.SettingsFlow;
import app.flow.EmptyFlowFour;
import app.flow.CreateLockFlow;
import app.flow.WalletFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHandler implements ResultHandler {

    /**
     * Receives every startFlow call; the handler keeps no other state.
     */
    public final Navigator navigator;

    /**
     * Rejects a null navigator at construction so later handle calls need no check.
     */
    public NavigationEventHandler(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public final void handle(Object obj) {
        // The cast happens first. A non-NavigationEvent argument throws ClassCastException, while
        // null passes the cast and is then rejected by the null check.
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Dismiss.instance)) {
            navigator.startFlow(DismissFlow.instance, null);
            return;
        }

        // Matched by type because each CustomFlow is a separate object; any CustomFlow, whatever
        // its flow, is handled here.
        if (navigationEvent instanceof NavigationEvent.CustomFlow) {
            navigator.startFlow(((NavigationEvent.CustomFlow) navigationEvent).flow, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.FacebookLink.instance)) {
            // A fresh ExternalUrlFlow is built on each event, holding a string resource id.
            navigator.startFlow(new ExternalUrlFlow(R.string.levelup_url_social_facebook), null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.OpenSettings.instance)) {
            navigator.startFlow(SettingsFlow.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.InstagramLink.instance)) {
            navigator.startFlow(new ExternalUrlFlow(R.string.levelup_url_social_instagram), null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Help.instance)) {
            navigator.startFlow(EmptyFlowSix.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.LegalLink.instance)) {
            navigator.startFlow(new ExternalUrlFlow(R.string.levelup_settings_legal_url), null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Feedback.instance)) {
            navigator.startFlow(LogoutFlow.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Support.instance)) {
            navigator.startFlow(EmptyFlowFour.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.RateApp.instance)) {
            // Builds a new PaymentInfoFlow on each event, with the arguments false and 3, instead
            // of using a shared instance.
            Flow flow = new PaymentInfoFlow(false, 3);
            navigator.startFlow(flow, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Terms.instance)) {
            navigator.startFlow(CreateLockFlow.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Privacy.instance)) {
            // The one branch that passes a value for the second startFlow argument:
            // NavigationDefaults.defaultId, drawn once per process.
            navigator.startFlow(EmptyFlowOne.instance, NavigationDefaults.defaultId);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.OpenWallet.instance)) {
            navigator.startFlow(WalletFlow.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.OpenHistory.instance)) {
            navigator.startFlow(GiftCardFlow.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.OpenProfile.instance)) {
            navigator.startFlow(TransactionHistoryFlow.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.OpenRewards.instance)) {
            navigator.startFlow(RewardsFlow.instance, null);
            return;
        }

        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.TwitterLink.instance)) {
            navigator.startFlow(new ExternalUrlFlow(R.string.levelup_url_social_twitter), null);
            return;
        }

        // Reached for any other object, including a separately constructed singleton subclass such
        // as new NavigationEvent.Dismiss(), which is not equal to its instance.
        throw new NoWhenBranchMatchedException();
    }
}
