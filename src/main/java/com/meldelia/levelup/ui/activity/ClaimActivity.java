package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.Scan;
import com.meldelia.levelup.core.model.factory.json.ClaimJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.fragment.AbstractClaimFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.database.DatabaseProvider;
import intents.IntentFactory;
import org.json.JSONObject;

import org.json.JSONException;

/**
 * The {@link ClaimActivity} class extends the {@link AppCompatActivity}. It loads a
 * {@link ClaimFragment} that handles the submitting of a claim.
 * Finally, the result of the claim is passed to either a {@link ClaimSuccessActivity} or an
 * {@link ClaimFailureActivity} (depending upon the claim result).
 */
public class ClaimActivity extends AppCompatActivity {
    /**
     * A callback that handles a {@link Claim}. If the claiming succeeds, the success screen is
     * displayed. If the claiming fails, the failure screen is displayed.
     */
    public static final class ClaimSubmitCallback extends AbstractSubmitRequestCallback {

        /**
         * Android rebuilds the callback from a parcel through this static field, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<ClaimSubmitCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback
                        .creatorFor(ClaimSubmitCallback.class);

        /**
         * The {@link Scan} instance corresponding to the claim.
         */
        public final Scan mScan;

        /**
         * Creates a {@link ClaimSubmitCallback}.
         *
         * @param scan the scan that claimed or failed to claim.
         *
         */
        public ClaimSubmitCallback(@NonNull final Scan scan) {
            mScan = scan;
        }

        /**
         * Deserialize an {@link ClaimSubmitCallback}.
         *
         * @param in the parcel to deserialize from.
         */
        public ClaimSubmitCallback(@NonNull final Parcel in) {
            super(in);
            // Scan's own class loader is needed to unparcel the scan written in writeToParcel.
            mScan = in.readParcelable(Scan.class.getClassLoader());
        }

        /**
         * Any error opens the failure screen with the raw response and finishes this activity.
         * There is no retry here.
         */
        @Override
        public final void onError(@NonNull final FragmentActivity activity,
                @NonNull final ApiResponse response,
                final boolean isServerError) {
            final Intent intent = IntentFactory.createIntent(
                    activity,
                    activity.getString(R.string.levelup_activity_claim_failure));
            intent.putExtra(ClaimFailureActivity.responseExtraKey, response);
            activity.startActivity(intent);
            activity.finish();
        }

        /**
         * Runs in the worker. The local claim store is cleared only after the body parses, so a
         * response that throws leaves the store untouched.
         */
        @Override
        public final Parcelable parseResponse(final Context context,
                final ApiResponse response)
                throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            final Claim claim = new ClaimJsonFactory().from(
                    new JSONObject(response.body));
            DatabaseProvider.requireDatabase().getScanStore().clear();
            return claim;
        }

        /**
         * The fragment is found by its class-name tag, and if it is not attached nothing happens.
         * Otherwise the caller gets RESULT_OK before the success screen opens with the claim.
         */
        @Override
        public final void onSuccess(
                @NonNull final FragmentActivity activity,
                @NonNull final Parcelable data) {
            final Claim claim = (Claim) data;
            final ClaimFragment fragment = (ClaimFragment) activity
                    .getSupportFragmentManager()
                    .findFragmentByTag(ClaimFragment.class.getName());

            if (fragment != null) {
                fragment.requireActivity().setResult(Activity.RESULT_OK);

                final Intent intent = IntentFactory.createIntentFromActionRes(
                        fragment.requireContext(),
                        R.string.levelup_activity_claim_success);

                intent.putExtra(ClaimSuccessActivity.claimExtraKey, claim);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
            }
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {
            dest.writeParcelable(mScan, flags);
        }

    }

    /**
     * A fragment which submits {@link Claim} instances.
     */
    public static final class ClaimFragment extends AbstractClaimFragment {

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public final LevelUpWorkerFragment<?> createWorkerFragment(
                @NonNull final AbstractRequest request,
                @NonNull final Scan scan) {
            // Each worker gets a callback holding the scan being claimed.
            return LevelUpWorkerFragment.newInstance(request, new ClaimSubmitCallback(scan));
        }
    }

    /**
     * {@inheritDoc} This sets the title and adds the {@link ClaimFragment} on first creation.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.levelup_title_claim);

        // The fragment is added only on first creation, so recreation does not add a second copy.
        // Container 0 adds it with no view container.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(
                    0,
                    new ClaimFragment(),
                    ClaimFragment.class.getName()
                    );
            ft.commit();
        }
    }
}
