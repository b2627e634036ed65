/*
 * Runs a swipeable onboarding tutorial with the action bar hidden. onCreate reads the header,
 * subtext, colour, image and layout resource arrays into static fields, and each TutorialFragment
 * reads its own index from them. The arrays must therefore be filled before any page view is
 * built. The page count is the header count. The action button shows the skip text until the last
 * page, where it shows the done text. Either way a tap stores true under
 * LoggedOutLandingActivity.ONBOARDING_TUTORIAL_EXTRA and closes the tutorial.
 */
package com.meldelia.levelup.ui.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.ViewPagerIndicator;

import app.preferences.StoragePrefs;
import views.ViewUtils;

public class OnboardingTutorialActivity extends NavigationBaseActivity {

    /**
     * Static so that pages rebuilt by the pager, which carry only a position, can find their
     * content; each array needs at least as many entries as headers.
     */
    public static int[] layoutResIds;
    public static String[] headers;
    public static String[] subtexts;
    public static int[] backgroundColors;
    public static int[] imageResIds;

    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageSelected(final int state) {
            // The parameter is the selected page index. Example: with four headers, index 3 shows
            // the done text and indexes 0 to 2 show the skip text.
            if (state == viewPager.getAdapter().getCount() - 1) {
                actionButton.setText(R.string.levelup_tutorial_done);
            } else {
                actionButton.setText(R.string.levelup_tutorial_skip);
            }
        }

        @Override
        public final void onPageScrollStateChanged(final int position) {
            // Do nothing.
        }

        @Override
        public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
            // Do nothing.
        }
    }

    public final class TutorialPagerAdapter extends FragmentStatePagerAdapter {

        public TutorialPagerAdapter(@NonNull final FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public final int getCount() {
            // The count comes from headers alone; any shorter array throws when a later page is
            // built.
            return headers.length;
        }

        @Override
        @NonNull
        public final Fragment getItem(final int position) {
            final TutorialFragment tutorialFragment = new TutorialFragment();
            // Position goes both in the field and in the arguments; the arguments survive fragment
            // recreation, the field does not.
            tutorialFragment.position = position;
            final Bundle args = new Bundle();
            args.putInt("position", position);
            tutorialFragment.setArguments(args);
            return tutorialFragment;
        }
    }

    public Button actionButton;
    public ViewPager viewPager;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_onboarding_tutorial);

        final ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.hide();
        }

        // Refilled on each create and before the adapter is set, so pages built afterwards read
        // current resources.
        headers = getResources().getStringArray(R.array.levelup_tutorial_headers);
        subtexts = getResources().getStringArray(R.array.levelup_tutorial_subtext);
        backgroundColors = getResources().getIntArray(R.array.levelup_tutorial_background_colors);
        final TypedArray imageTypedArray =
                        getResources().obtainTypedArray(R.array.levelup_tutorial_images);
        imageResIds = new int[imageTypedArray.length()];
        for (int i = 0; i < imageTypedArray.length(); i++) {
            // An entry that is not a resource reference yields 0.
            imageResIds[i] = imageTypedArray.getResourceId(i, 0);
        }

        // TypedArrays are recycled once read; the IDs were already copied out.
        imageTypedArray.recycle();

        final TypedArray layoutResArray =
                        getResources().obtainTypedArray(R.array.levelup_tutorial_layouts);
        layoutResIds = new int[layoutResArray.length()];
        for (int i = 0; i < layoutResArray.length(); i++) {
            layoutResIds[i] = layoutResArray.getResourceId(i, 0);
        }
        layoutResArray.recycle();

        actionButton = (Button) ViewUtils.findView(this, R.id.levelup_activity_onboarding_tutorial_button);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@NonNull final View v) {
                // Skip and Done both mark the tutorial as seen.
                StoragePrefs.setBoolean(OnboardingTutorialActivity.this,
                        LoggedOutLandingActivity.ONBOARDING_TUTORIAL_EXTRA, true);
                finish();
            }
        });
        viewPager = (ViewPager) ViewUtils.findView(this, R.id.levelup_activity_onboarding_tutorial_viewpager);
        final ViewPagerIndicator indicator =
                (ViewPagerIndicator) ViewUtils.findView(this, R.id.view_pager_indicator);
        // The page listener is added before the adapter; the indicator is added afterwards and
        // then bound to the pager.
        viewPager.addOnPageChangeListener(new PageChangeListener());
        final TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(indicator);
        indicator.setViewPager(viewPager);
    }

    public static class TutorialFragment extends Fragment {

        public int position;

        @NonNull
        @Override
        public final View onCreateView(@NonNull final LayoutInflater inflater,
                                       @Nullable final ViewGroup container,
                                       @Nullable final Bundle savedInstanceState) {
            if (null != getArguments()) {
                // Restores the position from the arguments after recreation, keeping the field
                // value when the key is missing.
                position = getArguments().getInt("position", position);
            }
            // Each page may use its own layout, but each layout must contain the header, subtext,
            // background and image views looked up below.
            final View view = inflater.inflate(layoutResIds[position], container, false);
            final TextView headerTextView =
                    (TextView) ViewUtils.findView(view, R.id.levelup_fragment_onboarding_tutorial_header);
            headerTextView.setText(headers[position]);
            final TextView subtextTextView =
                    (TextView) ViewUtils.findView(view, R.id.levelup_fragment_onboarding_tutorial_subtext);
            subtextTextView.setText(subtexts[position]);
            final View topParentView =
                    ViewUtils.findView(view, R.id.levelup_fragment_onboarding_tutorial_background);
            topParentView.setBackgroundColor(backgroundColors[position]);
            final ImageView imageView =
                    (ImageView) ViewUtils.findView(view, R.id.levelup_fragment_onboarding_tutorial_image);
            imageView.setImageResource(imageResIds[position]);
            return view;
        }
    }

    @Override
    public final void configureActionBar(final boolean enableUpNavigation, final boolean showLogo) {
        // Hide the logo.
        super.configureActionBar(false, false);
    }
}
