/*
 * Arguments from putArguments give onCreate the summary and type, and onCreate seeds the preload
 * amount, threshold and auto reload flag from saved state or the summary. The amount choosers and
 * the switch change only those three fields and then call bindViews, which redraws every view from
 * them. submit builds a PaymentPreference from the fields and sends it as a PUT through a worker
 * fragment. The worker's static callback then looks the page up by tag and calls
 * onAutoReloadSubmitted. putArguments must run before the fragment is created, because onCreate
 * calls requireArguments.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.factory.json.PaymentPreferenceJsonFactory;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import menu.BundleKeys;
import views.ViewUtils;

/**
 * The preload page of the payment preference screen: the amount loaded onto the account and, with
 * auto reload on, the balance below which that amount is loaded again. Amounts are picked from the
 * app's presets (levelup_select_payment_preference_auto_reload_preload_amounts for the amount,
 * levelup_select_payment_preference_auto_reload_amounts for the threshold); saving sends the
 * preload preference (a threshold of 0 when auto reload is off). Subclasses react to the saved
 * preference in onAutoReloadSubmitted.
 */
public abstract class SelectPaymentPreferenceAutoReloadFragment extends AbstractContentFragment {

    /**
     * Written by putArguments and read in onCreate; the type travels as its enum name and comes
     * back through valueOf.
     */
    public static final String ARG_SUMMARY =
            BundleKeys.key(SelectPaymentPreferenceAutoReloadFragment.class, "summary");

    public static final String ARG_TYPE =
            BundleKeys.key(SelectPaymentPreferenceAutoReloadFragment.class, "type");

    /**
     * The three STATE_ keys carry the user's unsent choices across recreation, and onCreate
     * prefers them over the summary's amounts.
     */
    public static final String STATE_PRELOAD_AMOUNT =
            BundleKeys.key(SelectPaymentPreferenceAutoReloadFragment.class, "currentPreloadAmount");

    public static final String STATE_THRESHOLD_AMOUNT =
            BundleKeys.key(SelectPaymentPreferenceAutoReloadFragment.class, "autoReloadThreshold");

    public static final String STATE_AUTO_RELOAD =
            BundleKeys.key(SelectPaymentPreferenceAutoReloadFragment.class, "autoReloadEnabled");

    /**
     * Both are filled in onCreate from the arguments.
     */
    public PaymentOptionsSummary summary;

    public PaymentPreferenceType type;

    /**
     * The amount loaded onto the account.
     */
    public MonetaryValue currentPreloadAmount;

    /**
     * The balance below which the amount is loaded again.
     */
    public MonetaryValue autoReloadThreshold;

    /**
     * Decides whether the switch is checked and the threshold row shown; when false, the threshold
     * is kept but sent as 0.
     */
    public boolean autoReloadEnabled;

    /**
     * Called once the server has saved the preference.
     */
    public abstract void onAutoReloadSubmitted();

    /**
     * Chooses the amount that is loaded.
     */
    public static void selectPreloadValue(@NonNull final SelectPaymentPreferenceAutoReloadFragment fragment,
            @NonNull final MonetaryValue value) {
        fragment.currentPreloadAmount = value;
        // Redraws at once; without a view, bindViews returns and the value shows at the next bind.
        fragment.bindViews();
    }

    /**
     * Chooses the balance below which the amount is loaded again, and turns auto reload on.
     */
    public static void updatePreloadValue(@NonNull final SelectPaymentPreferenceAutoReloadFragment fragment,
            @NonNull final MonetaryValue value) {
        fragment.autoReloadThreshold = value;
        // bindViews then checks the switch and shows the threshold row to match.
        fragment.autoReloadEnabled = true;
        fragment.bindViews();
    }

    /**
     * The preference the page sends: preload with the chosen amount, and the threshold when auto
     * reload is on (0 otherwise).
     */
    @NonNull
    public static PaymentPreference buildPreference(@NonNull final MonetaryValue preloadAmount,
            @Nullable final MonetaryValue threshold, final boolean autoReload) {
        // Example: preload 2000 cents with threshold 1000 sends 1000 when autoReload is true and
        // MonetaryValue(0) when it is false; a null threshold also sends 0.
        return new PaymentPreference(Boolean.FALSE, Boolean.TRUE,
                autoReload && threshold != null ? threshold : new MonetaryValue(0L), preloadAmount);
    }

    /**
     * Sets the arguments (the same Bundle object is filled afterwards).
     */
    public final void putArguments(@NonNull final Bundle args, @NonNull final PaymentOptionsSummary summary,
            @NonNull final PaymentPreferenceType type) {
        // The fragment keeps this very Bundle object, so the two puts that follow still end up in
        // its arguments.
        super.setArguments(args);
        args.putParcelable(ARG_SUMMARY, summary);
        args.putString(ARG_TYPE, type.name());
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if putArguments never ran; valueOf below throws if the type name is missing or
        // unknown.
        final Bundle args = requireArguments();
        summary = args.getParcelable(ARG_SUMMARY);
        type = PaymentPreferenceType.valueOf(args.getString(ARG_TYPE));
        // Saved choices win, so edits not yet sent survive a rotation.
        if (savedInstanceState != null) {
            currentPreloadAmount = savedInstanceState.getParcelable(STATE_PRELOAD_AMOUNT);
            autoReloadThreshold = savedInstanceState.getParcelable(STATE_THRESHOLD_AMOUNT);
            autoReloadEnabled = savedInstanceState.getBoolean(STATE_AUTO_RELOAD);
        } else {
            // Starts from the account's current amounts; a threshold above 0 means auto reload is
            // on.
            currentPreloadAmount = summary.getPreloadValueAmount();
            autoReloadThreshold = summary.getPreloadReloadThresholdAmount();
            // Example: a threshold of 500 cents starts with auto reload on; 0 starts with the
            // switch off and the threshold row hidden.
            autoReloadEnabled = autoReloadThreshold.getAmount() > 0;
        }
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The layout must contain every id looked up in onViewCreated and bindViews, or findView
        // fails there.
        return inflater.inflate(R.layout.levelup_fragment_select_payment_preference_preload, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The amount row opens the preload presets with threshold false, so a pick goes to
        // selectPreloadValue.
        ViewUtils.findView(view, R.id.levelup_select_payment_preference_preload_auto_reload_amount_container)
                .setOnClickListener(v -> showAmountChooser(
                        R.array.levelup_select_payment_preference_auto_reload_preload_amounts,
                        R.string.levelup_select_payment_preference_preload_amount_format, false));
        // The threshold row opens the reload presets with threshold true; bindViews hides it while
        // auto reload is off, so it can only be tapped while on.
        ViewUtils.findView(view, R.id.levelup_select_payment_preference_preload_auto_reload_threshold_container)
                .setOnClickListener(v -> showAmountChooser(
                        R.array.levelup_select_payment_preference_auto_reload_amounts,
                        R.string.levelup_select_payment_preference_preload_auto_reload_label_format, true));
        final CompoundButton autoReloadSwitch =
                ViewUtils.findView(view, R.id.levelup_select_payment_preference_preload_auto_reload_switch);
        // Only the flag changes, so a threshold chosen earlier comes back when the switch is
        // turned on again.
        autoReloadSwitch.setOnCheckedChangeListener((button, checked) -> {
            autoReloadEnabled = checked;
            bindViews();
        });
        final TextView submit = ViewUtils.findView(view, android.R.id.button3);
        submit.setText(R.string.levelup_select_payment_preference_preload_auto_reload_positive_button);
        submit.setOnClickListener(v -> submit());
        // Shows the starting values now that the views exist, then reveals the content.
        bindViews();
        setContentVisible(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current fields under the same keys that onCreate reads.
        outState.putParcelable(STATE_PRELOAD_AMOUNT, currentPreloadAmount);
        outState.putParcelable(STATE_THRESHOLD_AMOUNT, autoReloadThreshold);
        outState.putBoolean(STATE_AUTO_RELOAD, autoReloadEnabled);
    }

    /**
     * Shows the chosen amounts; does nothing without a view.
     */
    public final void bindViews() {
        final View view = getView();
        // Choosers and callbacks can run after the view is gone, so this method must tolerate
        // that.
        if (view == null) {
            return;
        }
        final Context context = requireContext();
        final TextView amount =
                ViewUtils.findView(view, R.id.levelup_select_payment_preference_preload_auto_reload_amount);
        amount.setText(getString(R.string.levelup_select_payment_preference_preload_amount_format,
                currentPreloadAmount.getFormattedCentStrippedAmountWithCurrencySymbol(context)));
        final CompoundButton autoReloadSwitch =
                ViewUtils.findView(view, R.id.levelup_select_payment_preference_preload_auto_reload_switch);
        // When the states differ, setChecked fires the switch listener, which stores the same flag
        // and binds once more; by then they agree, so the recursion stops after one round.
        if (autoReloadSwitch.isChecked() != autoReloadEnabled) {
            autoReloadSwitch.setChecked(autoReloadEnabled);
        }
        final TextView threshold =
                ViewUtils.findView(view, R.id.levelup_select_payment_preference_preload_auto_reload_threshold);
        // The threshold text is updated even while its row is hidden, so it is current when the
        // row reappears.
        threshold.setText(getString(R.string.levelup_select_payment_preference_preload_auto_reload_label_format,
                autoReloadThreshold.getFormattedCentStrippedAmountWithCurrencySymbol(context)));
        ViewUtils.findView(view, R.id.levelup_select_payment_preference_preload_auto_reload_threshold_container)
                .setVisibility(autoReloadEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * A list of the preset amounts (in cents), each shown with the label format; picking one sets
     * the threshold or the amount.
     */
    public final void showAmountChooser(@ArrayRes final int amountsRes, @StringRes final int labelFormatRes,
            final boolean threshold) {
        // The preset arrays hold whole cents; for example an entry of 1000 becomes
        // MonetaryValue(1000L) and is formatted into the label.
        final int[] cents = getResources().getIntArray(amountsRes);
        final Context context = requireContext();
        final CharSequence[] labels = new CharSequence[cents.length];
        for (int i = 0; i < cents.length; i++) {
            labels[i] = getString(labelFormatRes,
                    new MonetaryValue((long) cents[i]).getFormattedCentStrippedAmountWithCurrencySymbol(context));
        }
        // which is an index into labels, built in the same order as cents, so it picks the
        // matching amount.
        new AlertDialog.Builder(context).setItems(labels, (dialog, which) -> {
            final MonetaryValue value = new MonetaryValue((long) cents[which]);
            if (threshold) {
                updatePreloadValue(this, value);
            } else {
                selectPreloadValue(this, value);
            }
        }).show();
    }

    /**
     * Sends the preference; the answer comes back through SubmitAutoReloadWorkerCallback, which
     * finds this page by its class name.
     */
    public final void submit() {
        // Uses the fields as they are now, including a threshold that is turned into 0 when auto
        // reload is off.
        final PaymentPreference preference =
                buildPreference(currentPreloadAmount, autoReloadThreshold, autoReloadEnabled);
        // The PUT carries the account access token; the answer goes to the Parcelable callback and
        // not to this instance, so it still arrives if the page is recreated.
        LevelUpWorkerFragment.startWorker(getParentFragmentManager(),
                new ApiRequest(requireContext().getApplicationContext(), HttpMethod.PUT, "v15",
                        "apps/payment_preference", null,
                        new PaymentPreferenceJsonFactory().toRequestSerializer(preference),
                        new AccountAccessTokenSource()),
                new SubmitAutoReloadWorkerCallback());
    }

    /**
     * Delivers the saved preference to the page tagged with this class's name.
     */
    public static final class SubmitAutoReloadWorkerCallback extends AbstractSubmitRequestCallback<Parcelable> {

        /**
         * Parcelable needs this CREATOR; creatorFor builds it for this class, using the Parcel
         * constructor below.
         */
        public static final Creator<SubmitAutoReloadWorkerCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(SubmitAutoReloadWorkerCallback.class);

        /**
         * Used by submit; the Parcel constructor restores the base class state.
         */
        public SubmitAutoReloadWorkerCallback() {
        }

        public SubmitAutoReloadWorkerCallback(@NonNull final Parcel parcel) {
            super(parcel);
        }

        @Override
        public final void onSuccess(@NonNull final FragmentActivity activity, @NonNull final Parcelable responseBody) {
            // The page must have been added under the abstract class's name as its tag; a
            // different fragment under that tag would make this cast throw.
            final SelectPaymentPreferenceAutoReloadFragment fragment =
                    (SelectPaymentPreferenceAutoReloadFragment) activity.getSupportFragmentManager()
                            .findFragmentByTag(SelectPaymentPreferenceAutoReloadFragment.class.getName());
            // If the page is gone, the success is dropped without notice.
            if (fragment != null) {
                fragment.onAutoReloadSubmitted();
            }
        }
    }
}
