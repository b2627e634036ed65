/*
 * Renders a spend-based status campaign as a current-status headline, a teaser for the next goal,
 * and a list with one row per goal, led by an optional baseline row. onSpendBasedStatus sorts the
 * goals, finds the last accomplished one and the next unreached one, and builds the texts and
 * rows; createStepView fills each row and styleText colors and styles every text. Both text and
 * row colors come from the same step index, so a goal at list position i uses index i + 1
 * everywhere and the baseline uses 0. The Volley image loader made in onCreate must exist before
 * rows load their images.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.RawSpendBasedStatusV1;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.view.WebImageView;
import util.EmptyArgs;
import app.loader.ImageLoaderFactory;
import util.TextFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** Displays information about a user's spend-based status for a given campaign. */
public class SpendBasedStatusDetailsFragment extends CampaignProgressFragment {
    /** The image URL loader. */
    public com.android.volley.toolbox.ImageLoader imageLoader;


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_rewards_spend_based_status, container, false);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, because every step row passes it to its image
        // view.
        imageLoader = ImageLoaderFactory.createImageLoader(requireContext());
    }


    /**
     * Left empty; everything on screen is built in onSpendBasedStatus.
     */
    @Override
    public final void refreshProgress() {
        // Do nothing.
    }

    @Override
    public final void onSpendBasedStatus(final RawSpendBasedStatusV1 spendBasedStatus) {
        // Precondition: the fragment's view has been created, since it and the getView() calls
        // below are used directly.
        final View view = getView();

        // The baseline goal, if it exists.
        final RawSpendBasedStatusV1.SpendBasedGoal baseline =
                spendBasedStatus.getBaselineGoal();

        // Sorted in place below with RawSpendBasedGoalComparator; all later index math assumes
        // that order.
        final List<RawSpendBasedStatusV1.SpendBasedGoal> spendBasedGoals =
                spendBasedStatus.getSpendBasedGoals();

        // Sort the spend-based goals.
        Collections.sort(spendBasedGoals, new RawSpendBasedGoalComparator());

        // Calculate where the user stands in the spend-based goals and baseline status.
        RawSpendBasedStatusV1.SpendBasedGoal currentGoal = baseline;

        // Set only when the last goal in the sorted list is accomplished.
        boolean finished = false;
        // Stays true when no goal is accomplished, in which case currentGoal remains the baseline,
        // which may be null.
        boolean empty = true;
        // Index of the first goal not yet reached: one past the last accomplished goal, or 0 when
        // none is accomplished. Example: with goals A, B, C where A and B are accomplished, the
        // backward scan stops at B (i = 1), giving currentGoal B and nextGoalIndex 2.
        int nextGoalIndex = 0;

        // Find the last accomplished goal.
        for (int i = spendBasedGoals.size() - 1; i >= 0; i--) {
            if (spendBasedGoals.get(i).isAccomplished()) {
                currentGoal = spendBasedGoals.get(i);
                empty = false;
                nextGoalIndex = i + 1;
                break;
            }
        }

        // Checked only after a match, so an empty goal list never reaches the get(size - 1) call;
        // the reference comparison works because currentGoal came from this same list.
        if (!empty) {
            // We've accomplished at least one goal.
            if (spendBasedGoals.get(spendBasedGoals.size() - 1) == currentGoal) {
                // The user has reached the final goal.
                finished = true;
            }
        }

        // Find the next goal we'd like to reach, if it exists.
        MonetaryValue amountToSpend = null;
        RawSpendBasedStatusV1.SpendBasedGoal nextGoal = null;

        // When finished, nextGoalIndex equals the list size, so both checks agree; with an empty
        // list no next goal is chosen.
        if (!finished && nextGoalIndex < spendBasedGoals.size()) {
            nextGoal = spendBasedGoals.get(nextGoalIndex);

            final MonetaryValue requiredAmount = nextGoal.getRequiredSpendAmount();

            if (null != requiredAmount) {
                // Remaining spend is the goal amount minus progress, using the raw amounts; e.g. a
                // goal of 5000 with progress 3200 leaves 1800. A goal without a required amount
                // leaves this null, which suppresses the teaser.
                amountToSpend = new MonetaryValue(
                        requiredAmount.getAmount()
                                    - spendBasedStatus.getProgressAmount().getAmount());
            }
        }

        final TextView currentStatusText = getView().findViewById(
                R.id.levelup_rewards_current_status_label);

        if (currentStatusText != null) {
            if (currentGoal != null) {
                // Index nextGoalIndex is the current goal's list position plus one, matching the
                // color of its row; for the baseline it is 0, which also matches its row.
                final CharSequence currentStatusName = styleText(currentGoal.getConceptModifier(),
                                                                               currentGoal.getColor(),
                                                                               nextGoalIndex, 0,
                                                                               R.style.levelup_status_levels_current_status_name_override);
                currentStatusText
                        .setText(
                                TextFormatter.format(
                                        requireContext(),
                                        R.string.levelup_rewards_status_current_step_format,
                                        new CharSequence[] {currentGoal.getConceptArticle(),
                                                currentStatusName,
                                                currentGoal.getConceptType()}));
            } else {
                // Used when there is neither an accomplished goal nor a baseline.
                currentStatusText
                        .setText(R.string.levelup_rewards_status_current_step_format_default);
            }
        }

        final TextView nextStatusTeaserText = getView().findViewById(
                R.id.levelup_rewards_current_status_blurb);

        if (nextStatusTeaserText != null) {
            if (finished) {
                // Finished takes priority; otherwise the teaser is left unchanged when there is no
                // next goal or no required amount.
                nextStatusTeaserText
                        .setText(R.string.levelup_rewards_spend_based_status_remaining_progress_finished);
            } else if (nextGoal == null || amountToSpend == null) {
                // ignore progress
            } else {
                final CharSequence nextStatusName = new SpannableString(getString(
                        R.string.levelup_rewards_status_step_name_format,
                        nextGoal.getConceptArticle(), nextGoal.getConceptModifier(),
                        nextGoal.getConceptType()));
                // The next goal's name is styled with index nextGoalIndex + 1, the same index its
                // row gets, and no forced color.
                nextStatusTeaserText
                        .setText(TextFormatter.format(
                                requireContext(),
                                R.string.levelup_rewards_spend_based_status_remaining_progress_format,
                                new CharSequence[] {
                                        amountToSpend.getFormattedAmountWithCurrencySymbol(requireContext()),
                                        styleText(nextStatusName, nextGoal.getColor(), nextGoalIndex + 1, 0,
                                                               R.style.levelup_status_levels_next_status_teaser_step_name)}));
            }
        }

        final ViewGroup statusList = view
                .findViewById(R.id.levelup_rewards_spend_based_status_steps_list_container);

        if (null != statusList) {
            // Cleared first so repeated status updates rebuild the rows rather than append to
            // them.
            statusList.removeAllViews();

            if (null != baseline) {
                // The baseline row gets index -1, so it is highlighted only when nextGoalIndex is
                // 0, meaning no goal is accomplished.
                final View stepView = createStepView(statusList,
                                                                          baseline, -1,
                                                                          nextGoalIndex - 1,
                                                                          "baseline_goals");
                statusList.addView(stepView);
            }

            for (int i = 0; i < spendBasedGoals.size(); i++) {
                // Every row receives nextGoalIndex - 1, the last accomplished goal's position, as
                // the highlighted index.
                final View stepView = createStepView(statusList,
                                                     spendBasedGoals.get(i), i,
                                                                          nextGoalIndex - 1,
                                                                          "spend_based_goals");
                statusList.addView(stepView);
            }
        }
    }

    /**
     * Apply styling to a spannable string.
     * 
     * @param src the text that needs styling
     * @param stepColor the color of the step that uses this text
     * @param index the index of the step, used to pick a color from the step colors list
     * @param forcedColor an override for the campaign color. 0 means no override
     * @param textAppearance resource to apply to the text
     * @return Spannable with all relevant styling applied
     */
    public final CharSequence styleText(final CharSequence src, final String stepColor,
                                               final int index, final int forcedColor,
                                               final int textAppearance) {
        final SpannableString result = new SpannableString(src);
        final int[] colors = getResources().getIntArray(R.array.status_level_step_colors);

        // Color priority: a nonzero forcedColor, then the status_level_step_colors array, then the
        // goal's own color string; with none of these the text keeps its default color.
        if (forcedColor != 0) {
            // forcedColor is only passed in for the current step
            result.setSpan(new ForegroundColorSpan(forcedColor), 0, src.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (stepColor != null || colors.length > 0) {
            int stepColorInt;
            if (colors.length > 0) {
                // Colors list has priority
                stepColorInt = colors[index % colors.length];
            } else {
                // If no colors list is present, fall back to the step color
                stepColorInt = Color.parseColor(stepColor);
            }
            result.setSpan(new ForegroundColorSpan(stepColorInt), 0, src.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The text appearance is applied only to unforced text, so a highlighted row keeps its
        // TextView's own appearance with just the forced color.
        if (forcedColor == 0) {
            result.setSpan(new TextAppearanceSpan(requireActivity(), textAppearance), 0, src.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return result;
    }

    /**
     * Create view to be displayed in the spend based steps list.
     * 
     * @param parent the parent viewgroup
     * @param goal the goal for the step
     * @param index the index of the step
     * @param currentGoalIndex the index of the current (highlighted) goal
     * @param imageUrlSuffix the suffix of the image URL to be loaded
     * @return a view that represents a spend based step
     */
    public final View createStepView(final ViewGroup parent,
                                final RawSpendBasedStatusV1.SpendBasedGoal goal,
                                final int index, final int currentGoalIndex,
                                final String imageUrlSuffix) {
        final LayoutInflater li = getLayoutInflater();
        final View stepView = li
                .inflate(R.layout.levelup_rewards_spend_based_status_step, parent, false);

        // Set the relevant background level so we can change the color.
        if (null != stepView.getBackground()) {
            // The row gets index as its drawable level, -1 for the baseline, so a level-aware
            // background can vary by step.
            stepView.getBackground().setLevel(index);
        }

        int forcedColor = 0;

        // Matches the row whose index equals the last accomplished position; the highlight
        // replaces the background set above and forces one text color on every text of the row.
        if (currentGoalIndex == index) {
            stepView.setBackgroundResource(
                    R.drawable.levelup_rewards_status_step_background_highlighted);
            final Object colorLock = new Object();
            forcedColor = androidx.core.content.ContextCompat
                    .getColor(requireActivity(), R.color.status_level_highlighted_status_text);
        }

        final CharSequence stepName = new SpannableString(getString(
                R.string.levelup_rewards_status_step_name_format, goal.getConceptArticle(),
                goal.getConceptModifier(), goal.getConceptType()));

        final TextView goalGoalText = stepView
                .findViewById(R.id.levelup_rewards_spend_based_status_step_title);

        // Row texts use index + 1 so they color-match the headline and teaser texts for the same
        // goal.
        goalGoalText.setText(styleText(stepName, goal.getColor(), index + 1,
                                                    forcedColor,
                                                    R.style.levelup_status_levels_individual_status_name_override));

        // The subtitle is set only for goals with a required spend amount; otherwise it keeps its
        // layout content.
        if (goal.getRequiredSpendAmount() != null) {
            final CharSequence requirements = new SpannableString(getString(
                    R.string.levelup_rewards_spend_based_status_step_spend_requirement_format,
                    goal.getRequiredSpendAmount().getFormattedCentStrippedAmountWithCurrencySymbol(requireContext())));

            final TextView goalRequirementsText = stepView
                    .findViewById(R.id.levelup_rewards_spend_based_status_step_subtitle);

                    goalRequirementsText.setText(styleText(requirements,
                                                           goal.getColor(), index + 1, forcedColor,
                                                           R.style.levelup_status_levels_individual_status_subtitle_override));
        }

        final TextView goalDescriptionText = stepView
                .findViewById(R.id.levelup_rewards_spend_based_status_step_description);

        goalDescriptionText.setText(styleText(goal.getDescription(),
                                                               goal.getColor(), index + 1, forcedColor,
                                                               R.style.levelup_status_levels_individual_status_description_override));

        // A request that cannot be built throws BadRequestException, which leaves the row without
        // an image but still returns it.
        try {
            final WebImageView imageView = stepView
                    .findViewById(R.id.levelup_rewards_spend_based_status_step_image);

            // Only loads an image when the row has an image view and the goal reports one.
            if (null != imageView && goal.hasImage()) {
                imageView
                        .setDefaultImageResId(0);
                final Context context = requireContext();
                final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
                final Context applicationContext = context.getApplicationContext();
                final long goalId = goal.getId();
                final HashMap<String, String> params = new HashMap<>();
                params.put("density",
                        String.valueOf(EmptyArgs.getDensity(applicationContext, 3.0F)));
                params.put("width", "100");
                params.put("height", "100");
                // Builds a GET request with an account access token source, whose path is the
                // given suffix, the goal ID and image, e.g. spend_based_goals/42/image, with
                // density and a 100 by 100 size as parameters; only its URL is used, to load the
                // image through imageLoader.
                final AbstractRequest request = new ApiRequest(
                        applicationContext, HttpMethod.GET, "v15",
                        String.format(Locale.US, "%s/%d/image", imageUrlSuffix, goalId),
                        params, null, tokenSource);
                requireContext();
                imageView.setImageUrl(request.getUrl().toString(), imageLoader);
            }
        } catch (final AbstractRequest.BadRequestException e) {
            // The image is not loaded if the request is invalid.
        }
        return stepView;
    }
}
