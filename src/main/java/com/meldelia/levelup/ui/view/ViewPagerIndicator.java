package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * View that displays an interactive page indicator for a view pager.
 */
public class ViewPagerIndicator extends LinearLayout implements
        ViewPager.OnPageChangeListener {

    /**
     * The drawable to be used for a "selected" page.
     */
    @DrawableRes
    public int mSelectedResId;

    /**
     * The drawable to be used for an "unselected" page.
     */
    @DrawableRes
    public int mUnselectedResId;

    /**
     * Reference to the viewpager that this view indicates.
     */
    public ViewPager mViewPager;

    /**
     * Standard constructor.
     *
     * @param context the context.
     * @param attrs the attribute set.
     */
    public ViewPagerIndicator(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // Index 1 supplies the selected drawable and index 2 the unselected one. Attributes that
        // are not set fall back to the default page indicator drawables.
        final TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);

        // Get the resources needed for the indicators
        mSelectedResId =
                typedArray.getResourceId(
                        1,
                        R.drawable.levelup_page_indicator_selected);
        mUnselectedResId =
                typedArray.getResourceId(
                        2,
                        R.drawable.levelup_page_indicator_unselected);

        // The styled attributes must be recycled once read. Nothing reads them after this point.
        typedArray.recycle();
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // Do nothing
    }

    /**
     * Does nothing until setViewPager has stored a pager with an adapter. It assumes one ImageView
     * child per page, as setViewPager builds them, so position must be below the child count.
     */
    @Override
    public final void onPageSelected(final int position) {
        if ((mViewPager == null) || (mViewPager.getAdapter() == null)) {
            return;
        }

        // Set the unselected drawable on all indicators except the
        // current position.
        for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
            if (i != position) {
                ((ImageView) getChildAt(i)).setImageResource(mUnselectedResId);
            }
        }

        // Now set the selected drawable at the current position.
        ((ImageView) getChildAt(position)).setImageResource(mSelectedResId);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Do nothing
    }

    /**
     * Setter for the ViewPager that this view should be indicating.
     *
     * @param viewPager the viewpager to indicate.
     */
    public final void setViewPager(@NonNull final ViewPager viewPager) {
        // A pager without an adapter is ignored. Existing dots and the stored pager are left as
        // they were.
        if (viewPager.getAdapter() == null) {
            return;
        }

        // Old dots are cleared so that repeated calls do not stack dots from an earlier pager.
        removeAllViews();

        mViewPager = viewPager;

        // One dot is built per adapter page, using the count at the time of this call. Later
        // changes to the page count are not reflected.
        for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
            final ImageView indicatorImage =
                    new ImageView(getContext(), null, R.attr.pageIndicatorDotStyle);
            indicatorImage.setImageResource(mUnselectedResId);
            // Equal weight 1 on every dot spreads them evenly across the indicator's width.
            final LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
            params.gravity = Gravity.CENTER;

            addView(indicatorImage, params);
        }

        // Get the first view and select it
        if (getChildCount() > 0) {
            ((ImageView) getChildAt(0)).setImageResource(mSelectedResId);
        }
    }
}
