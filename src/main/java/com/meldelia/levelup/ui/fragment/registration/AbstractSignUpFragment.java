/*
 * Shows a sign-up form and turns a fully valid form into a user-registration request followed by a
 * password login, both run by a headless LevelUpWorkerFragment. onViewCreated prefills the email
 * and, when enabled, the phone from the arguments written by putSignUpArguments, and wires the
 * submit button and the password field's done action to submit. While the fragment is resumed, a
 * location-status subscription keeps mLocation at the latest successful fix, and submit copies it
 * into the request as lat and lng. onPause clears that subscription and onDestroy disposes it.
 * After login, LoginSubmitCallback finds the sign-up fragment by tag and hands control to the
 * subclass's onRegistrationCompleted.
 */
package com.meldelia.levelup.ui.fragment.registration;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import menu.BundleKeys;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractLoginSubmitCallback;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.RegisterUserCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.Arrays;
import java.util.List;

import app.zalvevel.PermissionChecker;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocationStatusSource;

import app.checkout2.LocationStatusProvider;

import kotlin.NoWhenBranchMatchedException;

import app.levelup.helpers.AppHelpers;

import org.json.JSONException;

import enums.ChoiceUtils;

import app.ordering.KeyboardUtils;
import validators.Validators;

import screens.Screen;

import app.api2.ApiKeyProvider;

import app.levelup.request.LoginRequestFactory;

import app.analytics.AnalyticsBridge;

import app.integrations.CrashReporter;

import app.checkout2.LocationStatusProvider.LocationStatus;

import io.reactivex.disposables.CompositeDisposable;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.json.JSONObject;

import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;

import views.ViewUtils;

/**
 * Handle the user interface for registering a new account.
 *
 * <p>Use {@link AbstractSignUpFragment#putSignUpArguments(Bundle, String, String)} to prime this
 * screen in your factory method.
 */
public abstract class AbstractSignUpFragment extends Fragment {

    /**
     * the argument key holding our email address.
     */
    public static final String EMAIL_ARG = BundleKeys.key(AbstractSignUpFragment.class,
            "email");

    /**
     * the argument key holding our phone number.
     */
    public static final String PHONE_ARG = BundleKeys.key(AbstractSignUpFragment.class,
            "phone");

    /**
     * the most recent location we got, or null.
     */
    public Location mLocation;
    /**
     * Holds the location subscription made in onResume. Clearing it in onPause disposes the
     * subscription but leaves the container usable for the next onResume.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Called from the login callback once registration has been followed by the login request.
     *
     * @param activity the owning activity.
     */
    public abstract void onRegistrationCompleted(final FragmentActivity activity);

    /**
     * Final, so every subclass uses the same layout, and that layout must provide every id looked
     * up below: text1 for email, text2 for password, the first and last name fields, button1 and,
     * optionally, the phone field.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_sign_up, container, false);
    }

    /**
     * find the phone edit text.
     *
     * @return the view, or null if the layout has none.
     */
    public final EditText findPhoneView() {
        // Needs the fragment's view to exist; findViewById yields null when the layout has no
        // phone field, and every caller here checks for that.
        return (EditText) getView().findViewById(R.id.levelup_user_phone);
    }

    /**
     * submit the form.
     */
    public final void submit() {
        final View view = getView();

        // The keyboard is hidden only when there is a view to hide it from.
        if (view != null) {
            // Close the virtual keyboard before dealing with the network request.
            KeyboardUtils.hideKeyboard(view);
        }

        // Every field is validated, even once one has failed.
        boolean completed = true;

        // Fields are checked in this order: password, phone, last name, first name, then email. A
        // failure only clears completed, so every later check still runs.
        if (!Validators.isValid((EditText) ViewUtils.findView(view,
                android.R.id.text2))) {
            completed = false;
        }

        final EditText phone = findPhoneView();

        if (null != phone) {
            // The phone field blocks the submit only when the resource marks it required and it is
            // visible. For example, with the required flag false an invalid number is ignored, and
            // a GONE field is never validated.
            if (getResources().getBoolean(R.bool.levelup_is_phone_number_required)
                    && phone.getVisibility() == View.VISIBLE
                    && !Validators.isValid(phone)) {
                completed = false;
            }
        }

        if (!Validators.isValid((EditText) ViewUtils.findView(view,
                R.id.levelup_user_last_name))) {
            completed = false;
        }

        if (!Validators.isValid((EditText) ViewUtils.findView(view,
                R.id.levelup_user_first_name))) {
            completed = false;
        }

        if (!Validators.isValid((EditText) ViewUtils.findView(view,
                android.R.id.text1))) {
            completed = false;
        }

        if (completed) {
            // The email is trimmed but the password is read as typed, so leading or trailing
            // spaces stay part of the password.
            final String emailAddress =
                    ((EditText) ViewUtils.findView(getView(),
                            android.R.id.text1)).getText().toString().trim();
            final String password =
                    ((EditText) ViewUtils.findView(getView(),
                            android.R.id.text2)).getText().toString();

            final Context context = requireContext().getApplicationContext();

            // Build up a request to create the user in the API.
            final String firstName =
                    ((EditText)ViewUtils.findView(getView(), R.id.levelup_user_first_name))
                    .getText().toString().trim();

            final String lastName =
                    ((EditText)ViewUtils.findView(getView(), R.id.levelup_user_last_name))
                    .getText().toString().trim();

            final EditText phoneEditText = findPhoneView();
            // phoneNumber stays null when the field is missing or blank after trimming. For
            // example, "   " trims to "" with length 0, so no phone key is sent.
            String phoneNumber = null;

            if (null != phoneEditText) {
                final String contents = phoneEditText.getText().toString().trim();

                if (contents.length() > 0) {
                    phoneNumber = contents;
                }
            }

            // The location is read once here; if no successful status has arrived yet it is null
            // and lat and lng are left out.
            final Location location = mLocation;

            final JSONObject json = new JSONObject();
            final JSONObject userJson = new JSONObject();

            try {
                // A failure while putting the API key is rethrown as an AssertionError, so it
                // escapes the outer catch instead of being ignored with the rest.
                try {
                    json.put("api_key", ApiKeyProvider.getApiKey(context));
                } catch (final JSONException e) {
                    throw new AssertionError(e);
                }
                userJson.put("email", emailAddress);
                userJson.put("first_name", firstName);
                userJson.put("last_name", lastName);
                if (phoneNumber != null) {
                    userJson.put("phone", phoneNumber);
                }
                userJson.put("password", password);
                userJson.put("terms_accepted", true);

                // The signature is added once email, names, the optional phone, password and
                // terms_accepted are set, and before lat and lng.
                ApiKeyProvider.addSignature(context, userJson);

                if (null != location) {
                    userJson.put("lat", location.getLatitude());
                    userJson.put("lng", location.getLongitude());
                }

                // The user object is attached last; if any put above throws, the outer catch skips
                // this step and the request carries no user object.
                json.put("user", userJson);

            } catch (final JSONException e) {
                // Ignored.
            }

            // A POST to the users endpoint of version v14, carrying the JSON built above.
            final ApiRequest registerUserApiRequest =
                    new ApiRequest(context, HttpMethod.POST, "v14", "users", null,
                            new ErrorResponse(json));

            // Used to log in once registration succeeds.
            final AbstractRequest loginRequest =
                    new LoginRequestFactory(requireContext()).loginWithPassword(
                            emailAddress, password);

            // The login request for the same email and password travels with the registration
            // worker, together with a LoginSubmitCallback that reaches onRegistrationCompleted
            // once the login is submitted.
            final RegisterUserCallback worker =
                    new RegisterUserCallback(loginRequest, new LoginSubmitCallback());

            // The worker fragment is created before the duplicate check; if one is already
            // attached, this instance is simply never added.
            final LevelUpWorkerFragment fragment =
                    LevelUpWorkerFragment.newInstance(registerUserApiRequest, worker);

            // Prevent us from issuing this request twice.
            if (null == getParentFragmentManager().findFragmentByTag(
                    LevelUpWorkerFragment.class.getName())) {
                // Only reached when no worker is tagged with LevelUpWorkerFragment's class name,
                // so a second submit while the first worker is still attached sends nothing.
                final FragmentManager fragmentManager = getParentFragmentManager();
                final androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();

                // Add the worker fragment under its class name and commit.
                ft.add(0, fragment, LevelUpWorkerFragment.class.getName());
                // The worker is added with container id 0, so it has no view, and commit schedules
                // the transaction rather than running it at once.
                ft.commit();
                // Analytics run inside a catch of Throwable, so any logging failure goes to
                // CrashReporter and never affects the request already committed.
                try {
                    final AppHelpers logger = AnalyticsBridge.kit;

                    // No event is logged when AnalyticsBridge.kit is null.
                    if (null != logger) {
                        final AnalyticsBridge analytics = AnalyticsBridge.INSTANCE;
                        // level starts at 1. An ordinal of 0 keeps it, an ordinal of 1 turns it
                        // into 2, and any other value throws NoWhenBranchMatchedException, which
                        // the catch below reports.
                        int level = 1;
                        final int ordinal = ChoiceUtils.ordinal(1);

                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            level = 2;
                        }

                        logger.logCustomEvent("account creation started", level,
                                analytics.normalizeAttributes(null));
                    }
                } catch (Throwable throwable) {
                    CrashReporter.recordException(throwable);
                }
            }
        }
    }

    /**
     * put our required arguments into {@code dest}.
     *
     * @param dest the bundle with our arguments in it.
     * @param prefillEmailAddress the email address to prefill.
     * @param prefillPhone the phone number to prefill.
     */
    public final void putSignUpArguments(
            final Bundle dest,
            final String prefillEmailAddress,
            final String prefillPhone) {
        // setArguments keeps this same Bundle, so the two puts that follow still reach
        // getArguments. This must run before onViewCreated, which reads both keys from the
        // arguments.
        super.setArguments(dest);
        dest.putString(EMAIL_ARG, prefillEmailAddress);
        dest.putString(PHONE_ARG, prefillPhone);
    }

    /**
     * Run by the password field's done action; unlike SubmitClickListener it submits without
     * checking isResumed.
     */
    public final class SubmitRunnable implements Runnable {

        @Override
        public final void run() {
            submit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Once disposed, the container also disposes anything added to it later.
        disposables.dispose();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing rather than disposing stops location updates while paused and lets onResume add
        // a new subscription.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume builds a new location chain: the status source from Koin plus a geolocation
        // repository over a fresh fused client and a permission checker.
        LocationStatusSource locationStatusSource = (LocationStatusSource)
                AppHelpers.resolveKoinDependencyByClass(LocationStatusSource.class);
        CompositeDisposable disposables = this.disposables;
        Context context = requireContext().getApplicationContext();
        PermissionChecker permissionChecker = new PermissionChecker(context);
        Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        FusedLocationProviderClient locationRepository = new FusedLocationProviderClient(context);
        GeoLocationRepository geoLocationRepository = new GeoLocationRepository(
                permissionChecker,
                locationRepository
        );

        LocationStatusProvider locationStatuses = new LocationStatusProvider(
                locationStatusSource,
                geoLocationRepository
        );

        // Only Success statuses overwrite mLocation; any other status leaves the last fix in
        // place, so submit may send a location from before the latest status.
        disposables.add(locationStatuses.observeStatus().subscribe(
                status -> { if (status instanceof LocationStatus.Success) { mLocation = ((LocationStatus.Success) status).location; } }));

        // The sign-up screen is logged on every resume, not just the first.
        AnalyticsBridge.logScreen(Screen.SIGN_UP);
    }

    public final class SubmitClickListener implements View.OnClickListener {

        @Override
        public final void onClick(final View v) {

            // Clicks that arrive while the fragment isn't resumed are dropped.
            if (!isResumed()) {
                return;
            }

            final int id = v.getId();

            // Only button1, the submit button, triggers submit.
            if (android.R.id.button1 == id) {
                submit();
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.findView(view, R.id.levelup_terms_and_conditions);

        ((Button) ViewUtils.findView(view, android.R.id.button1)).setText(
                getString(R.string.levelup_sign_up_submit_button_text_format,
                        getString(R.string.app_name)));

        // Prefill happens only on first creation, so restored edits aren't overwritten.
        // getArguments must be non-null here, which putSignUpArguments ensures.
        if (null == savedInstanceState) {

            ((EditText) ViewUtils.findView(view, android.R.id.text1)).setText(
                    getArguments().getString(EMAIL_ARG));
        }

        // Pressing done on the password field submits the form.
        KeyboardUtils.setImeDoneAction((EditText) ViewUtils.findView(view,
                android.R.id.text2), new SubmitRunnable());

        final EditText phone = findPhoneView();
        if (null != phone) {
            // The phone field shows when either flag is true, since a required phone must be
            // visible to be validated in submit. With both flags false it is GONE, though submit
            // still reads any text it holds.
            if (getResources().getBoolean(R.bool.levelup_is_phone_number_shown_during_registration)
                    || getResources().getBoolean(R.bool.levelup_is_phone_number_required)) {

                if (null == savedInstanceState) {
                    phone.setText(getArguments().getString(PHONE_ARG));
                }

                phone.setVisibility(View.VISIBLE);
                // The watcher reformats the number as it is typed, so submit reads the formatted
                // text.
                phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            } else {
                phone.setVisibility(View.GONE);
            }
        }

        ViewUtils.findView(view, android.R.id.button1).setOnClickListener(new SubmitClickListener());
    }

    @Override
    public final void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs only when no state was restored.
        if (savedInstanceState == null) {

            // Fields are listed as email, first name, last name, phone, password; the phone entry
            // may be null and is skipped below.
            List<EditText> editTexts = Arrays.asList(
                    (EditText) ViewUtils.findView(
                            getView(), android.R.id.text1), /* email edit text */
                    (EditText) ViewUtils.findView(
                            getView(), R.id.levelup_user_first_name),
                    (EditText) ViewUtils.findView(
                            getView(), R.id.levelup_user_last_name),
                    findPhoneView(), /* phone (may be null) */
                    (EditText) ViewUtils.findView(
                            getView(), android.R.id.text2) /* password edit text */
            );

            // Show the keyboard for the first empty field.
            for (EditText editText : editTexts) {

                // The first empty field gets the keyboard after 400 ms and the loop stops. For
                // example, with the email prefilled and the first name empty, the first name field
                // is chosen. If every field has text, no keyboard is shown.
                if (null != editText && editText.length() == 0) {
                    KeyboardUtils.showKeyboardDelayed(editText, 400L);
                    break;
                }
            }

        }
    }

    /**
     * a {@link Parcelable} login callback which hands control back to the sign-up fragment.
     */
    public static final class LoginSubmitCallback
            extends AbstractLoginSubmitCallback {
        /**
         * the {@link Parcelable.Creator} of {@link LoginSubmitCallback}s.
         */
        public static final Parcelable.Creator<LoginSubmitCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(LoginSubmitCallback.class);

        /**
         * initialize this {@link LoginSubmitCallback}.
         */
        public LoginSubmitCallback() {
        }

        /**
         * create the {@link LoginSubmitCallback} from data in the given {@link Parcel}.
         */
        public LoginSubmitCallback(final Parcel in) {
            // Rebuilds the callback from the parcel through the superclass.
            super(in);
        }

        @Override
        public final void onLoginSubmitted(final FragmentActivity activity) {
            // The lookup uses AbstractSignUpFragment's class name as the tag, so only a sign-up
            // fragment added under exactly that tag is reached; otherwise the completion is
            // dropped. A fragment of another type under that tag would fail the cast.
            AbstractSignUpFragment fragment = (AbstractSignUpFragment) activity
                    .getSupportFragmentManager().findFragmentByTag(
                            AbstractSignUpFragment.class.getName());

            if (null != fragment) {
                fragment.onRegistrationCompleted(activity);
            }
        }
    }
}
