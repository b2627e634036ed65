package com.meldelia.levelup.ui.fragment.giftcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.GiftCardValueOrder;
import com.meldelia.levelup.core.model.factory.json.GiftCardValueOrderJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;

import views.ViewUtils;

/**
 * An abstract fragment used to confirm a gift card order.
 *
 * <h2>Required Arguments</h2>
 *
 * <ul>
 *      <li>
 *          {@link #ARG_GIFT_CARD_VALUE_ORDER}: the {@link GiftCardValueOrder} to confirm. See
 *          {@link #putArguments(android.os.Bundle, GiftCardValueOrder, String)} for a helper method to
 *          populate this argument.
 *      </li>
 *      <li>
 *          {@link #ARG_MERCHANT_NAME}: the name of the merchant.
 *      </li>
 * </ul>
 *
 * <h2>Required Resources</h2>
 *
 * <ul>
 *      <li><strong><code>layout/levelup_fragment_gift_card_order_confirmation.xml</code></strong></li>
 * </ul>
 *
 * <h2>Callbacks</h2>
 *
 * <ul>
 *     <li>
 *         {@link #onOrderConfirmed(GiftCardValueOrder, String)}: called when the order has been confirmed.
 *     </li>
 *     <li>
 *         {@link #onServerError(ApiResponse)}: called when there is a server error processing the confirmation
 *     </li>
 * </ul>
 */
public abstract class AbstractGiftCardOrderConfirmationFragment extends Fragment {

    /**
     * Fragment argument: <em>required</em>. The {@link GiftCardValueOrder} submission to
     * confirm.
     */
    public static final String ARG_GIFT_CARD_VALUE_ORDER =
            BundleKeys.key(AbstractGiftCardOrderConfirmationFragment.class, "mGiftCardValueOrder");

    /**
     * Fragment argument: <em>required</em>. The merchant name the order is being placed at.
     */
    public static final String ARG_MERCHANT_NAME =
            BundleKeys.key(AbstractGiftCardOrderConfirmationFragment.class, "mMerchantName");

    /**
     * Callback for the order request; reports the result to the confirmation fragment.
     */
    public static final class GiftCardOrderRequestCallback
            extends AbstractRetryingRefreshCallback<Parcelable> {
        /**
         * Parcelable classes need a public static CREATOR so the callback can be rebuilt after
         * being parceled. The Parcel constructor below is kept alongside it.
         */
        public static final Parcelable.Creator<GiftCardOrderRequestCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(GiftCardOrderRequestCallback.class);

        /**
         * @param request the request that should be retried.
         * @param tag fragment tag to use for resuming.
         */
        public GiftCardOrderRequestCallback(@NonNull final AbstractRequest request,
                                            @NonNull final String tag) {
            super(request, tag, false);
        }

        /**
         * @param parcel the parcel to restore the callback from.
         */
        public GiftCardOrderRequestCallback(@NonNull final Parcel parcel) {
            super(parcel);
        }

        @Override
        public final void handleFailure(@NonNull final FragmentActivity activity,
                                  @NonNull final ApiResponse response, final boolean cameraPermissionDenied) {
            // Server errors go to the fragment's onServerError instead of the default failure
            // handling. Every other error type goes to the superclass.
            if (response.errorType == ErrorType.ERROR_SERVER) {
                // The fragment must have been added with the abstract class's name as its tag, not
                // the subclass name. Otherwise the lookup returns null and the server error is
                // dropped.
                final AbstractGiftCardOrderConfirmationFragment fragment =
                        (AbstractGiftCardOrderConfirmationFragment)activity.getSupportFragmentManager()
                            .findFragmentByTag(AbstractGiftCardOrderConfirmationFragment.class.getName());

                if (fragment != null) {
                    fragment.onServerError(response);
                }
            } else {
                super.handleFailure(activity, response, false);
            }
        }

        @Override
        public final void onFinish(@NonNull final FragmentActivity activity) {
            final FragmentManager fm = activity.getSupportFragmentManager();

            // Skips showing a second progress dialog when one with the same tag is already
            // showing, such as after a retry.
            if (fm.findFragmentByTag(ProgressDialogFragment.class.getName()) == null) {
                ProgressDialogFragment.newInstance(R.string.levelup_progress_dialog_default_text).show(fm,
                        ProgressDialogFragment.class.getName());
            }
        }

        @Override
        public final void onStart(@NonNull final FragmentActivity activity) {
            // Dismisses the progress dialog once the request ends, whether it succeeded or failed.
            ProgressDialogFragment.dismissProgress(activity.getSupportFragmentManager());
        }

        @Override
        public final void onSuccess(@NonNull final FragmentActivity activity, @NonNull final Parcelable worker) {
            final AbstractGiftCardOrderConfirmationFragment fragment = (AbstractGiftCardOrderConfirmationFragment)activity
                    .getSupportFragmentManager()
                    .findFragmentByTag(
                            AbstractGiftCardOrderConfirmationFragment.class.getName());

            // The order reported is the fragment's own argument, not anything read from the worker
            // result. If the fragment can no longer be found, success is not reported at all.
            if (fragment != null) {
                fragment.onOrderConfirmed(fragment.mGiftCardValueOrder, fragment.mMerchantName);
            }
        }
    }

    /**
     * The {@link GiftCardValueOrder} to confirm.
     */
    public GiftCardValueOrder mGiftCardValueOrder;

    /**
     * The name of the merchant the gift card is being sent to.
     */
    public String mMerchantName;

    /**
     * Called when the order has been confirmed.
     *
     * @param giftCardValueOrder the gift card order being confirmed.
     * @param merchantName     the name of the merchant being sent to.
     */
    public abstract void onOrderConfirmed(@NonNull GiftCardValueOrder giftCardValueOrder,
                                             @Nullable String merchantName);

    /**
     * Called in the event of a server error.
     *
     * @param error the server error that occurred.
     */
    @SuppressWarnings("FinalMethod")
    public abstract void onServerError(@NonNull ApiResponse error);

    /**
     * Formats an HTML string resource. Each format argument is HTML-encoded and its line breaks are
     * replaced with {@code <br/>} before the formatted string is parsed with {@link Html#fromHtml}.
     *
     * @param resId the string resource Id to format
     * @param formatArgs the format arguments
     * @return the formatted Spannable, ready to use.
     */
    @NonNull
    public final CharSequence formatHtmlMessage(@StringRes final int resId,
                                                   @NonNull final String... formatArgs) {
        String[] args = new String[formatArgs.length];
        for (int i = 0; i < formatArgs.length; i++) {
            // Each argument is HTML-escaped so user text shows literally instead of being parsed
            // as markup. Raw newlines, which Html.fromHtml would fold into spaces, become explicit
            // breaks. For example, "Tom & Jo\nHi" becomes "Tom &amp; Jo<br/>Hi".
            args[i] = TextUtils.htmlEncode(formatArgs[i]).replace("\n", "<br/>");
        }
        // The cast passes the escaped array as the varargs array itself, so element i fills
        // placeholder i+1 of the resource.
        final String message = getString(resId, (Object[])args);

        // Flag 0 is FROM_HTML_MODE_LEGACY.
        return Html.fromHtml(message, 0);
    }

    /**
     * This method creates fragment arguments
     *
     * @param args a non-null bundle to be populated with the arguments.
     * @param giftCardOrder the order to populate the argument with
     * @param merchantName the name of the merchant the transaction belongs to.
     */
    public final void putArguments(@NonNull final Bundle args,
                                      @NonNull final GiftCardValueOrder giftCardOrder,
                                      @Nullable final String merchantName) {
        // The bundle is attached before it is filled. The fragment keeps this same Bundle
        // instance, so the puts below still take effect. Fragment.setArguments throws once the
        // fragment's state has been saved.
        super.setArguments(args);

        args.putParcelable(ARG_GIFT_CARD_VALUE_ORDER, giftCardOrder);
        args.putString(ARG_MERCHANT_NAME, merchantName);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.levelup_fragment_gift_card_order_confirmation, container, false);
    }

    /**
     * Called when the fragment is starting.
     *
     * @param savedInstanceState the saved state, if the fragment is being re-created.
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // Arguments are required. Without putArguments, getArguments() returns null and this
        // throws a NullPointerException. The merchant name may be null.
        mGiftCardValueOrder = args.getParcelable(ARG_GIFT_CARD_VALUE_ORDER);
        mMerchantName = args.getString(ARG_MERCHANT_NAME);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.findView(view, R.id.levelup_terms_and_conditions);

        ViewUtils.<TextView>findView(view, R.id.levelup_gift_card_amount)
                .setText(mGiftCardValueOrder.getValueAmount().getFormattedAmountWithCurrencySymbol(requireContext()));

        final CharSequence recipientDescription;

        // The recipient name is optional. Without it, only the email is shown.
        if (mGiftCardValueOrder.getRecipientName() != null) {
            recipientDescription = formatHtmlMessage(R.string.levelup_gift_card_order_confirmation_to_name_and_email_html_format,
                            mGiftCardValueOrder.getRecipientName(), mGiftCardValueOrder.getRecipientEmail());
        } else {
            recipientDescription = formatHtmlMessage(R.string.levelup_gift_card_order_confirmation_to_email_html_format, mGiftCardValueOrder.getRecipientEmail());
        }
        ViewUtils.<TextView>findView(view, android.R.id.text1).setText(recipientDescription);

        // Without a merchant name the app's name is shown, the gift card screen's own fallback
        // (GiftCardConstantsCallback).
        ViewUtils
                .<TextView>findView(view, android.R.id.text2)
                .setText(
                        formatHtmlMessage(R.string.levelup_gift_card_order_confirmation_at_html_format,
                                mMerchantName != null ? mMerchantName : getString(R.string.app_name)));

        final CharSequence message;

        if (mGiftCardValueOrder.getRecipientMessage() != null) {
            message = formatHtmlMessage(R.string.levelup_gift_card_order_confirmation_message_html_format, mGiftCardValueOrder.getRecipientMessage());
        } else {
            // With no recipient message, a placeholder string fills the same format. It is escaped
            // like user text.
            message = formatHtmlMessage(R.string.levelup_gift_card_order_confirmation_message_html_format, getString(R.string.levelup_gift_card_order_confirmation_message_none));
        }
        ViewUtils
                .<TextView>findView(view, android.R.id.message)
                .setText(message);

        ViewUtils.findView(view, android.R.id.button1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                final Context context = requireContext();

                final AccountAccessTokenSource source = new AccountAccessTokenSource();
                // Posts the order to users/gift_card_value_orders under API version v15,
                // authenticated with the account's access token.
                final ApiRequest request =
                        new ApiRequest(context.getApplicationContext(), HttpMethod.POST,
                                "v15", "users/gift_card_value_orders", null,
                                new GiftCardValueOrderJsonFactory().toRequestSerializer(mGiftCardValueOrder), source);

                LevelUpWorkerFragment.startWorker(getParentFragmentManager(), request,
                        new GiftCardOrderRequestCallback(request,
                                GiftCardOrderRequestCallback.class.getName()));
            }
        });
    }
}
