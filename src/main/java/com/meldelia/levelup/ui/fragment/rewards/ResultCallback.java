package com.meldelia.levelup.ui.fragment.rewards;

import app.rewards6.LoyaltyViewState;

/**
 * Callback that receives a {@link LoyaltyViewState}.
 */
@Deprecated
public interface ResultCallback {

    /**
     * @param result the current state of the view.
     */
    void onResult(final LoyaltyViewState result);
}
