/*
 * Shows a customer's loyalty level and how far they are from the next one. Each onResult call
 * hands the LoyaltyViewState to setRewardsLevelProgress. That method finds the current level index
 * from the total volume and the thresholds, labels the header from a string array and fills in the
 * fixed texts for three levels. It then writes either the max-level text or the amount still
 * needed together with the next level's name.
 */
package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.fragment.rewards.ResultCallback;

import app.rewards6.LoyaltyViewState;

@Deprecated
public final class RewardsProgressView extends LinearLayout implements ResultCallback {
	public RewardsProgressView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
		// Inflates the layout as children of this view, so the later findViewById calls search
		// this view's own tree.
		LayoutInflater.from(context).inflate(R.layout.levelup_rewards_progress_view, this, true);
		setOrientation(VERTICAL);
	}

	private void setRewardsLevelProgress(@NonNull final LoyaltyViewState viewState) {
		final TextView progressIndicatorTextTV = (TextView) findViewById(R.id.rewards_next_level_text);
		final TextView curStatusHeaderTV = (TextView) findViewById(R.id.rewards_current_status_header);

		// The returned index selects from rewards_current_status_titles, so that array needs an
		// entry for every index findThresholdIndex can return.
		final int currentLevel = LoyaltyViewState.findThresholdIndex(viewState.totalVolume,
				viewState.rewardThresholds);
		final String[] rewardsLevelTitles = viewState.appContext.getResources().getStringArray(
				R.array.rewards_current_status_titles);
		curStatusHeaderTV.setText(rewardsLevelTitles[currentLevel]);

		((TextView) findViewById(R.id.rewards_info_title_level_1_text))
				.setText(R.string.rewards_info_title_level_1);
		((TextView) findViewById(R.id.rewards_info_subtitle_level_1_text))
				.setText(R.string.rewards_info_subtitle_level_1);
		((TextView) findViewById(R.id.rewards_info_description_level_1_text))
				.setText(R.string.rewards_info_description_level_1);
		((TextView) findViewById(R.id.rewards_info_title_level_2_text))
				.setText(R.string.rewards_info_title_level_2);
		((TextView) findViewById(R.id.rewards_info_subtitle_level_2_text))
				.setText(R.string.rewards_info_subtitle_level_2);
		((TextView) findViewById(R.id.rewards_info_description_level_2_text))
				.setText(R.string.rewards_info_description_level_2);
		((TextView) findViewById(R.id.rewards_info_title_level_3_text))
				.setText(R.string.rewards_info_title_level_3);
		((TextView) findViewById(R.id.rewards_info_subtitle_level_3_text))
				.setText(R.string.rewards_info_subtitle_level_3);
		((TextView) findViewById(R.id.rewards_info_description_level_3_text))
				.setText(R.string.rewards_info_description_level_3);

		// The last threshold is read below, so an empty thresholds array throws
		// ArrayIndexOutOfBoundsException.
		final int[] thresholds = viewState.rewardThresholds;
		// The maximum level is reached once the volume meets the last threshold.
		if (viewState.totalVolume >= thresholds[thresholds.length - 1]) {
			progressIndicatorTextTV.setText(viewState.appContext
					.getString(R.string.levelup_rewards_max_level_text));
		} else {
			// The min keeps the index inside the array. For example, if findThresholdIndex returns
			// 1 for thresholds {0, 100, 250} and volume 120, the next index is 2 and the amount to
			// go is 250 - 120 = 130. Math.max keeps that amount from going negative.
			final int nextThresholdIndex = Math.min(
					LoyaltyViewState.findThresholdIndex(viewState.totalVolume, thresholds) + 1,
					thresholds.length - 1);
			final String amount_to_go = MonetaryValue.getFormattedMoneyNoDecimal(
					viewState.appContext, viewState.currencySymbol, Math.max(0L,
							thresholds[nextThresholdIndex] - viewState.totalVolume));

			// Indexes a separate array, rewards_status_names, at one past the current level to
			// name the level being worked toward.
			final String nextLevelTitle = viewState.appContext.getResources().getStringArray(
					R.array.rewards_status_names)[currentLevel + 1];

			progressIndicatorTextTV.setText(viewState.appContext.getString(
					R.string.rewards_progress_indicator_text_format, amount_to_go, nextLevelTitle));
		}
	}

	@Override
	public void onResult(@NonNull final LoyaltyViewState viewState) {
		// Every result redraws all the texts from scratch, so repeated calls with newer states
		// simply overwrite the earlier output.
		setRewardsLevelProgress(viewState);
	}
}
