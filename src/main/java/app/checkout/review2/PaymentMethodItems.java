/*
 * Builds the payment-method part of the order review list as at most one table row, chosen from
 * the order, the saved cards and a loading flag. A null order gives no rows. While loading, the
 * row shows a loading text. When the order needs no new card and a card exists, the row names the
 * first card and opens a dialog. Otherwise it asks the user to add a card and starts the add-card
 * flow. All three rows share the same title, payment icon and key "paymentMethod".
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import ui.feed.ListItem;
import ui.feed.TableRowItem;

import app.dialog.EmptyDialogArgumentsOne;
import app.feed.action.HomeAction;
import app.image.FlexImage;
import app.navigation6.NavigationEvent;
import kotlin.text.StringsKt;
import app.wallet2.RequestCodes;
import app.flow.AddCardFlow;

import listing.ItemsProvider;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;

public final class PaymentMethodItems implements ItemsProvider {
    public final List<CreditCard> cards;
    public final ViewableOrder order;
    public final boolean isLoading;

    public PaymentMethodItems(List<CreditCard> cards, ViewableOrder order,
                              boolean isLoading) {
        // Only cards is checked for null. A null order is handled in items(), and an empty card
        // list falls through to the add-card row.
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
        this.order = order;
        this.isLoading = isLoading;
    }

    @Override
    public final List<ListItem> items() {
        if (null == order) {
            return EmptyList.INSTANCE;
        }

        // The loading row is built without a navigation action, unlike the two rows below.
        if (isLoading) {
            return kotlin.collections.CollectionsKt.listOf(
                    new TableRowItem(TextResource.Companion.fromResource(R.string.levelup_review_order_v2_payment_method_loading),
                            TextResource.Companion.fromResource(R.string.levelup_review_order_v2_payment_method_title),
                            new FlexImage(null, R.drawable.levelup_ic_checkout_payment, null, null, 13),
                            true,
                            "paymentMethod",
                            2));
        }

        // Both conditions are needed. An order that must add a card shows the add-card row even
        // when saved cards exist.
        if (!order.mustAddCreditCard() && !cards.isEmpty()) {
            // The first card in the list is the one shown, so the list's order decides which card
            // appears.
            CreditCard defaultCard = CollectionsKt.first(cards);

            return kotlin.collections.CollectionsKt.listOf(
                    new TableRowItem(
                            TextResource.Companion.fromResource(R.string.levelup_wallet_card_nickname,
                                    StringsKt.replace(defaultCard.getType(),
                                            CreditCard.Types.AMEX.getValue(),
                                            CreditCard.Types.AMEX.getShortName(),
                                            false),
                                    defaultCard.getLast4()),
                            new HomeAction.Navigate(
                                    new NavigationEvent.ShowDialog(EmptyDialogArgumentsOne.instance)),
                            TextResource.Companion.fromResource(R.string.levelup_review_order_v2_payment_method_title),
                            new FlexImage(null, R.drawable.levelup_ic_checkout_payment, null, null, 13),
                            true,
                            "paymentMethod"));
        } else {
            return kotlin.collections.CollectionsKt.listOf(
                    new TableRowItem(TextResource.Companion.fromResource(R.string.levelup_review_order_v2_payment_method_add_card),
                            new HomeAction.Navigate(
                                    new NavigationEvent.NavigateToFlow(AddCardFlow.instance,
                                            false,
                                            RequestCodes.saveRequestCode,
                                            2)),
                            TextResource.Companion.fromResource(R.string.levelup_review_order_v2_payment_method_title),
                            new FlexImage(null, R.drawable.levelup_ic_checkout_payment, null, null, 13),
                            true,
                            "paymentMethod"));
        }
    }
}
