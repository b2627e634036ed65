package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.factory.json.PaymentMethodJsonFactory;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivityB;
import com.meldelia.levelup.ui.activity.ReceiptActivity;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.Objects;

import app.api2.ErrorType;

import app.campaign.PaymentMethodDao;

import app.database.DatabaseProvider;

import hosts.ActivityHost;

import app.refresh.PaymentMethodRefreshAction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import views.ViewUtils;

import org.json.JSONException;

/**
 * Checks to see if the user has one or two touch payment enabled.
 */
public class PaymentMethodRefreshCallback extends
        AbstractRetryingRefreshCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<PaymentMethodRefreshCallback> CREATOR =
            creatorFor(PaymentMethodRefreshCallback.class);

    /**
     * Should we retry on error.
     *
     * @see #shouldShowErrorDialog(ApiResponse)
     */
    public final boolean mRetryOnError;

    /**
     * Host for UI operations.
     */
    public Host mHost;

    /**
     * Host UI operations interface.
     */
    public interface Host {
        // Nothing
    }

    /**
     * Constructor use for retries.
     *
     * @param request the {@link AbstractRequest} that we're using.
     */
    public PaymentMethodRefreshCallback(@NonNull final AbstractRequest request) {
        // This is the retrying constructor, so it has no host and errors may show the dialog.
        super(request, PaymentMethodRefreshCallback.class.getName(), true);
        mRetryOnError = true;
    }

    /**
     * Constructor with host, use this if you are not retrying.
     *
     * @param request the {@link AbstractRequest} that we're using.
     * @param host the host to be notified of changes on the UI
     */
    public PaymentMethodRefreshCallback(@NonNull final AbstractRequest request,
            @Nullable final Host host) {
        // Both constructors use the same tag, and they differ only in mRetryOnError and mHost.
        super(request, PaymentMethodRefreshCallback.class.getName(), true);
        mHost = host;
        mRetryOnError = false;
    }

    /**
     * Parcelable Constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public PaymentMethodRefreshCallback(final Parcel in) {
        super(in);
        // Any non-zero int reads as true. mHost is not parcelled, so it is null after unparcelling
        // and onStart skips the host branch.
        mRetryOnError = 0 != in.readInt();
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        // The flag is written after the superclass fields, which matches the read order of the
        // Parcel constructor.
        out.writeInt((mRetryOnError) ? 1 : 0);
    }

    @Override
    public final void onStart(@NonNull final FragmentActivity activity) {
        activity.setProgressBarIndeterminateVisibility(false);
        final Host host = mHost;
        if (null != host) {
            // The host must be an ActivityHost whose activity is a LevelUpCodeActivityB; any other
            // host fails this cast with a ClassCastException.
            final LevelUpCodeActivityB codeActivity =
                    (LevelUpCodeActivityB) ((ActivityHost) host).activity;

            // This fails fast with a NullPointerException if the scheduler provider of the
            // activity is not yet set.
            Objects.requireNonNull(codeActivity.schedulerProvider);
            // The subscription is added to the activity's disposables, and token results are
            // delivered on the main thread.
            codeActivity.disposables.add(
                    codeActivity.tokenQueries.observe()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(codeActivity::onTokenResult));
        }
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
                    LevelUpWorkerFragment.UnProcessableResponseException {

        // A null body is unprocessable, while an empty body still reaches the factory.
        if (null == response.body) {
            throw new LevelUpWorkerFragment.UnProcessableResponseException(response, null);
        }

        final PaymentMethodJsonFactory paymentMethodJsonFactory =
                new PaymentMethodJsonFactory();

        final AbstractPaymentMethod paymentMethod = paymentMethodJsonFactory
                .from(response.body);

        // The preload flag is true only when the preference type is PRELOAD.
        PaymentPreference paymentPreference =
                new PaymentPreference(
                        paymentMethod.getForceTwoTouchInStore(),
                        paymentMethod.getPaymentPreferenceType()
                                == PaymentPreferenceType.PRELOAD, paymentMethod
                                .getPreloadReloadThresholdAmount(),
                        paymentMethod.getPreloadValueAmount());

        // The preference is stored before the payment method transaction, so it stays stored if
        // that transaction throws.
        PaymentPreferenceStorage.store(
                DatabaseProvider.requireDatabase().getScanHistoryStore(),
                paymentPreference);

        PaymentMethodDao dao = DatabaseProvider.requireDatabase().getCartStore();
        // The refresh action runs inside the dao's transaction, after parsing has succeeded.
        dao.transaction(false,
                new PaymentMethodRefreshAction(dao, paymentMethod));

        return paymentMethod;
    }

    @Override
    public final void onUnprocessable(@NonNull final ApiResponse response) {
        // Clear the stored payment methods if the server has none.
        if (ErrorType.ERROR_NOT_FOUND == response.status) {
            // A not-found status clears the local payment methods, and every other unprocessable
            // status leaves them in place.
            DatabaseProvider.requireDatabase().getCartStore().clear();
        }
    }

    @Override
    public final boolean shouldShowErrorDialog(
            @NonNull final ApiResponse response) {
        // Non-retrying callbacks and not-found responses never show the error dialog.
        if (!mRetryOnError || ErrorType.ERROR_NOT_FOUND == response.status) {
            return false;
        }

        // The cast to Object lets this check compile against a type that is not a declared
        // supertype, and instances of that type also suppress the dialog.
        if ((Object) this instanceof ReceiptActivity.InterstitialRefreshCallback) {
            return false;
        }

        return true;
    }
}
