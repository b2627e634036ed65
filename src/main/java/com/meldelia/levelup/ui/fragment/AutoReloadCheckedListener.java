/*
 * Mirrors a checked-state change onto the fragment's auto-reload switch and shows its details
 * panel only while checked; both views must already exist when the first change arrives.
 */
package com.meldelia.levelup.ui.fragment;

import android.widget.CompoundButton;

public final class AutoReloadCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectPaymentPreferenceAutoReloadFragment fragment;

    public AutoReloadCheckedListener(SelectPaymentPreferenceAutoReloadFragment selectPaymentPreferenceAutoReloadFragment) {
        this.fragment = selectPaymentPreferenceAutoReloadFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SelectPaymentPreferenceAutoReloadFragment selectPaymentPreferenceAutoReloadFragment = this.fragment;
        selectPaymentPreferenceAutoReloadFragment.autoReloadSwitch.setChecked(z);
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking removes the details from the layout
        // entirely.
        selectPaymentPreferenceAutoReloadFragment.autoReloadDetails.setVisibility(z ? 0 : 8);
    }
}
