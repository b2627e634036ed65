/*
 * Runs the registration flow variant where the user can pick a favorite location; the activity
 * hands its own registration and user-info fragments to the RegistrationFlowActivity base through
 * the two factory methods. When registration completes, the registration fragment swaps in a login
 * fragment. When the email is unregistered, it starts loading the app's location list and swaps in
 * a sign-up fragment. The user-info fragment submits through UserSubmitCallback, which parses and
 * stores the returned user. It then either replaces the content with an assimilation fragment or
 * finishes the activity, depending on the current environment's campaign id resource.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.database.EntitySaver;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import config.AppSettings;
import app.database.DatabaseProvider;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Registration;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.callback.LocationListRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractAssimilationFragment;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFavoriteLocationFragment;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractLoginFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractRegistrationFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractSignUpFragment;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import java.util.Locale;

/**
 * {@link android.app.Activity} that controls the sign up flow which has the option for users to
 * select their favorite location.
 */
public class RegistrationFlowFavoriteLocationActivity extends RegistrationFlowActivity {

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_registration_flow_favorite_location);
        setTitle(R.string.levelup_title_registration);
    }

    /**
     * Factory hook for the base flow; each call returns a new fragment instance, so callers must
     * not expect to get back one they already added.
     */
    @NonNull
    @Override
    public final AbstractRegistrationFragment createRegistrationFragment() {
        return new RegistrationFavoriteLocationFragmentImpl();
    }

    @NonNull
    @Override
    public final AbstractUserInfoFragment createUserInfoFragment() {
        return new UserInfoFavoriteLocationFragmentImpl();
    }

    /**
     * The {@link AbstractRegistrationFragment} implementation for registering a user.
     */
    public static final class RegistrationFavoriteLocationFragmentImpl extends
            AbstractRegistrationFragment {

        @Override
        public final void onRegistrationComplete(@NonNull final String email,
                @NonNull final Registration registration) {
            // The login fragment gets the registration and email through a fresh arguments bundle
            // before it replaces the current content under the AbstractLoginFragment class name as
            // its tag.
            final AbstractLoginFragment logInToReplyWithFragment = new LoginFragmentImpl();
            logInToReplyWithFragment.putLoginArguments(new Bundle(), registration, email);
            RegistrationFlowActivity.replaceContent(requireActivity(), logInToReplyWithFragment,
                    AbstractLoginFragment.class.getName(), true);
        }

        @Override
        public final void onEmailUnregistered(@NonNull final String email) {
            // The cast assumes this fragment is hosted by
            // RegistrationFlowFavoriteLocationActivity; any other host makes it throw
            // ClassCastException.
            final RegistrationFlowFavoriteLocationActivity activity =
                    (RegistrationFlowFavoriteLocationActivity) requireActivity();

            /*
             * Loads the app's location list, reusing the callback of an already running
             * location list worker if there is one.
             */
            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            // The app id forms the request path, so app id 7 gives "apps/7/locations"; the query
            // map is sent empty.
            final long appId = AppSettings.getAppId(activity);
            final Context applicationContext =
                    activity.getApplicationContext().getApplicationContext();
            final HashMap<String, String> query = new HashMap<>();
            final String path = String.format(Locale.US, "apps/%d/locations", appId);
            final ApiRequest request = new ApiRequest(applicationContext, HttpMethod.GET, "v15",
                    path, query, null, tokenSource);
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The tag looked up here must match the tag the location list worker was started
            // under. If one is found, its callback is cast to LocationListRefreshCallback and
            // passed again. Otherwise a new callback stamped with the current time is created.
            final LevelUpWorkerFragment workerFragment = (LevelUpWorkerFragment) fragmentManager
                    .findFragmentByTag(LocationListRefreshCallback.class.getName());
            LevelUpWorkerFragment.startWorker(fragmentManager, request,
                    workerFragment != null
                            ? (LocationListRefreshCallback) workerFragment.getCallback()
                            : new LocationListRefreshCallback(new Date()));

            // The sign-up fragment gets the email and a null second argument, then replaces the
            // content under the AbstractSignUpFragment class name.
            final Bundle arguments = new Bundle();
            final AbstractSignUpFragment signUpFragment = new SignUpFragmentImpl();
            signUpFragment.putSignUpArguments(arguments, email, null);
            RegistrationFlowActivity.replaceContent(requireActivity(), signUpFragment,
                    AbstractSignUpFragment.class.getName(), true);
        }

        /**
         * The title is set again each time this fragment's activity is created, including after
         * recreation, because the user-info fragment sets a different title on the same activity.
         */
        @Override
        public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {

            super.onActivityCreated(savedInstanceState);

            requireActivity().setTitle(R.string.levelup_title_registration);
        }
    }

    /**
     * The {@link AbstractUserInfoFavoriteLocationFragment} implementation for the
     * {@link RegistrationFlowFavoriteLocationActivity}.
     */
    public static final class UserInfoFavoriteLocationFragmentImpl extends
            AbstractUserInfoFavoriteLocationFragment {

        @Override
        public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            requireActivity().setTitle(R.string.levelup_title_optional_user_info);
        }

        /**
         * Swaps in the favorite-location layout for the user-info screen in place of the base
         * fragment's default.
         */
        @LayoutRes
        @Override
        public final int getLayoutResId() {
            return R.layout.levelup_fragment_optional_user_info_favorite_location;
        }

        /**
         * The worker carries a new UserSubmitCallback, so the result of the user update request
         * goes through the parseResponse and onSuccess steps below.
         */
        @NonNull
        @Override
        public final LevelUpWorkerFragment<?> createWorkerFragment(
                @NonNull final AbstractRequest request) {

            return LevelUpWorkerFragment.newInstance(request, new UserSubmitCallback());
        }

        /**
         * Callback for the User update request.
         */
        public static final class UserSubmitCallback extends AbstractSubmitRequestCallback {

            /**
             * {@link android.os.Parcelable.Creator} implementation.
             */
            public static final Parcelable.Creator<UserSubmitCallback> CREATOR =
                    AbstractParcelableLevelUpWorkerCallback.creatorFor(UserSubmitCallback.class);

            /**
             * Constructor.
             */
            public UserSubmitCallback() {}

            /**
             * Runs after parseResponse has stored the user; the outcome depends only on the
             * campaign id resource for the current environment.
             */
            @Override
            public final void onSuccess(@NonNull final FragmentActivity activity,
                    @NonNull final Parcelable result) {

                final User user = (User) result;

                final Resources resources = activity.getResources();
                final Environment environment = EnvironmentSettings.environment;

                // Each environment has its own assimilation campaign id.
                final int campaignIdRes;
                // The mapping follows the declaration order of the Environment constants, ordinal
                // 0 through 3. Reordering them changes which resource is read, and any ordinal
                // above 3 throws NoWhenBranchMatchedException.
                switch (environment.ordinal()) {
                    case 0:
                        campaignIdRes = R.integer.levelup_assimilation_campaign_id;
                        break;
                    case 1:
                        campaignIdRes = R.integer.levelup_assimilation_campaign_id_qa;
                        break;
                    case 2:
                        campaignIdRes = R.integer.levelup_assimilation_campaign_id_sandbox;
                        break;
                    case 3:
                        campaignIdRes = R.integer.levelup_assimilation_campaign_id_staging;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // A positive id means an assimilation campaign is configured; a value of 0 or
                // below finishes the activity instead. For example, a sandbox resource of 0 ends
                // the flow here.
                if (resources.getInteger(campaignIdRes) > 0) {

                    // The top back stack entry is popped synchronously before the assimilation
                    // fragment replaces the content, and that replacement passes false where the
                    // login and sign-up replacements pass true.
                    activity.getSupportFragmentManager().popBackStackImmediate();

                    final AbstractAssimilationFragment assimilationFragment =
                            new RegisterFlowAssimilationFragment();
                    RegistrationFlowActivity.replaceContent(activity, assimilationFragment,
                            AbstractAssimilationFragment.class.getName(), false);

                } else {
                    activity.finish();
                }
            }

            /**
             * JSON parsing comes before the save, so content that is not valid JSON throws
             * JSONException and nothing is written to the store.
             */
            @Override
            public final Parcelable parseResponse(@NonNull final Context context,
                    @NonNull final ApiResponse response)
                    throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
                final User user = new UserJsonFactory()
                        .from(new JSONObject(response.content));

                // The parsed user is passed with the user DAO to EntitySaver.saveUser before it is returned.
                EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), user);

                return user;   // Not currently used.
            }

            /**
             * Constructor used by the Parcelable {@link android.os.Parcelable.Creator}.
             *
             * @param in parcel to read from
             */
            public UserSubmitCallback(@NonNull final Parcel in) {
                // Called through CREATOR when the callback is rebuilt from a parcel, such as after
                // the worker fragment's state is restored.
                super(in);
            }
        }
    }
}
