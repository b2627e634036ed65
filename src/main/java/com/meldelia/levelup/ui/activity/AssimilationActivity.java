/*
 * Lets a signed-in user move an existing loyalty membership into the assimilation campaign. On
 * first creation the activity sends a GET for the campaign through a worker fragment that reports
 * to a CampaignRefreshCallback. The nested fragment checks the typed loyalty identifier, picks the
 * campaign ID resource for the current environment, and posts a claim through a
 * LevelUpWorkerFragment tagged with its class name. The claiming callback turns the response body
 * into a Claim, then opens the success screen with the formatted credit amount and finishes the
 * activity. Because of the tag check, a second tap does nothing while a worker with that tag is
 * still attached.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.factory.json.ClaimJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.callback.CampaignRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractAssimilationFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.api2.ErrorResponse;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;
import intents.IntentFactory;
import org.json.JSONObject;
import app.ordering.KeyboardUtils;

import kotlin.NoWhenBranchMatchedException;

import views.ViewUtils;

import org.json.JSONException;
import java.util.Locale;

/**
 * An activity that allows existing customers to migrate existing loyalty program memberships.
 */
public class AssimilationActivity extends NavigationBaseActivity {

    /**
     * {@inheritDoc} This sets the content and the title, and refreshes the campaign on first
     * creation.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_assimilation);
        setTitle(R.string.levelup_title_assimilation);

        // The campaign refresh starts only on first creation; when the activity is recreated with
        // saved state, no new request is sent.
        if (savedInstanceState == null) {
            final Context appContext = getApplicationContext();
            final FragmentManager fm = getSupportFragmentManager();

            // Retrieve the campaign ID.
            final int campaignId = EnvironmentSettings.resolveInteger(
                    appContext,
                    new app.environment2.AssimilationCampaignIdLookup());

            // Create a campaign refresh request object.
            final AccountAccessTokenSource accountAccessTokenSource =
                    new AccountAccessTokenSource();
            final Context applicationContext = appContext.getApplicationContext();
            // Locale.US keeps the %d output in ASCII digits whatever the device locale is;
            // campaign 42 gives the path "campaigns/42" on API version "v14".
            final ApiRequest request = new ApiRequest(applicationContext,
                    HttpMethod.GET,
                    "v14",
                    String.format(Locale.US, "campaigns/%d", campaignId),
                    null,
                    null,
                    accountAccessTokenSource);

            // Create the callback, and kick off the worker that performs the request.
            final CampaignRefreshCallback callback = new CampaignRefreshCallback(
                    request,
                    CampaignRefreshCallback.class.getName());
            // The worker runs the request and passes the outcome to the callback, which is built
            // with the same request and tagged with its class name.
            LevelUpWorkerFragment.startWorker(fm, request, callback);
        }
    }

    /**
     * Callback for making the assimilation request to the backend.
     */
    public static final class AssimilationCampaignClaimingCallback
            extends AbstractSubmitRequestCallback {
        /**
         * Android needs a static field named CREATOR on Parcelable classes; creatorFor builds it
         * so that the callback can be rebuilt through the Parcel constructor below.
         */
        public static final Parcelable.Creator<AssimilationCampaignClaimingCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(
                        AssimilationCampaignClaimingCallback.class);

        /**
         * Deserialize an {@link AssimilationCampaignClaimingCallback}.
         *
         * @param in the parcel to deserialize from.
         */
        public AssimilationCampaignClaimingCallback(@NonNull final Parcel in) {
            super(in);
        }

        /**
         * Creates an assimilation campaign claiming callback.
         */
        public AssimilationCampaignClaimingCallback() {
            super();
        }

        @Override
        public final void onSuccess(@NonNull final FragmentActivity activity,
                @NonNull final Parcelable data) {
            // The data is whatever parseResponse returned, which is always a Claim here, so the
            // cast holds.
            final Claim response = (Claim) data;

            // A null claim means no navigation happens and the activity stays open.
            if (response != null) {
                // The success screen is resolved from an action string resource rather than a
                // class reference.
                final Intent intent = IntentFactory.createIntent(
                        activity,
                        activity.getString(R.string.levelup_activity_assimilation_success));

                // The claim's value is formatted with its currency symbol for the activity's
                // resources.
                final String claimFormattedValue =
                        response.getValue().getFormattedAmountWithCurrencySymbol(activity);

                // The formatted amount travels under the literal extra key "credit_amount", which
                // the success screen has to read under the same key.
                intent.putExtra("credit_amount", claimFormattedValue);
                activity.startActivity(intent);
                // Finishing here means Back does not return to the entry form after a successful
                // claim.
                activity.finish();
            }
        }

        @Override
        public final Parcelable parseResponse(final Context context,
                final ApiResponse response)
                throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            // The raw body is parsed into a JSONObject first; malformed JSON throws JSONException,
            // which this method declares.
            return new ClaimJsonFactory().from(
                    new JSONObject(response.body));
        }
    }

    /**
     * Fragment containing the top-level assimilation views. This is the main view for the user.
     */
    public static final class LevelUpAssimilationFragment extends AbstractAssimilationFragment {
        @Override
        public final void onContinue() {
            // The keyboard is hidden only when the fragment still has a view.
            View view = getView();
            if (null != view) {
                KeyboardUtils.hideKeyboard(view);
            }

            // The field is looked up inside the fragment's own view.
            final EditText field =
                    (EditText) ViewUtils.findView(view, R.id.levelup_registration_loyalty);
            final String value = field.getText().toString();

            boolean valid = true;

            // TextUtils.isEmpty treats null and "" as blank, but a value of only spaces such as "
            // " passes and is sent as is.
            if (TextUtils.isEmpty(value)) {
                field.setError(getString(R.string.levelup_global_error_field_cannot_be_blank));
                field.requestFocus();
                valid = false;
            } else {
                field.setError(null);
            }

            if (valid) {
                final AssimilationActivity activity = (AssimilationActivity) requireActivity();
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();

                final String workerTag = LevelUpWorkerFragment.class.getName();
                // An existing worker with this tag means a claim is already running, so the whole
                // request-building branch is skipped.
                final Fragment worker = fragmentManager.findFragmentByTag(workerTag);

                if (worker == null) {
                    final Resources resources = activity.getResources();
                    @IntegerRes final int claimingCampaignId;
                    final Environment currentEnvironment =
                            EnvironmentSettings.environment;

                    // The environment is mapped to an integer resource ID. Any environment value
                    // outside these four throws NoWhenBranchMatchedException instead of choosing a
                    // campaign.
                    switch (currentEnvironment) {
                        case PRODUCTION:
                            claimingCampaignId = R.integer.levelup_assimilation_campaign_id;
                            break;

                        case QA:
                            claimingCampaignId = R.integer.levelup_assimilation_campaign_id_qa;
                            break;

                        case SANDBOX:
                            claimingCampaignId =
                                    R.integer.levelup_assimilation_campaign_id_sandbox;
                            break;

                        case STAGING:
                            claimingCampaignId =
                                    R.integer.levelup_assimilation_campaign_id_staging;
                            break;

                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The chosen resource ID is turned into the actual campaign number here.
                    final int campaignId = resources.getInteger(claimingCampaignId);

                    final AccountAccessTokenSource accountAccessTokenSource =
                            new AccountAccessTokenSource();

                    // Use the legacy ID as the entered value.
                    final Context applicationContext = activity.getApplicationContext();
                    // The request JSON takes the shape {"legacy_loyalty":{"legacy_id":value}}, for
                    // example {"legacy_loyalty":{"legacy_id":"ABC123"}}.
                    final JSONObject body = new JSONObject();
                    final JSONObject legacyLoyalty = new JSONObject();

                    try {
                        legacyLoyalty.put("legacy_id", value);
                        body.put("legacy_loyalty", legacyLoyalty);
                    } catch (final JSONException e) {

                    }

                    // The request is a POST on API version "v15"; campaign 7 gives
                    // "loyalties/legacy/7/claims". The JSON built above is wrapped in an
                    // ErrorResponse and passed in the sixth argument position.
                    final ApiRequest request = new ApiRequest(applicationContext,
                            HttpMethod.POST,
                            "v15",
                            String.format(Locale.US, "loyalties/legacy/%d/claims", 
                                    campaignId),
                            null,
                            new ErrorResponse(body),
                            accountAccessTokenSource);

                    final AssimilationCampaignClaimingCallback callback =
                            new AssimilationCampaignClaimingCallback();

                    final LevelUpWorkerFragment<?> workerFragment =
                            LevelUpWorkerFragment.newInstance(request, callback);

                    // The worker is added without a container under workerTag, so the
                    // findFragmentByTag check above finds it on the next tap.
                    final FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(workerFragment, workerTag);
                    ft.commit();
                }
            }
        }
    }
}
