/*
 * Chooses the rows for the payment method screen. When there is at least one card, payment
 * preference selection is enabled in the configuration, and a payment method is present, items()
 * returns a spacer, an add-card row, and a row naming the method's preference type. In every other
 * case it returns only the add-card row. The add-card row always receives the promotion switch and
 * whether the card list is non-empty.
 */
package app.payment3;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import app.paymentinfo.AddPaymentCardItem;
import app.paymentinfo.PaymentPreferenceItem;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import listing.ItemsProvider;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import settings2.PaymentPreferences;

import ui.feed.ListItem;
import ui.feed.SpacerItem;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodItems implements ItemsProvider {
    public final List<CreditCard> cards;
    /**
     * May be null; a null method sends items() to the single-row branch.
     */
    public final AbstractPaymentMethod paymentMethod;
    public final PaymentPreferences paymentInfoConfiguration;
    public final boolean promotionEnabled;

    @Override // listing.ItemsProvider
    public final List<ListItem> items() {
        List result;
        // All three conditions must hold. For example, two cards with selection disabled still
        // give a single row.
        if ((!this.cards.isEmpty()) && this.paymentInfoConfiguration.paymentPreferenceSelectionEnabled && this.paymentMethod != null) {
            ListItem[] itemArray = new ListItem[3];
            itemArray[0] = new SpacerItem(R.dimen.margin_3);
            boolean promotionEnabled = this.promotionEnabled;
            boolean hasCards = !this.cards.isEmpty();
            itemArray[1] = new AddPaymentCardItem(promotionEnabled, hasCards);
            AbstractPaymentMethod paymentMethod = this.paymentMethod;
            // Cannot fail here, since the condition above already rejected a null method.
            Intrinsics.checkNotNull(paymentMethod);
            TextResource textResource;
            PaymentPreferenceType preferenceType = paymentMethod.getPaymentPreferenceType();
            // Each of the three known preference types maps to its own label string, with no
            // format arguments. Any other value throws NoWhenBranchMatchedException, and a null
            // type makes the switch itself throw NullPointerException.
            switch (preferenceType) {
                case INSTANT_BILLING: {
                    Object[] formatArgs = new Object[0];
                    TextStyle emptyArgs = TextStyle.DEFAULT;
                    Integer labelRes = R.string.levelup_payment_method_label_preference_type_instant_billing;
                    List argList = ArraysKt.asList(formatArgs);
                    textResource = new TextResource(null, null, labelRes, argList, emptyArgs, 3);
                    break;
                }
                case MONTHLY_BILLING: {
                    Object[] formatArgs = new Object[0];
                    TextStyle emptyArgs = TextStyle.DEFAULT;
                    Integer labelRes = R.string.levelup_payment_method_label_preference_type_monthly_billing;
                    List argList = ArraysKt.asList(formatArgs);
                    textResource = new TextResource(null, null, labelRes, argList, emptyArgs, 3);
                    break;
                }
                case PRELOAD: {
                    Object[] formatArgs = new Object[0];
                    TextStyle emptyArgs = TextStyle.DEFAULT;
                    Integer labelRes = R.string.levelup_payment_method_label_preference_type_preload;
                    List argList = ArraysKt.asList(formatArgs);
                    textResource = new TextResource(null, null, labelRes, argList, emptyArgs, 3);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The row carries both the formatted label and the raw preference type.
            itemArray[2] = new PaymentPreferenceItem(textResource, paymentMethod.getPaymentPreferenceType());
            result = kotlin.collections.CollectionsKt.listOf(itemArray);
        } else {
            boolean promotionEnabled2 = this.promotionEnabled;
            boolean hasCards = !this.cards.isEmpty();
            // Also reached with an empty card list, where hasCards is false. It is also reached
            // with cards but no method or no selection enabled, where hasCards is true.
            result = kotlin.collections.CollectionsKt.listOf(new AddPaymentCardItem(promotionEnabled2, hasCards));
        }
        return result;
    }

    public PaymentMethodItems(boolean promotionEnabled, List<CreditCard> cards, PaymentPreferences paymentInfoConfiguration, AbstractPaymentMethod abstractPaymentMethod) {
        Intrinsics.checkNotNullParameter(cards, "cardList");
        // The configuration is required, while the payment method may be null.
        Intrinsics.checkNotNullParameter(paymentInfoConfiguration, "paymentInfoConfiguration");
        this.promotionEnabled = promotionEnabled;
        this.cards = cards;
        this.paymentInfoConfiguration = paymentInfoConfiguration;
        this.paymentMethod = abstractPaymentMethod;
    }
}
