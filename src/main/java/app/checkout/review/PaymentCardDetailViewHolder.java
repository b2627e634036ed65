/*
 * Renders one payment card row in the review-order list: a brand icon, a label built from the
 * card's last four digits and optional nickname, and a radio button that is checked when the card
 * is promoted. The three views are looked up once in the constructor and reused across bind calls.
 * Tapping either the row or its radio button goes to onCardSelected, which sends CardPromoted only
 * for a card that is not already promoted. A promoted card that has expired has its label drawn in
 * the expired color.
 */
package app.checkout.review;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.order.CardExpiryKt;
import views.ViewUtils;

/**
 * [ItemViewHolder] implementation for [OrderListEntry.PaymentCardItem].
 */
public final class PaymentCardDetailViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public final ImageView icon;

    public final TextView account;

    public final RadioButton radioButton;

    public PaymentCardDetailViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(
                viewGroup,
                R.layout.levelup_order_ahead_review_order_payment_card_detail_item,
                eventSender);
        // The views are fetched once at construction, so bind only updates their content and
        // listeners.
        icon = (ImageView) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_payment_card_detail_card_icon);
        account = (TextView) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_payment_card_detail_account);
        radioButton = (RadioButton) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_payment_card_detail_option_radio_button);
    }

    @Override
    public final void bind(OrderListEntry item) {
        OrderListEntry.PaymentCardItem cardItem = (OrderListEntry.PaymentCardItem) item;

        // determine card icon image based from item.paymentCard
        String type = cardItem.paymentCard.getType();
        // Any type other than the four known brands, including null, falls through to the blank
        // card image; Objects.equals makes a null type compare false instead of throwing.
        icon.setImageResource(
                Objects.equals(type, CreditCard.Types.AMEX.getValue()) ? R.drawable.levelup_order_ahead_amex
                        : Objects.equals(type, CreditCard.Types.DISCOVER.getValue()) ? R.drawable.levelup_order_ahead_discover
                        : Objects.equals(type, CreditCard.Types.MASTERCARD.getValue()) ? R.drawable.levelup_order_ahead_mastercard
                        : Objects.equals(type, CreditCard.Types.VISA.getValue()) ? R.drawable.levelup_order_ahead_visa
                        : R.drawable.levelup_credit_card_blank
        );

        // Determine account string based from the card's nickname (if present) last4 fields
        String cardNickname = cardItem.paymentCard.getNickname();
        // For example, the nickname Work gives " (Work)", while a null nickname gives an empty
        // string as the second format argument.
        String nickname = cardNickname != null ? " (" + cardNickname + ")" : "";
        // The last four digits are formatted first, and the result is then passed into the
        // description format together with the nickname suffix.
        String last4 = itemView.getResources().getString(
                R.string.levelup_multicard_item_label_last_4_format, cardItem.paymentCard.getLast4());

        account.setText(itemView.getResources().getString(
                R.string.levelup_multicard_item_label_description_item_format, last4, nickname));

        // On each bind, the checked state mirrors isPromoted from the card model rather than any
        // earlier click.
        radioButton.setChecked(cardItem.paymentCard.isPromoted());

        // Both listeners are replaced on every bind, so a recycled holder reports the card it
        // currently shows.
        radioButton.setOnClickListener(v -> onCardSelected(cardItem));
        itemView.setOnClickListener(v -> onCardSelected(cardItem));

        // Changes color if the selected card is expired
        if (radioButton.isChecked() && CardExpiryKt.isExpired(cardItem.paymentCard)) {
            // Only a checked, expired card gets the expired color; the else branch restores the
            // normal text color, so a recycled row does not keep it.
            int color = ContextCompat.getColor(itemView.getContext(),
                    R.color.levelup_review_order_payment_card_expired);
            account.setTextColor(color);
            radioButton.setHighlightColor(color);
        } else account.setTextColor(
                ContextCompat.getColor(itemView.getContext(), R.color.levelup_order_ahead_content_text));
    }

    /**
     * Handles the click action for the PaymentCardDetail item. Only send an event to handle
     * promoting the card if it is not the current promoted card.
     *
     * @param item The selected [OrderListEntry.PaymentCardItem]
     */
    public final void onCardSelected(OrderListEntry.PaymentCardItem item) {
        // Tapping the card that is already promoted sends nothing, which avoids a redundant
        // CardPromoted event.
        if (!item.paymentCard.isPromoted()) {
            eventSender.invoke(new ViewEvent.CardPromoted(item.paymentCard));
        }
    }

}
