/*
 * Lets the user choose a payment preference from options fetched from the server, shown as two
 * buttons above a pager with one fragment page per option. On first creation it reads a starting
 * selection from the intent, either a plain extra or the flow extras, then starts a worker that
 * fetches the payment options summary. The worker callback parses the JSON, stores the summary on
 * the activity and calls bindOptions. On recreation the summary and selection come from the saved
 * bundle and no request is made. Either page reports a submission by setting RESULT_OK and
 * finishing the activity.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import adapter.BaseFragmentPagerAdapter;
import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.flow.NavigationFlowIntents;
import app.flow.SelectPaymentPreferenceAutoReloadFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.factory.json.PaymentOptionsSummaryJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment;
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceDetailsFragment;

import menu.BundleKeys;
import views.ViewUtils;

import java.util.List;

import org.json.JSONException;

public class SelectPaymentPreferenceAutoReloadActivity extends NavigationBaseActivity {

    /**
     * Worker callback for the payment-options request; it is Parcelable through CREATOR and the
     * parcel constructor, and passes its own class name as the second argument to its superclass.
     */
    public static final class PaymentOptionsSummaryWorkerCallback
            extends AbstractRetryingRefreshCallback {

        /**
         * Required by {@link Parcelable}.
         */
        public static final Parcelable.Creator<PaymentOptionsSummaryWorkerCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(PaymentOptionsSummaryWorkerCallback.class);

        /**
         * Create a new worker callback.
         *
         * @param request the request to make
         */
        public PaymentOptionsSummaryWorkerCallback(@NonNull final AbstractRequest request) {
            super(request, PaymentOptionsSummaryWorkerCallback.class.getName(), true);
        }

        /**
         * Parcel constructor.
         *
         * @param source The Parcel to read the previously written data from.
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public PaymentOptionsSummaryWorkerCallback(@NonNull final Parcel source) {
            super(source);
        }

        @Override
        public final void onSuccess(@NonNull final FragmentActivity fragmentActivity,
                @NonNull final Parcelable responseBodyObject) {
            // Both casts rely on this callback being started only by this activity and on
            // parseResponse returning a PaymentOptionsSummary.
            final PaymentOptionsSummary paymentOptionsSummary = (PaymentOptionsSummary) responseBodyObject;
            final SelectPaymentPreferenceAutoReloadActivity activity =
                    (SelectPaymentPreferenceAutoReloadActivity) fragmentActivity;

            // The summary must be stored before binding, because bindOptions does nothing while it
            // is null; it is also the value onSaveInstanceState writes.
            activity.paymentOptionsSummary = paymentOptionsSummary;
            activity.bindOptions();
        }

        @Nullable
        @Override
        public final Parcelable parseResponse(@NonNull final Context context,
                @NonNull final ApiResponse response) throws JSONException,
                LevelUpWorkerFragment.UnProcessableResponseException {
            final String body = response.responseBody;
            // A missing body is reported as unprocessable instead of being passed to the factory;
            // a malformed body surfaces as JSONException from the factory.
            if (body == null) {
                throw new LevelUpWorkerFragment.UnProcessableResponseException(response, null);
            }

            final PaymentOptionsSummaryJsonFactory factory =
                    new PaymentOptionsSummaryJsonFactory();

            return factory.from(body);
        }
    }

    /**
     * The concrete fragment implementation for {@link
     * SelectPaymentPreferenceAutoReloadFragment}.
     *
     * @see SelectPaymentPreferenceAutoReloadFragment
     */
    public static final class SelectPaymentPreferenceAutoReloadImpl extends
            SelectPaymentPreferenceAutoReloadFragment {

        @Override
        public final void onAutoReloadSubmitted() {

            // Reports success to whoever started this activity and closes it; the cast requires
            // this fragment to be hosted by this activity.
            final SelectPaymentPreferenceAutoReloadActivity activity =
                    (SelectPaymentPreferenceAutoReloadActivity) requireActivity();

            activity.setResult(Activity.RESULT_OK);

            activity.finish();
        }
    }

    public static final class SelectPaymentPreferenceDetailsFragmentImpl
            extends SelectPaymentPreferenceDetailsFragment {

        @Override
        public final void onPreferenceSubmitted() {
            // Same outcome as the auto reload page, RESULT_OK then finish, so the caller sees
            // success whichever page was submitted.
            final Activity activity = (SelectPaymentPreferenceAutoReloadActivity) requireActivity();

            activity.setResult(Activity.RESULT_OK);

            activity.finish();
        }
    }

    /**
     * Stores the enum name so onCreate can turn it back with valueOf; a null type leaves the
     * intent without the extra, and onCreate then falls back to the flow extras.
     */
    public static void putPaymentPreferenceType(final Intent intent,
            final PaymentPreferenceType type) {
        if (type != null) {
            intent.putExtra(selectedTypeKey, type.name());
        }
    }

    public static final String selectedTypeKey = BundleKeys
            .key(SelectPaymentPreferenceAutoReloadActivity.class, "selectedPaymentPreferenceType");

    public static final String paymentOptionsSummaryKey =
            BundleKeys.key(SelectPaymentPreferenceAutoReloadActivity.class, "paymentOptionsSummary");

    /**
     * Key for the selected type in saved state; it is built from the same class and name arguments
     * as selectedTypeKey.
     */
    public static final String selectedTypeStateKey = BundleKeys
            .key(SelectPaymentPreferenceAutoReloadActivity.class, "selectedPaymentPreferenceType");

    /**
     * The views are looked up in onCreate after the state fields are set; bindOptions,
     * selectOption and updateButtonStates require them to be non-null.
     */
    public ViewPager pager;

    public Button firstButton;

    public Button secondButton;

    /**
     * Null until restored from saved state or delivered by the worker callback; bindOptions and
     * selectOption check it before reading options.
     */
    public PaymentOptionsSummary paymentOptionsSummary;

    /**
     * Compared by identity with the button tags, which works because enum constants are single
     * instances.
     */
    public PaymentPreferenceType selectedType;

    /**
     * Called from onCreate and from the worker callback, and does nothing until the summary is
     * present. Only the first two options get buttons, while the pager gets a page for every
     * option. The pager opens on page 1 when the second button holds the selection, e.g. selection
     * MONTHLY_BILLING with options [INSTANT_BILLING, MONTHLY_BILLING].
     */
    public final void bindOptions() {
        if (this.paymentOptionsSummary != null) {
            this.pager.setAdapter(new PaymentOptionsPagerAdapter(getSupportFragmentManager()));

            final List<PaymentPreferenceType> options = this.paymentOptionsSummary.getOptions();

            final int optionCount = options.size();
            if (optionCount > 0) {
                // Buttons are configured in index order, so when no selection was given the first
                // option becomes the selection.
                configureButton(options.get(0), this.firstButton);
            }

            if (optionCount > 1) {
                configureButton(options.get(1), this.secondButton);
            }

            updateButtonStates();

            // Compares against the tag set by configureButton; when the selection matches the
            // first option the pager stays on page 0.
            if (this.secondButton.getTag() == this.selectedType) {
                this.pager.setCurrentItem(1);
            }

        }
    }

    /**
     * Button taps pass 0 or 1, which must be a valid index into the options. Example: options
     * [INSTANT_BILLING, PRELOAD] and a tap on the second button give selectedType PRELOAD, pager
     * page 1, first button enabled and second disabled.
     */
    public final void selectOption(final int option) {
        if (this.paymentOptionsSummary != null) {
            this.selectedType = this.paymentOptionsSummary.getOptions().get(option);

            this.pager.setCurrentItem(option);

            updateButtonStates();
        }
    }

    public final void configureButton(final PaymentPreferenceType option, final Button button) {
        // known preference types get their own button text
        final int changeCardTypeTextId;
        switch (option) {
            case INSTANT_BILLING:
                changeCardTypeTextId = R.string.levelup_select_payment_preference_instant_billing_option_text;
                break;
            case MONTHLY_BILLING:
                changeCardTypeTextId = R.string.levelup_select_payment_preference_monthly_billing_option_text;
                break;
            case PRELOAD:
                changeCardTypeTextId = R.string.levelup_select_payment_preference_preload_option_text;
                break;
            default:
                // Zero means no known text for this type, so the button keeps whatever text it
                // already has.
                changeCardTypeTextId = 0;
                break;
        }

        // The tag is what updateButtonStates and bindOptions compare against selectedType.
        button.setTag(option);

        if (changeCardTypeTextId != 0) {
            button.setText(changeCardTypeTextId);
        }
        button.setVisibility(View.VISIBLE);

        // Fills only an empty selection, so a type passed in by the intent or restored from state
        // is kept.
        if (null == this.selectedType) {
            this.selectedType = option;
        }
    }

    /**
     * The button that shows the selected type is disabled and the other is enabled; a button that
     * was never configured has a null tag.
     */
    public final void updateButtonStates() {
        this.firstButton.setEnabled(this.firstButton.getTag() != this.selectedType);

        this.secondButton.setEnabled(this.secondButton.getTag() != this.selectedType);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_select_payment_preference_auto_reload);

        setTitle(R.string.levelup_title_select_payment_preference_auto_reload);

        // First creation: work out the starting selection, then fetch the options.
        if (savedInstanceState == null) {
            String selectedPaymentPreferenceTypeName = null;

            // An explicit extra takes precedence over the flow extras.
            if (getIntent().hasExtra(selectedTypeKey)) {
                selectedPaymentPreferenceTypeName =
                        getIntent().getStringExtra(selectedTypeKey);
            } else {
                // If reading the flow extras throws IllegalStateException, the name stays null and
                // the first configured option later becomes the selection.
                try {
                    final SelectPaymentPreferenceAutoReloadFlow
                            selectPaymentPreferenceFlow =
                            NavigationFlowIntents.getFlow(getIntent(),
                                    SelectPaymentPreferenceAutoReloadFlow
                                            .class);

                    selectedPaymentPreferenceTypeName = selectPaymentPreferenceFlow.paymentPreferenceTypeName;
                } catch (IllegalStateException ignored) {
                }
            }

            // valueOf throws IllegalArgumentException for a name that is not a
            // PaymentPreferenceType constant.
            this.selectedType =
                    selectedPaymentPreferenceTypeName != null ? PaymentPreferenceType.valueOf(
                            selectedPaymentPreferenceTypeName) : null;

            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();

            // GET of "payment_options_summary" under "v15", authorized by the account token
            // source; the parsed result reaches PaymentOptionsSummaryWorkerCallback.onSuccess.
            final ApiRequest request =
                    new ApiRequest(getApplicationContext(), HttpMethod.GET, "v15",
                            "payment_options_summary", null, null, tokenSource);

            LevelUpWorkerFragment.startWorker(
                    getSupportFragmentManager(),
                    request,
                    new PaymentOptionsSummaryWorkerCallback(request));

        } else {
            // Recreation: selection and summary come from the bundle written by
            // onSaveInstanceState and no request is started; the summary may be null if it had not
            // arrived before the state was saved.
            final String selectPaymentPreferenceTypeExtra =
                    savedInstanceState.getString(selectedTypeStateKey);

            this.selectedType =
                    selectPaymentPreferenceTypeExtra != null ? PaymentPreferenceType
                            .valueOf(selectPaymentPreferenceTypeExtra) : null;

            this.paymentOptionsSummary = savedInstanceState.getParcelable(paymentOptionsSummaryKey);
        }

        // The views are found only after the state fields are set, and they must exist before the
        // bindOptions call at the end.
        this.firstButton = (Button) ViewUtils.findView(this, android.R.id.button1);

        this.firstButton.setOnClickListener(v -> selectOption(0));

        this.secondButton = (Button) ViewUtils.findView(this, android.R.id.button2);

        this.secondButton.setOnClickListener(v -> selectOption(1));

        this.pager =
                (ViewPager) ViewUtils.findView(this,
                        R.id.levelup_select_payment_preference_auto_reload_viewpager);

        // The page listener is handed this activity.
        this.pager.addOnPageChangeListener(new PaymentPreferencePageListener(this));

        // Binds right away when a summary was restored; on first creation the summary is still
        // null here, and binding happens in the worker callback instead.
        bindOptions();
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved even when null, and a null value restores as null.
        outState.putParcelable(paymentOptionsSummaryKey, this.paymentOptionsSummary);

        // Written only when set; a missing key restores as a null selection.
        if (this.selectedType != null) {
            outState.putString(selectedTypeStateKey, this.selectedType.name());
        }
    }

    /**
     * Inner class that reads the activity's paymentOptionsSummary, which is non-null whenever
     * bindOptions creates an adapter.
     */
    public final class PaymentOptionsPagerAdapter extends BaseFragmentPagerAdapter {

        public final boolean autoReloadEnabled;

        public PaymentOptionsPagerAdapter(final FragmentManager fm) {
            super(fm);
            // Read once per adapter from a boolean resource; getItem uses it to pick the page
            // type.
            this.autoReloadEnabled =
                    getResources().getBoolean(
                            R.bool.levelup_enable_payment_preference_selection_auto_reload);
        }

        @Override
        public final int getCount() {
            // One page per option, so a page index equals the option index that selectOption uses.
            return paymentOptionsSummary.getOptions().size();
        }

        /**
         * The preload option gets the auto reload page when auto reload is enabled; every other
         * option gets the details page of its type.
         */
        @Override
        public final androidx.fragment.app.Fragment getItem(final int position) {
            final PaymentPreferenceType option = paymentOptionsSummary.getOptions().get(position);
            if (option == PaymentPreferenceType.PRELOAD && autoReloadEnabled) {
                final SelectPaymentPreferenceAutoReloadImpl fragment = new SelectPaymentPreferenceAutoReloadImpl();
                fragment.putArguments(new Bundle(), paymentOptionsSummary, option);
                return fragment;
            }
            final SelectPaymentPreferenceDetailsFragmentImpl fragment = new SelectPaymentPreferenceDetailsFragmentImpl();
            fragment.putArguments(new Bundle(), paymentOptionsSummary, option);
            return fragment;
        }
    }
}
