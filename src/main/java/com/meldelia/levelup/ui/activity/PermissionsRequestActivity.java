/*
 * Shows a pending permissions request for connected apps and closes with a slide-down animation.
 * onCreate accepts either a full PermissionsRequest extra, which must be pending and is shown at
 * once, or a nonzero request ID string. The ID triggers a GET of the v15 permissions_requests
 * endpoint, whose callback shows the result. With neither extra, or with a request that is not
 * pending, the activity finishes with RESULT_CANCELED. The shown PermissionsRequestFragment
 * reports through this activity's listener, attached when the fragment is created and again on
 * each fragment resume.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PermissionsRequest;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractPermissionsRequestCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.brireno.PermissionsRequestFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import menu.BundleKeys;

/** Handles displaying permissions requests for Connected Apps functionality. */
public final class PermissionsRequestActivity extends AbstractSecureLevelUpActivity {

    /** The permissions request passed in via {@link #PERMISSIONS_REQUEST_EXTRA}. */
    public static final String PERMISSIONS_REQUEST_EXTRA =
            BundleKeys.key(
                    PermissionsRequestActivity.class, "permissionsRequest");

    /**
     * Optional integer ID of the permissions request passed in via {@link
     * #PERMISSIONS_REQUEST_ID_EXTRA}.
     */
    public static final String PERMISSIONS_REQUEST_ID_EXTRA =
            BundleKeys.key(
                    PermissionsRequestActivity.class, "permissionsRequestId");

    /**
     * Exists per activity instance; a restored fragment does not carry it, hence the reattach in
     * onResumeFragments.
     */
    public final PermissionsRequestFragment.ResultListener listener =
            new PermissionsRequestHost(this);

    /**
     * Replaces whatever is in the content container, so a second call swaps in a fresh fragment
     * instead of stacking one.
     */
    public final void showPermissionsRequest(final PermissionsRequest permissionsRequest) {
        final PermissionsRequestFragment permissionsRequestFragment = new PermissionsRequestFragment();

        final String permissionsRequestTag = PermissionsRequestFragment.class.getName();

        permissionsRequestFragment.putRequestArguments(new Bundle(), permissionsRequest);
        permissionsRequestFragment.listener = listener;

        final FragmentManager fragmentManager = getSupportFragmentManager();

        final androidx.fragment.app.FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.levelup_activity_content, permissionsRequestFragment,
                permissionsRequestTag);

        // A plain commit, so this must run while the activity state has not yet been saved.
        fragmentTransaction.commit();
    }

    public final void loadPermissionsRequest() {
        final Context context = getApplicationContext();

        final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();

        // Authorised by the account access token; the callback's class name is its fragment tag.
        final ApiRequest request = new ApiRequest(context.getApplicationContext(),
                HttpMethod.GET,
                "v15",
                "permissions_requests", null,
                null,
                tokenSource);

        final PermissionsRequestCallback callback =
                new PermissionsRequestCallback(
                        request, PermissionsRequestCallback.class.getName());

        // When the worker succeeds, the callback calls showPermissions with the host activity.
        LevelUpWorkerFragment
                .startWorker(getSupportFragmentManager(), request, callback);
    }

    /** A worker callback used to retrieve permissions request details if needed. */
    public static class PermissionsRequestCallback
            extends AbstractPermissionsRequestCallback {
        /** Ordinary {@link Parcelable} creator */
        public static final Parcelable.Creator<PermissionsRequestCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(PermissionsRequestCallback.class);

        /**
         * Creates a new {@link PermissionsRequestCallback} to complete a given {@link
         * AbstractRequest}.
         *
         * @param request the {@link AbstractRequest} represented by this callback.
         * @param fragmentTag a fragment tag.
         */
        public PermissionsRequestCallback(
                @NonNull final AbstractRequest request, @NonNull final String fragmentTag) {
            super(request, fragmentTag);
        }

        public PermissionsRequestCallback(@NonNull final Parcel in) {
            super(in);
        }

        @Override
        public final void showPermissions(
                @NonNull final FragmentActivity fragmentActivity,
                @NonNull final PermissionsRequest permissionsRequest) {
            // The cast assumes the host is a PermissionsRequestActivity; any other host throws
            // ClassCastException.
            PermissionsRequestActivity activity = (PermissionsRequestActivity) fragmentActivity;

            activity.showPermissionsRequest(permissionsRequest);
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.levelup_title_permissions_request);

        setContentView(R.layout.levelup_activity_permissions_request);

        final Intent intent = getIntent();

        final String permissionsRequestId = intent.getStringExtra(PERMISSIONS_REQUEST_ID_EXTRA);

        // Example: an ID extra of "42" gives 42 and triggers the load, while no extra gives 0,
        // which counts as missing; a non-numeric string throws NumberFormatException here.
        final int permissionsRequestIdInt =
                (permissionsRequestId != null) ? Integer.valueOf(permissionsRequestId) : 0;

        final PermissionsRequest permissionsRequest =
                intent.getParcelableExtra(PERMISSIONS_REQUEST_EXTRA);

        try {
            if (permissionsRequest != null) {
                // A request in any state other than PENDING is rejected, and the activity cancels.
                if (PermissionsRequest.State.PENDING != permissionsRequest.getState()) {
                    throw new UnsupportedIntentException(
                            "Request '%s' is not pending.", permissionsRequest);
                } else if (savedInstanceState == null) {
                    showPermissionsRequest(permissionsRequest);
                }
            } else if (permissionsRequestIdInt != 0) {
                loadPermissionsRequest();
            } else {
                throw new UnsupportedIntentException(
                        "Missing arguments. Intent extras %s or %s must be set",
                        PERMISSIONS_REQUEST_EXTRA, PERMISSIONS_REQUEST_ID_EXTRA);
            }
        } catch (final UnsupportedIntentException e) {
            e.getMessage();

            // Both rejection cases end here: the caller gets RESULT_CANCELED and no request is
            // shown.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onLockStateChanged(final boolean isLocked) {
        // Currently there are no special behaviors for when locking is enabled or disabled.
    }

    @Override
    public final void onResumeFragments() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        final String permissionsRequestFragmentTag = PermissionsRequestFragment.class.getName();

        final PermissionsRequestFragment permissionsRequestFragment =
                (PermissionsRequestFragment)
                        fragmentManager.findFragmentByTag(permissionsRequestFragmentTag);

        // Set before super, so the restored fragment has its listener before it is resumed.
        if (permissionsRequestFragment != null) {
            permissionsRequestFragment.listener = listener;
        }

        super.onResumeFragments();
    }

    @Override
    public final void configureActionBar(final boolean enableUpNavigation, final boolean showLogo) {
        // Hide the Up caret and Logo.
        super.configureActionBar(false, false);
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the slide-down exit replaces the default transition.
        overridePendingTransition(R.anim.hold, R.anim.levelup_window_slide_down);
    }
}
