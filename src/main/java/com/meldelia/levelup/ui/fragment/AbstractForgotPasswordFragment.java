/*
 * Collects an email address and asks the server to start a password reset for it. An email passed
 * in through setArgumentsWithEmail pre-fills the field on first creation. Tapping the submit
 * button hides the keyboard and validates the field. If the email is valid, it builds a POST
 * v15/passwords request and hands it to the subclass's worker fragment. The worker is added to the
 * parent fragment manager, which runs the request.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.databinding.LevelupFragmentForgotPasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsBridge;
import app.analytics.ForgotPasswordForm;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;
import app.ordering.KeyboardUtils;
import menu.BundleKeys;
import validators.Validators;
import views.ViewUtils;

/**
 * Form for a forgotten password: the email (android.R.id.text1) and the submit button
 * (android.R.id.button1). Subclasses give the worker fragment that runs the reset request.
 */
public abstract class AbstractForgotPasswordFragment extends Fragment {

    /**
     * Bundle key for the pre-fill email; onViewCreated reads it back from the arguments.
     */
    public static final String emailArgKey =
            BundleKeys.key(AbstractForgotPasswordFragment.class, "email");

    /**
     * @param request the reset request for the entered email.
     * @return the worker fragment that runs it.
     */
    public abstract LevelUpWorkerFragment<?> createWorkerFragment(@NonNull AbstractRequest request);

    /**
     * Stores the arguments bundle and the email to pre-populate the field with (may be null).
     */
    public final void setArgumentsWithEmail(@NonNull final Bundle arguments,
                                            @Nullable final String email) {
        // The email is put into the same bundle that was just set as the arguments, so
        // getArguments() later returns it.
        super.setArguments(arguments);
        arguments.putString(emailArgKey, email);
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the container to the fragment framework.
        return LevelupFragmentForgotPasswordBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pre-fills only on first creation, so a restored screen keeps the text the field restores
        // instead of resetting it to the argument.
        if (savedInstanceState == null && getArguments() != null) {
            ((EditText) ViewUtils.findRequired(view, android.R.id.text1))
                    .setText(getArguments().getString(emailArgKey));
        }
        ViewUtils.findRequired(view, android.R.id.button1).setOnClickListener(v -> submit());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs the screen again.
        AnalyticsBridge.logScreen(ForgotPasswordForm.INSTANCE);
    }

    /**
     * Sends {@code POST v15/passwords} for the entered email when the field is valid.
     */
    public final void submit() {
        final View view = requireView();
        // The keyboard is hidden even when validation fails, so any error on the field stays
        // visible.
        KeyboardUtils.hideKeyboard(view);
        final EditText emailView = (EditText) ViewUtils.findRequired(view, android.R.id.text1);
        if (!Validators.isValid(emailView)) {
            return;
        }
        final JSONObject body = new JSONObject();
        try {
            body.put("password", new JSONObject().put("email", emailView.getText().toString().trim()));
        } catch (final JSONException e) {
            // put with a non-null String key does not throw, so reaching here means an impossible
            // state.
            throw new AssertionError(e);
        }
        final AbstractRequest request = new ApiRequest(requireContext(), HttpMethod.POST, "v15",
                "passwords", null, new ErrorResponse(body));
        final LevelUpWorkerFragment<?> worker = createWorkerFragment(request);
        // The worker's class name is the tag, so repeated taps while a worker of that class is
        // still attached add no second request. A worker is still created on each tap, even when
        // it is not added.
        final String tag = worker.getClass().getName();
        if (getParentFragmentManager().findFragmentByTag(tag) == null) {
            getParentFragmentManager().beginTransaction().add(worker, tag).commit();
        }
    }
}
