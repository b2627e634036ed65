package views;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Error;
import com.meldelia.levelup.core.net.ApiResponse;

import java.util.Set;

import app.api2.ErrorType;
import kotlin.collections.SetsKt;

/**
 * View lookups that fail loudly, the title and message of the error dialog for a failed
 * {@link ApiResponse}, and a few small collection helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Finds a view that must be in the layout, cast to the type the caller expects.
     *
     * @param view the view to search (the view itself and its children).
     * @param id the id of the view.
     * @param <T> the type of the view.
     * @return the view; never null.
     * @throws IllegalArgumentException when no view has that id.
     */
    @NonNull
    public static <T extends View> T findView(View view, @IdRes int id) {
        return ViewCompat.requireViewById(view, id);
    }

    /**
     * Finds a view that must be in the activity's content, cast to the type the caller expects.
     *
     * @throws IllegalArgumentException when no view has that id.
     */
    @NonNull
    public static <T extends View> T findView(Activity activity, @IdRes int id) {
        return ActivityCompat.requireViewById(activity, id);
    }

    /**
     * Same lookup as {@link #findView(View, int)}.
     */
    @NonNull
    public static <T extends View> T getRequiredView(View view, @IdRes int id) {
        return findView(view, id);
    }

    /**
     * Same lookup as {@link #findView(Activity, int)}.
     */
    @NonNull
    public static <T extends View> T getRequiredView(Activity activity, @IdRes int id) {
        return findView(activity, id);
    }

    /**
     * Same lookup as {@link #findView(View, int)}.
     */
    @NonNull
    public static <T extends View> T findRequiredView(View view, @IdRes int id) {
        return findView(view, id);
    }

    /**
     * Same lookup as {@link #findView(Activity, int)}.
     */
    @NonNull
    public static <T extends View> T findRequiredView(Activity activity, @IdRes int id) {
        return findView(activity, id);
    }

    /**
     * Same lookup as {@link #findView(View, int)}.
     */
    @NonNull
    public static <T extends View> T findRequired(View view, @IdRes int id) {
        return findView(view, id);
    }

    /**
     * Same lookup as {@link #findView(View, int)}.
     */
    @NonNull
    public static <T extends View> T requireViewById(View view, @IdRes int id) {
        return findView(view, id);
    }

    /**
     * Same lookup as {@link #findView(Activity, int)}.
     */
    @NonNull
    public static <T extends View> T findViewInActivity(Activity activity, @IdRes int id) {
        return findView(activity, id);
    }

    /**
     * @return the title of the dialog shown for a failed response.
     */
    @NonNull
    public static String getErrorTitle(@NonNull Context context, @NonNull ApiResponse response) {
        return context.getString(R.string.levelup_error_dialog_title_default);
    }

    /**
     * The message of the dialog shown for a failed response: the message of the first error the
     * server listed; without one, the network message when the request got no answer, else the
     * generic message.
     */
    @NonNull
    public static String getErrorMessage(@NonNull Context context, @NonNull ApiResponse response) {
        String message = toErrorMessage(response);

        if (message == null) {
            message = context.getString(ErrorType.ERROR_NETWORK == response.errorType
                    ? R.string.levelup_error_dialog_msg_io_network : R.string.levelup_error_dialog_msg_generic);
        }

        return message;
    }

    /**
     * Same as {@link #getErrorTitle(Context, ApiResponse)}.
     */
    @NonNull
    public static String errorTitle(@NonNull Context context, @NonNull ApiResponse response) {
        return getErrorTitle(context, response);
    }

    /**
     * Same as {@link #getErrorMessage(Context, ApiResponse)}.
     */
    @NonNull
    public static String errorMessage(@NonNull Context context, @NonNull ApiResponse response) {
        return getErrorMessage(context, response);
    }

    /**
     * Same as {@link #getErrorTitle(Context, ApiResponse)}.
     */
    @NonNull
    public static String getErrorTitleString(@NonNull Context context, @NonNull ApiResponse response) {
        return getErrorTitle(context, response);
    }

    /**
     * Same as {@link #getErrorMessage(Context, ApiResponse)}.
     */
    @NonNull
    public static String getErrorMessageString(@NonNull Context context, @NonNull ApiResponse response) {
        return getErrorMessage(context, response);
    }

    /**
     * @return the message of the first error the server listed, or null when it listed none (or
     * that message is empty).
     */
    @Nullable
    public static String toErrorMessage(@NonNull ApiResponse response) {
        if (response.errors.isEmpty()) {
            return null;
        }

        final Error error = response.errors.get(0);
        return TextUtils.isEmpty(error.getMessage()) ? null : error.getMessage();
    }

    /**
     * @return the app's version name, or null when the package manager doesn't know the app.
     */
    @Nullable
    public static String getVersionName(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return a read-only set of the elements, in their order.
     */
    @NonNull
    public static <T> Set<T> setOf(@NonNull T[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * Kotlin's read-only form of a set that was just filled: the empty set for no element, a
     * singleton set for one, else the set itself.
     */
    @NonNull
    public static <T> Set<T> toImmutableSet(@NonNull Set<T> set) {
        switch (set.size()) {
            case 0:
                return SetsKt.emptySet();
            case 1:
                return SetsKt.setOf(set.iterator().next());
            default:
                return set;
        }
    }
}
