/*
 * Covers separate pieces of the content feed, each test building its own inputs with nothing
 * shared between them. The pieces are the recent-order card, the rewards-root navigation seen
 * through a recording Navigator, the two NavEventMapper reducers, the visit status card, the
 * opt-in failure snackbar and the progress binder's visibility.
 */
package app.contentfeed3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.contentfeed2.ContentFeedNavigationHandler;
import app.flow.NavDestination;
import app.screen.ContentFeedContainerScreen;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rewards.home.RewardsNavigation;
import ui.feed.CardContentFeedAlertItem;

/** Content feed pieces: the recent-order card factory and the rewards navigation handler. */
@RunWith(RobolectricTestRunner.class)
public final class ContentFeedPiecesTest {

    @Test
    public void recentPickupOrderBecomesAPickupCard() {
        // A pickup order whose card texts are resolved against the application context, so they
        // come from the app's string resources.
        RecentlyCompletedOrder order = new RecentlyCompletedOrder("A-17", "https://x/orders/17", 0L, "Kure",
                "Main St", "Boston", OrderConveyance.FulfillmentType.PICKUP);
        CardContentFeedAlertItem card = (CardContentFeedAlertItem) new app.feed.campaign.RecentOrderItemFactory().create(order);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Pickup at Main St", card.address.resolve(context));
        assertEquals("Confirmation code: A-17", card.confirmation.resolve(context));
        assertEquals(OrderConveyance.FulfillmentType.PICKUP, card.fulfillmentType);
        assertEquals("https://x/orders/17", card.url);
    }

    @Test
    public void setUpRewardsRootOpensTheContainerOnTheTab() {
        List<Object> navigated = new ArrayList<>();
        // A dynamic proxy implements Navigator. It records the first argument of each
        // navigateWithDefaultOptions call and returns null for every method, so only methods
        // returning void or a reference type can be called on it.
        app.navigation.navigator.Navigator navigator = (app.navigation.navigator.Navigator) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{app.navigation.navigator.Navigator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("navigateWithDefaultOptions")) {
                        navigated.add(args[0]);
                    }
                    return null;
                });
        // An anonymous NavDestination with empty Parcelable methods; only its identity matters,
        // which assertSame checks.
        NavDestination tab = new NavDestination() {
            @Override public int describeContents() { return 0; }
            @Override public void writeToParcel(android.os.Parcel dest, int flags) { }
        };
        // The true flag in SetUpRewardsRoot is expected to reach the screen as showRewardsStore,
        // along with the tab given to the handler.
        new ContentFeedNavigationHandler(navigator, tab).handle(new RewardsNavigation.SetUpRewardsRoot(true));
        ContentFeedContainerScreen screen = (ContentFeedContainerScreen) navigated.get(0);
        assertEquals(true, screen.showRewardsStore);
        assertSame(tab, screen.initialTab);
    }

    @Test
    public void homeNavigationReducerMapsErrorAndRefreshing() {
        // ScreenStateReducer maps the error state to the shared no-navigation instance and the
        // refreshing state to the shared dismiss instance.
        mapping.NavEventMapper reducer = new address.state2.ScreenStateReducer();
        assertSame(RewardsNavigation.NoNavigation.instance, reducer.mapToEvent(rewards.home.HomeViewState.ErrorState.instance));
        assertSame(RewardsNavigation.DismissNavigation.instance, reducer.mapToEvent(rewards.home.HomeViewState.RefreshingState.instance));
    }

    @Test
    public void rewardsSetUpBecomesSetUpRewardsRoot() {
        // The flag given to SetUpRewards is carried over to the resulting SetUpRewardsRoot.
        mapping.NavEventMapper reducer = new address.state2.NavigationEventReducer();
        RewardsNavigation.SetUpRewardsRoot root = (RewardsNavigation.SetUpRewardsRoot)
                reducer.mapToEvent(new app.loyalty.details.RewardsState.SetUpRewards(true));
        assertEquals(true, root.showRewardsStore);
    }

    @Test
    public void visitStatusCardShowsProgressToTheNextGoal() {
        // Silver and gold differ only in the leading flag, the name and the last two numbers. The
        // status holds 3 and lists both goals.
        com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal silver =
                new com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal(
                        true, null, null, "", "Silver", "status", "", false, 1L, 0L);
        com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal gold =
                new com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal(
                        false, null, null, "", "Gold", "status", "", false, 2L, 8L);
        com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1 status =
                new com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1(
                        0L, silver, 0L, null, null, 3L, new com.meldelia.levelup.core.model.MonetaryValue(), null,
                        java.util.Arrays.asList(silver, gold));
        Context context = RuntimeEnvironment.getApplication();
        // The state passes gold before silver. The expected subtitle names Gold as the goal still
        // to reach, and its 5 equals gold's 8 minus the status's 3.
        ui.feed.CardContentFeedStatusItem card = (ui.feed.CardContentFeedStatusItem)
                new app.feed.campaign.VisitStatusMapperImpl(new app.campaign2.RewardsTitleFormatter(context)).create(
                        new app.home2.AppAnnouncementState.CampaignStatus.VisitBasedStatus(null, gold, silver, status), true);
        assertEquals(0.37f, card.progress, 0.0001f);
        assertEquals(false, card.isFinalStatus);
        assertEquals("5 more visits to reach Gold", card.subtitle.resolve(context));
    }

    @Test
    public void failedOptInShowsTheErrorSnackbar() {
        // Mapping the Hidden announcement state must yield a ShowSnackbar action; the cast fails
        // for any other action type.
        app.velteto.VelteToAction.ShowSnackbar action = (app.velteto.VelteToAction.ShowSnackbar)
                new app.velteto.VelteToReducer().mapToEvent(app.home2.AppAnnouncementState.Hidden.INSTANCE);
        assertEquals("Couldn't join the campaign. Please try again.",
                action.snackbarEvent.bodyText.resolve(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void progressBinderShowsTheSpinnerOnlyWhileLoading() {
        // The application is wrapped in the home screen theme so the inflated progress layout can
        // resolve its theme attributes.
        Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.kurejuicebar.kurejuicebar.android.app.R.style.LevelUp_HomeScreenTheme);
        contentfeed.ui.ContentFeedProgressBinder binder =
                new contentfeed.ui.ContentFeedProgressBinder(android.view.LayoutInflater.from(context));
        // The same binder is rendered twice, loading and then not loading, so the second render
        // must hide the spinner the first one showed.
        binder.render(new rewards.home.ContentFeedActivityViewState(true));
        assertEquals(android.view.View.VISIBLE, binder.binding.progressBinding.root.getVisibility());
        binder.render(new rewards.home.ContentFeedActivityViewState(false));
        assertEquals(android.view.View.GONE, binder.binding.progressBinding.root.getVisibility());
    }
}
