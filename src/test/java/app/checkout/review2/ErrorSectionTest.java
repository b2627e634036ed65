/*
 * Builds an ErrorSection under Robolectric from a list holding one ApiError twice and the
 * ready-time error, resolving banner texts against the application context. It then checks that an
 * empty error list produces no items.
 */
package app.checkout.review2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.checkout.CheckoutError;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.VerticalItemGroup;

/** Checkout errors become one banner group: a banner per distinct error, spacers between them. */
@RunWith(RobolectricTestRunner.class)
public class ErrorSectionTest {

    @Test
    public void errorsBecomeBannersWithTheirMessages() {
        Context context = RuntimeEnvironment.getApplication();
        CheckoutError declined = new CheckoutError.ApiError(new RuntimeException("Card declined"));
        // The same instance appears twice, yet the group ends up with one banner for it. So the
        // group of three is banner, spacer, banner.
        List<CheckoutError> errors = Arrays.asList(declined, declined, CheckoutError.ReadyTimeError.INSTANCE);

        List<ListItem> items = new ErrorSection(errors).items();

        // The banner group sits at index 1 of the three section items. The items at index 0 and 2
        // are not inspected.
        assertEquals(3, items.size());
        List<ListItem> group = ((VerticalItemGroup) items.get(1)).items;
        assertEquals(3, group.size());
        assertEquals("Card declined", ((AlertInsetBannerErrorItem) group.get(0)).text.resolve(context));
        assertTrue(group.get(1) instanceof SpacerItem);
        assertEquals(context.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_review_order_v2_ready_time_error),
                ((AlertInsetBannerErrorItem) group.get(2)).text.resolve(context));

        // An empty list yields no items at all, not even an empty group.
        assertTrue(new ErrorSection(Collections.<CheckoutError>emptyList()).items().isEmpty());
    }
}
