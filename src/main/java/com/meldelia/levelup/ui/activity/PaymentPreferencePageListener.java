package com.meldelia.levelup.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.meldelia.levelup.core.model.PaymentPreferenceType;

public final class PaymentPreferencePageListener implements ViewPager.i_2 {
    public final SelectPaymentPreferenceAutoReloadActivity activity;

    public PaymentPreferencePageListener(SelectPaymentPreferenceAutoReloadActivity selectPaymentPreferenceAutoReloadActivity) {
        this.activity = selectPaymentPreferenceAutoReloadActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.i_2
    public final void a(int value) {
    }

    @Override // androidx.viewpager.widget.ViewPager.i_2
    public final void c(int position, float offset) {
    }

    @Override // androidx.viewpager.widget.ViewPager.i_2
    public final void b(int position) {
        SelectPaymentPreferenceAutoReloadActivity selectPaymentPreferenceAutoReloadActivity = this.activity;
        // The page position indexes getOptions() directly, so pages must keep the same order as
        // the options; buttons are refreshed after selectedType changes.
        selectPaymentPreferenceAutoReloadActivity.selectedType = (PaymentPreferenceType) selectPaymentPreferenceAutoReloadActivity.paymentOptionsSummary.getOptions().get(position);
        this.activity.updateButtonStates();
    }
}
