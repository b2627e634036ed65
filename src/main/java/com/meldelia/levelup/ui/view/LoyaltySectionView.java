/*
 * Shows or hides the inflated loyalty section depending on whether loyalty is enabled, and passes
 * the data to the progress bar inside it.
 */
package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.rewards6.LoyaltyViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.ui.fragment.rewards.ResultCallback;

/**
 * Loyalty Section view
 */
public class LoyaltySectionView extends LinearLayout {
    public LoyaltySectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.levelup_merge_loyalty_section, this, true);
    }

    public void setLoyaltyData(Loyalty loyalty) {
        if (loyalty.isLoyaltyEnabled()) {

            // The view with this id must implement ResultCallback, or the cast throws.
            ResultCallback progressBar =
                    (ResultCallback) findViewById(R.id.levelup_loyalty_view_progress_bar);
            progressBar.onResult(new LoyaltyViewState(getContext(), loyalty, null));

            setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the section takes no space in the layout.
            setVisibility(View.GONE);
        }
    }
}
