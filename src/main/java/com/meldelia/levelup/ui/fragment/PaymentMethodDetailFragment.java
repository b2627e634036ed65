/*
 * Shows the account's payment method: a card network image, a credit or debit label, the last four
 * digits, and rows for the description, expiration date and billing preference limits, or a
 * no-payment-method state when none is loaded. Each resume starts a worker that sends a GET
 * request for the payment method with a refresh callback. A loader started in onViewCreated
 * delivers the payment method to PaymentMethodLoaderCallbacks, which rebuilds every view from it.
 * View fields are assigned in onViewCreated and cleared in onDestroyView, so the row helpers and
 * the load callback depend on a live view hierarchy. Content stays hidden until the first load
 * result is shown.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import intents.IntentFactory;
import app.loader.PaymentMethodLoader;
import ordering.NumberSuffixes;
import app.ordering.RequestCodes;
import views.ViewUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import com.meldelia.levelup.core.model.paymentmethod.CreditCardPaymentMethod;
import com.meldelia.levelup.core.model.paymentmethod.DebitCardPaymentMethod;
import com.meldelia.levelup.ui.callback.PaymentMethodRefreshCallback;

import android.content.Intent;

/**
 * Displays details about the account's payment method.
 * 显示有关付款方式的详细信息
 */
public final class PaymentMethodDetailFragment extends AbstractContentFragment {

    /**
     * The loader ID for loading payment method.
     * 加载方法的加载器标识
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * A button to open the payment preference selection.
     */
    public Button mPreferenceButton;

    /**
     * The loaded payment method.
     * 加载的付款方式
     */
    public AbstractPaymentMethod mPaymentMethod;

    /**
     * Header image showing the card network.
     */
    public ImageView mHeaderImage;

    /**
     * Container for any payment method detail items.
     * 任何付款方式容器
     */
    public ViewGroup mItems;

    /**
     * Text showing the last four digits of the card.
     */
    public TextView mLast4Text;

    /**
     * Text showing whether the card is a credit or debit card.
     */
    public TextView mCardTypeText;

    /**
     * Text displayed when no payment method is available.
     * 当没有支付方式可用时,显示文本
     */
    public TextView mNone;

    /**
     * Adds a generic detail item view.
     *
     * @return the view
     */
    @UiThread
    public final View addItemView() {
        // Passing mItems as parent without attaching gives the item the container's layout params.
        // Adding it explicitly appends it, so rows appear in the order the helpers are called.
        final LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.levelup_fragment_payment_method_detail_item,
                mItems, false);
        mItems.addView(view);
        return view;
    }

    /**
     * Adds the expiration date row.
     *
     * @param pMonth required month of expiration
     * @param pYear required year of expiration, in four-digit form
     */
    @UiThread
    public final void addExpirationRow(final int pMonth, final int pYear) {
        // The row is appended after any rows already present.
        final View view = addItemView();
        final TextView label = ViewUtils.findView(view, android.R.id.text1);
        label.setText(R.string.levelup_payment_method_label_expiration_date);

        final TextView value = ViewUtils.findView(view, android.R.id.text2);
        // Only the last two digits of the year reach the format, so 1234 gives 34 while the month
        // is passed unchanged.
        value.setText(
                getString(R.string.levelup_payment_method_expiration_date_format, pMonth, pYear % 100));
    }

    /**
     * Adds the payment method row.
     *
     * @return the payment method value view; never {@code null}
     */
    @UiThread
    public final TextView addPaymentMethodRow() {
        // Only the label is set here; the caller fills the returned value view with the card
        // description or the no-method text.
        final View view = addItemView();
        final TextView label = ViewUtils.findView(view, android.R.id.text1);
        label.setText(R.string.levelup_payment_method_label_payment_method);

        return ViewUtils.findView(view, android.R.id.text2);
    }

    /**
     * Adds the rows for the limits of the payment preference type.
     */
    @UiThread
    public final void addLimitRows() {
        // With no loaded payment method, no limit rows are added, which lets the no-method branch
        // call this without a check.
        if (null == mPaymentMethod) {
            return;
        }

        // Only monthly billing and preload add rows; any other preference type adds nothing.
        switch (mPaymentMethod.getPaymentPreferenceType()) {
            case MONTHLY_BILLING: {
                // Each row is optional: a null billing day or a null limit skips only that row, so
                // this case adds zero, one or two rows.
                final Integer day = mPaymentMethod.getMonthlyBillingDay();
                if (day != null) {
                    View view = addItemView();

                    TextView label = ViewUtils.findView(view, android.R.id.text1);
                    label.setText(R.string.levelup_payment_method_label_monthly_billing_date);

                    TextView value = ViewUtils.findView(view, android.R.id.text2);
                    // The day and the suffix NumberSuffixes returns for it are passed to the
                    // format as separate arguments.
                    value.setText(
                            getString(R.string.levelup_payment_method_monthly_billing_date_format,
                                    day, NumberSuffixes.ordinalSuffix(day)));
                }

                final MonetaryValue threshold = mPaymentMethod.getMonthlyTransactionLimitAmount();
                if (threshold != null) {
                    final View view = addItemView();

                    final TextView label = ViewUtils.findView(view, android.R.id.text1);
                    label.setText(R.string.levelup_payment_method_label_monthly_transaction_limit);

                    final TextView value = ViewUtils.findView(view, android.R.id.text2);
                    value.setText(threshold.getFormattedCentStrippedAmountWithCurrencySymbol(
                            requireContext()));
                }
                break;
            }
            case PRELOAD: {
                // As with monthly billing, the preload amount and the reload threshold are each
                // shown only when non-null.
                final MonetaryValue defaultAmount = mPaymentMethod.getPreloadValueAmount();
                if (defaultAmount != null) {
                    final View view = addItemView();

                    final TextView label = ViewUtils.findView(view, android.R.id.text1);
                    label.setText(R.string.levelup_payment_method_label_preload_amount);

                    final TextView value = ViewUtils.findView(view, android.R.id.text2);
                    value.setText(defaultAmount.getFormattedCentStrippedAmountWithCurrencySymbol(
                            requireContext()));
                }

                final MonetaryValue threshold = mPaymentMethod.getPreloadReloadThresholdAmount();
                if (threshold != null) {
                    final View view = addItemView();

                    final TextView label = ViewUtils.findView(view, android.R.id.text1);
                    label.setText(R.string.levelup_payment_method_label_preload_reload_threshold);

                    final TextView value = ViewUtils.findView(view, android.R.id.text2);
                    value.setText(threshold.getFormattedCentStrippedAmountWithCurrencySymbol(
                            requireContext()));
                }

                break;
            }
            default:
        }
    }

    /**
     * Get the drawable for this card type.
     *
     * @param network card type
     * @return drawable for the card
     */
    @DrawableRes
    @UiThread
    public final int getCardImageResource(@NonNull final String network) {

        //每种信用卡对应的图标
        switch (network) {
            // Network names match exactly and case-sensitively. Any other issuer string, including
            // a different capitalisation, gets the no-method image.
            case "American Express":
                return R.drawable.levelup_payment_method_american_express;
            case "MasterCard":
                return R.drawable.levelup_payment_method_mastercard;
            case "Visa":
                return R.drawable.levelup_payment_method_visa;
            case "Discover":
                return R.drawable.levelup_payment_method_discover;
            default:
                return R.drawable.levelup_payment_method_none;
        }
    }

    @Override
    public void onDestroyView() {

        // The view references are dropped after super so the fragment holds no destroyed views.
        // mPaymentMethod is kept until the next load replaces it.
        super.onDestroyView();

        mLast4Text = null;
        mCardTypeText = null;
        mHeaderImage = null;
        mItems = null;
        mNone = null;
        mPreferenceButton = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        //获取账户的全部信用卡/借记卡信息
        //有信用卡/借记卡，则出现信用卡/借记卡的详细信息界面
        //没有信用卡/借记卡，则出现没有信用卡/借记卡的信息界面
        final Context context = requireContext();
        // Every resume builds a new token source and request, so returning to this screen sends
        // the request again.
        final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
        final Context applicationContext = context.getApplicationContext();
        // The request is a GET to the "payment_method" endpoint under "v15", authorised by the
        // account access token source.
        final ApiRequest request = new ApiRequest(applicationContext, HttpMethod.GET, "v15",
                "payment_method", null, null, tokenSource);
        // The worker runs under the child fragment manager, which ties it to this fragment rather
        // than to the activity.
        LevelUpWorkerFragment.startWorker(getChildFragmentManager(), request,
                new PaymentMethodRefreshCallback(request));
    }

    @Override
    public void onViewCreated(@NonNull final View pView,
            @Nullable final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);

        // Content is hidden until onLoadFinished has rebuilt the views and makes it visible.
        setContentVisible(false);

        mLast4Text = ViewUtils.findView(pView, R.id.levelup_payment_method_detail_card_last_4_text);

        mCardTypeText = ViewUtils.findView(pView, R.id.levelup_payment_method_detail_card_type_text);

        mHeaderImage = ViewUtils.findView(pView, R.id.levelup_payment_method_detail_header_image);

        mItems = ViewUtils.findView(pView, R.id.levelup_payment_method_detail_items);

        mNone = ViewUtils.findView(pView, R.id.levelup_payment_method_detail_none_text);

        final Button addPaymentButton = ViewUtils.findView(pView, android.R.id.button1);
        // requireContext is called at click time, when the fragment is attached.
        addPaymentButton.setOnClickListener(v -> {
            Intent createIntent = IntentFactory.createIntent(requireContext(), R.string.levelup_activity_select_payment_type);
            startActivity(createIntent);
        });


        mPreferenceButton = ViewUtils.findView(pView, android.R.id.button2);
        mPreferenceButton.setOnClickListener(v -> {
            // The billing preference screen (instant, monthly or preload).
            Intent createIntent = IntentFactory.createIntent(requireContext(), R.string.levelup_activity_select_payment_preference);
            startActivity(createIntent);
        });

        // initLoader reuses an existing loader with this id. After the view is recreated, the new
        // callbacks therefore receive the last result again instead of starting a fresh load.
        LoaderManager.getInstance(this)
                .initLoader(LOADER_ID, null, new PaymentMethodLoaderCallbacks());
    }

    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer,
            final Bundle pSavedInstanceState) {
        return pInflater.inflate(R.layout.levelup_fragment_payment_method_detail, pContainer,
                false);
    }

    /**
     * {@link androidx.loader.app.LoaderManager.LoaderCallbacks} for {@link PaymentMethodLoader}.
     */
    public final class PaymentMethodLoaderCallbacks
            implements LoaderManager.LoaderCallbacks<AbstractPaymentMethod> {

        /**
         * The constructor is package-private, so only code in this package creates these
         * callbacks.
         */
        PaymentMethodLoaderCallbacks() {
        }

        @NonNull
        @Override
        public Loader<AbstractPaymentMethod> onCreateLoader(final int pId, @Nullable final Bundle pArgs) {
            return new PaymentMethodLoader(requireContext());
        }

        @Override
        public void onLoadFinished(@NonNull final Loader<AbstractPaymentMethod> pLoader,
                @Nullable final AbstractPaymentMethod pData) {

            // pData may be null, which leads to the no-method branch below.
            mPaymentMethod = pData;

            // Texts, tags and rows are reset first, so every result rebuilds the screen from
            // scratch and nothing from an earlier result remains.
            mLast4Text.setText(null);
            mLast4Text.setTag(null);
            mCardTypeText.setText(null);
            mCardTypeText.setTag(null);

            mNone.setVisibility(View.GONE);

            mItems.removeAllViews();

            // The credit check comes before the debit check. A null value, or a payment method of
            // any other type, falls to the else branch.
            if (mPaymentMethod instanceof CreditCardPaymentMethod) {
                final CreditCardPaymentMethod creditCard =
                        (CreditCardPaymentMethod) mPaymentMethod;

                final CreditCardPaymentMethod.Metadata metadata = creditCard.getMetadata();

                final String cardType = metadata.getIssuer();

                final int drawableRes = getCardImageResource(cardType);

                mHeaderImage.setImageResource(drawableRes);
                //用于保存在View中的任意类型数据，UI界面不想次暴露此数据的显示内容
                mHeaderImage.setTag(drawableRes);

                // Only a Discover issuer gets the dark text colour; every other issuer gets the
                // light one. The colour resource id is also stored as the tag on both text views.
                final @ColorRes int textColor =
                        cardType.equals("Discover") ? R.color.levelup_payment_method_header_image_card_text_dark :
                                R.color.levelup_payment_method_header_image_card_text_light;

                final int color = ContextCompat.getColor(requireActivity(), textColor);
                mCardTypeText.setTag(textColor);
                mCardTypeText.setTextColor(color);
                mCardTypeText.setText(R.string.levelup_payment_method_credit);

                mLast4Text.setTag(textColor);
                mLast4Text.setTextColor(color);
                mLast4Text.setText(
                        getString(R.string.levelup_payment_method_last_4_format, metadata.getLast4()));

                final TextView paymentMethodValue = addPaymentMethodRow();
                paymentMethodValue.setText(creditCard.getDescription());

                addExpirationRow(metadata.getExpirationMonth(), metadata.getExpirationYear());

                // Limit rows come after the description and expiration rows, because each helper
                // appends to mItems.
                addLimitRows();
            } else if (mPaymentMethod instanceof DebitCardPaymentMethod) {
                // This branch mirrors the credit branch; only the card type label differs.
                final DebitCardPaymentMethod creditCard = (DebitCardPaymentMethod) mPaymentMethod;

                final DebitCardPaymentMethod.Metadata metadata = creditCard.getMetadata();

                final String cardType = metadata.getIssuer();

                final int drawableRes = getCardImageResource(cardType);

                mHeaderImage.setImageResource(drawableRes);
                mHeaderImage.setTag(drawableRes);

                final @ColorRes int textColor =
                        cardType.equals("Discover") ? R.color.levelup_payment_method_header_image_card_text_dark :
                                R.color.levelup_payment_method_header_image_card_text_light;

                final int color = ContextCompat.getColor(requireActivity(), textColor);
                mCardTypeText.setTag(textColor);
                mCardTypeText.setTextColor(color);
                mCardTypeText.setText(R.string.levelup_payment_method_debit);

                mLast4Text.setTag(textColor);
                mLast4Text.setTextColor(color);
                mLast4Text.setText(
                        getString(R.string.levelup_payment_method_last_4_format, metadata.getLast4()));

                final TextView paymentMethodValue = addPaymentMethodRow();
                paymentMethodValue.setText(creditCard.getDescription());

                addExpirationRow(metadata.getExpirationMonth(), metadata.getExpirationYear());

                addLimitRows();
            } else {

                // The last-four and card type texts stay empty from the reset above.
                mHeaderImage.setImageResource(R.drawable.levelup_payment_method_none);
                mHeaderImage.setTag(R.drawable.levelup_payment_method_none);

                mNone.setVisibility(View.VISIBLE);

                final TextView paymentMethodValue = addPaymentMethodRow();
                paymentMethodValue.setText(R.string.levelup_payment_method_none);

                // This adds nothing when mPaymentMethod is null, but a non-null payment method of
                // another type can still produce limit rows here.
                addLimitRows();

                // The summary item is appended last, below any rows added above.
                final LayoutInflater layoutInflater = getLayoutInflater();
                final View view = layoutInflater.inflate(
                        R.layout.levelup_fragment_payment_method_detail_summary_item, mItems, false);
                mItems.addView(view);

                final TextView summary = ViewUtils.findView(view, android.R.id.summary);
                summary.setText(R.string.levelup_payment_method_summary_none);
            }

            //支付偏好按钮的显示
            if (null != mPaymentMethod) {
                // The preference button appears only when a payment method is loaded, whatever its
                // type, and the boolean resource enables preference selection.
                mPreferenceButton.setVisibility(getResources()
                        .getBoolean(R.bool.levelup_enable_payment_preference_selection) ? View.VISIBLE :
                        View.GONE);
            } else {
                mPreferenceButton.setVisibility(View.GONE);
            }


            // Content is made visible only after every row has been built.
            setContentVisible(true);
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<AbstractPaymentMethod> pLoader) {
        }
    }
}
