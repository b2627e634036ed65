package ui.feed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The list adapter the feed screens bind their {@link ListItem}s through. It is the card-group
 * adapter: the same view holder factory, the same diffed updates; callers reach its submit under
 * several names, each with the Kotlin default-argument mask (bit 2: no list-updated callback).
 */
public class FeedAdapter extends CardGroupAdapter {

    public FeedAdapter(ItemViewHolderFactory viewHolderFactory) {
        super(viewHolderFactory);
    }

    /** Replaces the items; nothing is called back when the list is updated. */
    public final void submitItems(List<? extends ListItem> newItems) {
        submitItems(newItems, UnitCallback.INSTANCE);
    }

    public static void submitItems$default(CardGroupAdapter adapter, List newItems, Function0 onListUpdated, int mask, Object marker) {
        submitItems(adapter, newItems, onListUpdated, mask, marker);
    }

    public static void submitItemsDefault(CardGroupAdapter adapter, List newItems, Function0 onListUpdated, int mask, Object marker) {
        submitItems(adapter, newItems, onListUpdated, mask, marker);
    }

    public static void submitWithDefaults(CardGroupAdapter adapter, List newItems, Function0 onListUpdated, int mask, Object marker) {
        submitItems(adapter, newItems, onListUpdated, mask, marker);
    }

    public static void updateItems(CardGroupAdapter adapter, List newItems, Function0 onListUpdated, int mask, Object marker) {
        submitItems(adapter, newItems, onListUpdated, mask, marker);
    }

    public static void setItems(CardGroupAdapter adapter, List newItems, Function0 onListUpdated, int mask, Object marker) {
        submitItems(adapter, newItems, onListUpdated, mask, marker);
    }

    public static void setItems$default(CardGroupAdapter adapter, List newItems, Function0 onListUpdated, int mask, Object marker) {
        submitItems(adapter, newItems, onListUpdated, mask, marker);
    }

    /** The callback that does nothing, as callers name it through this adapter. */
    public static final class UnitCallback {
        public static final Function0<Unit> INSTANCE = ui.feed.UnitCallback.INSTANCE;

        private UnitCallback() {
        }
    }
}
