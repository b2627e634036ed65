package com.meldelia.levelup.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rewards6.LoyaltyViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.fragment.rewards.ResultCallback;
import androidx.core.view.ViewCompat;

/**
 * Simple view with the rewards progress, animations, etc.
 */
@Deprecated
public class LoyaltyProgressView extends LinearLayout implements ResultCallback {
    public AnimatorSet animatorSet;

    /**
     * Construct a view with given attributes.
     *
     * @param context the Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs the attributes of the XML tag that is inflating the view. This value may be
     *        null.
     */
    public LoyaltyProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.levelup_loyalty_progress_view, this, true);

        setOrientation(LinearLayout.VERTICAL);
    }

    private void setAvailableCredit(final String formattedCredit) {
        final TextView availableCredit = (TextView) findViewById(R.id.loyalty_available_credit);
        availableCredit.setText(getResources().getString(R.string.levelup_rewards_available_credit_format,
                formattedCredit));
    }

    @SuppressWarnings("deprecation")
    private void setRewardsProgress(final LoyaltyViewState state) {
        // Set the current spend, the amount to earn and the total spend labels.
        final TextView currentSpend = (TextView) findViewById(R.id.loyalty_progress_current_spend);
        // The amount spent so far is derived, for example shouldSpend 10 minus spendRemaining 3
        // shows 7.
        currentSpend.setText(MonetaryValue.getFormattedMoneyNoDecimal(state.appContext,
                state.currencySymbol, state.shouldSpend - state.spendRemaining));

        final TextView earn = (TextView) findViewById(R.id.loyalty_progress_earn);
        earn.setText(getResources().getString(R.string.rewards_progress_earn_format,
                MonetaryValue.getFormattedMoneyNoDecimal(state.appContext, state.currencySymbol,
                state.willEarn)));

        final TextView spendTotal = (TextView) findViewById(R.id.loyalty_progress_spend_total);
        spendTotal.setText(getResources().getString(R.string.rewards_progress_spend_format,
                MonetaryValue.getFormattedMoneyNoDecimal(state.appContext, state.currencySymbol,
                state.shouldSpend)));

        // Gauge display
        final ProgressGauge gauge = (ProgressGauge) ViewCompat.requireViewById(this, R.id.loyalty_progress_gauge);
        // Starting from the gauge's current value makes a repeated result animate on from where
        // the last one stopped.
        final float startingProgress = gauge.getProgressDecimal();
        final float newProgress = state.progressPercent;

        //
        // Animate the progress
        //

        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();

        Animator animator;

        // This is to see whether or not the loyalty balance "wrapped". In order to accurately animate
        // changes in the progress gauge relative to the circle, we need to animate the completed portions
        // too.
        boolean willWrap =
                state.progressPercent < state.loyaltyProgressPercent
                && state.totalVolume > state.loyaltyTotalVolume ?
                true : false;
        if (willWrap) {
            // Fill the gauge to the end, then animate from 0 to the new progress after a short delay.
            animator = ObjectAnimator.ofFloat(gauge, "progressDecimal", startingProgress, 1f);
            Animator otherAnimator =
                    ObjectAnimator.ofFloat(gauge, "progressDecimal", 0f, newProgress);
            // The delay counts from the end of the first animator, because play().before() chains
            // the two.
            otherAnimator.setStartDelay(getResources().getInteger(R.integer.levelup_short_animation_time));
            animatorSet.play(animator).before(otherAnimator);

        } else {
            // Start from the old progress to the new progress
            animator = ObjectAnimator.ofFloat(gauge, "progressDecimal", startingProgress, newProgress);
            animatorSet.play(animator);
        }

        // The set's duration applies to each child, so a wrap takes two long durations plus the
        // short delay.
        animatorSet.setDuration(getResources().getInteger(R.integer.levelup_long_animation_time));

        animatorSet.start();
    }

    @Override
    public final void onResult(final LoyaltyViewState state) {
        // Credit is shown with decimals, while the progress labels use the no-decimal format.
        setAvailableCredit(MonetaryValue.getFormattedMoney(state.appContext, state.currencySymbol,
                state.potentialCredit));
        setRewardsProgress(state);

    }
}
