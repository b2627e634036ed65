/*
 * Maps each RewardsNavigationEvent to one Navigator action. Close and Back start flows,
 * ShowRewardsRoot navigates to one of two screens through navigateWithDefaultOptions, and OpenWeb
 * opens the event's URL in a WebViewFlow. Branches are tried in order and return once one matches.
 * An unmatched event is ignored.
 */
package rewards.navigation;

import app.flow.DismissFlow;
import flow.SettingsFlow;
import app.flow.WebViewFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.screen.RewardsAvailableScreen;
import app.screen.MineTecTabContainerScreen;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsNavigationHandler implements ResultHandler {
    public final Navigator navigator;

    public RewardsNavigationHandler(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public final void handle(Object object) {
        // The cast runs before the null check, so an event of another type throws
        // ClassCastException.
        RewardsNavigationEvent navigationEvent = (RewardsNavigationEvent)object;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // Close dismisses through DismissFlow, while Back (the hub header's settings button) opens settings.
        // Neither passes a request code.
        if(Intrinsics.areEqual(navigationEvent, RewardsNavigationEvent.Close.INSTANCE)) {
            this.navigator.startFlow(DismissFlow.INSTANCE, null);
            return;
        }
        if(Intrinsics.areEqual(navigationEvent, RewardsNavigationEvent.Back.INSTANCE)) {
            this.navigator.startFlow(SettingsFlow.instance, null);
            return;
        }
        if(navigationEvent instanceof RewardsNavigationEvent.ShowRewardsRoot) {
            if(((RewardsNavigationEvent.ShowRewardsRoot)navigationEvent).showRewardsStore) {
                // showRewardsStore selects the screen: true gives MineTecTabContainerScreen and
                // false gives RewardsAvailableScreen, each constructed with false.
                this.navigator.navigateWithDefaultOptions(new MineTecTabContainerScreen(false));
                return;
            }
            this.navigator.navigateWithDefaultOptions(new RewardsAvailableScreen(false));
            return;
        }
        if(navigationEvent instanceof RewardsNavigationEvent.OpenWeb) {
            // Passes the rewards-store info title string id alongside the URL. Like the other
            // flows here, it is started with no request code.
            this.navigator.startFlow(new WebViewFlow(null, ((RewardsNavigationEvent.OpenWeb)navigationEvent).url, Integer.valueOf(R.string.levelup_rewards_store_info_title), 42), null);
            return;
        }
    }
}
