/*
 * Keeps the auto-reload activity's selected payment preference type in step with the ViewPager
 * page, then refreshes the activity's buttons; scroll-state and scroll-offset events are ignored.
 */
package com.meldelia.levelup.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.meldelia.levelup.core.model.PaymentPreferenceType;

public final class PaymentPreferencePageListener implements ViewPager.OnPageChangeListener {
    public final SelectPaymentPreferenceAutoReloadActivity activity;

    public PaymentPreferencePageListener(SelectPaymentPreferenceAutoReloadActivity selectPaymentPreferenceAutoReloadActivity) {
        this.activity = selectPaymentPreferenceAutoReloadActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int value) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        SelectPaymentPreferenceAutoReloadActivity selectPaymentPreferenceAutoReloadActivity = this.activity;
        // Page positions map one to one onto the options list, so page 2 selects the third option;
        // a position past the end of the list throws.
        selectPaymentPreferenceAutoReloadActivity.selectedType = (PaymentPreferenceType) selectPaymentPreferenceAutoReloadActivity.paymentOptionsSummary.getOptions().get(position);
        // Runs after selectedType is set so the buttons reflect the new page.
        this.activity.updateButtonStates();
    }
}
