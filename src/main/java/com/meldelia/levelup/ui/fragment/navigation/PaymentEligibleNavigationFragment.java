/*
 * Supplies the three resource arrays that NavigationFragment's list navigation mode reads for
 * payment-eligible screens. The spinner adapter indexes names, labels and icons by the same
 * position, so these arrays need matching order and length.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import androidx.annotation.ArrayRes;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Navigation for payment-eligible screens.
 */
public final class PaymentEligibleNavigationFragment extends NavigationFragment {

    /**
     * Constructor.
     */
    public PaymentEligibleNavigationFragment() {
        // Purposely-empty.
    }

    @ArrayRes
    @Override
    public final int getIconsArrayRes() {
        return R.array.navigation_payment_eligible_activity_icons;
    }

    @ArrayRes
    @Override
    public final int getLabelsArrayRes() {
        return R.array.navigation_payment_eligible_activity_labels;
    }

    @Override
    @ArrayRes
    public final int getActivityNamesArrayRes() {
        // The hosting activity's class name must be in this array, otherwise ListNavigation.setUp
        // throws an AssertionError.
        return R.array.navigation_payment_eligible_activity_names;
    }

}
