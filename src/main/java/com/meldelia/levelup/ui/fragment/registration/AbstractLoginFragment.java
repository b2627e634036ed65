/*
 * Base for an email-and-password sign-in screen; subclasses decide what happens after login and on
 * the second button. The arguments must hold a Registration, which onAttach checks, and may hold a
 * starting email. onViewCreated uses them to fill the description, the password hint and the email
 * field, and it wires both buttons and the keyboard done action. attemptLogin validates both
 * fields and hands a password login request to a LevelUpWorkerFragment with a LoginSubmitCallback.
 * That callback later finds this fragment by its class-name tag and calls onLoginResult. The
 * password hint is also refreshed asynchronously from the remote app constants; that subscription
 * is tracked in subscriptions and cleared in onStop.
 */
package com.meldelia.levelup.ui.fragment.registration;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.levelup.request.LoginRequestFactory;
import menu.BundleKeys;
import config.AppSettings;
import rx.schedulers.Schedulers;
import app.analytics.SignInForm;
import app.rx.RxSchedulers;
import rx.subscriptions.CompositeSubscription;
import app.rx.SchedulerProvider;
import rx.functions.Func1;
import app.integrations.CrashReporter;
import app.analytics.AnalyticsBridge;
import app.analytics.ForgotPasswordStarted;
import app.zalvevel.RemoteConstantsRepository;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import app.checkout2.ApiCredentials;
import app.checkout2.AppConstantsResult;
import app.checkout2.AppConstantsResult.ConstantsSuccess;
import io.reactivex.disposables.CompositeDisposable;
import app.levelup.helpers.AppHelpers;
import views.ViewUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import enums.ChoiceUtils;
import com.meldelia.levelup.core.net.api.AccessTokenProvider;
import app.ordering.KeyboardUtils;
import validators.Validators;
import rx.internal.util.ScalarSynchronousObservable;
import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ContextTokenProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Registration;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.ui.callback.AbstractLoginSubmitCallback;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Lets a user sign in with an email and password.
 */
public abstract class AbstractLoginFragment extends Fragment {

    /**
     * Key for the Registration parcelable; onAttach rejects arguments without it.
     */
    public static final String registrationArgKey =
            BundleKeys.key(AbstractLoginFragment.class, "registration");
    /**
     * Key for an optional starting email, which is copied into the email field only when there is
     * no saved state.
     */
    public static final String emailArgKey = BundleKeys.key(AbstractLoginFragment.class, "email");
    public String mSavedEmail;
    public SchedulerProvider scheduler = new RxSchedulers();
    /**
     * Holds the app-constants subscription made in onViewCreated. onStop clears it, and the lookup
     * is only made again when the view is created again.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Cleared in onPause, which keeps the container usable, and disposed for good in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * @return the value of the user's EditText input. The text is trimmed via {@link String#trim()}
     */
    public final String getEmailText() {
        // Reads android.R.id.text1, the email field, from the current view, so callers need the
        // view to exist.
        return ((EditText) ViewUtils.findRequired(getView(), android.R.id.text1)).getText().toString().trim();
    }

    /**
     * Attempt to login the user with provided credentials.
     */
    public final void attemptLogin() {
        // The null check only guards hiding the keyboard. The field lookups below still need a
        // view, which the done action and the resumed-only button click provide.
        final View view = getView();

        if (view != null) {
            KeyboardUtils.hideKeyboard(view);
        }

        // Each field is validated in its own statement rather than short-circuited, so the
        // password is checked even when the email is not valid.
        final boolean isPasswordValid =
                Validators.isValid((EditText) ViewUtils.findRequired(view, android.R.id.text2));
        final boolean isEmailValid =
                Validators.isValid((EditText) ViewUtils.findRequired(view, android.R.id.text1));
        final boolean isValid = isEmailValid && isPasswordValid;

        if (isValid) {
            final LoginRequestFactory factory = new LoginRequestFactory(requireContext());
            // The email is trimmed, but the password is sent exactly as typed.
            final AbstractRequest request = factory.loginWithPassword(getEmailText(),
                    ((EditText) ViewUtils.findRequired(getView(), android.R.id.text2)).getText().toString());
            // The result does not come back to this instance directly; LoginSubmitCallback looks
            // the fragment up again by tag when it arrives.
            LevelUpWorkerFragment.startWorker(getParentFragmentManager(), request, new LoginSubmitCallback());

            // The analytics code is wrapped so that any failure, including the
            // NoWhenBranchMatchedException below, is only reported to CrashReporter after the
            // login request has already started.
            try {
                final AppHelpers kit = AnalyticsBridge.kit;
                if (kit != null) {
                    final AnalyticsBridge bridge = AnalyticsBridge.INSTANCE;
                    int tracker;
                    // Ordinal 0 maps to tracker 1 and ordinal 1 to tracker 2; any other ordinal
                    // throws and lands in the catch.
                    switch (ChoiceUtils.ordinal(1)) {
                        case 0:
                            tracker = 1;
                            break;
                        case 1:
                            tracker = 2;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The event is logged only when the analytics kit is non-null.
                    kit.logCustomEvent("sign in started", tracker, bridge.normalizeAttributes(null));
                }
            } catch (final Throwable t) {
                CrashReporter.recordException(t);
            }
        }
    }

    /**
     * Called when the second button is clicked, with the entered email.
     */
    public abstract void completeLogin(@NonNull FragmentActivity activity,
                                          @Nullable String email);

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.levelup_fragment_login, container, false);
    }

    /**
     * Called from {@link LoginSubmitCallback} once the login request has been submitted.
     *
     * @param activity non-null.
     */
    public abstract void onLoginResult(@NonNull FragmentActivity activity);

    /**
     * Configures instances of {@link AbstractLoginFragment}.
     *
     * @param arguments arguments bundle to configure. This is the bundle which should be returned
     *        by the {@link #getArguments()} method of the resulting object.
     * @param registration non-null. The registration from the previous step.
     * @param initialEmail email to pre-populate the field with. May be {@code null}.
     */
    public final void putLoginArguments(@NonNull final Bundle arguments,
                                           @NonNull final Registration registration, @Nullable final String initialEmail) {
        // setArguments comes first and receives the same Bundle, so the values put into it
        // afterwards are still seen through getArguments.
        super.setArguments(arguments);
        arguments.putParcelable(registrationArgKey, registration);
        arguments.putString(emailArgKey, initialEmail);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        final BaseBundle arguments = getArguments();
        // Fails as soon as the fragment attaches, so onViewCreated can read the Registration
        // without checking for the key again.
        if (null == arguments || !arguments.containsKey(registrationArgKey)) {
            throw new IllegalArgumentException("registration is required");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unlike clear in onPause, dispose leaves the container refusing any later additions.
        disposables.dispose();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear disposes the current members but keeps the container usable after the next
        // onResume.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is logged on every resume, so returning to this form counts as another view.
        AnalyticsBridge.logScreen(SignInForm.SCREEN);
    }

    @Override
    public final void onStop() {
        super.onStop();
        subscriptions.clear();
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.findRequired(view, R.id.levelup_terms_and_conditions);
        final Bundle arguments = getArguments();
        // The key's presence was already checked in onAttach.
        final Registration registration =
                (Registration) arguments.getParcelable(registrationArgKey);

        final FragmentActivity activity = getActivity();
        final AccountAccessTokenSource tokenProvider = new AccountAccessTokenSource();
        final AccessTokenProvider tokenSource = new ContextTokenProvider(activity, tokenProvider);
        final EnvironmentApiService apiService = new EnvironmentApiService(activity, tokenSource);
        final RemoteConstantsRepository repository = new RemoteConstantsRepository(apiService.create(AppConstantsApi.class));
        // Turns credentials into exactly one result. A blocking getWhiteLabelApp call is wrapped
        // as ConstantsSuccess, and any thrown error is wrapped as ConstantsError with its message,
        // so the stream itself never errors.
        final Func1<Observable<ApiCredentials>, Observable<AppConstantsResult>> streamFunction = source -> source.flatMap(c -> Observable.fromCallable(() -> (AppConstantsResult) new ConstantsSuccess(repository.api.getWhiteLabelApp(c.id, c.apiKey).blockingGet())).onErrorReturn(e -> new AppConstantsResult.ConstantsError(e.getMessage(), e)));
        final long appId = AppSettings.getAppId(activity);
        final String apiKey = ApiKeyProvider.getApiKey(activity);
        final ApiCredentials credentials = new ApiCredentials(appId, apiKey);
        final CompositeSubscription subscriptionGroup = subscriptions;
        // A single-value source, so each view creation makes one constants request.
        final ScalarSynchronousObservable credentialsSource = ScalarSynchronousObservable.create(credentials);
        final Observable stream = (Observable) ((Func1) streamFunction).call(credentialsSource);
        // The blocking call runs on the io scheduler, and the result is delivered on the main
        // thread before the hint is changed.
        final Observable backgroundStream = stream.subscribeOn(Schedulers.io());
        // first takes the single result, and ofType drops a ConstantsError, after which
        // defaultIfEmpty supplies the local app_name. The hint uses that name only when it equals
        // the registration's app name, and levelup_name otherwise. Example: an error falls back to
        // app_name and gives the same hint as the synchronous code below. Because the result
        // arrives later, it replaces that synchronous hint.
        subscriptionGroup.add(backgroundStream.observeOn(AndroidSchedulers.mainThread()).first()
                .ofType(ConstantsSuccess.class).map(success -> ((ConstantsSuccess) success).appConstants.getName())
                .defaultIfEmpty(getString(R.string.app_name))
                .subscribe(appName -> ((EditText) ViewUtils.findRequired(view, android.R.id.text2)).setHint(getString(R.string.levelup_login_password_hint_format, TextUtils.equals(registration.getAppName(), (String) appName) ? (String) appName : getString(R.string.levelup_name)))));

        final TextView descriptionView = (TextView) ViewUtils.findRequired(getView(), R.id.levelup_login_description);
        final String description = registration.getDescription();
        // A null or empty description hides the view entirely instead of leaving blank space.
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        final EditText passwordView = (EditText) ViewUtils.findRequired(view, android.R.id.text2);
        final String appName = registration.getAppName();
        final String localAppName = getString(R.string.app_name);
        // Sets an immediate hint from local data; the constants result above may replace it when
        // it arrives.
        if (TextUtils.equals(appName, localAppName)) {
            passwordView.setHint(getString(R.string.levelup_login_password_hint_format, localAppName));
        } else {
            passwordView.setHint(getString(R.string.levelup_login_password_hint_format, getString(R.string.levelup_name)));
        }

        // Only applied without saved state, so an email the user edited and Android restored is
        // not overwritten by the argument.
        if (savedInstanceState == null) {
            ((EditText) ViewUtils.findRequired(view, android.R.id.text1)).setText(arguments.getString(emailArgKey));
        }

        // The done action on the password keyboard submits just as the first button does, but
        // without the isResumed check.
        KeyboardUtils.setImeDoneAction(passwordView,
                new SignInRunnable());

        // One listener serves both buttons and dispatches by view id.
        final ButtonClickListener listener = new ButtonClickListener();

        ViewUtils.findRequired(view, android.R.id.button1).setOnClickListener(listener);
        ViewUtils.findRequired(view, android.R.id.button2).setOnClickListener(listener);

        if (registration.isFacebook()) {
            // Looked up with a null check, so layouts without this tip view still work.
            final View migrationTipView = view.findViewById(R.id.facebook_login_migration);
            if (null != migrationTipView) {
                migrationTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (null == savedInstanceState) {
            final EditText email = (EditText) ViewUtils.findRequired(getView(), android.R.id.text1);
            final EditText password = (EditText) ViewUtils.findRequired(getView(), android.R.id.text2);
            // Focus goes to the first empty field: the email if it is blank, otherwise the
            // password if it is blank, otherwise nowhere. The keyboard then opens after 400 ms.
            final View focusTarget = email.length() == 0 ? email : password.length() == 0 ? password : null;
            if (null != focusTarget) {
                KeyboardUtils.showKeyboardDelayed(focusTarget, 400L);
            }
        }
    }

    /**
     * Non-static, so run calls attemptLogin on the enclosing fragment instance.
     */
    public final class SignInRunnable implements Runnable {
        @Override
        public final void run() {
            attemptLogin();
        }
    }

    public final class ButtonClickListener implements View.OnClickListener {
        @Override
        public final void onClick(@NonNull final View v) {
            // Clicks are dropped unless the fragment is resumed, so no request or navigation
            // starts while it is paused or not yet showing.
            if (!isResumed()) {
                return;
            }
            switch (v.getId()) {
                case android.R.id.button1: {
                    attemptLogin();
                    break;
                }
                case android.R.id.button2: {
                    // Passes the trimmed email to the subclass; the analytics event is logged
                    // after the subclass call returns.
                    completeLogin(AbstractLoginFragment.this.requireActivity(), getEmailText());
                    AnalyticsBridge.logEvent(ForgotPasswordStarted.INSTANCE);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Static and Parcelable, so the worker can keep it without holding the fragment; it reaches
     * the fragment only through the activity when the result arrives.
     */
    public static final class LoginSubmitCallback extends AbstractLoginSubmitCallback {
        /**
         * Instance creator.
         */
        @SuppressWarnings("unused")
        public static final Parcelable.Creator<LoginSubmitCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(LoginSubmitCallback.class);

        public LoginSubmitCallback() {
            super();
        }

        @Override
        public final void onLoginSubmitted(@NonNull final FragmentActivity activity) {
            final AbstractLoginFragment loginFragment =
                    (AbstractLoginFragment) activity.getSupportFragmentManager()
                            .findFragmentByTag(AbstractLoginFragment.class.getName());
            if (null != loginFragment) {
                loginFragment.onLoginResult(activity);
            }
        }

        /**
         * Parcel constructor used by CREATOR when the callback is restored.
         */
        public LoginSubmitCallback(final Parcel p) {
            super(p);
        }
    }
}
