/*
 * Shows a loyalty summary. The constructor inflates a fixed layout into this vertical
 * LinearLayout, and each onResult call looks up the progress bar and three text views and fills
 * them from the Loyalty in the given state. Nothing is cached between calls, so the view is
 * refreshed by calling onResult again.
 */
package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.rewards6.LoyaltyViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.ui.fragment.rewards.ResultCallback;

/**
 * Simple view with the loyalty progress bar.
 */
@Deprecated
final public class LoyaltyProgressBarView extends LinearLayout implements ResultCallback {

    /**
     * Instantiate the view.
     *
     * @param context The context.
     * @param attrs the attributes.
     */
    public LoyaltyProgressBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.levelup_loyalty_progress_bar_view, this,
                true);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public final void onResult(final LoyaltyViewState state) {
        Context context = getContext();
        Loyalty loyalty = state.loyalty;

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.levelup_loyalty_progress_bar_view_progress);
        // The range is set to 0..100, so the progress percentage is shown directly; for example,
        // 40 fills 40% of the bar.
        progressBar.setMax(100);
        progressBar.setProgress(loyalty.getProgressPercentage());

        TextView spendAmount = (TextView) findViewById(R.id.levelup_loyalty_progress_bar_view_spend_amount);
        spendAmount.setText(loyalty.getShouldSpend()
                .getFormattedCentStrippedAmountWithCurrencySymbol(context));

        TextView savings = (TextView) findViewById(R.id.levelup_loyalty_progress_bar_view_savings_and_visits);
        // The orders count both picks the plural form and fills the second format argument, while
        // the savings fill the first.
        final String savingsAndVisits =
                getResources().getQuantityString(R.plurals.levelup_loyalty_progress_bar_view_savings_and_visits_format,
                        loyalty.getOrdersCount(),
                        loyalty.getSavings().getFormattedAmountWithCurrencySymbol(context),
                        loyalty.getOrdersCount());
        // Flag 0 parses the formatted string as HTML, so markup in the string resources renders as
        // styled text.
        savings.setText(Html.fromHtml(savingsAndVisits, 0));

        TextView remainingUntilUnlock =
                (TextView) findViewById(R.id.levelup_loyalty_progress_bar_view_remaining_until_unlock);
        // Puts the remaining spend and the amount that will be earned into one HTML-formatted
        // sentence.
        remainingUntilUnlock.setText(Html.fromHtml(getResources().getString(R.string.levelup_loyalty_progress_bar_view_remaining_until_unlock_format,
                loyalty.getSpendRemaining().getFormattedAmountWithCurrencySymbol(context),
                loyalty.getWillEarn().getFormattedAmountWithCurrencySymbol(context)), 0));
    }
}
