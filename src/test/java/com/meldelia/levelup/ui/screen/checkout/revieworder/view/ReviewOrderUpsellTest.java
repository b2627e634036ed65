package com.meldelia.levelup.ui.screen.checkout.revieworder.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.campaign.CartItemMappingKt;
import app.checkout2.CartStateUseCase;
import app.flow.MenuItemDetailsFlow;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import menu.BundleKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.feed.CardGroupAdapter;
import ui.feed.HorizontalItemGroup;
import ui.feed.TableRowItemBasic;

/**
 * Upsells on the v2 review screen: the stand-in server's priced order offers the menu items the
 * cart lacks; tapping the card opens the item, and once it is in the cart the total grows.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderUpsellTest {

    @After
    public void tearDown() throws Exception {
        new ReviewOrderFragmentTest().tearDown();
    }

    /** The total row's text once it contains expected (or the last one seen). */
    private static String awaitTotal(final RecyclerView list, final String expected) throws Exception {
        String total = null;
        for (final long end = System.currentTimeMillis() + 30000; (total == null || !total.contains(expected)) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (final Object element : new ArrayList<Object>(((CardGroupAdapter) list.getAdapter()).items)) {
                if (element instanceof TableRowItemBasic && "total".equals(((TableRowItemBasic) element).samenessKey)) {
                    total = ((TableRowItemBasic) element).rightDetailText.resolve(RuntimeEnvironment.getApplication());
                }
            }
        }
        return total;
    }

    /**
     * The server offers the menu's Berry Blast (8.99): the screen shows its card, a tap opens the
     * item's details, and with the item in the cart the re-priced total goes from 25.89 to 35.60.
     */
    @Test
    public void anUpsellCardOpensTheItemAndAddingItGrowsTheTotal() throws Exception {
        final List<Object> opened = new ArrayList<>();
        final ReviewOrderFragment fragment = ReviewOrderFragmentTest.openReview(opened, false);
        // The location's pickup menu, as the menu landing sets it on the cart.
        ReviewOrderFragmentTest.cart.updateConfiguration(dao -> {
            dao.setMenuUrl(ReviewOrderFragmentTest.standIn.base + "v15/menus/1");
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
        final RecyclerView list = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.recyclerView);
        assertTrue(awaitTotal(list, "25.89").contains("25.89"));

        // The upsell card the screen shows (its content description is the item's title).
        final ArrayList<View> cards = new ArrayList<>();
        for (final long end = System.currentTimeMillis() + 30000; cards.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            final List<Object> items = new ArrayList<Object>(((CardGroupAdapter) list.getAdapter()).items);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof HorizontalItemGroup) {
                    list.scrollToPosition(i);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewsWithText(cards, "Berry Blast", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        final ArrayList<View> prices = new ArrayList<>();
        list.findViewsWithText(prices, "$8.99", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, prices.size());
        assertTrue(cards.get(0).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1003L, ((MenuItemDetailsFlow) opened.get(0)).itemId);

        // The item screen adds it to the cart; back on review the order is priced again.
        CartItemMappingKt.insertCartItems(BundleKeys.resolveService(ReviewOrderFragmentTest.driver).getUserStore(), Collections.singletonList(new IxleTraCartItem(
                new MonetaryValue(899L), "", null, 1003L, "Berry Blast", Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        fragment.getPresenter().sendEvent(app.ixletra.checkout.ReviewOrderViewEvent.Refresh.INSTANCE);
        final String total = awaitTotal(list, "35.60");
        assertTrue(String.valueOf(total), total != null && total.contains("35.60"));
        assertEquals(3, new CartStateUseCase(ReviewOrderFragmentTest.cart).observeCartState().blockingFirst().getCart().getItems().size());
    }
}
