package com.meldelia.levelup.ui.fragment.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.NavigationBaseActivity;

import java.util.Locale;

/**
 * Shared {@link Fragment} to handle drawer and spinner style navigation.
 */
public class NavigationFragment extends Fragment
{
    /**
     * Adapts navigation items to list display items.
     */
    public static final class NavigationSpinnerAdapter extends BaseAdapter
    {

        /**
         * A {@link Context} to use to get resources.
         */
        @NonNull
        public final Context context;

        /**
         * {@link LayoutInflater} for this class.
         */
        @NonNull
        public final LayoutInflater inflater;

        /**
         * Layout resource id to be used to inflate the view for this adapter.
         */
        public final int layoutResId;

        /**
         * {@link String} list of navigation elements.
         */
        @NonNull
        public final String[] items;

        /**
         * List of icon resources for {@link #items}.
         */
        @NonNull
        public final int[] iconResIds;

        /**
         * List of localized labels for {@link #items}.
         */
        @NonNull
        public final CharSequence[] labels;

        /**
         * Constructor.
         *
         * @param context a {@link Context} to use to get resources.
         * @param items {@link #items}.
         * @param iconResIds {@link #iconResIds}.
         * @param labels {@link #labels}.
         */
        public NavigationSpinnerAdapter(@NonNull final Context context,
                @NonNull final String[] items,
                @NonNull final int[] iconResIds,
                @NonNull final CharSequence[] labels) {
            // The adapter keeps references to the three arrays passed in. getCount follows items,
            // so iconResIds and labels must be at least as long as items, or getItemView throws
            // ArrayIndexOutOfBoundsException.
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // Only the closed-spinner view uses this layout. getDropDownView passes its own
            // dropdown layout instead.
            this.layoutResId = android.R.layout.simple_spinner_item;
            this.items = items;
            this.iconResIds = iconResIds;
            this.labels = labels;
        }

        /**
         * Called to get display views for the given position.
         *
         * @param layout spinner or spinner dropdown layout to use.
         * @param position the specified position.
         * @param convertViewParam a view that was used to display an item that's about to go offscreen,
         *         or {@code null} if no such view exists.
         * @param parent {@link ViewGroup} that now contains the drawn {@link View}.
         * @return a {@link View} corresponding to the data at the specified position.
         */
        @NonNull
        public final View getItemView(@LayoutRes final int layout, final int position,
                @Nullable final View convertViewParam, @NonNull final ViewGroup parent) {

            final TextView labelView;
            View convertView;

            // A recycled view is reused only when its tag records the same view type as this
            // position. A view with no tag, or with a different type, is discarded and a fresh one
            // is inflated.
            final int currentViewType = getItemViewType(position);

            if (convertViewParam != null) {
                final Integer taggedViewType = (Integer) convertViewParam.getTag(
                        R.id.levelup_list_item_view_type);

                if (taggedViewType != null && currentViewType == taggedViewType) {
                    convertView = convertViewParam;
                } else {
                    convertView = null;
                }
            } else {
                convertView = null;
            }

            // The padding is set only on inflation, because a reused view already carries it from
            // when it was first inflated.
            if (null == convertView) {
                //noinspection ConstantConditions
                convertView = inflater.inflate(layout, parent, false);
                labelView = convertView.findViewById(android.R.id.text1);
                labelView.setCompoundDrawablePadding(context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.levelup_padding_start));
            } else {
                labelView = convertView.findViewById(android.R.id.text1);
            }

            // The label and the icon are rebound on every call, because a reused view still shows
            // whatever item it displayed last.
            labelView.setText(labels[position]);
            labelView.setCompoundDrawablesWithIntrinsicBounds(iconResIds[position], 0, 0, 0);
            // Tags the view with its type so the check above can decide whether it may be reused
            // later.
            convertView.setTag(R.id.levelup_list_item_view_type,
                    currentViewType);

            return convertView;
        }

        @Override
        public final int getCount() {
            return items.length;
        }

        @Override
        @NonNull
        public final View getDropDownView(final int position, @Nullable final View convertViewParam,
                @NonNull final ViewGroup parent) {
            return getItemView(android.R.layout.simple_spinner_dropdown_item, position,
                    convertViewParam, parent);
        }

        @Override
        public final Object getItem(final int position) {
            return items[position];
        }

        @Override
        public final long getItemId(final int position) {
            // Ids are plain positions, so position 2 has id 2. Ids therefore stay stable only
            // while the arrays do not change.
            return position;
        }

        @Override
        @NonNull
        public final View getView(final int position, @Nullable final View convertViewParam,
                @NonNull final ViewGroup parent) {
            return getItemView(layoutResId, position, convertViewParam, parent);
        }
    }

    /**
     * Navigation mode that hides the {@link ActionBar} home button.
     */
    public final class HideHomeNavigation implements NavigationFragment.NavigationMode {

        /**
         * Constructor.
         */
        public HideHomeNavigation() { }

        @Override
        public final void pauseNavigation() { }

        @Override
        public final void resumeNavigation() { }

        @Override
        public final void setUp() {
            final AppCompatActivity activity =
                    (AppCompatActivity) requireActivity();
            final ActionBar actionBar = activity.getSupportActionBar();
            // Without a support action bar there is nothing to configure, so set-up ends quietly.
            if (null == actionBar) {
                return;
            }
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Interface describing a mode of navigation.
     */
    public interface NavigationMode {
        /**
         * To be called to allow this {@link NavigationFragment.NavigationMode} to take some action on activity
         * pause.
         */
        void pauseNavigation();

        /**
         * To be called to allow this {@link NavigationFragment.NavigationMode} to take some action on activity
         * resume.
         */
        void resumeNavigation();

        /**
         * To be called during {@link NavigationFragment#onActivityCreated(Bundle)} to set up this
         * {@link NavigationMode}.
         */
        void setUp();
    }

    /**
     * Navigation mode that provides a drawer.
     */
    public final class DrawerNavigation implements NavigationFragment.NavigationMode {

        /**
         *  {@link DrawerLayout} view.
         */
        @Nullable
        public DrawerLayout drawerLayout;

        /**
         * {@link #drawerLayout}'s content view.
         */
        @Nullable
        public View drawerView;

        /**
         * Constructor.
         */
        public DrawerNavigation() { }

        @Override
        public final void pauseNavigation() {
            // Reads the field into a local once, so the null check and the call below work on the
            // same object.
            final DrawerLayout currentDrawerLayout = drawerLayout;
            if (currentDrawerLayout != null) {
               currentDrawerLayout.closeDrawer(drawerView);
            }
        }

        @Override
        public final void resumeNavigation() { }

        @Override
        public final void setUp() {
            final AppCompatActivity activity =
                    (AppCompatActivity) requireActivity();
            final ActionBar actionBar = activity.getSupportActionBar();
            // There is no null check on the action bar here, unlike the home-button modes.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);

            final DrawerLayout givenDrawerLayout =
                    activity.findViewById(R.id.levelup_drawer_layout);
            final View givenDrawerView =
                    activity.findViewById(R.id.levelup_navigation_drawer);
            // These are stored even when null. pauseNavigation then skips the layout when it is
            // absent.
            drawerLayout = givenDrawerLayout;
            drawerView = givenDrawerView;

            // The listener is added only when a drawer layout exists and the boolean resource
            // enables it. It receives the same action bar configured above.
            if (null != givenDrawerLayout && getResources().getBoolean(
                    R.bool.levelup_enable_hide_navigation_drawer_home_button)) {
                givenDrawerLayout.addDrawerListener(new HomeButtonDrawerListener(actionBar));
            }
        }
    }

    /**
     * Navigation mode that drives an {@link ActionBar}'s list navigation.
     */
    public final class ListNavigation implements NavigationFragment.NavigationMode {
        /**
         * The selected position within this {@link NavigationMode}'s list.
         */
        public int selectedPosition;

        /**
         * Constructor.
         */
        public ListNavigation() { }

        @Override
        public final void pauseNavigation() { }

        @Override
        public final void resumeNavigation() {
            final NavigationBaseActivity activity =
                    (NavigationBaseActivity) requireActivity();
            final ActionBar actionBar = activity.getSupportActionBar();

            // The stored position is handed back to the action bar each time the host resumes.
            actionBar.setSelectedNavigationItem(selectedPosition);
        }

        /**
         * Opens the activity listed at {@code position} in the names array, unless it is the
         * current one.
         *
         * @param position the selected spinner position.
         * @return true when another activity was started.
         */
        public final boolean onNavigationItemSelected(final int position) {
            if (position == selectedPosition) {
                return false;
            }
            final Context activity = requireActivity();
            final String[] activityNames =
                    activity.getResources().getStringArray(getActivityNamesArrayRes());
            activity.startActivity(new android.content.Intent().setClassName(activity, activityNames[position]));
            return true;
        }

        @Override
        public final void setUp() {
            // Entries in the names array must equal the fully qualified class name exactly. A
            // subclass does not match its parent's entry.
            final Context activity = requireActivity();
            // Find the position of the current activity in the resource lists.
            final int activityNameArrayRef =
                    getActivityNamesArrayRes();
            final int position;
            final String[] activityNames =
                    activity.getResources().getStringArray(activityNameArrayRef);

            int i = 0;
            int activityPosition = -1;
            while (i < activityNames.length) {
                if (activity.getClass().getName().equals(activityNames[i])) {
                    activityPosition = i;
                    break;
                }
                i++;
            }

            position = activityPosition;
            // If the host activity is not listed, set-up fails here, and the message includes the
            // array's resource entry name.
            if (-1 == position) {
                throw new AssertionError(String.format(Locale.US,
                        "Activity class name %s isn't in %s", activity
                                .getClass()
                                .getName(), activity
                                .getResources()
                                .getResourceEntryName(activityNameArrayRef)));
            }

            this.selectedPosition = position;

            final AppCompatActivity hostActivity =
                    (AppCompatActivity) requireActivity();

            final ActionBar actionBar = hostActivity.getSupportActionBar();
            // Clears the show-title display option.
            actionBar.setDisplayOptions(0, 8);

            //noinspection ConstantConditions
            final Context themedContext = actionBar.getThemedContext();
            // Names, labels and icons are matched up by index, so the three arrays must list their
            // items in the same order.
            final String[] activityClassNames =
                    themedContext.getResources().getStringArray(getActivityNamesArrayRes());
            final CharSequence[] labels =
                    themedContext.getResources().getTextArray(getLabelsArrayRes());
            final TypedArray icons = getResources().obtainTypedArray(getIconsArrayRes());
            final int[] iconResIds;
            try {
                iconResIds = new int[icons.length()];
                for (int j = 0; j < icons.length(); j++) {
                    // An entry that is not a resource reference yields 0, which means no icon.
                    iconResIds[j] = icons.getResourceId(j, 0);
                }
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading an
                // entry throws.
                icons.recycle();
            }

            // The names array becomes the adapter's items, so the spinner has one row per activity
            // name.
            actionBar.setListNavigationCallbacks(
                    new NavigationSpinnerAdapter(themedContext, activityClassNames, iconResIds, labels),
                    new ListNavigationCallback(this));
        }
    }

    /**
     * Navigation mode that shows the {@link ActionBar} home button.
     */
    public final class ShowHomeNavigation implements NavigationFragment.NavigationMode {

        /**
         * Constructor.
         */
        public ShowHomeNavigation() { }

        @Override
        public final void pauseNavigation() { }

        @Override
        public final void resumeNavigation() { }

        @Override
        public final void setUp() {
            final AppCompatActivity activity =
                    (AppCompatActivity) requireActivity();

            final ActionBar actionBar = activity.getSupportActionBar();
            if (null == actionBar) {
                return;
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * The active navigation mode, set in {@link #onActivityCreated(Bundle)}.
     */
    @Nullable
    public NavigationFragment.NavigationMode navigationMode;

    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final NavigationBaseActivity hostActivity = (NavigationBaseActivity) requireActivity();

        // Decide on the navigation mode.
        final NavigationMode mode;
        // The mode comes from a styled attribute on the host's theme. An attribute that is not set
        // reads as 0, which selects ShowHomeNavigation.
        final TypedArray resources = hostActivity.obtainStyledAttributes(R.styleable.levelup_NavigationBaseActivity);
        try {
            final int result = resources.getInt(1, 0);

            switch (result) {
                case 1:

                    mode = new ListNavigation();
                    break;
                case 4:
                    mode = new HideHomeNavigation();
                    break;
                case 3:
                    mode = new DrawerNavigation();
                    break;
                case 0:
                    mode = new ShowHomeNavigation();
                    break;
                default:
                    // Values outside 0, 1, 3 and 4 stop the host at creation instead of leaving it
                    // with no navigation.
                    throw new AssertionError(String.format(Locale.US,
                            "Unknown navigation mode %d",
                            result));
            }
        } finally {
            // This runs even when the switch throws, so the TypedArray is always recycled.
            resources.recycle();
        }

        // The mode is assigned before setUp, so onPause and onResume see it even if setUp throws.
        navigationMode = mode;

        mode.setUp();
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Checked early because onActivityCreated and ListNavigation cast the host to
        // NavigationBaseActivity.
        if (!(context instanceof NavigationBaseActivity)) {
            throw new IllegalStateException(String.format(Locale.US, "%s must be hosted by %s",
                    NavigationFragment.class.getName(),
                    NavigationBaseActivity.class.getName()));
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // When this fragment is declared in a layout, it returns an empty placeholder view.
        // Otherwise it defers to Fragment's default.
        if (isInLayout()) {
            //noinspection ConstantConditions
            return inflater.inflate(R.layout.levelup_view_empty, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onPause() {
        // The mode is paused before super.onPause, and on resume it is resumed after
        // super.onResume, so it only ever acts while the fragment is resumed.
        if (null != navigationMode) {
            navigationMode.pauseNavigation();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (null != navigationMode) {
            navigationMode.resumeNavigation();
        }
    }

    /**
     * To be overridden to return an array of icon resources associated with items returned by
     * {@link #getLabelsArrayRes()} and {@link #getActivityNamesArrayRes()}.
     *
     * @return a resource id to an array of icon resource ids.
     * @throws UnsupportedOperationException if not overridden.
     */
    @SuppressWarnings("NullableProblems")
    @ArrayRes
    public int getIconsArrayRes() {
        throw new UnsupportedOperationException("Override this method for list navigation.");
    }

    /**
     * To be overridden to return an array of labels associated with items returned by {@link
     * #getActivityNamesArrayRes()}.
     *
     * @return a resource id to an array of {@link CharSequence}s.
     * @throws UnsupportedOperationException if not overridden.
     */
    @SuppressWarnings("NullableProblems")
    @ArrayRes
    public int getLabelsArrayRes() {
        throw new UnsupportedOperationException("Override this method to for list navigation.");
    }

    /**
     * To be overridden to return an array of activity names associated with navigation.
     *
     * @return a resource id to an array of activity class names.
     * @throws UnsupportedOperationException if not overridden.
     */
    @SuppressWarnings("NullableProblems")
    @ArrayRes
    public int getActivityNamesArrayRes() {
        throw new UnsupportedOperationException("Override this method for list navigation.");
    }

}
