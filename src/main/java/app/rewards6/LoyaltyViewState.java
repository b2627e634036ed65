/*
 * Snapshot of loyalty figures for display. Amounts are taken from one Loyalty, progress
 * percentages become fractions, and an optional second Loyalty supplies total progress and volume.
 * Reward thresholds come from an integer array resource, and a static helper finds which threshold
 * a volume has reached.
 */
package app.rewards6;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Loyalty;

public final class LoyaltyViewState {

    public final Context appContext;
    public final Loyalty loyalty;
    public final String currencySymbol;
    public final long spendRemaining;
    public final long potentialCredit;
    public final long shouldSpend;
    public final long willEarn;
    public final float progressPercent;
    public final long totalVolume;
    public final float loyaltyProgressPercent;
    public final long loyaltyTotalVolume;
    public final int[] rewardThresholds;

    public LoyaltyViewState(Context context, Loyalty loyalty, Loyalty loyaltyTotal) {
        // Keeps the application context rather than the context passed in.
        appContext = context.getApplicationContext();
        this.loyalty = loyalty;
        rewardThresholds = appContext.getResources().getIntArray(R.array.rewards_reward_thresholds);
        currencySymbol = loyalty.getPotentialCredit().getCurrencySymbol();
        spendRemaining = loyalty.getSpendRemaining().getAmount();
        potentialCredit = loyalty.getPotentialCredit().getAmount();
        shouldSpend = loyalty.getShouldSpend().getAmount();
        willEarn = loyalty.getWillEarn().getAmount();
        // Turns a percentage into a fraction, so 40 becomes 0.4; the cast makes the division run
        // in float.
        progressPercent = ((float) loyalty.getProgressPercentage()) / 100;
        totalVolume = loyalty.getTotalVolume().getAmount();

        // Without a total Loyalty, both total fields default to zero.
        if (loyaltyTotal != null) {
            loyaltyProgressPercent = ((float) loyaltyTotal.getProgressPercentage()) / 100;
            loyaltyTotalVolume = loyaltyTotal.getTotalVolume().getAmount();
        } else {
            loyaltyProgressPercent = 0F;
            loyaltyTotalVolume = 0;
        }
    }

    /**
     * Scans the whole array and returns the last index whose threshold the volume meets or
     * exceeds. For {0, 50, 100} and volume 75 that is 1. It returns 0 when no threshold is met or
     * the array is empty.
     */
    public static int findThresholdIndex(long totalVolume, int[] thresholds) {
        int index = 0;
        for (int i = 0; i < thresholds.length; i++) {
            if (totalVolume >= thresholds[i]) {
                index = i;
            }
        }
        return index;
    }

}
