/*
 * Contract for a screen that shows loyalty data and exposes its hosting activity, as used by
 * LoyaltyLoaderCallbacks.
 */
package app.rewards2;

import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.model.Loyalty;

public interface LoyaltyDisplay {
    FragmentActivity requireActivity();

    void showLoyalty(Loyalty loyalty);
}
