/*
 * Drives four feed view holders through one ContentFeedNavigator whose action sink appends to the
 * routed list, so each tap's result can be checked afterwards. The loyalty, recent-order and
 * campaign cards are bound and clicked in turn, and together they should add exactly three
 * actions. The navigator's listener is then swapped so the banner's event is collected separately.
 * The routed entries are asserted only at the end, so their positions 0, 1 and 2 follow the order
 * of the clicks.
 */
package ui.feed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.NumberFormatType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.contentfeed.items.FeedHeaderItemFactory;
import app.contentfeed.navigation.ContentFeedNavigator;
import app.velteto.VelteToAction;
import text.TextBinder;

/**
 * Content feed cards whose holders pass no argument: a tap on the loyalty card asks for the
 * loyalty reward screen of its campaign, a tap on the recent-order card for that order's page; a
 * campaign card passes the tapped view, and opens its campaign's screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class FeedCardTapTest {

    /**
     * Every VelteToAction the navigator emits lands here, and the final assertions read it by
     * index, so each tap must add exactly one entry.
     */
    private final List<VelteToAction> routed = new ArrayList<>();
    private final ContentFeedNavigator navigator = new ContentFeedNavigator(routed::add);
    /**
     * Holders are inflated into this parent, whose context wraps the application in the
     * home-screen theme.
     */
    private final FrameLayout parent = new FrameLayout(
            new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.kurejuicebar.kurejuicebar.android.app.R.style.LevelUp_HomeScreenTheme));

    @Test
    public void tapsOpenTheCardsScreens() {
        // The factory's result is cast to the loyalty item, so this spend-based campaign must
        // produce a loyalty card; any other item type fails here with a ClassCastException.
        CardContentFeedLoyaltyItem loyalty = (CardContentFeedLoyaltyItem) new FeedHeaderItemFactory().create(
                new CampaignRepresentationSpendBasedLoyaltyV1(new MonetaryValue(500L, NumberFormatType.STANDARD), 1L,
                        new MonetaryValue(3500L, NumberFormatType.STANDARD), null, null, null, new MonetaryValue(5000L, NumberFormatType.STANDARD)),
                true, null);
        CardFeedLoyaltyViewHolder loyaltyHolder = new CardFeedLoyaltyViewHolder(parent, navigator);
        loyaltyHolder.bind(loyalty);
        // The click is expected to route LoyaltyReward carrying the same loyalty object the item
        // holds, which is checked against routed.get(0).
        loyaltyHolder.binding.loyaltyCard.performClick();

        // Only the URL and the PICKUP fulfillment type appear in the expected RecentOrder action,
        // so the text fields are left empty.
        CardContentFeedAlertItem order = new CardContentFeedAlertItem(TextBinder.EMPTY, TextBinder.EMPTY, TextBinder.EMPTY,
                OrderConveyance.FulfillmentType.PICKUP, "https://example.com/orders/42", TextBinder.EMPTY);
        FeedAlertViewHolder orderHolder = new FeedAlertViewHolder(parent, navigator);
        orderHolder.bind(order);
        ((com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedAlertBinding) orderHolder.binding).alertBanner.performClick();

        // The expected route, CustomGalnoVex(7), carries the same 7 that is passed here.
        CardGroupItem campaign = new CardGroupItem(7, java.util.Collections.emptyList(), com.kurejuicebar.kurejuicebar.android.app.R.dimen.margin_2, com.kurejuicebar.kurejuicebar.android.app.R.dimen.margin_2,
                new app.home2.CampaignEvent.CampaignDetails(7, true), 16);
        // The child factory's callback ignores its items and returns Unit, because the test uses
        // only the card's own click.
        CardBackgroundViewHolder campaignHolder = new CardBackgroundViewHolder(parent,
                menu.BundleKeys.itemViewHolderFactory(items -> kotlin.Unit.INSTANCE), new androidx.recyclerview.widget.RecyclerView.RecycledViewPool(), navigator);
        campaignHolder.bind(campaign);
        ((com.meldelia.levelup.design.databinding.LevelupCardBackgroundBinding) campaignHolder.binding).cardLayout.card.performClick();

        // An app banner, once shown, hands its text to the screen (which saves it as seen).
        List<Object> events = new ArrayList<>();
        // The listener is replaced after the three clicks, so the banner's event is collected here
        // and kept out of routed.
        navigator.listener = events::add;
        AlertInsetBannerViewHolder bannerHolder = new AlertInsetBannerViewHolder(parent, navigator, null);
        bannerHolder.bind(new AlertInsetBannerItem(TextBinder.fromText("New smoothies!"), app.image.FlexImageBindings.EMPTY_IMAGE));
        // The event comes from attaching the holder, not from a click; it carries the plain string
        // given to TextBinder.fromText.
        bannerHolder.onAttach(null);
        assertEquals(java.util.Collections.singletonList(new app.home2.CampaignEvent.DismissAppBanner("New smoothies!")), events);

        // The count is three rather than four because the banner's event went to the listener, not
        // to routed.
        assertEquals(3, routed.size());
        assertEquals(new VelteToAction.LoyaltyReward(loyalty.loyalty), routed.get(0));
        assertEquals(new VelteToAction.RecentOrder("https://example.com/orders/42", OrderConveyance.FulfillmentType.PICKUP), routed.get(1));
        assertEquals(new VelteToAction.CustomGalnoVex(7), routed.get(2));
    }
}
