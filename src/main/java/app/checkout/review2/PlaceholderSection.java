/*
 * Produces loading placeholders for the review list: three shimmer cards when placeholders are
 * enabled and no order has been loaded yet, otherwise nothing. The decision is made once in the
 * constructor, so an instance always returns the same kind of result.
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import listing.ItemsProvider;

import ui.feed.CardShimmer1Item;
import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class PlaceholderSection implements ItemsProvider {
    public final boolean showPlaceholders;

    public PlaceholderSection(boolean enabled, ViewableOrder viewableOrder) {
        this.showPlaceholders = enabled && viewableOrder == null;
    }

    @Override
    public final List<ListItem> items() {
        List list;
        if (this.showPlaceholders) {
            // A single item instance is added three times, so the list holds the same object in
            // every slot.
            CardShimmer1Item cardShimmer1Item = new CardShimmer1Item(Integer.valueOf(R.color.neutral_background_2));
            ArrayList arrayList = new ArrayList(3);
            list = arrayList;
            // Three shimmer rows stand in until the order is available.
            for (int i = 0; i < 3; i++) {
                arrayList.add(cardShimmer1Item);
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
