/*
 * Handles two kinds of result for the multi-card payment screen, chosen by kind. Kind 0 receives
 * the selected payment method, stores it on the fragment, labels the preference view with its
 * billing type, enables saving only when a method is selected, and then shows the content. Any
 * other kind receives a card-promoted result and asks the fragment to reload its cards.
 */
package com.meldelia.levelup.ui.fragment;

import android.widget.TextView;

import app.checkout2.CreditCardsUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import util.func.SingleArgAction;

import kotlin.reflect.KProperty;

public final class PaymentMethodMultiCardCallback implements SingleArgAction {
    public final int kind;
    public final PaymentMethodMultiCardFragment fragment;

    public PaymentMethodMultiCardCallback(PaymentMethodMultiCardFragment paymentMethodMultiCardFragment, int i) {
        this.kind = i;
        this.fragment = paymentMethodMultiCardFragment;
    }

    @Override
    public final void call(Object obj) {
        // Kind is fixed at construction, so each instance performs one action, and the payload
        // cast below must match it or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                PaymentMethodMultiCardFragment paymentMethodMultiCardFragment = this.fragment;
                AbstractPaymentMethod abstractPaymentMethod = (AbstractPaymentMethod) obj;
                KProperty<Object>[] propertyReferenceArr = PaymentMethodMultiCardFragment.properties;
                Intrinsics.checkNotNullParameter(paymentMethodMultiCardFragment, "this$0");
                // Stored even when null, so a cleared selection overwrites the previous one.
                paymentMethodMultiCardFragment.selectedMethod = abstractPaymentMethod;
                // With no method, the label keeps whatever text it already had.
                if (abstractPaymentMethod != null) {
                    TextView textView = paymentMethodMultiCardFragment.getBinding().preferenceView;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupFragmentP…MethodMulticardPreference");
                    PaymentPreferenceType paymentPreferenceType = abstractPaymentMethod.getPaymentPreferenceType();
                    Intrinsics.checkNotNullParameter(paymentPreferenceType, "type");
                    String label;
                    // Each known type maps to a string resource; for example, MONTHLY_BILLING
                    // shows the monthly billing label, while a type outside the three cases leaves
                    // label null and the view shows no text.
                    switch (paymentPreferenceType) {
                        case INSTANT_BILLING:
                            label = paymentMethodMultiCardFragment.requireContext().getString(R.string.levelup_payment_method_label_preference_type_instant_billing);
                            break;
                        case MONTHLY_BILLING:
                            label = paymentMethodMultiCardFragment.requireContext().getString(R.string.levelup_payment_method_label_preference_type_monthly_billing);
                            break;
                        case PRELOAD:
                            label = paymentMethodMultiCardFragment.requireContext().getString(R.string.levelup_payment_method_label_preference_type_preload);
                            break;
                        default:
                            label = null;
                            break;
                    }
                    textView.setText(label);
                }
                // Reads the field just stored, so a null selection disables the save button.
                paymentMethodMultiCardFragment.setSaveButtonEnabled(paymentMethodMultiCardFragment.selectedMethod != null);
                // The content is shown whether or not a method was selected.
                paymentMethodMultiCardFragment.setContentVisible(true);
                return;
            default:
                PaymentMethodMultiCardFragment paymentMethodMultiCardFragment2 = this.fragment;
                CreditCardsUseCase.CreditCardResult.CardPromoted cardPromoted = (CreditCardsUseCase.CreditCardResult.CardPromoted) obj;
                KProperty<Object>[] propertyReferenceArr2 = PaymentMethodMultiCardFragment.properties;
                Intrinsics.checkNotNullParameter(paymentMethodMultiCardFragment2, "this$0");
                // The promoted card's fields are not read; the whole card list is fetched again
                // instead.
                paymentMethodMultiCardFragment2.reloadCards();
                return;
        }
    }
}
