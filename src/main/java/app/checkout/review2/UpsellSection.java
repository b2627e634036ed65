/*
 * Builds the upsell carousel of checkout review: a header with the upsell prompt and a horizontal
 * group of item cards. items() returns nothing unless there is a viewable order that carries an
 * upsell and the per-item availability map is present. For each upsell item it looks up the item's
 * timescopes and asks AppHelpers.isOpenCheck whether the item is open for the selected ready time.
 * It then builds a card that navigates to the item's details flow with that open flag.
 */
package app.checkout.review2;

import app.feed.action.HomeAction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.ReviewOrderMenuItemInfo;

import kotlin.collections.EmptyList;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.Upsell;
import com.meldelia.levelup.core.model.ixletra.UpsellItem;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import app.utils.AppHelpers;

import ui.feed.CardReviewOrderUpsellAnalytics;
import ui.feed.CardReviewOrderUpsellItem;
import ui.feed.HorizontalItemGroup;
import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;

import app.flow.MenuItemDetailsFlow;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;

import listing.ItemsProvider;

import menu2.MenuSettings;

import app.navigation6.NavigationEvent;

import ordering.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellSection implements ItemsProvider {

    @NonNull
    public final IxleTraConfiguration ixleTraConfiguration;

    @NonNull
    public final MenuSettings menuConfiguration;

    /**
     * Availability keyed by menu item id; null suppresses the whole section, and an item missing
     * from it is treated as having no timescopes.
     */
    @Nullable
    public final Map<Long, ReviewOrderMenuItemInfo> availabilityById;

    @Nullable
    public final ViewableOrder order;

    @NonNull
    public final ImageUrlBuilder urlHelper;

    public UpsellSection(@NonNull final IxleTraConfiguration ixleTraConfiguration,
                         @NonNull final MenuSettings menuConfiguration,
                         @Nullable final Map<Long, ReviewOrderMenuItemInfo> availabilityById,
                         @Nullable final ViewableOrder order,
                         @NonNull final ImageUrlBuilder urlHelper) {
        this.ixleTraConfiguration = ixleTraConfiguration;
        this.menuConfiguration = menuConfiguration;
        this.availabilityById = availabilityById;
        this.order = order;
        this.urlHelper = urlHelper;
    }

    @NonNull
    @Override
    public List<ListItem> items() {
        final ViewableOrder order = this.order;

        if (order == null) {
            return EmptyList.INSTANCE;
        }

        final Upsell upsell = order.getUpsell();

        if (upsell == null
                || this.availabilityById == null) {
            return EmptyList.INSTANCE;
        }

        final List<UpsellItem> upsellItems = upsell.getItems();
        final boolean showPrices = upsell.showPrices();

        // One spacer instance fills every gap: it leads the group and follows each card, so n
        // items give 2n + 1 children. For example, 2 items give spacer, card, spacer, card,
        // spacer, and no items leave a single spacer.
        final SpacerItem spaceBetween = new SpacerItem(R.dimen.margin_2);

        final List<ListItem> children = new ArrayList<>();

        children.add(spaceBetween);

        for (final UpsellItem item : upsellItems) {
            final long itemId = item.getId();
            // The timescoping flag and selected ready time are the same for every item; they are
            // read here only to feed isOpenCheck.
            final boolean menuTimescopingEnabled = menuConfiguration.menuTimescopingEnabled;
            final Long readyTimeMillis = ixleTraConfiguration.getSelectedReadyTime();

            final List timescopes;
            @Nullable final Map<Long, ReviewOrderMenuItemInfo> availability = this.availabilityById;
            if (availability != null) {
                // An absent entry and an entry whose timescopes are null both become an empty list
                // before the open check.
                final @Nullable ReviewOrderMenuItemInfo info = availability.get(itemId);
                if (info != null && info.timescopes != null) {
                    timescopes = info.timescopes;
                } else {
                    timescopes = EmptyList.INSTANCE;
                }
            } else {
                timescopes = EmptyList.INSTANCE;
            }
            final boolean isOpen =
                    AppHelpers.isOpenCheck(menuTimescopingEnabled,
                            readyTimeMillis,
                            timescopes,
                            ixleTraConfiguration.getTimeZone());

            // The open result is passed with the item id into the details flow, which the card
            // triggers through a NavigateToFlow event.
            final MenuItemDetailsFlow flowIntent =
                    new MenuItemDetailsFlow(isOpen, itemId, 1);

            final HomeAction.Navigate navigateToItem = new HomeAction.Navigate(
                    new NavigationEvent.NavigateToFlow(flowIntent, false, null, 6));

            final FlexImage plusIcon = new FlexImage(null,
                    R.drawable.levelup_controls_plus, null, null, 13);
            // A non-null image URL goes through urlHelper.buildImageUrl; without one the card uses
            // the default food drawable.
            final FlexImage image = item.getImageUrl() != null
                    ? new FlexImage(null,
                    null,
                    urlHelper.buildImageUrl(item.getImageUrl()), new FlexImageFetcherOptions(null, null, 7), 3)
                    : new FlexImage(null,
                    R.drawable.default_food, null, null, 13);

            // A price appears only when the upsell allows prices and the item's amount is nonzero;
            // showPrices true with amount 0 still gives TextBinder.EMPTY.
            final TextResource price = showPrices && item.getPriceAmount() != 0
                    ? new TextResource(new MonetaryValue(item.getPriceAmount()),
                    null, null, null, null, 30)
                    : TextBinder.EMPTY;
            final TextResource text = new TextResource(null, item.getName(), null, null, null, 29);
            final CardReviewOrderUpsellAnalytics analytics = new CardReviewOrderUpsellAnalytics(item.getId(), item.getName());
            children.add(new CardReviewOrderUpsellItem(navigateToItem,
                    null,
                    false,
                    plusIcon,
                    image,
                    price,
                    text,
                    analytics,
                    6));
            children.add(spaceBetween);
        }


        // The header text is the upsell's prompt; it is built after the loop but placed before the
        // group in the returned list.
        final TableHeaderItem1 upsellTitle = new TableHeaderItem1(
                new TextResource(null, upsell.getPrompt(), null, null, null, 29),
                null,
                null,
                null,
                null,
                false,
                62);

        final HorizontalItemGroup horizontalGroup = new HorizontalItemGroup(children);

        return kotlin.collections.CollectionsKt.listOf(upsellTitle, horizontalGroup);
    }
}
