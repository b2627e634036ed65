/*
 * Turns the credit card state into the payment picker's view state. mapToViewState checks the
 * state against each known case. The idle, empty and failed states give a view state with no
 * items. The loading state gives the fixed top rows plus an empty-state item with retry text and a
 * Dismiss action. The refresh-success and updating states pass their cards to buildItems, which
 * produces the header, title and divider rows, one row per card, and a closing row. The shared row
 * constants are built once in the static block and reused in every list.
 */
package app.orderpayment;

import app.creditcards.state.CreditCardsState;
import app.navigation.NavigationEvent;
import app.order.CardExpiryKt;
import app.telterex.PaymentAction;
import app.telterex.TelteRexViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;

import text.TextStyle;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import text.TextResource;

import ui.feed.EmptyItem2;
import ui.feed.EmptyStateItem;
import ui.feed.ListItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;
import ui.feed.TextRowItem;

import wallet.WalletItems;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TelteRexReducer implements ViewStateMapper {

    /**
     * The same instances are inserted into every list this class builds.
     */
    @Deprecated
    public static final TableRowItem1 addCardItem;

    @Deprecated
    public static final EmptyItem2 dividerItem;

    @Deprecated
    public static final TableHeaderItem1 headerItem;

    @Deprecated
    public static final TextRowItem walletTitleItem;

    @Deprecated
    public static final TableRowItem1 addPaymentItem;

    public TelteRexReducer() {
    }

    /**
     * z enables the expiration-date rows for promoted cards, z2 attaches a PromoteCard action to
     * cards that are not promoted, and z3 picks the closing row.
     */
    public final TelteRexViewState buildItems(List<CreditCard> list, boolean z, boolean z2,
            boolean z3) {
        ArrayList listItems = new ArrayList();
        listItems.add(headerItem);
        listItems.add(walletTitleItem);
        listItems.add(dividerItem);
        // Presized to the card count.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CreditCard creditCard : list) {
            boolean z4 = false;
            // z5 is true only for promoted cards when z is set; the updating state passes z as
            // true, the refresh-success state as false.
            boolean z5 = creditCard.isPromoted()
                    && z;
            // Promoted cards never get a promote action, and with z2 false no card gets one.
            PaymentAction.PromoteCard promoteCard = (creditCard.isPromoted()
                    || !z2) ? null
                            : new PaymentAction.PromoteCard(creditCard);
            String nickname = creditCard.getNickname();
            // An empty nickname counts the same as a missing one.
            if (nickname == null || nickname.length() == 0) {
                z4 = true;
            }
            TableRowItem1 creditCardItem;
            // Four row kinds follow from z4 (no usable nickname) and z5. For example, a promoted
            // card without a nickname in the updating state takes this first branch and shows its
            // expiration date above its description.
            if (z4 && z5) {
                WalletItems walletItems = WalletItems.INSTANCE;
                Boolean expired = CardExpiryKt.isExpired(creditCard);
                Boolean expiringThisMonth = CardExpiryKt.isExpiringThisMonth(creditCard);
                int dateResId = walletItems.expirationDateResId(expired, expiringThisMonth);
                Object[] dateArgs = {walletItems.formatExpirationMonth(creditCard.getExpirationMonth()),
                        creditCard.getExpirationYear()};
                TextResource resource = new TextResource(null, null, Integer.valueOf(dateResId),
                        ArraysKt.asList(dateArgs), TextStyle.DEFAULT, 3);
                String description = creditCard.getDescription();
                // Throws if the card has no description.
                Intrinsics.checkNotNullParameter(description, "text");
                creditCardItem = new TableRowItem1(null, null, "description",
                        resource,
                        expiringThisMonth,
                        expired,
                        false, true, false, true,
                        new TextResource(null, description, null, null, null, 29),
                        null, 9487);
            } else if (z4) {
                creditCardItem = WalletItems.INSTANCE.cardDescriptionItem(creditCard, promoteCard);
            } else if (z5) {
                WalletItems walletItems = WalletItems.INSTANCE;
                Boolean expired = CardExpiryKt.isExpired(creditCard);
                Boolean expiringThisMonth = CardExpiryKt.isExpiringThisMonth(creditCard);
                TextResource resource2 = TextResource.Companion.fromResource(
                        walletItems.expirationDateResId(expired, expiringThisMonth),
                        walletItems.formatExpirationMonth(creditCard.getExpirationMonth()),
                        creditCard.getExpirationYear());
                String nickname2 = creditCard.getNickname();
                // Cannot fail here, because reaching this branch means z4 is false, so the
                // nickname is non-null and non-empty.
                Intrinsics.checkNotNull(nickname2);
                // Unlike the first branch, the secondary text is a formatted resource built from
                // the nickname and getLast4, not the plain description.
                creditCardItem = new TableRowItem1(null, null, "nickname",
                        resource2,
                        expiringThisMonth,
                        expired,
                        false, true, false, true,
                        TextResource.Companion.fromResource(R.string.levelup_wallet_card_nickname,
                                nickname2, creditCard.getLast4()),
                        null, 9487);
            } else {
                creditCardItem = WalletItems.INSTANCE.cardNicknameItem(creditCard, promoteCard);
            }
            arrayList.add(creditCardItem);
        }
        listItems.addAll(arrayList);
        // When z3 (the state's multiCards flag) is true, the row built by addPaymentMethodItem is
        // added; otherwise the one built by updatePaymentMethodItem is added.
        listItems.add(z3 ? addCardItem : addPaymentItem);
        return new TelteRexViewState(false, listItems, false, 5);
    }

    @Override
    public Object mapToViewState(Object domainState) {
        CreditCardsState creditCardsState = (CreditCardsState) domainState;
        Intrinsics.checkNotNullParameter(creditCardsState, "domainState");
        // Singleton states are matched with areEqual, states that carry data with instanceof.
        if (Intrinsics.areEqual(creditCardsState, CreditCardsState.Idle.INSTANCE)) {
            return new TelteRexViewState(false, null,
                    true, 3);
        } else if (Intrinsics.areEqual(creditCardsState, CreditCardsState.Loading.INSTANCE)) {
            // The list is built fresh on each call with mutableListOf, but its first three rows
            // are the shared constants.
            return new TelteRexViewState(false, kotlin.collections.CollectionsKt.mutableListOf(new ListItem[] {
                    headerItem, walletTitleItem, dividerItem,
                    new EmptyStateItem(
                            TextResource.Companion.fromResource(
                                    R.string.levelup_review_order_v2_payment_picker_refresh_error_body),
                            PaymentAction.Dismiss.INSTANCE,
                            TextResource.Companion.fromResource(
                                    R.string.levelup_review_order_v2_payment_picker_refresh_error_retry),
                            null,
                            TextResource.Companion.fromResource(
                                    R.string.levelup_review_order_v2_payment_picker_refresh_error_header),
                            null, null,
                            true, 472)}), false, 5);
        } else if (creditCardsState instanceof CreditCardsState.RefreshSuccess) {
            // Refresh success passes z as false, so no expiration-date rows appear, and z2 as
            // true, so every card that is not promoted gets a PromoteCard action.
            return buildItems(((CreditCardsState.RefreshSuccess) creditCardsState).cards,
                    false, true,
                    ((CreditCardsState.RefreshSuccess) creditCardsState).multiCards);
        } else if (Intrinsics.areEqual(creditCardsState, CreditCardsState.Empty.INSTANCE)) {
            return new TelteRexViewState(true, null, false, 6);
        } else if (creditCardsState instanceof CreditCardsState.Updating) {
            // Updating gives promoted cards the expiration-date rows, and no card gets a promote
            // action.
            return buildItems(((CreditCardsState.Updating) creditCardsState).cards,
                    true, false,
                    ((CreditCardsState.Updating) creditCardsState).multiCards);
        } else if (Intrinsics.areEqual(creditCardsState, CreditCardsState.Failed.INSTANCE)) {
            // Failed maps to the same view state as Empty.
            return new TelteRexViewState(true, null, false, 6);
        }
        // Reached only for a state outside the six handled cases.
        throw new NoWhenBranchMatchedException();
    }

    static {
        // Both closing rows use NavigationEvent.Close, and the header and title text come from
        // string resources.
        WalletItems walletItems = WalletItems.INSTANCE;
        NavigationEvent.Close close = NavigationEvent.Close.instance;
        addCardItem = walletItems.addPaymentMethodItem(close);
        dividerItem = EmptyItem2.INSTANCE;
        headerItem = new TableHeaderItem1(TextResource.Companion.fromResource(
                R.string.levelup_review_order_v2_payment_picker_header), null, null, null, null, false, 62);
        walletTitleItem = new TextRowItem(null, null, false, false, false,
                TextResource.Companion.fromResource(R.string.levelup_wallet_title_payment_method),
                null, 767);
        addPaymentItem = walletItems.updatePaymentMethodItem(close);
    }

}
