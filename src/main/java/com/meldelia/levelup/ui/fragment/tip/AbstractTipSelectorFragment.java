package com.meldelia.levelup.ui.fragment.tip;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.core.model.tip.PercentageTip;

/**
 * Base class for a {@link Fragment} where a user can pick (or enter) a tip amount.
 */
@Deprecated
public abstract class AbstractTipSelectorFragment extends Fragment {

    /**
     * Apply the default tip.
     */
    public void applyDefaultTip() {
        new PercentageTip(0).getValue();
        updateTipUi();
    }

    /**
     * Get whether or not tip selection is enabled.
     *
     * @return <code>true</code> if tip selection is enabled, or <code>false</code> if not.
     */
    public boolean isTipSelectionEnabled() {
        // Always false here, so tip selection counts as enabled only through an override.
        return false;
    }

    /**
     * Reset the tip.
     */
    public void resetTip() {
        // Resetting and applying the default tip are the same step, so overriding applyDefaultTip
        // changes both.
        applyDefaultTip();
    }

    /**
     * Configure the UI to reflect the current tip.
     */
    public abstract void updateTipUi();
}
