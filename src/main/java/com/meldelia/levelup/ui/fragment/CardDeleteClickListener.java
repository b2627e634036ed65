/*
 * A dialog button listener that asks the given card fragment to delete the card it was built with.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.DialogInterface;

import com.meldelia.levelup.core.model.CreditCard;

public final class CardDeleteClickListener implements DialogInterface.OnClickListener {
    public final PaymentMethodMultiCardFragment fragment;
    public final CreditCard card;

    public CardDeleteClickListener(final PaymentMethodMultiCardFragment fragment,
                                   final CreditCard card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        // The button index is ignored, so any button this is attached to deletes the card.
        fragment.deleteCard(card);
    }
}
