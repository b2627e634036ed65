package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.fragment.rewards.RewardSelectionCallback;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;
import app.rewards6.CampaignProgressState;
import app.rewards6.LoyaltyViewState;

/**
 * A view used to display progress within a visit based loyalty campaign by displaying the progress
 * of a gradually filling image.
 */
@Deprecated
public class VisitBasedLoyaltyProgressImgView extends LinearLayout implements RewardSelectionCallback {

    /**
     * The image used to display progress.
     */
    public ImageView mImageView;

    /**
     * The level drawables.
     */
    public int[] mLevelDrawables;

    /**
     * The current bitmap we're displaying.
     */
    public Bitmap mBitmap;

    /**
     * Standard view constructor.
     *
     * @param context the context.
     * @param attrs the attribute set.
     */
    public VisitBasedLoyaltyProgressImgView(@NonNull final Context context,
            @Nullable final AttributeSet attrs) {
        // Shows a progress image chosen by cycle progress, the visits left, the next reward's
        // description and the available credit.
        super(context, attrs);

        LayoutInflater.from(context).inflate(
                R.layout.levelup_visit_based_loyalty_progress_img_view, this, true);

        mImageView = (ImageView) findViewById(R.id.levelup_rewards_progress_image);

        // In the layout editor, a one-entry array holding the first progress image is used instead
        // of reading the resource array.
        if (!isInEditMode()) {

            final TypedArray array = getResources().obtainTypedArray(
                    R.array.levelup_visit_based_loyalty_progress_level_drawables);
            mLevelDrawables = new int[array.length()];
            for (int i = 0; i < mLevelDrawables.length; i++) {
                // Any array entry that is not a resource falls back to the first progress image.
                mLevelDrawables[i] =
                        array.getResourceId(i, R.drawable.levelup_rewards_progress_image_0);
            }
            // The typed array must be recycled after reading. The ids have already been copied
            // out.
            array.recycle();
        } else {
            mLevelDrawables = new int[] {
                R.drawable.levelup_rewards_progress_image_0,
            };
        }
    }

    /**
     * Set the "available credit" amount (for example, "$3.75 credit available").
     *
     * @param amountAsString the amount of available credit, expressed as a string.
     */
    private void setAvailableCredit(@NonNull final String amountAsString) {
        final TextView availableCreditView =
                (TextView) findViewById(R.id.levelup_rewards_available_credit);

        // The formatted amount is inserted into the format string. For example, "$3.75" becomes
        // "$3.75 credit available".
        final String availableCreditString =
                getResources().getString(R.string.levelup_rewards_available_credit_format,
                        amountAsString);
        availableCreditView.setText(availableCreditString);
    }

    /**
     * Set the text describing the reward of the step for the next reward's visit.
     *
     * @param progressState the progress state of the campaign.
     */
    private void setCurrentStepDescription(@NonNull final CampaignProgressState progressState) {
        final TextView remainingStepsView =
                (TextView) findViewById(R.id.levelup_rewards_step_description);

        final JSONArray steps = progressState.steps;
        final int currentVisitNumber = progressState.userState.getVisitNumberOfNextReward();
        final int sz = progressState.steps.length();

        // Find the step whose visit number is that of the next reward
        int currentStep = 0;
        // currentStep stays 0 when no step's visit_number matches, so the first reward is shown by
        // default.
        for (int i = 0; i < sz; ++i) {
            try {
                final JSONObject _currentStep = progressState.steps.getJSONObject(i);
                // optInt returns 0 when visit_number is missing. Such a step matches only when the
                // next reward's visit number is 0.
                if (_currentStep.optInt("visit_number") == currentVisitNumber) {
                    currentStep = i;
                    break;
                }
            } catch (final JSONException e) {
                // A malformed step is rethrown unchecked rather than skipped.
                throw new RuntimeException(e);
            }
        }

        // The reward is read at the same index as the matched step, so the step list and reward
        // list must line up.
        final JSONObject currentReward = steps.optJSONObject(currentStep);

        remainingStepsView.setText(currentReward.optString("reward_description"));
    }

    /**
     * Set the image of the view.
     *
     * @param drawableId the drawable resource to display, one of
     *            {@link R.array#levelup_visit_based_loyalty_progress_level_drawables}.
     */
    private void setImage(@DrawableRes final int drawableId) {
        // The image is detached before the old bitmap is recycled, so the view never draws a
        // recycled bitmap.
        if (mImageView != null) {
            mImageView.setImageBitmap(null);
        }

        if (mBitmap != null) {
            mBitmap.recycle();
        }
        mBitmap = null;
        // A new bitmap is decoded on every call, even when the drawable is unchanged. This view
        // owns it and recycles it on the next call or on detach.
        mBitmap = BitmapFactory.decodeResource(getResources(), drawableId);

        mImageView.setImageBitmap(mBitmap);
        // The tag records the drawable id currently shown, so it can be read back from the view.
        mImageView.setTag(drawableId);
    }

    /**
     * Set the current progress.
     *
     * @param progressState the progress state of the campaign.
     */
    private void setProgress(@NonNull final CampaignProgressState progressState) {
        // cyclePercent must be in [0, 1), since 1.0 gives an index equal to the array length. For
        // example, 0.5 with 8 drawables selects index 4.
        setImage(mLevelDrawables[(int) (progressState.cyclePercent * mLevelDrawables.length)]);
    }

    /**
     * Set the text showing the number of visits left until the next reward.
     *
     * @param progressState the progress state of the campaign.
     */
    private void setRemainingVisitsText(@NonNull final CampaignProgressState progressState) {
        final TextView remainingStepsView =
                (TextView) findViewById(R.id.levelup_rewards_remaining_steps);

        remainingStepsView.setText(getResources().getString(
                R.string.levelup_rewards_remaining_steps,
                progressState.userState.getNumVisitsFromNextReward()));
    }

    @Override
    public final void onRewardActionSelected(@NonNull final CampaignProgressState progressState) {
        setProgress(progressState);
        setRemainingVisitsText(progressState);
        setCurrentStepDescription(progressState);
    }

    @Override
    public void onRewardSelected(@NonNull final LoyaltyViewState viewState) {
        // Only the credit text depends on this callback. The image and the visit texts come from
        // onRewardActionSelected.
        setAvailableCredit(MonetaryValue.getFormattedMoney(viewState.appContext,
                viewState.currencySymbol, viewState.potentialCredit));
    }

    @Override
    public final void onDetachedFromWindow() {
        // This follows the same order as setImage: unset the image first, then recycle the bitmap.
        super.onDetachedFromWindow();

        // Break the reference from the ImageView objects to the image
        // resources, to help out the garbage collector.
        if (mImageView != null) {
            mImageView.setImageBitmap(null);
        }

        if (mBitmap != null) {
            mBitmap.recycle();
        }
        // The bitmap is cleared so the next setImage does not recycle it a second time.
        mBitmap = null;
    }
}
