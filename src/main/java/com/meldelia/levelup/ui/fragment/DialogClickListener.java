/*
 * A dialog button listener whose kind decides both the action and how its two untyped objects are
 * read. For kind 0, first must be a card fragment and second a card: it sends a promote action to
 * the fragment's use case, waits on the main thread for the promoted result and reloads the cards.
 * For any other kind, second must be a zero-argument function, and the session reset is requested
 * in a database transaction before that function is invoked.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.DialogInterface;

import app.campaign.AppDataProvider;
import app.checkout2.CreditCardsUseCase;
import app.database.DatabaseProvider;
import app.zalvevel.ResetSessionAction;

import com.meldelia.levelup.core.model.CreditCard;

/**
 * Kind 0 promotes a card; any other kind resets the session and navigates.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(final Object first, final Object second, final int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        switch (kind) {
            case 0: {
                // The casts throw ClassCastException if the constructor's objects do not match the
                // kind.
                final PaymentMethodMultiCardFragment fragment =
                        (PaymentMethodMultiCardFragment) first;
                final CreditCard card = (CreditCard) second;

                // ofType keeps only CardPromoted results, so other results from the same action
                // never trigger a reload.
                final rx.Observable observable = fragment.getUseCase()
                        .handleAction(new CreditCardsUseCase.CreditCardAction.PromoteCard(card))
                        .ofType(CreditCardsUseCase.CreditCardResult.CardPromoted.class);

                // observeOn moves the reload onto the main thread, where the fragment's views may
                // be touched.
                final rx.Observable subscribedObservable = observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

                // The subscription goes into the fragment's disposables so it can be disposed
                // along with the fragment.
                fragment.getDisposables().add(
                        subscribedObservable.subscribe(promoted -> fragment.loadCards()));

                return;
            }

            default: {
                // first is not read in this branch.
                final kotlin.jvm.functions.Function0 navigate = (kotlin.jvm.functions.Function0) this.second;

                final AppDataProvider provider = DatabaseProvider.requireDatabase();
                // The reset is requested before navigate is invoked.
                provider.transaction(false, new ResetSessionAction(provider));

                navigate.invoke();

                return;
            }
        }
    }
}
