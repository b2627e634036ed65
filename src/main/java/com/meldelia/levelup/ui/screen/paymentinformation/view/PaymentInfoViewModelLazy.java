/*
 * Function0 that, on each invoke, wraps the holder's scope in Koin DefinitionParameters.
 */
package com.meldelia.levelup.ui.screen.paymentinformation.view;


import app.ui.base2.BaseViewHolder;

import payment.info.PaymentInfoEvent;
import payment.info.PaymentInfoViewState;

import kotlin.jvm.internal.Lambda;

public final class PaymentInfoViewModelLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseViewHolder<PaymentInfoViewState, PaymentInfoEvent, ?> holder;

    public PaymentInfoViewModelLazy(BaseViewHolder<PaymentInfoViewState, PaymentInfoEvent, ?> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so the scope is read at call time: if the holder's scope is replaced,
        // the next invoke returns parameters for the new one.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.holder.scope);
    }
}
