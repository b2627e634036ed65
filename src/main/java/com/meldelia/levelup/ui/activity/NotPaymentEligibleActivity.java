/*
 * Shows why the user's payment method cannot be used, and leaves once the token loader reports a
 * token is required. onCreate hands the error from the launching intent to
 * NotPaymentEligibleFragment and starts a worker request that refreshes the user. Each fragment
 * resume starts the payment token loader with NotPaymentEligibleCallbacks. Token refresh requests
 * run through PaymentTokenRefreshCallback, and a not-found failure replaces the fragment's shown
 * error with the server's first error.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractPaymentTokenRefreshCallback;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.NotPaymentEligibleFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import menu.BundleKeys;
import app.rewards2.PaymentTokenLoaderCallbacks;
import app.ordering.RequestCodes;

/**
 * Activity that it is shown when a payment method is not eligible to be used.
 */
public class NotPaymentEligibleActivity extends NavigationBaseActivity {
    /**
     * Extra containing the {@link com.meldelia.levelup.core.model.Error} that caused the user's
     * current payment method to not be eligible.
     */
    public static final String ERROR_EXTRA =
                    BundleKeys.key(NotPaymentEligibleActivity.class, "error");

    /**
     * The loader ID.
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * Callbacks for loading the payment token.
     */
    public final class NotPaymentEligibleCallbacks extends PaymentTokenLoaderCallbacks {

        /**
         * Default constructor.
         */
        public NotPaymentEligibleCallbacks() {
            super(NotPaymentEligibleActivity.this);
        }

        @Override
        public final void onTokenRequired() {
            // Returns RESULT_OK to the launcher and closes this screen.
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public final void executeRequest(@NonNull final AbstractRequest request) {
            // The callback's class name serves as its fragment tag.
            final String fragmentTag = PaymentTokenRefreshCallback.class.getName();

            final PaymentTokenRefreshCallback callback =
                    new PaymentTokenRefreshCallback(request, fragmentTag);

            // Uses the state-loss-tolerant start, unlike the user refresh in onCreate.
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                    getSupportFragmentManager(), request, callback);
        }

        @Override
        public final boolean shouldRequestToken() {
            // Stops token requests once the activity is finishing, for example after
            // onTokenRequired has called finish.
            return !isFinishing();
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_not_payment_eligible);
        setTitle(R.string.levelup_title_not_payment_eligible);

        final NotPaymentEligibleFragment fragment =
                (NotPaymentEligibleFragment) getSupportFragmentManager().findFragmentById(
                                        R.id.levelup_not_payment_eligible_fragment_container);

        // The fragment is found by container ID, so the layout must place it there; a missing
        // extra leaves the error null.
        fragment.mError = (com.meldelia.levelup.core.model.Error) getIntent().getParcelableExtra(ERROR_EXTRA);
        final View view = fragment.getView();
        // Binds the views now only if they already exist; otherwise only the field is set.
        if (view != null) {
            fragment.bindErrorViews(view);
        }

        final Context context = getApplicationContext();
        final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();

        // GET on the v15 users endpoint with no body, authorised by the account access token.
        final ApiRequest request = new ApiRequest(
                context.getApplicationContext(), HttpMethod.GET, "v15", "users",
                                        null,
                                        null,
                                        tokenSource);
        final String tag = UserRefreshCallback.class.getName();

        final UserRefreshCallback callback = new UserRefreshCallback(request, tag);

        // This runs in onCreate, so a recreated activity sends the refresh again.
        LevelUpWorkerFragment.startWorker(getSupportFragmentManager(), request, callback);
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        // Runs on every fragment resume; a new callbacks object is passed each time, while an
        // already created loader is kept.
        androidx.loader.app.LoaderManager
                .getInstance(this)
                .initLoader(LOADER_ID, null, new NotPaymentEligibleCallbacks());
    }

    /**
     * Payment token refresh callback.
     */
    public static final class PaymentTokenRefreshCallback extends
                                    AbstractPaymentTokenRefreshCallback {
        /**
         * Parcel creator.
         */
        public static final Parcelable.Creator<PaymentTokenRefreshCallback> CREATOR =
                        AbstractParcelableLevelUpWorkerCallback
                                .creatorFor(PaymentTokenRefreshCallback.class);

        /**
         * @param request the request represented by this callback.
         * @param fragmentTag a fragment tag.
         */
        public PaymentTokenRefreshCallback(@NonNull final AbstractRequest request,
                                           @NonNull final String fragmentTag) {
            super(request, fragmentTag);
        }

        @Override
        public final void handleFailure(@NonNull final FragmentActivity activity,
                                        @NonNull final ApiResponse apiResponse,
                                        final boolean isFatal) {
            // Only a not-found response that carries errors updates the screen; every other
            // failure goes to the base handling.
            if (ErrorType.ERROR_NOT_FOUND == apiResponse.errorType && apiResponse.hasErrors()) {
                final NotPaymentEligibleFragment fragment =
                                (NotPaymentEligibleFragment) activity.getSupportFragmentManager()
                                        .findFragmentById(R.id.levelup_not_payment_eligible_fragment_container);

                // Shows only the first error in the list.
                fragment.mError = apiResponse.errors.get(0);
                final View view = fragment.getView();
                if (view != null) {
                    fragment.bindErrorViews(view);
                }
            } else {
                // isFatal is passed as false whatever the caller reported.
                super.handleFailure(activity, apiResponse, false);
            }
        }

        /**
         * Rebuilds the callback from a parcel, paired with CREATOR.
         */
        public PaymentTokenRefreshCallback(@NonNull final Parcel in) {
            super(in);
        }
    }

    @Override
    public final void configureActionBar(final boolean enableUpNavigation, final boolean showLogo) {
        // Hide the logo.
        super.configureActionBar(false, false);
    }
}
