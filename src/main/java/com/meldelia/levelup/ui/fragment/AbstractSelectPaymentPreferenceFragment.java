/*
 * Shows a screen for picking how the user is billed from up to two options supplied by a server
 * summary, and saves the pick back to the server. On first view creation a GET of
 * "payment_options_summary" runs through a worker fragment; its callback stores the summary on
 * this fragment and calls refreshOptions, which labels the two option buttons and then
 * updateViews. The click listener changes mSelectedType and redraws, or PUTs the choice to
 * "apps/payment_preference", whose callback calls the subclass's onPaymentPreferenceSaved. The
 * summary and selection survive recreation through the saved-state bundle, so the fetch is not
 * repeated.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.factory.json.PaymentOptionsSummaryJsonFactory;
import com.meldelia.levelup.core.model.factory.json.PaymentPreferenceJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import menu.BundleKeys;
import ordering.NumberSuffixes;
import views.ViewUtils;

import java.util.List;

import org.json.JSONException;

public abstract class AbstractSelectPaymentPreferenceFragment extends AbstractContentFragment {
    /**
     * Key for the initial selection passed in the fragment arguments; holds the enum constant
     * name, read in onCreate only when there is no saved state.
     */
    public static final String SELECTED_TYPE_KEY = BundleKeys.key(AbstractSelectPaymentPreferenceFragment.class, "mSelectedPaymentPreferenceType");
    public static final String SUMMARY_KEY = BundleKeys.key(AbstractSelectPaymentPreferenceFragment.class, "mPaymentOptionsSummary");
    /**
     * Key for the selection in the saved-state bundle; written by onSaveInstanceState and read
     * back in onCreate.
     */
    public static final String SELECTED_TYPE_STATE_KEY = BundleKeys.key(AbstractSelectPaymentPreferenceFragment.class, "mSelectedPaymentPreferenceType");
    /**
     * One shared listener handles both option buttons and the submit button, telling them apart by
     * view id.
     */
    public final PaymentPreferenceClickListener mClickListener = new PaymentPreferenceClickListener();
    public Button mFirstOptionButton;
    public Button mSecondOptionButton;
    /**
     * Current choice; null until set from arguments, saved state, a click or the first
     * bindOptionButton call.
     */
    public PaymentPreferenceType mSelectedType;
    /**
     * Server summary holding the options and amounts; null until the fetch succeeds or state is
     * restored, and most view updates check it before use.
     */
    public PaymentOptionsSummary mSummary;

    public final class PaymentPreferenceClickListener implements View.OnClickListener {
        private PaymentPreferenceClickListener() {
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            // Clicks before the summary has arrived are ignored, since both the option lookups and
            // the submit depend on it.
            if (AbstractSelectPaymentPreferenceFragment.this.mSummary == null) {
                return;
            }
            int id = v.getId();
            if (android.R.id.button1 == id) {
                // The first button always maps to option index 0 and the second to index 1,
                // matching the order refreshOptions binds them.
                AbstractSelectPaymentPreferenceFragment.this.mSelectedType = AbstractSelectPaymentPreferenceFragment.this.mSummary.getOptions().get(0);
                AbstractSelectPaymentPreferenceFragment.this.updateViews();
            } else if (android.R.id.button2 == id) {
                AbstractSelectPaymentPreferenceFragment.this.mSelectedType = AbstractSelectPaymentPreferenceFragment.this.mSummary.getOptions().get(1);
                AbstractSelectPaymentPreferenceFragment.this.updateViews();
            } else if (android.R.id.button3 == id) {
                AbstractSelectPaymentPreferenceFragment fragment = AbstractSelectPaymentPreferenceFragment.this;
                // Preload is only enabled when the preload option is the selected one.
                boolean isPreloadEnabled = false;
                if (fragment.mSelectedType == PaymentPreferenceType.PRELOAD) {
                    isPreloadEnabled = true;
                }
                // The second argument is true only for PRELOAD; for INSTANT_BILLING or
                // MONTHLY_BILLING the request carries false there.
                PaymentPreference preference = new PaymentPreference(Boolean.FALSE, Boolean.valueOf(isPreloadEnabled), null, null);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Context context = fragment.requireContext();
                AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
                Context applicationContext = context.getApplicationContext();
                // The request is run by a worker fragment in the parent manager, and the outcome
                // goes to a Parcelable callback rather than to this instance.
                LevelUpWorkerFragment.startWorker(parentFragmentManager,
                        new ApiRequest(applicationContext, HttpMethod.PUT, "v15", "apps/payment_preference", null,
                                new PaymentPreferenceJsonFactory().toRequestSerializer(preference), tokenSource),
                        new SubmitPaymentPreferenceWorkerCallback());
            }
        }
    }

    public abstract void onPaymentPreferenceSaved();

    /**
     * Parses the summary response and hands it to the fragment found in the activity's support
     * fragment manager under this fragment's class name, so that fragment must have been added
     * with that tag.
     */
    public static final class PaymentOptionsSummaryWorkerCallback extends AbstractRetryingRefreshCallback {
        public static final Parcelable.Creator<PaymentOptionsSummaryWorkerCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(PaymentOptionsSummaryWorkerCallback.class);

        @Override
        public final Parcelable parseResponse(Context context, ApiResponse apiResponse) throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            String str = apiResponse.body;
            if (str != null) {
                return new PaymentOptionsSummaryJsonFactory().from(str);
            }
            // A response with no body can't be parsed, so it is reported as unprocessable rather
            // than returning null.
            throw new LevelUpWorkerFragment.UnProcessableResponseException(apiResponse, null);
        }

        public PaymentOptionsSummaryWorkerCallback(AbstractRequest abstractRequest) {
            super(abstractRequest, PaymentOptionsSummaryWorkerCallback.class.getName(), true);
        }

        @Override
        public final void onSuccess(FragmentActivity fragmentActivity, Parcelable parcelable) {
            PaymentOptionsSummary paymentOptionsSummary = (PaymentOptionsSummary) parcelable;
            AbstractSelectPaymentPreferenceFragment abstractSelectPaymentPreferenceFragment = (AbstractSelectPaymentPreferenceFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag(AbstractSelectPaymentPreferenceFragment.class.getName());
            // Storing the summary before refreshOptions lets the buttons and texts be bound from
            // it.
            abstractSelectPaymentPreferenceFragment.mSummary = paymentOptionsSummary;
            abstractSelectPaymentPreferenceFragment.refreshOptions();
        }

        public PaymentOptionsSummaryWorkerCallback(Parcel parcel) {
            super(parcel);
        }
    }

    /**
     * Finds the fragment by the same class-name tag after a successful save and lets the subclass
     * react.
     */
    public static final class SubmitPaymentPreferenceWorkerCallback extends AbstractSubmitRequestCallback<Parcelable> {
        public static final Parcelable.Creator<SubmitPaymentPreferenceWorkerCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(SubmitPaymentPreferenceWorkerCallback.class);

        public SubmitPaymentPreferenceWorkerCallback() {
            super();
        }

        @Override
        public final void onSuccess(FragmentActivity fragmentActivity, Parcelable parcelable) {
            ((AbstractSelectPaymentPreferenceFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag(AbstractSelectPaymentPreferenceFragment.class.getName())).onPaymentPreferenceSaved();
        }

        public SubmitPaymentPreferenceWorkerCallback(Parcel parcel) {
            super(parcel);
        }
    }

    /**
     * Labels a button for one payment type, with its tag set to that type so updateViews can
     * compare it against the selection.
     */
    public final void bindOptionButton(PaymentPreferenceType paymentPreferenceType, Button button) {
        String str;
        switch (paymentPreferenceType) {
            case INSTANT_BILLING:
                str = getString(R.string.levelup_select_payment_preference_instant_billing_option_text);
                break;
            case MONTHLY_BILLING:
                str = getString(R.string.levelup_select_payment_preference_monthly_billing_option_text);
                break;
            case PRELOAD:
                str = getString(R.string.levelup_select_payment_preference_preload_option_text);
                break;
            default:
                str = null;
                break;
        }
        button.setTag(paymentPreferenceType);
        button.setText(str);
        // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a type with no label hides the button
        // but keeps its space.
        button.setVisibility(str == null ? 4 : 0);
        // The first type bound while nothing is selected becomes the default; refreshOptions binds
        // option 0 first, so option 0 wins.
        if (this.mSelectedType == null) {
            this.mSelectedType = paymentPreferenceType;
        }
    }

    public final void updateViews() {
        // The selected option's button is disabled and the other enabled; types are enum
        // constants, so identity comparison works.
        this.mFirstOptionButton.setEnabled(this.mFirstOptionButton.getTag() != this.mSelectedType);
        this.mSecondOptionButton.setEnabled(this.mSecondOptionButton.getTag() != this.mSelectedType);
        TextView textView = (TextView) ViewUtils.findView(getView(), android.R.id.text1);
        PaymentPreferenceType paymentPreferenceType = this.mSelectedType;
        PaymentPreferenceType paymentPreferenceType2 = PaymentPreferenceType.INSTANT_BILLING;
        if (paymentPreferenceType == paymentPreferenceType2) {
            textView.setText(R.string.levelup_select_payment_preference_instant_billing_description_text);
        } else if (paymentPreferenceType == PaymentPreferenceType.MONTHLY_BILLING && this.mSummary != null) {
            // Builds the billing day text as the number followed by NumberSuffixes.ordinalSuffix
            // of that number.
            String q2 = this.mSummary.getMonthlyBillingDay() + NumberSuffixes.ordinalSuffix(Integer.valueOf(this.mSummary.getMonthlyBillingDay()));
            textView.setText(getString(R.string.levelup_select_payment_preference_monthly_billing_description_text_format, this.mSummary.getMaxCreditLimitAmount().getFormattedCentStrippedAmountWithCurrencySymbol(requireContext()), q2));
        } else {
            if (paymentPreferenceType == PaymentPreferenceType.PRELOAD && this.mSummary != null) {
                String formattedCentStrippedAmountWithCurrencySymbol = this.mSummary.getPreloadValueAmount().getFormattedCentStrippedAmountWithCurrencySymbol(requireContext());
                // The preload amount is passed twice, around the reload threshold, and the app
                // name is the last format argument.
                textView.setText(getString(R.string.levelup_select_payment_preference_preload_description_text_format, formattedCentStrippedAmountWithCurrencySymbol, this.mSummary.getPreloadReloadThresholdAmount().getFormattedCentStrippedAmountWithCurrencySymbol(requireContext()), formattedCentStrippedAmountWithCurrencySymbol, getString(R.string.app_name)));
            } else {
                // With no summary, or with no selection at all, the description is cleared.
                textView.setText((CharSequence) null);
            }
        }
        TextView textView2 = (TextView) ViewUtils.findView(getView(), android.R.id.button3);
        PaymentPreferenceType paymentPreferenceType3 = this.mSelectedType;
        if (paymentPreferenceType3 == paymentPreferenceType2) {
            textView2.setText(R.string.levelup_select_payment_preference_instant_billing_submit_button_text);
            return;
        }
        // The monthly submit label is fixed text, so unlike the description it doesn't need the
        // summary.
        if (paymentPreferenceType3 == PaymentPreferenceType.MONTHLY_BILLING) {
            textView2.setText(R.string.levelup_select_payment_preference_monthly_billing_submit_button_text);
            return;
        }
        if (paymentPreferenceType3 == PaymentPreferenceType.PRELOAD && this.mSummary != null) {
            textView2.setText(getString(R.string.levelup_select_payment_preference_preload_submit_button_text_format, this.mSummary.getPreloadValueAmount().getFormattedCentStrippedAmountWithCurrencySymbol(requireContext())));
        } else {
            textView2.setText((CharSequence) null);
        }
    }

    /**
     * Binds at most the first two options, so a single option leaves the second button as the
     * layout had it, and extra options are not shown.
     */
    public final void refreshOptions() {
        if (this.mSummary != null) {
            List<PaymentPreferenceType> options = this.mSummary.getOptions();
            int size = options.size();
            if (size > 0) {
                bindOptionButton(options.get(0), this.mFirstOptionButton);
            }
            if (size > 1) {
                bindOptionButton(options.get(1), this.mSecondOptionButton);
            }
            updateViews();
            setContentVisible(true);
            return;
        }
        // Without a summary the content stays hidden until the fetch callback calls back in here.
        setContentVisible(false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        // On recreation the summary comes from saved state, so onViewCreated skips the network
        // fetch; a first start reads only the selection from the arguments.
        if (bundle != null) {
            this.mSummary = (PaymentOptionsSummary) bundle.getParcelable(SUMMARY_KEY);
            string = bundle.getString(SELECTED_TYPE_STATE_KEY);
        } else {
            string = getArguments().getString(SELECTED_TYPE_KEY);
        }
        // PaymentPreferenceType.valueOf throws IllegalArgumentException for a string that isn't a
        // constant name.
        this.mSelectedType = string != null ? PaymentPreferenceType.valueOf(string) : null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.levelup_fragment_select_payment_preference, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The buttons belong to the destroyed view, so the fields are cleared and set again in
        // onViewCreated.
        this.mFirstOptionButton = null;
        this.mSecondOptionButton = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(SUMMARY_KEY, this.mSummary);
        String str = SELECTED_TYPE_STATE_KEY;
        PaymentPreferenceType paymentPreferenceType = this.mSelectedType;
        bundle.putString(str, paymentPreferenceType != null ? paymentPreferenceType.name() : null);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mFirstOptionButton = (Button) ViewUtils.findView(view, android.R.id.button1);
        this.mFirstOptionButton.setOnClickListener(this.mClickListener);
        this.mSecondOptionButton = (Button) ViewUtils.findView(view, android.R.id.button2);
        this.mSecondOptionButton.setOnClickListener(this.mClickListener);
        ViewUtils.findView(view, android.R.id.button3).setOnClickListener(this.mClickListener);
        // Only a fresh start fetches the summary; after recreation the restored summary, or a null
        // one, is used as is.
        if (bundle == null) {
            Context context = requireActivity();
            AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            Context applicationContext = context.getApplicationContext();
            ApiRequest request = new ApiRequest(applicationContext, HttpMethod.GET, "v15", "payment_options_summary", null, null, tokenSource);
            LevelUpWorkerFragment.startWorker(getParentFragmentManager(), request, new PaymentOptionsSummaryWorkerCallback(request));
        }
        // Runs at once, so restored content shows right away and a fresh start stays hidden until
        // the fetch returns.
        refreshOptions();
    }

    /**
     * Sets the bundle as this fragment's arguments and stores the initial selection in it by enum
     * name, or null for none.
     */
    public final void putSelectedTypeArgument(Bundle bundle, PaymentPreferenceType paymentPreferenceType) {
        super.setArguments(bundle);
        bundle.putString(SELECTED_TYPE_KEY, paymentPreferenceType != null ? paymentPreferenceType.name() : null);
    }
}
