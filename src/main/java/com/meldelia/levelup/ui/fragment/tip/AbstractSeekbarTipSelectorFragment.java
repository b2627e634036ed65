/*
 * Seekbar tip selection in which each step of the bar is an index into mTipValues, the array
 * returned by PickupTimeProvider.fetchPickupTimes. onCreateView loads the values and adds one text
 * label per value. onViewCreated sizes the bar to the array and starts it on the step whose value
 * is 0. Moving the bar turns the step back into its value and calls selectTip. A tooltip shows the
 * value for the current step, sits centred over the thumb within the bar's bounds, and is visible
 * only while a finger is down.
 */
package com.meldelia.levelup.ui.fragment.tip;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.pickup.PickupTimeProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.SupportSeekBar;

import java.util.Arrays;

/**
 * Tip selector Fragment, demonstrates implementing a Tip Fragment that
 * displays a seekbar to select a tip amount.
 */
public abstract class AbstractSeekbarTipSelectorFragment extends
        AbstractGenericTipSelectorFragment {
    /**
     * The initial index is 0.
     */
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * SeekBar that defines the tip value.
     */
    public SupportSeekBar mSeekBar;

    public final SeekBarChangeListener mSeekBarListener = new SeekBarChangeListener();

    public final SeekBarTouchListener mSeekBarTouchListener = new SeekBarTouchListener();

    /**
     * Oversized TextView that will be displayed above the SeekBar and track the
     * selected tip amount.
     */
    public TextView mTooltipView;

    /**
     * Tip values, one per seekbar step, set in onCreateView before onViewCreated uses them. The
     * binarySearch lookups need them in ascending order.
     */
    public int[] mTipValues;

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(
                R.layout.levelup_fragment_seekbar_tip_selector, container, false);

        mTipValues = PickupTimeProvider.fetchPickupTimes(requireContext());

        // NoSuchFieldError is caught and ignored, and a null label layout is skipped, so in either
        // case the view is returned without step labels.
        try {
            LinearLayout labelLayout = (LinearLayout) view.findViewById(R.id.tip_slider_text_layout);

            if (labelLayout != null) {
                for (int tValue : mTipValues) {
                    TextView label = (TextView) inflater.inflate(R.layout.levelup_seekbar_label_text_view, labelLayout, false);
                    // One label per value, in array order, so label i sits with step i. Each shows
                    // the value's decimal form.
                    label.setText(String.format("%d", tValue));
                    labelLayout.addView(label);
                }
                labelLayout.invalidate();
                labelLayout.requestLayout();
            }
        } catch (final NoSuchFieldError ignored) {
        }

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSeekBar = (SupportSeekBar) view.findViewById(android.R.id.progress);
        mTooltipView = (TextView) view.findViewById(android.R.id.text1);

        // The maximum is the last index, so progress indexes mTipValues directly; 4 values give a
        // maximum of 3 and steps 0 to 3.
        mSeekBar.setMax(mTipValues.length - 1);

        // If 0 is not among the values, binarySearch returns a negative number, -(insertion point)
        // - 1, instead of an index.
        mSeekBar.setProgress(Arrays.binarySearch(mTipValues, 0));

        updateTooltipText();

        // The listeners are attached after the initial progress is set, so that setup does not
        // call selectTip.
        mSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
        mSeekBar.setOnTouchListener(mSeekBarTouchListener);
    }

    @Override
    public void selectTip(final int newTip) {
        // The tooltip is placed from the current progress before it changes. When setProgress
        // moves to a different step, onProgressChanged calls selectTip again, which places the
        // tooltip for the new step.
        positionTooltip();

        // Align the progress bar with the selected tip
        mSeekBar.setProgress(Arrays.binarySearch(mTipValues, newTip));
    }

    /**
     * Position the tooltip to be centered above the thumb, as long as it does
     * not exceed the bounds of the seekbar.
     */
    public final void positionTooltip() {
        updateTooltipText();

        final Rect bounds = mSeekBar.getThumb().getBounds();

        // Centres the tooltip over the thumb. For example, thumb bounds of 100 to 140 give a
        // centre of 120, and a 60-wide tooltip gives a target of 90.
        final int thumbTargetX = ((bounds.right - bounds.left) / 2 + bounds.left)
                - (mTooltipView.getWidth() / 2);

        final int rightEdgeOfSeekBar = mSeekBar.getWidth() + mSeekBar.getPaddingLeft()
                + mSeekBar.getPaddingRight();
        final int rightEdgeOfTooltip = mTooltipView.getWidth()
                + mTooltipView.getPaddingRight() + mTooltipView.getPaddingLeft();

        // For example, a 600-wide bar with 16 padding on each side gives 632, and a 60-wide
        // tooltip with 8 padding on each side gives 76, so the limit is 556.
        final int rightMostAllowedPos = rightEdgeOfSeekBar - rightEdgeOfTooltip;

        final int thumbX = mSeekBar.getLeft();

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTooltipView
                .getLayoutParams();
        // The left margin is clamped between the bar's left edge and the right limit. With a bar
        // left of 24, a target of 90 stays 90, a target of 10 becomes 24, and a target of 600
        // becomes 556.
        params.setMargins(Math.min(Math.max(thumbTargetX, thumbX), rightMostAllowedPos),
                params.topMargin, params.rightMargin, params.bottomMargin);

        mTooltipView.setLayoutParams(params);
    }

    /**
     * Updates the tooltip with the currently selected tip amount.
     */
    public final void updateTooltipText() {
        // Progress must stay within 0 to length-1, because it indexes mTipValues without a bounds
        // check.
        final int progress = mSeekBar.getProgress();
        mTooltipView.setText(getString(R.string.levelup_seekbar_tip_selector_tooltip_format,
                mTipValues[progress]));
    }

    /**
     * Listens for change events from the SeekBar and updates the view with the
     * new selected tip amount.
     */
    public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public final void onProgressChanged(@NonNull final SeekBar seekBar, final int progress,
                                            final boolean fromUser) {
            // The values are fetched again rather than read from mTipValues, so progress must be a
            // valid index into this new array as well.
            final int[] itemTimes = PickupTimeProvider.fetchPickupTimes(requireContext());
            selectTip(itemTimes[progress]);
        }

        @Override
        public final void onStartTrackingTouch(final SeekBar seekBar) {
            // Do nothing.
        }

        @Override
        public final void onStopTrackingTouch(final SeekBar seekBar) {
            // Do nothing.
        }
    }

    /**
     * Shows the tooltip on ACTION_DOWN and hides it on ACTION_UP. Returning false lets the seekbar
     * still handle the touch and move its thumb.
     */
    public final class SeekBarTouchListener implements View.OnTouchListener {
        /**
         * Determines whether the tooltip's initial position has been calculated
         * yet.
         */
        public boolean mStarted;

        @Override
        public final boolean onTouch(final View view, @NonNull final MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Perform one-time initialization tasks
                    if (!mStarted) {
                        positionTooltip();
                        mStarted = true;
                    }

                    mTooltipView.setVisibility(View.VISIBLE);
                    break;

                case MotionEvent.ACTION_UP:
                    mTooltipView.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
