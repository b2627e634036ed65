/*
 * Shows a navigation item that offers to enable or disable the PIN lock, depending on whether a
 * password string is stored in preferences, and opens the lock-creation activity when tapped. The
 * content is hidden in onViewCreated, and onActivityCreated then starts the preference loader.
 * When the stored value arrives, PinLockLoaderCallbacks passes it to updateLockState, which sets
 * the label, attaches this fragment as the click listener and shows the content. updateLockState
 * looks up the content view through getView(), so it relies on the fragment's view existing when
 * the load finishes.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import app.ordering.RequestCodes;
import intents.ActivityIntents;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import app.loader.PrimitiveTypePreferenceLoader;
import views.ViewUtils;

/**
 * A navigation list item that opens the PIN lock screen.
 */
public class NavigationListCreateLockFragment extends AbstractContentFragment implements
        View.OnClickListener {

    /**
     * The {@link LoaderManager} ID for our {@link LoaderManager.LoaderCallbacks}.
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * A dispatch class for Pin Lock Loader results.
     */
    public final class PinLockLoaderCallbacks
            implements LoaderManager.LoaderCallbacks<String> {

        /**
         * Constructor.
         */
        public PinLockLoaderCallbacks() {
        }

        /**
         * Results that arrive while the activity is finishing are dropped, so no view work runs on
         * a closing screen.
         */
        @Override
        public final void onLoadFinished(@NonNull final Loader loader,
                @Nullable final String data) {
            if (requireActivity().isFinishing()) {
                return;
            }

            // A missing preference comes back as null and is passed on as an empty string, which
            // updateLockState treats as having no lock.
            if (null == data) {
                NavigationListCreateLockFragment.updateLockState(
                        NavigationListCreateLockFragment.this,
                        "");
            } else {
                NavigationListCreateLockFragment.updateLockState(
                        NavigationListCreateLockFragment.this,
                        data);
            }
        }

        @Override
        public final void onLoaderReset(@NonNull final Loader loader) {
        }

        /**
         * The id and args parameters are ignored because this callback only serves LOADER_ID. The
         * loader reads the string preference stored under this key as a String.
         */
        @Override
        @NonNull
        public final Loader<String> onCreateLoader(int id, @Nullable final Bundle args) {
            return new PrimitiveTypePreferenceLoader<>(requireContext(),
                    "com.meldelia.levelup.ui.storage.preference.string_security_password",
                    String.class);
        }
    }

    /**
     * Update the lock state label.
     *
     * @param fragment the fragment to update.
     * @param password the stored password, or an empty string if none.
     */
    public static void updateLockState(@NonNull final NavigationListCreateLockFragment fragment,
            @NonNull final String password) {
        // A non-empty password selects the disable label and an empty one selects the enable
        // label, so "1234" gives the disable label and "" gives the enable label.
        fragment.setLockLabel(!password.isEmpty());
        // The click listener is attached only here, after the first load finishes, so the tap
        // target is set up together with the label.
        ViewUtils.requireViewById(fragment.getView(), R.id.levelup_fragment_content).setOnClickListener(
                fragment);
        fragment.setContentVisible(true);
    }

    /**
     * Sets the label text to either set or edit the Pin code.
     * @param hasExistingLock whether or not there is an existing password to edit instead of
     * set.
     */
    public void setLockLabel(final boolean hasExistingLock) {
        ((TextView) ViewUtils.requireViewById(getView(), R.id.levelup_fragment_content))
                .setText(hasExistingLock?
                        R.string.levelup_navigation_label_pin_lock_disable
                        : R.string.levelup_navigation_label_pin_lock_enable);
    }

    /**
     * Constructor.
     */
    public NavigationListCreateLockFragment() {
        // Purposely-empty.
    }

    /**
     * The loader is started here rather than in onViewCreated, but it still relies on the view
     * existing by the time results are delivered.
     */
    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final LoaderManager loaderManager = LoaderManager.getInstance(this);

        // initLoader reuses an existing loader with LOADER_ID, for example after a configuration
        // change, instead of creating a new one.
        loaderManager.initLoader(LOADER_ID,
                null,
                new PinLockLoaderCallbacks());
    }

    @Override
    public final void onClick(final View v) {
        // A tap always starts the activity named by this string resource, whether or not a lock
        // already exists.
        startActivity(ActivityIntents.createIntent(requireContext(),
                R.string.levelup_activity_create_lock));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_navigation_create_lock,
                container, false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays hidden until the loader result reaches updateLockState.
        setContentVisible(false);
    }
}
