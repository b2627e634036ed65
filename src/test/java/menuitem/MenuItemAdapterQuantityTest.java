/*
 * Checks the option quantity row that MenuItemAdapter builds for an option field: the add and
 * remove buttons change the shown count and report each accepted change as an event to the
 * adapter's callback.
 */
package menuitem;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.order.Amount;
import app.ui.base.ItemViewHolder;
import kotlin.Unit;

/** Option quantity rows from the item-detail adapter: add stops at the maximum, remove at zero. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemAdapterQuantityTest {

    @Test
    public void quantityButtonsSendUpdatesWithinBounds() {
        List<ItemDetailEvent> events = new ArrayList<>();
        // The callback is a Kotlin function, so the lambda returns Unit after recording each
        // event.
        MenuItemAdapter adapter = new MenuItemAdapter(e -> { events.add(e); return Unit.INSTANCE; });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The view type passed here is the same 6 given as the option item's last constructor
        // argument.
        ItemViewHolder holder = adapter.createViewHolder(parent, 6);
        holder.bind(new MenuListItem.OptionFieldItem(7L, 42L, "Oat milk", new Amount(50L, "$0.50"), 1, 2L, null, "", 6));

        holder.itemView.findViewById(R.id.levelup_order_ahead_multiple_quantity_add).performClick();
        holder.itemView.findViewById(R.id.levelup_order_ahead_multiple_quantity_add).performClick();
        TextView quantity = holder.itemView.findViewById(R.id.levelup_order_ahead_multiple_quantity);
        // The count starts at 1: the first add raises it to 2, and the second add is refused at
        // the maximum, so it stays at 2.
        assertEquals("2", quantity.getText().toString());
        holder.itemView.findViewById(R.id.levelup_order_ahead_multiple_quantity_remove).performClick();

        // Only accepted clicks send events: one add (true) and one remove (false), each carrying
        // 42L, the item's second argument; the refused add sends nothing.
        assertEquals(Arrays.asList(new ItemDetailEvent.OptionQuantityUpdated(42L, true),
                new ItemDetailEvent.OptionQuantityUpdated(42L, false)), events);
        assertEquals("1", quantity.getText().toString());
    }
}
