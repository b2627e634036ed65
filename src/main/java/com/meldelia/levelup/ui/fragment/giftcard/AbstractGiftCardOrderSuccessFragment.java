package com.meldelia.levelup.ui.fragment.giftcard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.GiftCardValueOrder;

import views.ViewUtils;

/**
 * This fragment is shown when a gift card order has been successfully placed.
 *
 * <h2>Required Arguments</h2>
 *
 * <ul>
 *      <li>{@link #ARG_GIFT_CARD_VALUE_ORDER}: the {@link GiftCardValueOrder} that was placed.</li>
 *      <li>{@link #ARG_MERCHANT_NAME}: the name of the merchant the transaction is being made upon.</li>
 * </ul>
 *
 * <h2>Required Resources</h2>
 *
 * <ul>
 *      <li><code>layout/levelup_fragment_gift_card_order_success.xml</code></li>
 * </ul>
 *
 * <h2>Callbacks</h2>
 *
 * <ul>
 *      <li>
 *          {@link #onDoneClicked()}: called when the user clicks on the done button.
 *      </li>
 *
 * </ul>
 */
public abstract class AbstractGiftCardOrderSuccessFragment extends Fragment {

    /**
     * Argument: <em>required</em>. The {@link GiftCardValueOrder} that was placed. You can use
     * {@link #putArguments(android.os.Bundle, GiftCardValueOrder, String)} to create them.
     */
    public static final String ARG_GIFT_CARD_VALUE_ORDER =
            BundleKeys.key(AbstractGiftCardOrderSuccessFragment.class, "mGiftCardValueOrder");

    /**
     * Argument: <em>required</em>. The name of the merchant the order was for.
     */
    public static final String ARG_MERCHANT_NAME =
            BundleKeys.key(AbstractGiftCardOrderSuccessFragment.class, "mMerchantName");

    /**
     * The gift card order.
     */
    public GiftCardValueOrder mGiftCardValueOrder;

    /**
     * The name of the merchant the order was for.
     */
    public String mMerchantName;

    /**
     * This method is called when the done button is clicked.
     */
    public abstract void onDoneClicked();

    /**
     * This method creates fragment arguments
     *
     * @param args a non-null bundle to be populated with the arguments.
     * @param giftCardOrder the order for this fragment.
     * @param merchantName the name of the merchant the order is being made with.
     */
    public final void putArguments(@NonNull final Bundle args,
                                      @NonNull final GiftCardValueOrder giftCardOrder,
                                      @Nullable final String merchantName) {
        // The bundle is attached before it is filled. The fragment keeps this same Bundle
        // instance, so the puts below still take effect.
        super.setArguments(args);

        args.putParcelable(ARG_GIFT_CARD_VALUE_ORDER, giftCardOrder);
        args.putString(ARG_MERCHANT_NAME, merchantName);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.levelup_fragment_gift_card_order_success, container, false);
    }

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

        final String formattedAmount =
                mGiftCardValueOrder.getValueAmount()
                        .getFormattedAmountWithCurrencySymbol(requireContext());

        ViewUtils.<TextView>findView(view, android.R.id.summary)
                .setText(
                        getString(R.string.levelup_gift_card_order_success_header_format,
                                formattedAmount,
                                mMerchantName,
                                (mGiftCardValueOrder.getRecipientName() == null
                                        ? mGiftCardValueOrder.getRecipientEmail()
                                        : mGiftCardValueOrder.getRecipientName())));

        ViewUtils.<TextView>findView(view, android.R.id.text1)
                .setText(
                        getString(R.string.levelup_gift_card_order_success_description_format,
                                (mGiftCardValueOrder.getRecipientName() == null
                                        ? mGiftCardValueOrder.getRecipientEmail()
                                        : mGiftCardValueOrder.getRecipientName()),
                                getString(R.string.app_name)));

        // text2 serves as the done button and hands the click to onDoneClicked.
        ViewUtils.findView(view, android.R.id.text2).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View clickedView) {
                        onDoneClicked();
                    }
                });
    }
}
