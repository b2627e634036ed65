package walletitems;

import app.wallet2.AddFundsWalletEffect;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ListItem;

import wallet.WalletItems;

/**
 * The wallet rows of the user's cards, in the given order: one row a card, named by its nickname
 * when it has one, otherwise by its description. Tapping a row opens the card's options (set as
 * default, delete), except during optional registration, where the rows only list the cards.
 */
public final class CardItemBuilder {
    public final List<CreditCard> cards;
    public final boolean optionalRegistration;

    public CardItemBuilder(List<CreditCard> cards, boolean optionalRegistration) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
        this.optionalRegistration = optionalRegistration;
    }

    public CardItemBuilder(List<CreditCard> cards) {
        this(cards, false);
    }

    public final List<ListItem> build() {
        List<ListItem> items = new ArrayList<>(cards.size());
        for (CreditCard card : cards) {
            Object action = optionalRegistration ? null : new AddFundsWalletEffect.PresentPaymentMethodDialog(card);
            String nickname = card.getNickname();
            items.add(nickname != null && nickname.length() > 0
                    ? WalletItems.INSTANCE.cardNicknameItem(card, action)
                    : WalletItems.INSTANCE.cardDescriptionItem(card, action));
        }
        return items;
    }
}
