/*
 * Renders a visit-based status campaign. When a RawVisitBasedStatusV1 arrives, onVisitBasedStatus
 * sorts its goals, finds the last accomplished goal and the one after it, fills the current-status
 * label and the remaining-visits teaser, and rebuilds the list of step rows. createGoalStepView
 * builds each row, highlights the current one and loads its image through the ImageLoader that
 * onCreate makes. createStyledText colors and styles each text. onCreate and onCreateView must run
 * first, because rendering reads imageLoader and getView().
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

import androidx.fragment.app.FragmentActivity;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.loader.ImageLoaderFactory;
import util.TextFormatter;
import util.EmptyArgs;

import com.android.volley.toolbox.ImageLoader;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.RawVisitBasedStatusV1;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.view.WebImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class VisitBasedStatusDetailsFragment extends CampaignProgressFragment {
    @Override
    public final void refreshProgress() {
    }

    /**
     * Set in onCreate and shared by every step row's WebImageView; it is null before then.
     */
    public ImageLoader imageLoader;

    /**
     * Needs a non-null status and a created view; each call redraws the labels and the whole step
     * list, so later results replace earlier ones.
     */
    @Override
    public final void onVisitBasedStatus(RawVisitBasedStatusV1 instance) {
        final View fragmentContainer = getView();
        final RawVisitBasedStatusV1.VisitBasedGoal baselineGoal = instance.getBaselineGoal();
        final List<RawVisitBasedStatusV1.VisitBasedGoal> visitBasedGoals = instance.getVisitBasedGoals();
        // Collections.sort reorders the list returned by getVisitBasedGoals with
        // VisitBasedGoalComparator2; every position below is an index into this sorted order.
        Collections.sort(visitBasedGoals, new VisitBasedGoalComparator2());
        // Starts as if only the baseline is reached: current position -1, current goal the
        // baseline (possibly null), and the first goal next.
        int currentGoalPosition = -1;
        RawVisitBasedStatusV1.VisitBasedGoal currentGoal = baselineGoal;
        int nextGoalPosition = 0;
        // The current goal is the last accomplished one; the next goal is the one after it.
        for (int i = 0; i < visitBasedGoals.size(); i++) {
            final RawVisitBasedStatusV1.VisitBasedGoal goal = visitBasedGoals.get(i);
            if (goal.isAccomplished()) {
                nextGoalPosition = i + 1;
                currentGoalPosition = i;
                currentGoal = goal;
            }
        }
        // Finished when no goal follows the current one, for example three goals with the last one
        // accomplished, or an empty goal list where next stays 0.
        final boolean isFinished = nextGoalPosition == visitBasedGoals.size();
        RawVisitBasedStatusV1.VisitBasedGoal nextGoal = null;
        final long currentVisitCount = instance.getProgressVisitCount();
        long remainingVisits = 0L;
        if (!isFinished) {
            nextGoal = visitBasedGoals.get(nextGoalPosition);
            // Example: the next goal needs 10 visits and progress is 7, so 3 remain; the value
            // stays 0 when finished.
            remainingVisits = nextGoal.getRequiredVisitCount() - currentVisitCount;
        }
        final TextView currentStateText = (TextView) getView().findViewById(R.id.levelup_rewards_current_status_label);
        if (currentStateText != null) {
            // No baseline and no accomplished goal leave currentGoal null, which shows the default
            // label.
            if (currentGoal != null) {
                // Text color 0 lets createStyledText choose a palette or goal color and apply the
                // style; currentGoalPosition + 1 maps the baseline to 0 and goal i to i + 1.
                final CharSequence styledModifier = createStyledText(currentGoal.getConceptModifier(), currentGoal.getColor(), currentGoalPosition + 1, 0, R.style.levelup_status_levels_current_status_name_override);
                currentStateText.setText(TextFormatter.formatStyledString(requireContext(), R.string.levelup_rewards_status_current_step_format,
                        new CharSequence[]{currentGoal.getConceptArticle(),
                                styledModifier,
                                currentGoal.getConceptType()}));
            } else {
                currentStateText.setText(R.string.levelup_rewards_status_current_step_format_default);
            }
        }
        final TextView teaserText = (TextView) getView().findViewById(R.id.levelup_rewards_current_status_blurb);
        if (teaserText != null) {
            if (isFinished) {
                teaserText.setText(R.string.levelup_rewards_visit_based_status_remaining_progress_finished);
            } else if (nextGoal != null) {
                final SpannableString spannableString = new SpannableString(getString(R.string.levelup_rewards_status_step_name_format,
                        nextGoal.getConceptArticle(),
                        nextGoal.getConceptModifier(),
                        nextGoal.getConceptType()));

                final Context context = requireContext();
                teaserText.setText(
                        TextFormatter.formatStyledString(context,
                                R.string.levelup_rewards_visit_based_status_remaining_progress_format,
                                new CharSequence[]{Long.toString(remainingVisits),
                                        createStyledText(spannableString, nextGoal.getColor(), nextGoalPosition + 1, 0, R.style.levelup_status_levels_next_status_teaser_step_name)}));
            }
        }
        final ViewGroup progressContainer = (ViewGroup) fragmentContainer.findViewById(R.id.levelup_rewards_visit_based_status_steps_list_container);
        if (progressContainer != null) {
            // Clearing first keeps repeated calls from stacking duplicate rows.
            progressContainer.removeAllViews();
            if (baselineGoal != null) {
                // The baseline row has position -1, so it is highlighted exactly when no goal is
                // accomplished, and its image comes from the baseline_goals path.
                progressContainer.addView(createGoalStepView(progressContainer, baselineGoal, -1, currentGoalPosition, "baseline_goals"));
            }
            for (int i = 0; i < visitBasedGoals.size(); i++) {
                progressContainer.addView(createGoalStepView(progressContainer, visitBasedGoals.get(i), i, currentGoalPosition, "visit_based_goals"));
            }
        }
    }

    /**
     * Returns a copy of the text with spans over its full length. A nonzero currentTextColor sets
     * only that color and skips the text appearance. Otherwise the color comes from
     * status_level_step_colors at position modulo its length, or from goalColor when that array is
     * empty, and textAppearanceRes is applied. Example: four palette colors and position 5 select
     * index 1.
     */
    public final CharSequence createStyledText(final CharSequence spannableString, final String goalColor, final int position, final int currentTextColor, final int textAppearanceRes) {
        SpannableString spannableString1 = new SpannableString(spannableString);
        final int[] statusColorArray = getResources().getIntArray(R.array.status_level_step_colors);
        if (currentTextColor != 0) {
            spannableString1.setSpan(new ForegroundColorSpan(currentTextColor), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (goalColor != null || statusColorArray.length > 0) {
            spannableString1.setSpan(statusColorArray.length > 0 ? new ForegroundColorSpan(statusColorArray[position % statusColorArray.length]) : new ForegroundColorSpan(Color.parseColor(goalColor)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (currentTextColor == 0) {
            spannableString1.setSpan(new TextAppearanceSpan(requireActivity(), textAppearanceRes), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString1;
    }

    /**
     * Inflates one unattached step row for the caller to add, fills its title, visit requirement
     * and description, and points its WebImageView at the goal's image URL when the goal has an
     * image. position is the sorted index, or -1 for the baseline, and the row whose position
     * equals currentPosition is highlighted.
     */
    public final View createGoalStepView(final ViewGroup containerView, final RawVisitBasedStatusV1.VisitBasedGoal goal, final int position, final int currentPosition, final String imageEndpointPrefix) {
        View goalView = ((LayoutInflater) getLayoutInflater()).inflate(R.layout.levelup_rewards_visit_based_status_step, containerView, false);
        if (goalView.getBackground() != null) {
            // The highlighted case below replaces this background entirely.
            goalView.getBackground().setLevel(position);
        }
        int textColor = 0;
        if (currentPosition == position) {
            goalView.setBackgroundResource(R.drawable.levelup_rewards_status_step_background_highlighted);
            final FragmentActivity activity = requireActivity();
            final Object lock = new Object();
            // A nonzero textColor makes createStyledText apply only this color to every text on
            // the row, without the per-style text appearance.
            textColor = androidx.core.content.ContextCompat.getColor(activity, R.color.status_level_highlighted_status_text);
        }

        final SpannableString spannableString = new SpannableString(getString(R.string.levelup_rewards_status_step_name_format,
                goal.getConceptArticle(),
                goal.getConceptModifier(),
                goal.getConceptType()));
        TextView titleTextView = (TextView) goalView.findViewById(R.id.levelup_rewards_visit_based_status_step_title);
        titleTextView.setText(createStyledText(spannableString, goal.getColor(), position + 1, textColor, R.style.levelup_status_levels_individual_status_name_override));

        ((TextView) goalView.findViewById(R.id.levelup_rewards_visit_based_status_step_subtitle)).setText(createStyledText(new SpannableString(getString(R.string.levelup_rewards_visit_based_status_step_visit_requirement_format, goal.getRequiredVisitCount())),
                goal.getColor(), position + 1, textColor, R.style.levelup_status_levels_individual_status_subtitle_override));
        ((TextView) goalView.findViewById(R.id.levelup_rewards_visit_based_status_step_description)).setText(createStyledText(goal.getDescription(), goal.getColor(), position + 1, textColor, R.style.levelup_status_levels_individual_status_description_override));

        try {
            final WebImageView imageView = (WebImageView) goalView.findViewById(R.id.levelup_rewards_visit_based_status_step_image);
            if (imageView != null) {
                if (goal.hasImage()) {
                    imageView.setDefaultImageResId(0);
                    final Context context = requireContext();
                    final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
                    final Context applicationContext = context.getApplicationContext();
                    final long id = goal.getId();
                    final HashMap<String, String> parameters = new HashMap<>();
                    // Asks for a 100 by 100 image at the density that EmptyArgs.getDensity
                    // returns.
                    parameters.put("density", String.valueOf(EmptyArgs.getDensity(applicationContext, 3.0F)));
                    parameters.put("width", "100");
                    parameters.put("height", "100");
                    // Only the request's URL is used. Example: prefix visit_based_goals and id 42
                    // give the path visit_based_goals/42/image, and Locale.US keeps the digits
                    // ASCII.
                    final AbstractRequest request = new ApiRequest(applicationContext,
                            HttpMethod.GET,
                            "v15",
                            String.format(Locale.US, "%s/%d/image", imageEndpointPrefix, Long.valueOf(id)),
                            parameters,
                            null,
                            tokenSource);
                    requireContext();
                    imageView.setImageUrl(request.getUrl().toString(), imageLoader);
                }
            }
        } catch (final AbstractRequest.BadRequestException e) {
            // The step image is optional; it is left out when its request can't be built.
        }
        return goalView;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_rewards_visit_based_status, container, false);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment creation, so the rows that onVisitBasedStatus builds later
        // have a loader.
        imageLoader = ImageLoaderFactory.createImageLoader(requireContext());
    }
}
