package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.integrations.CrashReporter;
import app.loader.ItemRequest;
import app.loader.PrimitiveTypePreferenceLoader;
import app.ordering.RequestCodes;

import com.meldelia.levelup.core.model.User;

/**
 * This is a single event fragment whose purpose is to gather user information as soon as we
 * know that we have it so that we can set it on important events that are sent to crashlytics.
 */
public final class CrashlyticsUserInfoSetupFragment extends Fragment {

    /**
     * The loader ID for the loader for the user email
     */
    public static final int LOADER_USER_EMAIL = RequestCodes.nextRequestCode();

    /**
     * The loader ID for the preference loader for the user id
     */
    public static final int LOADER_USER_ID = RequestCodes.nextRequestCode();

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final UserEmailLoaderCallbacks userEmailLoaderCallbacks = new UserEmailLoaderCallbacks();
        // Both loaders report through CrashReporter.setUserId, one with "uid:" and the id, the
        // other with the email.
        androidx.loader.app.LoaderManager.getInstance(this).restartLoader(LOADER_USER_EMAIL, null, userEmailLoaderCallbacks);

        final UserIdLoaderCallbacks userIdLoaderCallbacks = new UserIdLoaderCallbacks();
        androidx.loader.app.LoaderManager.getInstance(this).restartLoader(LOADER_USER_ID, null, userIdLoaderCallbacks);
    }

    /**
     * Loader callbacks which load the current user id from preferences.
     */
    public final class UserIdLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        @NonNull
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, @Nullable final Bundle bundle) {
            // The ID is read from this preference key as a Long.
            return new PrimitiveTypePreferenceLoader<>(requireContext(),
                    "com.meldelia.levelup.core.storage.preference.long_user_id", Long.class);
        }

        @Override
        public final void onLoadFinished(@NonNull final androidx.loader.content.Loader loader, @Nullable final Object result) {
            final Long data = (Long) result;

            if (requireActivity().isFinishing()) {
                return;
            }

            // A missing ID reports nothing. An ID of 42 is reported as "uid:42".
            if (data != null) {
                CrashReporter.setUserId("uid:" + data);
            }
        }

        @Override
        public final void onLoaderReset(@NonNull final androidx.loader.content.Loader loader) {
        }
    }

    /**
     * Loader callbacks which load the current user to report the user's e-mail address.
     */
    public final class UserEmailLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        @NonNull
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, @Nullable final Bundle bundle) {
            return new ItemRequest(requireContext());
        }

        @Override
        public final void onLoadFinished(@NonNull final androidx.loader.content.Loader loader, @Nullable final Object result) {
            final User user = (User) result;

            if (requireActivity().isFinishing()) {
                return;
            }

            // A null user or null email is reported as an empty string rather than skipped.
            final String email = user != null ? user.getEmail() : "";
            CrashReporter.setUserId(email != null ? email : "");
        }

        @Override
        public final void onLoaderReset(@NonNull final androidx.loader.content.Loader loader) {
        }
    }
}
