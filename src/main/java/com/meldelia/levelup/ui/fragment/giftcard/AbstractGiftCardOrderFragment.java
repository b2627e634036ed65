package com.meldelia.levelup.ui.fragment.giftcard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.ImageLoader;
import menu.BundleKeys;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractPaymentTokenRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.view.WebImageView;

import app.api2.ErrorType;
import app.loader.ImageLoaderFactory;
import app.ordering.KeyboardUtils;
import app.ordering.RequestCodes;
import validators.Validators;

import views.ViewUtils;

import textwatchers.MoneyTextWatcher;

import androidx.loader.app.LoaderManager;

import java.util.regex.Pattern;

/**
 * An abstract fragment for ordering a gift card.
 *
 * <h2>Arguments</h2>
 *
 * <ul>
 *      <li>
 *          {@link #ARG_MERCHANT_ID} <em>required</em>: the id of the merchant the order is made with
 *      </li>
 *      <li>
 *          {@link #ARG_MERCHANT_NAME}: the name of the merchant the order is being made from.
 *      </li>
 *      <li>
 *          {@link #ARG_IMAGE_URL}: the URL of the image to show in the header
 *      </li>
 * </ul>
 *
 * <h2>Required Resources</h2>
 *
 * <ul>
 *      <li><strong><code>layout/levelup_fragment_gift_card_order.xml</code></strong></li>
 * </ul>
 *
 * <h2>Callbacks</h2>
 *
 * <ul>
 *      <li>
 *          {@link #onPaymentTokenReady()} - called when the payment token has been retrieved.
 *      </li>
 *      <li>
 *          {@link #onPaymentTokenNotFound()} - this method will be called when the server can't find any
 *          payment tokens.
 *      </li>
 *      <li>
 *          {@link #onOrderSubmitted(MonetaryValue, String, String, String, Long, String)} - this method
 *          is called when the 'pay' (or whatever equivalent) button is pressed on the form with the
 *          data the user populated in the form. You MUST override this method in order to do anything
 *          useful with the user input.
 *      </li>
 * </ul>
 */
public abstract class AbstractGiftCardOrderFragment extends AbstractContentFragment {

    /**
     * Loader callbacks that request the payment token through a worker fragment.
     */
    public final class PaymentTokenLoaderCallbacks extends
            app.rewards2.PaymentTokenLoaderCallbacks {

        /**
         * Creates a new {@link PaymentTokenLoaderCallbacks} for the fragment's activity.
         */
        public PaymentTokenLoaderCallbacks() {
            // requireActivity throws unless the fragment is attached, so this is only constructed
            // from onCreate.
            super(requireActivity());
        }

        @Override
        public final void executeRequest(@NonNull final AbstractRequest request) {
            final PaymentTokenRefreshCallback callback =
                    new PaymentTokenRefreshCallback(
                            request, PaymentTokenRefreshCallback.class.getName());

            // The state-loss-allowing variant avoids an exception when the fragment manager has
            // already saved its state.
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(getParentFragmentManager(), request, callback);
        }

        @Override
        public final void onTokenRequired() {
            // Setting this stops onPause and onResume from hiding the form and restarting the
            // loader. It is also saved, so a restored fragment shows the form immediately.
            isPaymentEligible = true;
            setContentVisible(true);
            recipientEmailField.requestFocus();

            // Posted so it runs after the current UI pass. onPaymentTokenReady fires only if the
            // fragment is resumed at that moment; otherwise it is skipped.
            getView().post(new Runnable() {

                @Override
                public void run() {
                    if (isResumed()) {
                        onPaymentTokenReady();
                    }
                }
            });
        }

        @Override
        public final boolean shouldRequestToken() {
            // No token is requested while the activity is finishing.
            return !requireActivity().isFinishing();
        }
    }

    /**
     * Payment token refresh callback.
     */
    public static final class PaymentTokenRefreshCallback extends
            AbstractPaymentTokenRefreshCallback {

        /**
         * Parcelable classes need a public static CREATOR so the callback can be rebuilt after
         * being parceled. The Parcel constructor below is kept alongside it.
         */
        public static final Parcelable.Creator<PaymentTokenRefreshCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(PaymentTokenRefreshCallback.class);

        /**
         * Public constructor. Allows you to set the worker fragment tag to fire back at.
         *
         * @param request {@link AbstractRequest} to retry.
         * @param fragmentTag the fragment tag to use for resuming the request
         */
        public PaymentTokenRefreshCallback(@NonNull final AbstractRequest request,
                                           @NonNull final String fragmentTag) {
            super(request, fragmentTag);
        }

        @Override
        public final void handleFailure(@NonNull final FragmentActivity activity,
                                  @NonNull final ApiResponse response, final boolean cameraPermissionDenied) {
            // Not-found means the server has no payment token and goes to onPaymentTokenNotFound.
            // The fragment must be tagged with the abstract class name for this lookup to succeed.
            // Other errors use the superclass handling.
            if (response.errorType == ErrorType.ERROR_NOT_FOUND) {
                final AbstractGiftCardOrderFragment fragment = (AbstractGiftCardOrderFragment) activity
                        .getSupportFragmentManager().findFragmentByTag(
                                AbstractGiftCardOrderFragment.class.getName());

                if (fragment != null) {
                    fragment.onPaymentTokenNotFound();
                }
            } else {
                super.handleFailure(activity, response, false);
            }
        }

        /**
         * @param parcel the parcel to restore the callback from.
         */
        public PaymentTokenRefreshCallback(@NonNull final Parcel parcel) {
            super(parcel);
        }
    }

    /**
     * Argument: <strong>optional</strong> URL for the image to display in the header
     */
    public static final String ARG_IMAGE_URL =
            BundleKeys.key(AbstractGiftCardOrderFragment.class, "mImageUrl");

    /**
     * Argument bundle key: <strong>required</strong> merchant ID this card is meant for.
     */
    public static final String ARG_MERCHANT_ID =
            BundleKeys.key(AbstractGiftCardOrderFragment.class, "mMerchantId");

    /**
     * Argument: the name of the merchant the order is made at.
     */
    public static final String ARG_MERCHANT_NAME =
            BundleKeys.key(AbstractGiftCardOrderFragment.class, "mMerchantName");

    /**
     * The loader ID to use for the {@link LoaderManager}.
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * A pattern to strip non-digits from the value field.
     */
    public static final Pattern NON_DIGIT_PATTERN = Pattern.compile("[^\\d]");

    /**
     * Saved instance state key for whether the user is payment eligible.
     */
    public static final String STATE_IS_PAYMENT_ELIGIBLE = BundleKeys.key(
            AbstractGiftCardOrderFragment.class, "mIsPaymentEligible");

    /**
     * Is the user payment eligible? Set once the payment token is available and kept in the saved
     * instance state so the form is shown again right away when the fragment is restored.
     */
    public boolean isPaymentEligible;

    /**
     * The callbacks for the loader.
     */
    public PaymentTokenLoaderCallbacks loaderCallbacks;

    /**
     * The ID of the merchant we are buying this gift card at/for.
     */
    public long merchantId;

    /**
     * The name of the merchant the transaction will be made at.
     */
    public String merchantName;

    /**
     * A request image loader for fetching the image for the gift card.
     */
    public ImageLoader imageLoader;

    /**
     * A URL for an image for the gift card.
     */
    public String imageUrl;

    /**
     * The field that contains the email address for delivery.
     */
    public EditText recipientEmailField;

    /**
     * The field that contains the name of the recipient (optional).
     */
    public EditText recipientNameField;

    /**
     * The field that contains the amount to pay for the gift card.
     */
    public EditText amountField;

    /**
     * The field that the user can use to add a personal message to the recipient.
     */
    public EditText messageField;

    /**
     * This method is called when the order data has been entered.
     *
     * @param amount the amount of the order
     * @param message the optional personal message that will be sent to the recipient
     * @param recipientEmail the email text field that the user populates.
     * @param recipientName the optional name text field that the user populates.
     * @param merchantId merchant ID that this gift card is meant for
     * @param merchantName the name of the merchant
     */
    public void onOrderSubmitted(@NonNull final MonetaryValue amount, @Nullable final String message,
                                    @NonNull final String recipientEmail, @Nullable final String recipientName, @Nullable final Long merchantId,
                                    @Nullable final String merchantName) {
        // Do nothing - to be overridden by subclasses.
    }

    /**
     * This method is called when the payment token has been successfully acquired and the fragment
     * is resumed.
     */
    public abstract void onPaymentTokenReady();

    /**
     * This method is called when the server can't find a payment token to make the order with.
     */
    public abstract void onPaymentTokenNotFound();

    /**
     * This method creates fragment arguments
     *
     * @param args a non-null bundle to be populated with the arguments.
     * @param merchantId the merchant ID this gift card is meant for
     * @param merchantName the name of the merchant this transaction will go to.
     * @param imageUrl the optional image url for this gift card
     */
    public final void putArguments(@NonNull final Bundle args, final long merchantId,
                                      @Nullable final String merchantName, @Nullable final String imageUrl) {
        // The bundle is attached before it is filled. The fragment keeps this same Bundle
        // instance, so the puts below still take effect.
        super.setArguments(args);

        args.putLong(ARG_MERCHANT_ID, merchantId);
        args.putString(ARG_MERCHANT_NAME, merchantName);
        args.putString(ARG_IMAGE_URL, imageUrl);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_gift_card_order, container, false);
    }

    /**
     * Called when the fragment is starting.
     *
     * @param savedInstanceState the saved state, if the fragment is being re-created.
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageLoader = ImageLoaderFactory.createImageLoader(requireContext());

        final Bundle args = getArguments();
        imageUrl = args.getString(ARG_IMAGE_URL);

        // -1 marks a missing argument, so putArguments must supply an ID. An ID of 0 is accepted
        // and changes the header text in onViewCreated.
        merchantId = args.getLong(ARG_MERCHANT_ID, -1L);
        if (merchantId == -1L) {
            throw new IllegalStateException("ARG_LONG_MERCHANT_ID is required.");
        }
        merchantName = args.getString(ARG_MERCHANT_NAME);

        // Restores eligibility so a recreated fragment neither hides the form nor requests the
        // token again.
        if (savedInstanceState != null) {
            isPaymentEligible = savedInstanceState
                    .getBoolean(STATE_IS_PAYMENT_ELIGIBLE);
        }

        // Built here, after attach, because its constructor needs the activity.
        loaderCallbacks = new PaymentTokenLoaderCallbacks();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Until a payment token is available, the form stays hidden, and the loader is torn down
        // on pause and started again on resume. Once the user is eligible, neither step runs.
        if (!isPaymentEligible) {
            setContentVisible(false);
            LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!isPaymentEligible) {
            setContentVisible(false);
            // Because the loader was destroyed in onPause, initLoader creates it anew here rather
            // than reusing an old one.
            LoaderManager.getInstance(this).initLoader(LOADER_ID, null, loaderCallbacks);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(STATE_IS_PAYMENT_ELIGIBLE, isPaymentEligible);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ImageView headerImage =
                ViewUtils.findView(view, R.id.levelup_gift_card_order_header_image);

        final WebImageView webHeaderImage =
                ViewUtils.findView(view, R.id.levelup_gift_card_order_header_web_image);

        // A URL swaps the static header image for the web image. Without one, the static image is
        // shown.
        if (imageUrl != null) {
            headerImage.setVisibility(View.GONE);
            webHeaderImage.setVisibility(View.VISIBLE);
            webHeaderImage.setImageUrl(imageUrl, imageLoader);
        } else {
            headerImage.setVisibility(View.VISIBLE);
            webHeaderImage.setVisibility(View.GONE);
        }

        recipientEmailField = ViewUtils.findView(view, android.R.id.text1);

        recipientNameField = ViewUtils.findView(view, android.R.id.text2);

        amountField = ViewUtils.findView(view, R.id.levelup_gift_card_amount);

        messageField = ViewUtils.findView(view, android.R.id.message);

        final TextView headerView = ViewUtils.findView(view, android.R.id.summary);

        final String appName = getString(R.string.app_name);
        // A merchant ID of 0 puts the app name in place of the merchant name, so the format then
        // receives the app name twice.
        headerView.setText(getString(R.string.levelup_gift_card_order_header_format, (merchantId != 0L ? merchantName : appName), appName));

        amountField.addTextChangedListener(new MoneyTextWatcher());

        ViewUtils.findView(view, android.R.id.button1).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View view) {
                        final AbstractGiftCardOrderFragment fragment = AbstractGiftCardOrderFragment.this;

                        final View v = fragment.getView();

                        if (v != null) {
                            KeyboardUtils.hideKeyboard(v);
                        }

                        final boolean amountFieldOk = Validators.isAmountValid(amountField);
                        final boolean recipientEmailFieldOk = Validators.isNotEmpty(recipientEmailField);

                        // Non-short-circuiting AND, so that both fields get validated.
                        if (!(amountFieldOk & recipientEmailFieldOk)) {
                            return;

                        } else {
                            final String message = getTrimmedText(messageField);
                            final String recipientName = getTrimmedText(recipientNameField);
                            final String amountStr = getTrimmedText(amountField);

                            // Strip all non-digit characters (including any decimal separator) to get
                            // the amount as a whole number.
                            long amountDigits = 0;
                            if (amountStr.length() > 0) {
                                // Every non-digit is dropped, so "$25.00" becomes 2500, "1,234.5"
                                // becomes 12345, and "25" stays 25. An empty field, or one with no
                                // digits, leaves the amount at 0.
                                final String amountStrDigits = NON_DIGIT_PATTERN.matcher(amountStr).replaceAll(
                                        "");
                                if (amountStrDigits.length() > 0) {
                                    // A digit string above Long.MAX_VALUE (9223372036854775807)
                                    // makes Long.valueOf throw NumberFormatException.
                                    amountDigits = Long.valueOf(amountStrDigits);
                                }
                            }

                            // An empty message and an empty name are passed as null. The primitive
                            // merchantId is boxed, so it is never null here.
                            fragment.onOrderSubmitted(
                                    new MonetaryValue(amountDigits),
                                    (!message.isEmpty() ? message : null),
                                    getTrimmedText(recipientEmailField),
                                    (!recipientName.isEmpty() ? recipientName : null),
                                    merchantId,
                                    merchantName);
                        }
                    }
                });
    }

    /**
     * @param view the view to get the text field of
     * @return the trimmed text contained inside the text view.
     */
    public static String getTrimmedText(final TextView view) {
        return view.getText().toString().trim();
    }
}
