/*
 * Drives a profile form: it loads the current user, fills the form's fields from that user, checks
 * the required fields when the update button is tapped, and turns the field values into a user
 * update request. A worker fragment supplied by a subclass runs that request. loadUser fetches the
 * user through a UserRepository that is resolved on first use, and falls back to the cached user
 * if the fetch fails. On the main thread it then reveals the content and calls bindUser, which
 * stores the user in mUser. createUpdateRequest later reads mUser to decide which birth date and
 * custom-attribute values to send, so the bound or restored user shapes each request. mUser is
 * kept across recreation through the saved state, and pending subscriptions are cleared in onStop.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import dates.DateUtils;
import app.environment2.EnvironmentSettings;
import intents.ActivityIntents;
import app.goals.GoalStatusUtils;
import android.app.Activity;
import app.levelup.request.UserUpdateBuilder;
import app.levelup.helpers.AppHelpers;
import app.zalvevel.UserRepository;
import app.ordering.KeyboardUtils;
import app.ordering.RequestCodes;
import validators.Validators;
import app.preferences.StoragePrefs;
import app.rx.RxSchedulers;
import app.text.DateInputWatcher;
import app.util.ViewUtils;
import app.view.ParamsHolder;
import developer.settings.GarneMexSettings;
import menu.BundleKeys;
import navigation.factory.NavigatorProvider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import androidx.fragment.app.FragmentActivity;
import com.meldelia.levelup.ui.fragment.dialog.AbstractGenderPickerDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java.util.Collections;

/**
 * Fragment that shows and edits the user's profile information.
 */
public abstract class AbstractUserInfoFragment extends AbstractContentFragment {

    /**
     * Key to store the user instance in a {@link Bundle}.
     */
    @NonNull
    public static final String KEY_USER =
            BundleKeys.key(AbstractUserInfoFragment.class, "mUser");

    public static final int REQUEST_CODE_USER_INFO = RequestCodes.nextRequestCode();

    /**
     * Request code whose successful result reloads the user.
     */
    public static final int REQUEST_CODE_FRAGMENT = RequestCodes.nextRequestCode();

    /**
     * The LoaderManager ID for the app constants, which say whether the phone is sent with the
     * form or verified first (PhoneVerificationCallback).
     */
    public static final int CONSTANTS_LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * onPrepareOptionsMenu passes this to ViewUtils.isGarneMexAllowed to decide whether the
     * developer menu item is shown.
     */
    @NonNull
    public final GarneMexSettings configuration;

    /**
     * Resolved on the first loadUser call and reused after that. Because the field is public, a
     * value assigned before that call skips the lookup.
     */
    public UserRepository userService;

    /**
     * The cached user instance, to be passed around internally to fragment subclasses. This is
     * set when a user is bound, or restored from the saved instance state.
     */
    @Nullable
    public User mUser;

    /**
     * The labels for displaying the user's gender.
     */
    public String[] mGenderLabels;

    /**
     * createUpdateRequest sends the phone field only when this is true. It starts false, so the
     * phone is left out of the request until something sets it.
     */
    public boolean phoneVisible;

    /**
     * An array of IDs for components that are required
     */
    @NonNull
    public final ArrayList<Integer> mRequiredFieldIds = new ArrayList<>();

    /**
     * Cleared in onStop, which unsubscribes a fetch that is still pending. A CompositeSubscription
     * that has been cleared still accepts later adds, so a reload after a stop keeps working.
     */
    public CompositeSubscription disposables = new CompositeSubscription();
    public RxSchedulers scheduler = new RxSchedulers();

    /**
     * Creates an instance of {@link AbstractUserInfoFragment}.
     */
    public AbstractUserInfoFragment() {
        // The click handler checks fields in this list order and skips any ID the layout lacks.
        // The list is public and mutable, so a subclass can add or remove required fields before
        // validation runs.
        mRequiredFieldIds.add(R.id.levelup_user_date_of_birth);
        mRequiredFieldIds.add(R.id.levelup_user_email);
        mRequiredFieldIds.add(R.id.levelup_user_last_name);
        mRequiredFieldIds.add(R.id.levelup_user_first_name);

        // Read once at construction. The cast throws ClassCastException if the navigator's
        // configuration value is not a GarneMexSettings.
        configuration = (GarneMexSettings) NavigatorProvider.configuration.getValue();
    }

    /**
     * Returns the gender view's current text, or null when the layout has no gender view.
     * getView() must already be non-null, so call this only after the view exists.
     */
    @Nullable
    public final String getGenderText() {
        final TextView genderView = (TextView)
                getView().findViewById(R.id.levelup_user_gender);

        if (genderView != null) {
            return genderView.getText().toString();
        }

        return null;
    }

    /**
     * Using data from the view, create an {@link UserUpdateBuilder}.
     *
     * @return The created request builder instance.
     */
    @NonNull
    public UserUpdateBuilder createUpdateRequest() {
        final UserUpdateBuilder userUpdateBuilder = new UserUpdateBuilder(requireContext(),
                new AccountAccessTokenSource());

        // Starts from every custom attribute the bound user already has, so attributes the form
        // doesn't show are sent back unchanged. Values taken from the form's attribute holder are
        // put after these.
        if (mUser != null) {
            final Map<String, String> customAttributes = mUser.getCustomAttributes();
            if (customAttributes != null) {
                for (String name : customAttributes.keySet()) {
                    userUpdateBuilder.putCustomAttribute(name, customAttributes.get(name));
                }
            }
        }

        // Ends up as a yyyy-MM-dd string, or null when there is no date view, the field is blank,
        // or normalizeDate returns an empty string. Example: normalized text 03/07/1990 parses
        // with MM/dd/yyyy and is formatted as 1990-03-07. The US locale keeps the output digits
        // ASCII.
        final String bornAtToRequest;

        TextView birthDateView = (TextView)
                getView().findViewById(R.id.levelup_user_date_of_birth);

        if (birthDateView != null) {

            final String birthdateStr = birthDateView.getText().toString();
            if (!TextUtils.isEmpty(birthdateStr)) {
                final String dateString = GoalStatusUtils.normalizeDate(mUser, birthdateStr);

                if (!TextUtils.isEmpty(dateString)) {
                    try {
                        final SimpleDateFormat inputFormat = new SimpleDateFormat(
                                "MM/dd/yyyy", Locale.getDefault());
                        final Date date = inputFormat.parse(dateString);
                        if (date != null) {
                            bornAtToRequest = new SimpleDateFormat("yyyy-MM-dd",
                                    Locale.US).format(date);
                        } else {
                            bornAtToRequest = null;
                        }
                    } catch (@NonNull final ParseException e) {
                        // A parse failure becomes an unchecked exception. The update button's
                        // validation parses the same normalized text first, so only input that has
                        // passed that check reaches this point on the button path.
                        throw new RuntimeException(e);
                    }
                } else {
                    bornAtToRequest = null;
                }
            } else {
                bornAtToRequest = null;
            }
        } else {
            bornAtToRequest = null;
        }

        // born_at is sent only when it differs from the stored value, or when no user is bound.
        // Example: stored 1990-03-07 and the form gives 1990-03-07, so nothing is sent. A blank
        // field with a stored date sends an empty string to clear it. A blank field with no stored
        // date sends nothing.
        if (mUser == null
                || !TextUtils.equals(bornAtToRequest, mUser.getBornAt())) {

            final boolean clearBornAt = bornAtToRequest == null && mUser != null
                    && mUser.getBornAt() != null;

            if (clearBornAt) {
                userUpdateBuilder.putIfNotNull("born_at", "");
            } else if (bornAtToRequest != null) {
                userUpdateBuilder.putIfNotNull("born_at", bornAtToRequest);
            }
        }

        final TextView emailView = (TextView)
                getView().findViewById(R.id.levelup_user_email);
        if (emailView != null) {
            // getText().toString() never returns null, so the email is put even when the field is
            // empty. The same holds for the name fields below.
            userUpdateBuilder.putIfNotNull("email",
                    emailView.getText().toString());
        }

        final TextView firstNameView = (TextView)
                getView().findViewById(R.id.levelup_user_first_name);
        if (firstNameView != null) {
            userUpdateBuilder.putIfNotNull("first_name",
                    firstNameView.getText().toString());
        }

        User.Gender userGender = null;
        String customGenderValue = null;

        final String genderString = getGenderText();
        if (!TextUtils.isEmpty(genderString)) {
            // The label's index in the array picks the enum constant by ordinal, mirroring
            // bindUser's mGenderLabels[gender.ordinal()]. Example: the label at index 1 maps to
            // User.Gender.values()[1]. Text at any other index, or text not in the array, becomes
            // custom_gender.
            final List<String> genderLabels = Arrays.asList(mGenderLabels);
            final int position = genderLabels.indexOf(genderString);
            if (position == 0
                    || position == 1
                    || position == 2) {
                userGender = User.Gender.values()[position];
            } else {
                // Not one of our gender options.
                customGenderValue = genderString;
            }
        }
        // Both keys are put on every call, and at most one of them carries a non-null value.
        userUpdateBuilder.putAttribute("gender",
                userGender == null ? null : userGender.name().toLowerCase(Locale.US));

        userUpdateBuilder.putAttribute("custom_gender",
                customGenderValue);

        final TextView lastNameView = (TextView)
                getView().findViewById(R.id.levelup_user_last_name);

        if (lastNameView != null) {
            userUpdateBuilder.putIfNotNull("last_name",
                    lastNameView.getText().toString());
        }

        if (phoneVisible) {
            final TextView phoneView = (TextView)
                    getView().findViewById(R.id.levelup_user_phone);

            if (phoneView != null) {
                // Only reached when phoneVisible is true and the layout has a phone view. setPhone
                // receives the text as formatted by the watcher added in onViewCreated.
                userUpdateBuilder.setPhone(phoneView.getText().toString());
            }
        }

        // Form attribute values are put after the user's existing ones from the start of this
        // method.
        final ParamsHolder customAttributesHolder =
                (ParamsHolder) getView().findViewById(
                        R.id.levelup_user_custom_attributes);
        if (customAttributesHolder != null) {
            final Map<String, String> attrs = customAttributesHolder.getParams();
            final Map<String, String> userCustomAttributes = mUser != null
                    ? mUser.getCustomAttributes() : null;
            if (attrs != null) {

                for (final String name : attrs.keySet()) {
                    //If there's an existing custom attribute and we have a blank value, ignore it.
                    if (userCustomAttributes != null && attrs.get(name) == null) {
                        continue;
                    }

                    userUpdateBuilder.putCustomAttribute(name, attrs.get(name));
                }
            }
        }

        final TextView newPasswordView = (TextView)
                getView().findViewById(R.id.levelup_user_new_password);

        if (newPasswordView != null) {
            final String password = newPasswordView.getText().toString();

            // A blank password field adds nothing, so the password is changed only when the user
            // types a new one.
            if (!TextUtils.isEmpty(password)) {
                userUpdateBuilder.putIfNotNull("new_password",
                        password);
            }
        }

        return userUpdateBuilder;
    }

    /**
     * Set the display of the user instance in the fragment's view (date of birth, first and last
     * names, etc.). Should be overridden if the display needs to be manipulated during binding
     * (such as showing description text based on missing data). If overridden, remember to call
     * this implementation for basic field bindings.
     *
     * @param user The instance containing values to display.
     */
    @CallSuper
    public void bindUser(@Nullable final User user) {
        // A null user changes nothing, and any previously bound mUser is kept.
        if (user == null) {
            return;
        }

        // Store the user.
        mUser = user;

        // A blank stored birth date leaves the date field as it is. A non-blank value goes through
        // DateUtils.parseBornAt, and a ParseException there is rethrown unchecked.
        final String bornAtStr = user.getBornAt();
        if (!TextUtils.isEmpty(bornAtStr)) {
            try {
                Date date = DateUtils.parseBornAt(bornAtStr);
                final TextView dobView = (TextView)
                        getView().findViewById(R.id.levelup_user_date_of_birth);

                if (dobView != null) {
                    if (date != null) {
                        // Only the month and day are shown, formatted in the default locale.
                        dobView.setText(new SimpleDateFormat("MM/dd",
                                Locale.getDefault()).format(date));
                    } else {
                        dobView.setText(null);
                    }
                }
            } catch (@NonNull final ParseException e) {
                throw new RuntimeException(e);
            }
        }

        final String email = user.getEmail();
        final TextView emailView = (TextView)
                getView().findViewById(R.id.levelup_user_email);
        if (emailView != null) {
            emailView.setText(email);
        }

        final String firstName = user.getFirstName();
        final TextView firstNameView = (TextView)
                getView().findViewById(R.id.levelup_user_first_name);
        if (firstNameView != null) {
            firstNameView.setText(firstName);
        }

        final User.Gender gender = user.getGender();
        // The label array must have an entry at every Gender ordinal, and mGenderLabels must
        // already be set by onCreate. When the user has neither a gender nor a custom gender, the
        // view keeps its previous text.
        if (gender != null) {
            setGenderText(mGenderLabels[gender.ordinal()]);
        } else if (user.getCustomGender() != null) {
            setGenderText(user.getCustomGender());
        }

        final String lastName = user.getLastName();
        final TextView lastNameView = (TextView)
                getView().findViewById(R.id.levelup_user_last_name);
        if (lastNameView != null) {
            lastNameView.setText(lastName);
        }

        final String phone = user.getPhone();
        final TextView phoneView = (TextView)
                getView().findViewById(R.id.levelup_user_phone);
        if (phoneView != null) {
            phoneView.setText(phone);
        }

        final ParamsHolder customAttrHolder =
                (ParamsHolder) getView().findViewById(
                        R.id.levelup_user_custom_attributes);

        if (customAttrHolder != null) {
            final Map<String, String> userCustomAttributes = user.getCustomAttributes();
            customAttrHolder.reset();
        }

        // Rebuilds the options menu so onPrepareOptionsMenu runs again with the new mUser, which
        // the developer-item check reads.
        requireActivity().invalidateOptionsMenu();
    }

    /**
     * Inflated by onCreateView. The layout supplies the field IDs used throughout this class, and
     * any of them may be absent.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Receives the built update request when validation passes. The returned fragment is added
     * without a view to the parent fragment manager.
     */
    public abstract LevelUpWorkerFragment<?> createWorkerFragment(AbstractRequest request);

    /**
     * Builds an API service from the current context and account token, and uses it only when the
     * repository still has to be resolved. The fetch runs on the IO scheduler, and an error
     * switches to the cached user, with repeated identical values dropped. Each user delivered on
     * the main thread reveals the content and is bound.
     */
    public final void loadUser() {
        Context context= requireContext();
        ContextTokenProvider contextTokenProvider = new ContextTokenProvider(requireContext(),
                new AccountAccessTokenSource());
        EnvironmentApiService environmentApiService = new EnvironmentApiService(context, contextTokenProvider);
        if(userService == null) {
            userService =
                    (UserRepository) AppHelpers.resolveKoinDependency(
                            UserRepository.class,
                            null,
                            new UserInfoInvoker(this,environmentApiService)
                    );
        }
        // Added to disposables so that onStop unsubscribes it, and a result that arrives after the
        // stop is not bound.
        disposables.add(userService.fetchUser()

                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> userService.loadCachedUser().distinctUntilChanged())
                .subscribe(user -> { setContentVisible(true); bindUser(user); })
        );

    }

    /**
     * Sets the text for the gender view.
     * @param genderText The text to set.
     */
    public final void setGenderText(@Nullable final String genderText) {
        final TextView genderView = (TextView)
                getView().findViewById(R.id.levelup_user_gender);
        if (genderView != null) {
            genderView.setText(genderText);
        }
    }

    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Passes false so the fragment machinery, not the inflater, attaches the view to the
        // container.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public final void onActivityResult(
            final int requestCode,
            final int resultCode,
            @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_CODE_FRAGMENT with RESULT_OK triggers a reload. The content is hidden
        // first, and the loadUser callback shows it again.
        if (requestCode == REQUEST_CODE_FRAGMENT) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                setContentVisible(false);
                loadUser();
            }

        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
        setHasOptionsMenu(true);

        // A restored user skips the network fetch, and onViewCreated binds it again. A fresh
        // creation starts the fetch here.
        if (savedInstanceState != null) {
            mUser = savedInstanceState.getParcelable(KEY_USER);
        } else {
            loadUser();
        }

        // Assigned after loadUser starts. The user is delivered through the main-thread scheduler,
        // so the callback runs only after onCreate has returned and the labels are set.
        mGenderLabels = getResources().getStringArray(R.array.levelup_gender_labels);
    }

    @Override
    public final void onCreateOptionsMenu(
            @NonNull final Menu menu,
            @NonNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.levelup_user_info_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.levelup_user_info_developer_menu) {
            startActivity(ActivityIntents.createIntent(
                    requireActivity(), R.string.levelup_activity_developer_menu));
            return true;
        }

        // Consumed even when the activity does not implement UserInfoSkipper. In that case
        // onPrepareOptionsMenu has hidden the item.
        if (item.getItemId() == R.id.levelup_optional_user_info_skip) {
            if (getActivity() instanceof UserInfoSkipper) {
                ((UserInfoSkipper) getActivity()).skipUserInfo();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(@NonNull final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        final MenuItem skipItem = menu.findItem(R.id.levelup_optional_user_info_skip);
        if (getActivity() instanceof UserInfoSkipper) {
            skipItem.setVisible(true);
        } else {
            skipItem.setVisible(false);
        }

        final MenuItem developerItem = menu.findItem(R.id.levelup_user_info_developer_menu);
        Context context = requireContext();

        // The developer item is only ever made visible here and never hidden. When the check
        // fails, it keeps the visibility set in the menu resource.
        if (ViewUtils.isGarneMexAllowed(configuration, context, mUser,
                EnvironmentSettings.SwitchedEnvironmentsFlag.INSTANCE)) {
            developerItem.setVisible(true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // mUser may be null, and onCreate then restores null, which means no fetch runs and no
        // user is bound.
        outState.putParcelable(KEY_USER, mUser);
    }

    @Override
    public final void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize the content area to the loading state.
        setContentVisible(false);

        // One listener is shared by the gender view and the update button, and it tells them apart
        // by view ID.
        final UserInfoClickListener userInfoClickListener = new UserInfoClickListener();

        final EditText dobEditText = (EditText) view.findViewById(R.id.levelup_user_date_of_birth);
        if (dobEditText != null) {
            dobEditText.addTextChangedListener(new DateInputWatcher());
        }

        final View genderView = view.findViewById(R.id.levelup_user_gender);
        if (genderView != null) {
            genderView.setOnClickListener(userInfoClickListener);
        }

        final EditText phoneView = view.findViewById(R.id.levelup_user_phone);
        if (phoneView != null) {
            // The phone field is shown only when the order-ahead bool resource is true. The
            // platform watcher formats digits as they are typed, using the default locale's rules.
            if (getResources().getBoolean(R.bool.levelup_is_order_ahead_enabled)) {
                phoneView.setVisibility(View.VISIBLE);
                phoneView.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            } else {
                phoneView.setVisibility(View.GONE);
            }
        }
        // initLoader reuses a loader that already exists under this ID after a configuration
        // change instead of creating a new one.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(CONSTANTS_LOADER_ID, null,
                new PhoneVerificationCallback(this, requireContext()));

        final View updateView = view.findViewById(android.R.id.button1);
        if (updateView != null) {
            updateView.setOnClickListener(userInfoClickListener);
        }

        // Recreation skips loadUser in onCreate, so the restored user is bound here once the new
        // views exist.
        if (savedInstanceState != null && mUser != null) {
            setContentVisible(true);
            bindUser(mUser);
        }
    }

    /**
     * Listener class for various click events in the fragment.
     */
    public final class UserInfoClickListener implements View.OnClickListener {
        @Override
        public final void onClick(@NonNull final View view) {
            // Ignore clicks while the fragment is not resumed.
            if (!isResumed()) {
                return;
            }

            if (android.R.id.button1 == view.getId()) {
                KeyboardUtils.hideKeyboard(getView());

                boolean passValidation = true;
                // Every required field is checked, with no early exit, so all errors show at once.
                // A blank date passes. A normalized date shorter than 10 characters, the length of
                // MM/dd/yyyy, fails, as does one the strict parser rejects. Any other field must
                // not be empty. If any check fails, no request is built.
                for (int in: mRequiredFieldIds) {

                    final EditText v = (EditText) getView().findViewById(in);

                    if (v == null) continue;

                    if (in == R.id.levelup_user_date_of_birth) {
                        final String dateStr = GoalStatusUtils.normalizeDate(mUser,
                                v.getText().toString());

                        if (dateStr.length() != 0) {
                            if (dateStr.length() < 10) {
                                passValidation = false;
                                Validators.setErrorText(v, R.string.levelup_global_error_field_invalid_date);

                            } else {

                                final SimpleDateFormat inputFormat = new SimpleDateFormat(
                                        "MM/dd/yyyy", Locale.getDefault());
                                // Non-lenient parsing rejects values like 02/30/2020 or 13/01/2020
                                // instead of rolling them over into a later date.
                                inputFormat.setLenient(false);

                                try {
                                    inputFormat.parse(dateStr);
                                } catch (ParseException e) {
                                    passValidation = false;
                                    Validators.setErrorText(v, R.string.levelup_global_error_field_invalid_date);

                                }
                            }
                        }

                    } else if (!Validators.isNotEmpty(v)) {
                        passValidation = false;
                    }
                }

                if (passValidation) {

                    // Create the update request.
                    final LevelUpWorkerFragment<?> workerFragment = createWorkerFragment(
                            createUpdateRequest().build());
                    final FragmentManager fragmentManager =
                            getParentFragmentManager();
                    // The worker is added only when this tag lookup finds nothing. Container ID 0
                    // adds it with no view.
                    if (fragmentManager.findFragmentByTag(workerFragment.getClass().getName())
                            == null) {
                        final androidx.fragment.app.FragmentTransaction transaction =
                                fragmentManager.beginTransaction();
                        transaction.add(0, workerFragment,
                                LevelUpWorkerFragment.class.getName());
                        transaction.commit();
                    }
                    // Recorded as soon as validation passes and the worker has been handed off,
                    // before the request itself finishes.
                    StoragePrefs.setBoolean(requireActivity(),
                            "com.meldelia.levelup.ui.storage.preference.optional_info_confirmed", true);
                }

            } else if (R.id.levelup_user_gender == view.getId()) {
                final FragmentManager childFragmentManager = getChildFragmentManager();
                // A dialog that is already showing blocks a second one. The new dialog is given
                // the current gender text as its argument.
                if (childFragmentManager.findFragmentByTag(
                        GenderPickerDialogFragmentImpl.class.getName()) == null) {
                    final GenderPickerDialogFragmentImpl dialog =
                            new GenderPickerDialogFragmentImpl();

                    dialog.setGenderArguments(new Bundle(), getGenderText());
                    dialog.show(childFragmentManager,
                            GenderPickerDialogFragmentImpl.class.getName());
                }

            }
        }
    }

    /**
     * The implementation of {@code AbstractGenderPickerDialogFragment} that we use. This simply
     * relays the callback event to our {@code Fragment}'s {@link #setGenderText(String)}.
     */
    public static final class GenderPickerDialogFragmentImpl
            extends AbstractGenderPickerDialogFragment {

        @Override
        public final void onGenderSelected(@NonNull final String gender) {
            // The cast relies on the dialog being shown from an AbstractUserInfoFragment's child
            // fragment manager, as the gender click handler does.
            final AbstractUserInfoFragment parent =
                    (AbstractUserInfoFragment) getParentFragment();
            parent.setGenderText(gender);
        }
    }

}
