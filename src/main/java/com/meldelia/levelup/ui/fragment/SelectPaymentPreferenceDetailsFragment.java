/*
 * Abstract fragment that describes one payment preference type and submits it. putArguments stores
 * the summary and type in the argument bundle, onCreate reads them back, and onViewCreated fills
 * the description and submit button from them. Tapping the button sends a PUT request through a
 * worker fragment, whose callback finds this fragment by its class-name tag and calls the
 * subclass's onPreferenceSubmitted. The arguments must therefore be set before onCreate, and the
 * fragment must be added to the activity's support fragment manager under that tag.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import ordering.NumberSuffixes;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.factory.json.PaymentPreferenceJsonFactory;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;

import menu.BundleKeys;

import views.ViewUtils;

public abstract class SelectPaymentPreferenceDetailsFragment extends AbstractContentFragment {

    /**
     * Keys come from BundleKeys scoped to this class; putArguments writes both and onCreate reads
     * both.
     */
    public static final String ARG_SUMMARY =
            BundleKeys.key(SelectPaymentPreferenceDetailsFragment.class, "summary");

    public static final String ARG_TYPE =
            BundleKeys.key(SelectPaymentPreferenceDetailsFragment.class, "type");

    /**
     * Set in onCreate from the arguments and read by the text builders and the submit request.
     */
    public PaymentOptionsSummary summary;

    public PaymentPreferenceType type;

    /**
     * Submit the payment preference for the fragment's type via a {@link
     * SubmitPaymentPreferenceWorkerCallback}, calling {@link
     * #onPreferenceSubmitted()} when successful.
     *
     * @param fragment the fragment to submit from
     */
    public static void submitPaymentPreference(
            @NonNull final SelectPaymentPreferenceDetailsFragment fragment) {
        // Only PRELOAD sets the second PaymentPreference flag; instant and monthly billing both
        // send false.
        final boolean preload = (fragment.type == PaymentPreferenceType.PRELOAD);

        final PaymentPreference preference =
                new PaymentPreference(Boolean.FALSE, preload, null, null);

        // The worker is attached through the parent fragment manager, and the request gets the
        // application context, so it holds no reference to the activity.
        final FragmentManager fragmentManager = fragment.getParentFragmentManager();
        final Context context = fragment.requireContext();

        // The request is a PUT to apps/payment_preference using an AccountAccessTokenSource, with
        // the preference serialized by its JSON factory as the body.
        LevelUpWorkerFragment.startWorker(
                fragmentManager,
                new ApiRequest(
                        context.getApplicationContext(),
                        HttpMethod.PUT,
                        "v15",
                        "apps/payment_preference",
                        null,
                        new PaymentPreferenceJsonFactory().toRequestSerializer(preference),
                        new AccountAccessTokenSource()
                ),
                new SubmitPaymentPreferenceWorkerCallback()
        );
    }

    /**
     * Put our standard fragment arguments into the passed bundle and super.setArguments().
     *
     * @param args    arguments
     * @param summary summary to pass
     * @param type    the type to pass
     */
    public final void putArguments(@NonNull final Bundle args,
                                   @NonNull final PaymentOptionsSummary summary,
                                   @NonNull final PaymentPreferenceType type) {
        // Call this before the fragment is created, since onCreate expects both keys in the bundle
        // given here.
        super.setArguments(args);

        args.putParcelable(ARG_SUMMARY, summary);
        // The type is stored by its enum name so onCreate can turn it back with valueOf.
        args.putString(ARG_TYPE, type.name());
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater layoutInflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        return layoutInflater.inflate(
                R.layout.levelup_fragment_select_payment_preference_details,
                container,
                false);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without putArguments, the bundle or the type string is null and this throws
        // NullPointerException; a type string that is not an enum name makes valueOf throw
        // IllegalArgumentException.
        final Bundle args = getArguments();

        this.summary = args.getParcelable(ARG_SUMMARY);

        this.type = PaymentPreferenceType.valueOf(args.getString(ARG_TYPE));
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // android.R.id.button3 is both the submit button and the view whose label is set below.
        ViewUtils.requireViewById(view, android.R.id.button3).setOnClickListener(
                v -> submitPaymentPreference(this));

        ((TextView) ViewUtils.requireViewById(getView(), android.R.id.text1))
                .setText(getDescriptionText());

        ((TextView) ViewUtils.requireViewById(getView(), android.R.id.button3))
                .setText(getSubmitButtonText());

        // Content is shown only after both texts are set.
        setContentVisible(true);
    }

    /**
     * Called after the preference is sent successfully.
     */
    public abstract void onPreferenceSubmitted();

    /**
     * Builds the description from the type: instant billing uses a plain string, monthly billing
     * formats the credit limit and the ordinal billing day, and preload formats amounts from the
     * summary. Any other type gives null, which setText shows as empty text.
     */
    private CharSequence getDescriptionText() {
        if (type == PaymentPreferenceType.INSTANT_BILLING) {
            return getString(
                    R.string.levelup_select_payment_preference_instant_billing_description_text);
        } else if (type == PaymentPreferenceType.MONTHLY_BILLING) {

            // The day number is followed by the suffix NumberSuffixes returns for it, and the two
            // are joined into one string.
            final String ordinalDay = (summary.getMonthlyBillingDay() +
                    NumberSuffixes.ordinalSuffix(summary.getMonthlyBillingDay()));

            final String creditLimitAmount = summary.getMaxCreditLimitAmount()
                    .getFormattedCentStrippedAmountWithCurrencySymbol(requireContext());

            return getString(
                    R.string.levelup_select_payment_preference_monthly_billing_description_text_format,
                    creditLimitAmount,
                    ordinalDay);
        } else if (type == PaymentPreferenceType.PRELOAD) {
            final Context context = requireContext();

            final String valueAmount = summary.getPreloadValueAmount()
                    .getFormattedCentStrippedAmountWithCurrencySymbol(context);

            final String thresholdAmount = summary.getPreloadReloadThresholdAmount()
                    .getFormattedCentStrippedAmountWithCurrencySymbol(context);

            // The format takes four arguments in this order: the preload value, the reload
            // threshold, the preload value again, and the app name.
            return getString(
                    R.string.levelup_select_payment_preference_preload_description_text_format,
                    valueAmount,
                    thresholdAmount,
                    valueAmount,
                    getString(R.string.app_name));
        }

        return null;
    }

    /**
     * Picks the submit label the same way; only preload inserts an amount, and other types give
     * null.
     */
    private CharSequence getSubmitButtonText() {
        if (type == PaymentPreferenceType.INSTANT_BILLING) {
            return getString(
                    R.string.levelup_select_payment_preference_instant_billing_submit_button_text);
        } else if (type == PaymentPreferenceType.MONTHLY_BILLING) {
            return getString(
                    R.string.levelup_select_payment_preference_monthly_billing_submit_button_text);
        } else if (type == PaymentPreferenceType.PRELOAD) {
            final String valueAmount = summary.getPreloadValueAmount()
                    .getFormattedCentStrippedAmountWithCurrencySymbol(requireContext());

            return getString(
                    R.string.levelup_select_payment_preference_preload_submit_button_text_format,
                    valueAmount);
        }

        return null;
    }

    /**
     * Parcelable worker callback that ignores the response body and forwards success to the
     * fragment.
     */
    public static final class SubmitPaymentPreferenceWorkerCallback
            extends AbstractSubmitRequestCallback<Parcelable> {
        /**
         * CREATOR is required by the Parcelable contract and is read reflectively, not by direct
         * calls.
         */
        @SuppressWarnings({ "unused" })
        public static final Creator<SubmitPaymentPreferenceWorkerCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(
                        SubmitPaymentPreferenceWorkerCallback.class);

        public SubmitPaymentPreferenceWorkerCallback() {
        }

        /**
         * Rebuilds the callback from a parcel by passing it to the base class.
         */
        public SubmitPaymentPreferenceWorkerCallback(@NonNull final Parcel parcel) {
            super(parcel);
        }

        /**
         * Looks up the fragment by its class-name tag in the activity's support fragment manager;
         * if nothing is registered under that tag, the cast yields null and the call throws
         * NullPointerException.
         */
        @Override
        public final void onSuccess(@NonNull final FragmentActivity activity,
                                    @NonNull final Parcelable responseBody) {
            ((SelectPaymentPreferenceDetailsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(SelectPaymentPreferenceDetailsFragment.class.getName()))
                    .onPreferenceSubmitted();
        }
    }
}
