/*
 * Base for the email step of sign-up: the user types an email, and either the first button or the
 * keyboard's done action submits it. submitRegistration validates the field and has a
 * LevelUpWorkerFragment send a GET to the registration endpoint with the API key and the email.
 * The result comes back through RegistrationSubmitCallback, which finds this fragment by its
 * class-name tag. It then calls onRegistrationComplete when a Registration is returned, or
 * onEmailUnregistered when it is null, and subclasses implement both outcomes.
 */
package com.meldelia.levelup.ui.fragment.registration;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.utils.AnalyticsEvents;
import app.analytics.AnalyticsBridge;
import views.ViewUtils;
import app.ordering.KeyboardUtils;
import validators.Validators;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.HttpMethod;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Registration;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractRegistrationSubmitCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.HashMap;

@SuppressWarnings("unused")
public abstract class AbstractRegistrationFragment extends Fragment {

    public static final int placeholderId = 0;
    /**
     * Stays true until the keyboard has been shown once for the email field; since it lives on the
     * instance, recreating the view does not open the keyboard again.
     */
    public boolean shouldFocusEmail = true;

    /**
     * @return the value of the user's EditText input. The text is trimmed via {@link String#trim()}
     */
    public final String getEmailText() {
        return ((EditText) ViewUtils.findRequired(getView(), android.R.id.text1)).getText().toString().trim();
    }

    /**
     * Begin registration.
     */
    public final void submitRegistration() {

        final View view = getView();

        if (view != null) {
            KeyboardUtils.hideKeyboard(view);
        }

        // Only the email is validated; when it is invalid, nothing is sent or logged.
        final boolean isEmailValid = Validators.isValid((EditText) ViewUtils.findRequired(view, android.R.id.text1));

        if (isEmailValid) {
            // The application context is used for the key and the request, so they are tied to the
            // application rather than to this activity.
            final Context context = requireContext().getApplicationContext();
            final String email = getEmailText();
            final HashMap<String, String> params = new HashMap<>();

            params.put("api_key", ApiKeyProvider.getApiKey(context));
            params.put("email", email);

            // A GET to the v15 registration path, with api_key and email as its parameters.
            final ApiRequest request = new ApiRequest(context, HttpMethod.GET, "v15", "registration", params, null);

            LevelUpWorkerFragment.startWorker(getParentFragmentManager(), request, new RegistrationSubmitCallback());
            // Logged as soon as the request is started, before any result arrives.
            AnalyticsBridge.logEvent(AnalyticsEvents.EMAIL_SUBMITTED);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_registration, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called when no registration was returned for the entered email.
     *
     * @param email the email the user entered
     */
    public abstract void onEmailUnregistered(@NonNull String email);

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsBridge.logScreen(AnalyticsEvents.EMAIL_FORM);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The done action on the email keyboard submits just as the button does.
        KeyboardUtils.setImeDoneAction((EditText) ViewUtils.findRequired(view, android.R.id.text1),
                new SubmitRunnable());

        ViewUtils.findRequired(view, android.R.id.button1).setOnClickListener(v -> submitRegistration());

    }

    @Override
    public final void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Requires both the absence of saved state and the flag; once the keyboard has been shown,
        // later returns to this fragment leave the focus alone.
        if (null == savedInstanceState && shouldFocusEmail) {
            KeyboardUtils.showKeyboard(ViewUtils.findRequired(getView(), android.R.id.text1));

            shouldFocusEmail = false;
        }
    }

    /**
     * Called when the registration is complete.
     *
     * @param email the email the user entered.
     * @param registration the new registration instance. Non-null.
     */
    public abstract void onRegistrationComplete(@NonNull String email,
                                                @NonNull Registration registration);

    public static final class RegistrationSubmitCallback extends AbstractRegistrationSubmitCallback {

        public static final Parcelable.Creator<RegistrationSubmitCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(RegistrationSubmitCallback.class);

        public RegistrationSubmitCallback() {
            super();
        }

        @Override
        public final void onRegistrationSubmitted(@NonNull final FragmentActivity fragmentActivity,
                                               @Nullable final Registration registration) {

            // The lookup uses the base class name as the tag, so a subclass must be added under
            // that tag or neither outcome method runs.
            final AbstractRegistrationFragment fragment = (AbstractRegistrationFragment) fragmentActivity
                    .getSupportFragmentManager().findFragmentByTag(AbstractRegistrationFragment.class.getName());

            if (null != fragment) {
                if (null != registration) {
                    // The email is read from the field when the result arrives, not the value that
                    // was sent, so edits made in the meantime are what get reported.
                    fragment.onRegistrationComplete(fragment.getEmailText(), registration);
                } else {
                    fragment.onEmailUnregistered(fragment.getEmailText());
                }
            }
        }

        public RegistrationSubmitCallback(final Parcel p) {
            super(p);
        }
    }

    public final class SubmitRunnable implements Runnable {
        @Override
        public final void run() {
            submitRegistration();
        }
    }
}
