/*
 * Opens the review order activity on the cart that ReviewOrderActivityTest's set-up provides and
 * polls the adapter until a cart item row appears. It then lays the list out so that row's view
 * exists, clicks the row, and checks the started intent. The intent must carry the menu item
 * screen's action and that row's item id.
 */
package app.revieworder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Tapping a cart row on the review order screen opens that cart item for editing (the legacy
 * EventHandler's row navigation, now in ReviewOrderViewModel). The cart and Koin come from
 * ReviewOrderActivityTest's set-up.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderNavigationTest {

    private final ReviewOrderActivityTest screen = new ReviewOrderActivityTest();

    @Before
    public void setUp() {
        screen.setUp();
    }

    @After
    public void tearDown() throws Exception {
        screen.tearDown();
    }

    @Test
    public void tappingACartItemOpensItForEditing() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final ActivityController<ReviewOrderActivity> controller = Robolectric.buildActivity(ReviewOrderActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity").setPackage(context.getPackageName()));
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final ReviewOrderActivity activity = controller.setup().get();
        final RecyclerView recycler = activity.findViewById(R.id.levelup_order_ahead_review_order_recycler);
        // The row stays -1 until a cart item is found. The loop polls up to 100 times, idling the
        // main looper and sleeping 20 ms each time (about 2 s), because the adapter fills
        // asynchronously.
        int row = -1;
        for (int i = 0; i < 100 && row < 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (int j = 0; j < activity.adapter.items.size() && row < 0; j++) {
                if (activity.adapter.items.get(j) instanceof OrderListEntry.CartItem) {
                    row = j;
                }
            }
        }
        // Robolectric does not lay views out on its own. Measuring and laying out at 1080x1920
        // makes the RecyclerView bind holders, so findViewHolderForAdapterPosition can return one
        // for the row.
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);

        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Runs the work the click posted, so the started intent exists before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The menu item screen opens on the tapped row's cart item.
        final Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.levelup_activity_menu_item), started.getAction());
        // The extra is read with a default of -1, so the check fails if the extra is absent,
        // unless the item's id is itself -1.
        assertEquals(((OrderListEntry.CartItem) activity.adapter.items.get(row)).itemId, started.getLongExtra(MenuItemActivity.cartItemIdExtra, -1L));
    }
}
