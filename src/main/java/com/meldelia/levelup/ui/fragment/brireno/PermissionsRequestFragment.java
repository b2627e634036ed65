/*
 * Shows a pending permissions request from a connected app and lets the user accept or reject it.
 * The request comes from the fragment arguments on attach and is replaced by the saved copy after
 * recreation. The view then shows the request's texts and bulleted permissions and starts a worker
 * that fetches the app's details for the header. Accept and reject both send a PUT to the
 * request's endpoint through a worker whose callback shows a toast with the outcome and can close
 * the host activity with a result. The Parcelable callbacks hold no fragment reference; they look
 * the fragment up by its class-name tag in the activity's support fragment manager, so it must be
 * added under that tag.
 */
package com.meldelia.levelup.ui.fragment.brireno;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.JsonParseException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.App;
import com.meldelia.levelup.core.model.Permission;
import com.meldelia.levelup.core.model.PermissionsRequest;
import com.meldelia.levelup.core.model.factory.json.AppJsonFactory;
import com.meldelia.levelup.core.model.factory.json.PermissionsRequestJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.activity.PermissionsRequestHost;
import com.meldelia.levelup.ui.callback.AbstractErrorHandlingCallback;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;
import com.meldelia.levelup.ui.view.AnimatorSetEndListener;
import com.meldelia.levelup.ui.view.CountdownEndListener;
import com.meldelia.levelup.ui.view.CountdownProgressView;
import com.meldelia.levelup.ui.view.SecureButton;
import com.meldelia.levelup.ui.view.WebImageView;

import app.brireno.CountdownListener;
import app.brireno.PermissionsListener;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.loader.ImageLoaderFactory;

import menu.BundleKeys;

import org.json.JSONException;

import util.ThreadChecks;

import views.ViewUtils;
import java.util.Locale;

public class PermissionsRequestFragment extends AbstractContentFragment {
    /**
     * Built in the static block from this class and the name "mRequest", the same inputs used for
     * STATE_REQUEST_KEY.
     */
    public static final String ARGUMENT_REQUEST_KEY;
    public static final String STATE_REQUEST_KEY;
    /**
     * Created in onCreate and used by AppCallback to load the app image, so it is null until
     * onCreate has run.
     */
    public ImageLoader imageLoader;
    /**
     * The request shown: set from arguments in onAttach, from saved state in onCreate, and
     * replaced by the server's copy after a successful accept or reject.
     */
    public PermissionsRequest request;
    /**
     * Cleared in onDestroy; when non-null at submit success, it is cast to PermissionsRequestHost,
     * whose activity receives the result.
     */
    public ResultListener listener = null;
    /**
     * Shared by both buttons: the view id picks ACCEPTED for button1 or REJECTED for button2, and
     * any other view it is attached to throws AssertionError.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int viewId = view.getId();
            if (viewId == android.R.id.button1) {
                PermissionsRequestFragment permissionsRequestFragment = PermissionsRequestFragment.this;
                PermissionsRequestSubmitCallback.submitState(permissionsRequestFragment, permissionsRequestFragment.request, PermissionsRequest.State.ACCEPTED);
            } else if (viewId == android.R.id.button2) {
                PermissionsRequestFragment permissionsRequestFragment2 = PermissionsRequestFragment.this;
                PermissionsRequestSubmitCallback.submitState(permissionsRequestFragment2, permissionsRequestFragment2.request, PermissionsRequest.State.REJECTED);
            } else {
                throw new AssertionError("Unhandled click");
            }
        }
    };

    /**
     * Callback for the app-details GET, made Parcelable through the shared creator; each method
     * looks the fragment up again and does nothing if it is not found.
     */
    public static class AppCallback extends AbstractErrorHandlingCallback {
        public static final Parcelable.Creator<AppCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(AppCallback.class);

        public AppCallback() {
        }

        public AppCallback(Parcel parcel) {
            super(parcel);
        }

        @Override
        public final void onFinish(FragmentActivity activity) {
            PermissionsRequestFragment fragment = PermissionsRequestFragment.findFragment(activity);
            if (fragment != null) {
                // When the worker finishes, the content is set not visible.
                fragment.setContentVisible(false);
            }
        }

        @Override
        public final void onStart(FragmentActivity activity) {
            PermissionsRequestFragment fragment = PermissionsRequestFragment.findFragment(activity);
            if (fragment != null) {
                fragment.setContentVisible(true);
                View view = fragment.getView();
                CountdownProgressView countdownProgressView = (CountdownProgressView) ViewUtils.findView(view, R.id.levelup_connected_apps_permissions_timeout);
                // The countdown listener receives the fragment's root view and activity.
                CountdownListener countdownListener = new CountdownListener(view, fragment.getActivity());
                Objects.requireNonNull(countdownProgressView);
                // Checked before the progress view's listener field is written directly.
                ThreadChecks.checkMainThread();
                countdownProgressView.listener = countdownListener;
                // The spinner's angle goes from 0 to 720, two full turns every 2000 ms, restarting
                // without end (repeat mode 1 is RESTART and count -1 is INFINITE).
                ObjectAnimator angleAnimator = ObjectAnimator.ofInt(countdownProgressView, "angle", 0, 720);
                angleAnimator.setDuration(2000L);
                angleAnimator.setRepeatMode(1);
                angleAnimator.setRepeatCount(-1);
                angleAnimator.setInterpolator(new LinearInterpolator());
                // The countdown value falls linearly from 2 to 0 across two seconds.
                ObjectAnimator countdownAnimator = ObjectAnimator.ofInt(countdownProgressView, "countdownValue", 2, 0);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                countdownAnimator.setDuration(timeUnit.toMillis(2L));
                countdownAnimator.setInterpolator(new LinearInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                // AnimatorSet.setDuration applies to every child, so both animators run with
                // two-second cycles.
                animatorSet.setDuration(timeUnit.toMillis(2L));
                // Because the angle animator repeats infinitely, the set does not end on its own;
                // the countdown animator's end listener is given the set.
                animatorSet.addListener(new CountdownEndListener(countdownProgressView));
                countdownAnimator.addListener(new AnimatorSetEndListener(animatorSet));
                animatorSet.playTogether(angleAnimator, countdownAnimator);
                animatorSet.start();
            }
        }

        @Override
        public final void onSuccess(FragmentActivity activity, Parcelable parcelable) {
            // A null app, which parseResponse returns for a missing body, leaves the screen
            // unchanged.
            App app = (App) parcelable;
            if (app != null) {
                PermissionsRequestFragment fragment = PermissionsRequestFragment.findFragment(activity);
                if (fragment != null) {
                    View view = fragment.getView();
                    fragment.getResources();
                    ((TextView) ViewUtils.findView(view, R.id.levelup_connected_apps_permissions_app_description)).setText(app.getDescription());
                    WebImageView webImageView = (WebImageView) ViewUtils.findView(view, R.id.levelup_connected_apps_permissions_app_image);
                    String imageUrl = app.getImageUrl();
                    // Without an image URL, the image view is left as it was.
                    if (imageUrl != null) {
                        webImageView.setImageUrl(imageUrl, fragment.imageLoader);
                    }
                    ((AppCompatActivity) fragment.requireActivity()).getSupportActionBar().setTitle(fragment.getString(R.string.levelup_connected_apps_permissions_title_format, fragment.getString(R.string.app_name), app.getName()));
                }
            }
        }

        @Override
        public final Parcelable parseResponse(Context context, ApiResponse apiResponse) throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            String str = apiResponse.body;
            // A missing body yields null rather than an error.
            return str != null ? new AppJsonFactory().from(str) : null;
        }
    }

    /**
     * Callback for the accept or reject PUT. On success it shows a toast with the outcome and,
     * when a result listener is present, finishes the host activity with a result code.
     */
    public static final class PermissionsRequestSubmitCallback extends AbstractSubmitRequestCallback {
        public static final Parcelable.Creator<PermissionsRequestSubmitCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(PermissionsRequestSubmitCallback.class);

        public PermissionsRequestSubmitCallback() {
        }

        public PermissionsRequestSubmitCallback(Parcel parcel) {
            super(parcel);
        }

        /**
         * Builds the PUT and starts it on a worker in the fragment's parent fragment manager. Only
         * ACCEPTED and REJECTED map to an event; any other state throws IllegalArgumentException
         * before any request is made.
         */
        public static void submitState(Fragment fragment, PermissionsRequest permissionsRequest, PermissionsRequest.State state) {
            Context context = fragment.requireContext();
            AccountAccessTokenSource accountAccessTokenSource = new AccountAccessTokenSource();
            Context applicationContext = context.getApplicationContext();
            long id = permissionsRequest.getId();
            JSONObject jsonBuilder = new JSONObject();
            String str;
            switch (state) {
                case ACCEPTED:
                    str = "accept";
                    break;
                case REJECTED:
                    str = "reject";
                    break;
                default:
                    throw new IllegalArgumentException(String.format("Cannot set state to %s", state));
            }
            try {
                jsonBuilder.put("event", str);
            } catch (JSONException e) {
                // JSONException is rethrown unchecked, so callers need no handler.
                throw new RuntimeException(e);
            }
            // For request id 42, the path is permissions_requests/42 under v15, and the object
            // {"event":"accept"} or {"event":"reject"} is passed in ErrorResponse. Locale.US keeps
            // the digits ASCII whatever the device locale.
            ApiRequest apiRequest = new ApiRequest(applicationContext, HttpMethod.PUT, "v15", String.format(Locale.US, "%s/%d", "permissions_requests", Long.valueOf(id)), null, new ErrorResponse(jsonBuilder), accountAccessTokenSource);
            LevelUpWorkerFragment.startWorker(fragment.getParentFragmentManager(), apiRequest, new PermissionsRequestSubmitCallback());
        }

        @Override
        public final Parcelable parseResponse(Context context, ApiResponse apiResponse) throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            try {
                String str = apiResponse.body;
                // An empty or missing body yields null, which onSuccess ignores; a Gson parse
                // failure becomes UnProcessableResponseException carrying the response.
                return (str == null || TextUtils.isEmpty(str)) ? null : new PermissionsRequestJsonFactory().from(str);
            } catch (JsonParseException e) {
                throw new LevelUpWorkerFragment.UnProcessableResponseException(apiResponse, e);
            }
        }

        @Override
        public final void onSuccess(FragmentActivity activity, Parcelable parcelable) {
            PermissionsRequest permissionsRequest = (PermissionsRequest) parcelable;
            if (permissionsRequest != null) {
                PermissionsRequestFragment fragment = PermissionsRequestFragment.findFragment(activity);
                if (fragment != null) {
                    // Only ACCEPTED or REJECTED from the server changes the screen; any other
                    // returned state is ignored.
                    switch (permissionsRequest.getState()) {
                        case ACCEPTED:
                            // Keeps the server's copy, so the saved state reflects the new state.
                            fragment.request = permissionsRequest;
                            Toast.makeText(fragment.requireContext(), R.string.levelup_connected_apps_permissions_request_accepted_toast, Toast.LENGTH_LONG).show();
                            ResultListener resultListener = fragment.listener;
                            if (resultListener != null) {
                                PermissionsRequestHost permissionsRequestHost = (PermissionsRequestHost) resultListener;
                                // -1 is Activity.RESULT_OK, so the host's caller sees the
                                // acceptance.
                                permissionsRequestHost.activity.setResult(-1);
                                permissionsRequestHost.activity.finish();
                            }
                            break;
                        case REJECTED:
                            fragment.request = permissionsRequest;
                            Toast.makeText(fragment.requireContext(), R.string.levelup_connected_apps_permissions_request_rejected_toast, Toast.LENGTH_LONG).show();
                            ResultListener resultListener2 = fragment.listener;
                            if (resultListener2 != null) {
                                PermissionsRequestHost permissionsRequestHost2 = (PermissionsRequestHost) resultListener2;
                                // 0 is Activity.RESULT_CANCELED, reported for a rejection.
                                permissionsRequestHost2.activity.setResult(0);
                                permissionsRequestHost2.activity.finish();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public final BasicDialogFragment createErrorDialog(FragmentActivity activity, ApiResponse apiResponse) {
            // HTTP 409 Conflict gets a dedicated dialog; every other status uses the superclass's
            // error dialog.
            return apiResponse.statusCode != 409 ? super.createErrorDialog(activity, apiResponse) : BasicDialogFragment.newInstance(activity.getText(R.string.levelup_connected_apps_permissions_error_dialog_conflict_title), activity.getText(R.string.levelup_connected_apps_permissions_error_dialog_conflict_message), true);
        }
    }

    /**
     * Declares no methods; the submit callback casts any non-null listener to
     * PermissionsRequestHost.
     */
    public interface ResultListener {
    }

    static {
        ARGUMENT_REQUEST_KEY = BundleKeys.key(PermissionsRequestFragment.class, "mRequest");
        STATE_REQUEST_KEY = BundleKeys.key(PermissionsRequestFragment.class, "mRequest");
    }

    /**
     * Returns null when nothing is registered under this class's name, which every callback checks
     * before use.
     */
    public static PermissionsRequestFragment findFragment(FragmentActivity activity) {
        return (PermissionsRequestFragment) activity.getSupportFragmentManager().findFragmentByTag(PermissionsRequestFragment.class.getName());
    }

    /**
     * Stores the request under ARGUMENT_REQUEST_KEY, the key onAttach reads it back from.
     */
    public final void putRequestArguments(Bundle bundle, PermissionsRequest permissionsRequest) {
        super.setArguments(bundle);
        bundle.putParcelable(ARGUMENT_REQUEST_KEY, permissionsRequest);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A missing bundle or a missing request throws IllegalArgumentException, so the fragment
        // cannot attach without a request.
        Bundle arguments = getArguments();
        PermissionsRequest permissionsRequest = null;
        if (arguments != null) {
            permissionsRequest = (PermissionsRequest) arguments.getParcelable(ARGUMENT_REQUEST_KEY);
        }
        if (permissionsRequest != null) {
            this.request = permissionsRequest;
            return;
        }
        throw new IllegalArgumentException(String.format("Argument %s required", ARGUMENT_REQUEST_KEY));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After recreation, the saved copy replaces the one from the arguments and keeps any
        // server update; a null saved value leaves the argument copy in place.
        if (bundle != null) {
            PermissionsRequest permissionsRequest = (PermissionsRequest) bundle.getParcelable(STATE_REQUEST_KEY);
            if (permissionsRequest != null) {
                this.request = permissionsRequest;
            }
        }
        // Created here because onViewCreated starts the fetch whose callback uses it.
        this.imageLoader = ImageLoaderFactory.createImageLoader(requireContext());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A submit result that still finds this fragment will then not finish the host.
        this.listener = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.levelup_fragment_connected_apps_permissions, viewGroup, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the current request, including any server copy from a successful submit.
        bundle.putParcelable(STATE_REQUEST_KEY, this.request);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Non-null here, because onAttach throws when no request is supplied.
        PermissionsRequest permissionsRequest = this.request;
        View view2 = getView();
        SecureButton secureButton = (SecureButton) ViewUtils.findView(view2, android.R.id.button1);
        secureButton.setText(permissionsRequest.getAcceptText());
        secureButton.setOnClickListener(this.clickListener);
        // Only the accept button gets a suspicious-touch listener; the reject button has none.
        secureButton.setOnSuspiciousTouchListener(new PermissionsListener(this));
        SecureButton secureButton2 = (SecureButton) ViewUtils.findView(view2, android.R.id.button2);
        secureButton2.setText(permissionsRequest.getRejectText());
        secureButton2.setOnClickListener(this.clickListener);
        TextView textView = (TextView) ViewUtils.findView(view2, R.id.levelup_connected_apps_permissions_description);
        textView.setText(getString(R.string.levelup_connected_apps_permissions_description_format, permissionsRequest.getDescription()));
        ViewGroup viewGroup = (ViewGroup) ViewUtils.findView(view2, R.id.levelup_connected_apps_permissions_list);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Cleared before adding, so the list holds exactly one row per permission.
        viewGroup.removeAllViews();
        for (Permission permission : permissionsRequest.getPermissions()) {
            View itemView = inflater.inflate(R.layout.levelup_list_item_permissions_request_permission, viewGroup, false);
            TextView textView2 = (TextView) ViewUtils.findView(itemView, R.id.levelup_connected_apps_permissions_permission_item);
            SpannableString spannableString = new SpannableString(permission.getDescription());
            // BulletSpan's argument is the gap width in pixels, and the span covers the whole
            // description.
            spannableString.setSpan(new BulletSpan(8), 0, spannableString.length(), 0);
            textView2.setText(spannableString);
            viewGroup.addView(itemView);
        }
        long appId = this.request.getAppId();
        String name = AppCallback.class.getName();
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // The check uses AppCallback's class name as the tag, so a fetch still registered under it
        // is not started again when the view is recreated.
        if (parentFragmentManager.findFragmentByTag(name) == null) {
            Context applicationContext = requireContext().getApplicationContext();
            // GET apps/<appId> under v15, for example apps/7 for app id 7; unlike the submit
            // request, no access token source is passed.
            LevelUpWorkerFragment.startWorker(parentFragmentManager, new ApiRequest(applicationContext, HttpMethod.GET, "v15", String.format(Locale.US, "%s/%d", "apps", Long.valueOf(appId)), null, null), new AppCallback());
        }
    }
}
