/*
 * Holds prebuilt payment rows for the pay screen and a factory for alert banners. The five rows
 * are created once in the static initializer and shared. Four of them carry NavigateToHome as
 * their action, and all five use the payment item title as their header. PayScreenStateMapper
 * picks one of these rows for each Success state. It calls alertBanner for the Initial empty-token
 * banner and for Success banners when no payment source is available.
 */
package app.payscreen2;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.image.FlexImage;
import checkout.navigation.NavigationEvent;
import text.TextStyle;
import kotlin.collections.ArraysKt;
import text.TextResource;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.TableRowItem1;

public final class PaymentItems {
    public static final PaymentItems INSTANCE = new PaymentItems();
    public static final TableRowItem1 addPaymentItem;
    public static final TableRowItem1 afItem;
    public static final TableRowItem1 pIte1;
    public static final TableRowItem1 gfItem;
    public static final TableRowItem1 emptyRow;

    static {
        NavigationEvent.NavigateToHome toHome = NavigationEvent.NavigateToHome.INSTANCE;
        // addPaymentItem and pIte1 set the sixth flag and use mask 11614, while afItem and gfItem
        // leave that flag false and use 11742; otherwise these four rows differ only in their
        // subtitle text.
        addPaymentItem = new TableRowItem1(toHome, null, null,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_add_payment, new Object[0]),
                false, true, false, true, false, false,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_title, new Object[0]), null,
                11614);
        afItem = new TableRowItem1(toHome, null, null,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_available_funds, new Object[0]),
                false, false, false, true, false, false,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_title, new Object[0]), null,
                11742);
        TextResource errorTitle = TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_error,
                new Object[0]);
        TextResource errorHeader = TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_title,
                new Object[0]);
        // The error row reuses the add-payment layout, flags and mask, but swaps in the error
        // subtitle.
        pIte1 = new TableRowItem1(toHome, null, null, errorTitle, false, true, false, true, false, false,
                errorHeader, null, 11614);
        gfItem = new TableRowItem1(toHome, null, null,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_gift_card, new Object[0]),
                false, false, false, true, false, false,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_title, new Object[0]), null,
                11742);
        TextResource emptyHeader = TextResource.Companion.fromResource(R.string.levelup_pay_screen_payment_item_title,
                new Object[0]);
        // Has no action and no subtitle, and sets only the tenth flag; the mapper shows it while
        // payment information is still loading.
        emptyRow = new TableRowItem1(null, null, null, null, false, false, false, false, false, true, emptyHeader,
                null, 10239);
    }

    /**
     * A null banner falls back to the generic no-payment text, so the item always has text. A new
     * alert icon image is created on each call.
     */
    public final AlertInsetBannerErrorItem alertBanner(TextResource banner) {
        FlexImage image = new FlexImage(null, Integer.valueOf(R.drawable.levelup_ic_inset_banner_alert), null, null,
                13);
        if (banner == null) {
            banner = new TextResource(null, null,
                    Integer.valueOf(R.string.levelup_pay_screen_banner_generic_no_payment), ArraysKt.asList(new Object[0]),
                    TextStyle.DEFAULT, 3);
        }
        return new AlertInsetBannerErrorItem(banner, image);
    }
}
