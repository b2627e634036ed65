/*
 * Turns each saved credit card into one payment card list row, keeping the order of the given
 * list. For each card, items() builds a last-four label, picks an icon value from the card type,
 * derives an expiry colour and an expiry label from the expiry checks, pads the month, and adds an
 * optional nickname line. It then packs these into a PaymentCardItem. The card list and the
 * promotion switch are fixed at construction, so each call rebuilds a fresh list from the same
 * input.
 */
package app.payment3;

import app.image.FlexImage;
import app.order.CardExpiryKt;
import app.paymentinfo.PaymentCardItem;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;

import text.TextStyle;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import listing.ItemsProvider;

import java.util.ArrayList;
import java.util.List;

import text.TextBinder;
import text.TextResource;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentItems implements ItemsProvider {
    public final List<CreditCard> cards;
    /**
     * Switch that is ANDed with each card's own promoted flag, so when it is false no row is
     * marked promoted.
     */
    public final boolean promotionEnabled;

    @Override // listing.ItemsProvider
    public final List<ListItem> items() {
        Iterable<CreditCard> iterable = this.cards;
        // Capacity is the collection's size, or 10 when the iterable is not a Collection.
        ArrayList<ListItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CreditCard card : iterable) {
            boolean promotionEnabled2 = this.promotionEnabled;
            Intrinsics.checkNotNullParameter(card, "card");
            Object[] last4Args = {card.getLast4()};
            TextStyle emptyArgs = TextStyle.DEFAULT;
            Integer last4Format = Integer.valueOf (R.string.levelup_payment_info_last_4_format);
            List last4ArgList = ArraysKt.asList(last4Args);
            // Label formatted from the last-four format string, with the card's last four digits
            // as its only argument.
            TextResource textResource = new TextResource(null, null, last4Format, last4ArgList, emptyArgs, 3);
            String type = card.getType();
            // Fallback value kept when the card type equals none of the four type values compared
            // below; a null type also falls through to it.
            Integer iconRes = 2131231139;
            if (Intrinsics.areEqual(type, CreditCard.Types.AMEX.getValue())) {
                iconRes = 2131231138;
            } else if (Intrinsics.areEqual(type, CreditCard.Types.DISCOVER.getValue())) {
                iconRes = 2131231140;
            } else if (Intrinsics.areEqual(type, CreditCard.Types.MASTERCARD.getValue())) {
                iconRes = 2131231141;
            } else if (Intrinsics.areEqual(type, CreditCard.Types.VISA.getValue())) {
                iconRes = 2131231142;
            }
            FlexImage icon = new FlexImage(null, iconRes, null, null, 13);
            CardExpiryKt cardExpiryKt = CardExpiryKt.instance;
            // Expiry checks run in this order: the this-month check only runs when the card is not
            // already expired.
            boolean isExpiredOrExpiring = CardExpiryKt.isExpired(card);
            if (!isExpiredOrExpiring) {
                isExpiredOrExpiring = CardExpiryKt.isExpiringThisMonth(card);
            }
            // The expired colour is used when the card is expired or expires this month, whether
            // or not it is promoted.
            Integer expirationColor = isExpiredOrExpiring ? R.color.levelup_payment_info_expired_card_color : R.color.levelup_multicard_item_expiration_text;
            Object[] expirationArgs = new Object[3];
            TextResource expirationLabel;
            // The label checks expiring-this-month before expired, so a card for which both checks
            // held would read as expiring soon. A card matching neither gets the plain expires
            // label.
            if (CardExpiryKt.isExpiringThisMonth(card)) {
                Object[] labelArgs = new Object[0];
                emptyArgs = TextStyle.DEFAULT;
                Integer labelRes = Integer.valueOf(R.string.levelup_multicard_item_label_expires_soon);
                List labelArgList = ArraysKt.asList(labelArgs);
                expirationLabel = new TextResource(null, null, labelRes, labelArgList, emptyArgs, 3);
            } else {
                if (CardExpiryKt.isExpired(card)) {
                    Object[] labelArgs = new Object[0];
                    emptyArgs = TextStyle.DEFAULT;
                    Integer labelRes = Integer.valueOf(R.string.levelup_multicard_item_label_expired);
                    List labelArgList = ArraysKt.asList(labelArgs);
                    expirationLabel = new TextResource(null, null, labelRes, labelArgList, emptyArgs, 3);
                } else {
                    Object[] labelArgs = new Object[0];
                    emptyArgs = TextStyle.DEFAULT;
                    Integer labelRes = Integer.valueOf(R.string.levelup_multicard_item_label_expires);
                    List labelArgList = ArraysKt.asList(labelArgs);
                    expirationLabel = new TextResource(null, null, labelRes, labelArgList, emptyArgs, 3);
                }
            }
            // Format arguments are, in order, the label, the month and the year, to fill the
            // expiration date format string.
            expirationArgs[0] = expirationLabel;
            String expirationMonth = card.getExpirationMonth();
            // Pads a single-digit month: "3" becomes "03", while "09" and "12" are kept as they
            // are. parseInt throws NumberFormatException for a non-numeric month, which aborts the
            // whole list build.
            if (Integer.parseInt(expirationMonth) < 10 && expirationMonth.length() == 1) {
                expirationMonth = "0" + expirationMonth;
            }
            expirationArgs[1] = expirationMonth;
            expirationArgs[2] = card.getExpirationYear();
            Integer expirationFormat = Integer.valueOf(R.string.levelup_multicard_item_label_expiration_date_format);
            List expirationArgList = ArraysKt.asList(expirationArgs);
            TextResource textResource2 = new TextResource(null, null, expirationFormat, expirationArgList, emptyArgs, 3);
            String nickname = card.getNickname();
            // With no nickname the row gets the empty text instead of a formatted nickname line.
            TextResource textResource3 = TextBinder.EMPTY;
            if (nickname != null) {
                Object[] nicknameArgs = {nickname};
                emptyArgs = TextStyle.DEFAULT;
                Integer nicknameFormat = Integer.valueOf(R.string.levelup_multicard_item_label_nickname_format);
                List nicknameArgList = ArraysKt.asList(nicknameArgs);
                textResource3 = new TextResource(null, null, nicknameFormat, nicknameArgList, emptyArgs, 3);
            }
            // Example: a card that is promoted, with promotionEnabled false, yields a row that is
            // not promoted.
            list.add(new PaymentCardItem(card, textResource, icon, expirationColor, textResource2, textResource3, card.isPromoted() && promotionEnabled2));
        }
        return list;
    }

    public CardPaymentItems(boolean promotionEnabled, List<CreditCard> cardList) {
        // The list reference is stored as is, so later changes to that list show up in the next
        // items() call.
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        this.promotionEnabled = promotionEnabled;
        this.cards = cardList;
    }
}
