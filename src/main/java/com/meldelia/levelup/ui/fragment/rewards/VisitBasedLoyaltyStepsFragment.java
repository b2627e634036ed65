/*
 * Shows a static screen describing the steps for using visit-based rewards, inflated from a layout
 * with no data loading.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** Displays the steps for using visit-based rewards. */
@Deprecated
public final class VisitBasedLoyaltyStepsFragment extends AbstractContentFragment {

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                                   final Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        return inflater.inflate(R.layout.levelup_fragment_visit_based_loyalty_steps, container, false);
    }
}
