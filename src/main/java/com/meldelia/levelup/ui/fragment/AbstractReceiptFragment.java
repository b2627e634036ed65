/*
 * Shows one order's receipt: it loads the order by UUID, fills the receipt rows from it, then
 * loads and refreshes the user's loyalty for the order's merchant. The UUID and the
 * interstitial-required flag must be in the fragment arguments, written by setReceiptArguments,
 * before onAttach reads them. When no interstitial is required, onCreate starts the order loader
 * at once; otherwise it starts only when updateInterstitial is called. The content stays hidden
 * from onViewCreated until the order callbacks or showLoyalty reveal it. The interstitial and
 * whether it was already shown are kept across recreation through the saved instance state.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.ordering.RequestCodes;
import com.android.volley.toolbox.ImageLoader;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.activity.InterstitialActivity;
import com.meldelia.levelup.ui.callback.LoyaltyRefreshCallback;
import com.meldelia.levelup.ui.view.LoyaltySectionView;
import com.meldelia.levelup.ui.view.WebImageViewWithOverlay;

import androidx.core.content.ContextCompat;

import config.DeliveryConfiguration;

import androidx.loader.content.Loader;

import dates.DateUtils;

import util.EmptyArgs;

import app.levelup.helpers.AppHelpers;

import app.feedback.InterstitialFactory;

import intents.IntentFactory;

import menu.BundleKeys;

import app.loader.ImageLoaderFactory;
import app.loader.OrderLoader;

import app.rewards2.LoyaltyDisplay;
import app.rewards2.LoyaltyLoaderCallbacks;

import androidx.loader.app.LoaderManager;

import views.ViewUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * An abstract {@link AbstractContentFragment} which shows the receipt for an order: location,
 * transaction date, amounts, refunds, credit and loyalty. It also loads the loyalty for the
 * order's merchant.
 *
 * <p>The order UUID must be passed with {@link #setReceiptArguments(Bundle, String, boolean)}
 * before the fragment is attached.
 */
public abstract class AbstractReceiptFragment extends AbstractContentFragment
        implements LoyaltyDisplay {

    /**
     * ID of the loader used for loading the order for this transaction.
     */
    public static final int orderLoaderId = RequestCodes.nextRequestCode();

    /**
     * ID of the loader used for loading the merchant's loyalty data.
     */
    public static final int merchantLoaderId = RequestCodes.nextRequestCode();

    /**
     * Key used for the current order UUID within the fragment arguments.
     */
    public static final String orderUuidKey =
            BundleKeys.key(AbstractReceiptFragment.class, "mOrderUuid");

    /**
     * Key used for whether or not the interstitial is required.
     */
    public static final String interstitialRequiredKey =
            BundleKeys.key(AbstractReceiptFragment.class, "interstitialRequired");

    /**
     * Key used for saving the interstitial to instance state.
     */
    public static final String interstitialKey =
            BundleKeys.key(AbstractReceiptFragment.class, "mInterstitial");

    /**
     * Key used for whether or not the interstitial has been shown yet for this fragment already.
     */
    public static final String interstitialAlreadyShownKey =
            BundleKeys.key(AbstractReceiptFragment.class, "mInterstitialAlreadyShown");

    /**
     * The volley image loader for loading merchant images.
     */
    public ImageLoader requestQueue;

    /**
     * The interstitial to be displayed.
     */
    public Interstitial interstitial;

    /**
     * The order UUID to display the receipt for.
     */
    public String orderUuid;

    /**
     * Whether or not the interstitial has been shown already.
     */
    public boolean interstitialShown;

    /**
     * Inflates the receipt layout without attaching it to the container, which the fragment
     * framework does itself; being final, subclasses cannot swap the layout out.
     */
    @NonNull
    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_receipt, container, false);
    }

    /**
     * Copies the order UUID out of the arguments into the orderUuid field, so later steps such as
     * showInterstitial can read it without going back to the bundle.
     */
    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        final String orderUuid =
                null == getArguments() ? null : getArguments().getString(orderUuidKey);

        // A null bundle and a bundle without the UUID key both end up here, so the fragment fails
        // as soon as it is attached rather than later inside the loader.
        if (null == orderUuid) {
            throw new IllegalArgumentException(
                    "setArguments(android.os.Bundle, String, boolean) must be called.");
        }

        this.orderUuid = orderUuid;
    }

    /**
     * Starts the order loader, unless an interstitial is required, and creates the image loader
     * that the location image uses once the order arrives.
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When an interstitial is required, the order loader is started from updateInterstitial
        // instead, so the receipt loads only once the interstitial state is known.
        if (!isInterstitialRequired()) {
            LoaderManager.getInstance(this).initLoader(orderLoaderId, null, new OrderLoaderCallbacks());
        }

        // Stored in requestQueue and later passed to setImageUrl for the location or receipt
        // image.
        requestQueue = ImageLoaderFactory.createImageLoader(requireContext());
    }

    /**
     * Saves the current interstitial, which is null once the user has opened it from the button,
     * and the shown flag. These are read back in onViewCreated.
     */
    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(interstitialKey, interstitial);
        outState.putBoolean(interstitialAlreadyShownKey, interstitialShown);
    }

    /**
     * Hides the content until data arrives and, on recreation, restores the interstitial state.
     */
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Content is made visible again only by showLoyalty or at the end of onLoadFinished, so a
        // failed or empty order load leaves it hidden.
        setContentVisible(false);

        if (null != savedInstanceState) {
            interstitialShown = savedInstanceState.getBoolean(interstitialAlreadyShownKey);
            // The restore runs here rather than in onCreate because updateInterstitial looks up
            // the interstitial button in the view. The shown flag is restored first so that a
            // required interstitial is not opened a second time.
            updateInterstitial(savedInstanceState.<Interstitial>getParcelable(interstitialKey));
        }
    }

    /**
     * Called with the merchant's loyalty: puts it into the loyalty section and reveals the
     * content, even if the order has not been shown yet.
     */
    @Override
    public final void showLoyalty(@NonNull final Loyalty loyalty) {
        final View view = getView();
        final LoyaltySectionView loyaltyView =
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_section);
        loyaltyView.setLoyaltyData(loyalty);

        setContentVisible(true);
    }

    /**
     * Called once the order's receipt has been displayed.
     */
    public abstract void onReceiptDisplayed();

    /**
     * Notifies this object of the interstitial that has been found via the order response. May be
     * null to specify no interstitial.
     *
     * @param interstitial an interstitial, or null.
     */
    public final void updateInterstitial(@Nullable final Interstitial interstitial) {
        // Stored so that onSaveInstanceState saves it; passing null clears it.
        this.interstitial = interstitial;

        // LoaderManager.initLoader reuses an existing loader with the same ID, so calling this
        // method repeatedly does not restart the order load.
        if (isInterstitialRequired()) {
            LoaderManager.getInstance(this)
                    .initLoader(orderLoaderId, null, new OrderLoaderCallbacks());
        }
        // The button is looked up in the current view, so this method needs the view to exist.
        final Button b =
                ViewUtils.findView(getView(), R.id.levelup_receipt_interstitial_button);

        final int visibility;
        // The button is shown only for a non-null interstitial that InterstitialFactory reports as
        // supported for this context; every other case hides it.
        if (null != interstitial && InterstitialFactory.isSupported(requireContext(), interstitial)) {
            // show the interstitial automatically only when required and not shown yet
            if (null != this.interstitial && isInterstitialRequired() && !interstitialShown) {
                showInterstitial(interstitial);
            }

            visibility = View.VISIBLE;

            // Passes two fallback string resources together with the interstitial's own callout
            // text to build the button label.
            final String prompt = com.meldelia.levelup.ui.fragment.interstitial.InterstitialTexts.resolve(
                    requireContext(),
                    new int[] {R.string.levelup_callout_generic_interstitial,
                            R.string.levelup_receipt_interstitial_button_callout},
                    interstitial.getCalloutText());

            b.setText(prompt);
            // The listener keeps the interstitial it was created with, so a click opens that one
            // even after the field has changed.
            b.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showInterstitial(interstitial);
                            // Clearing afterwards hides the button, because null takes the GONE
                            // branch, and drops the interstitial from the saved state.
                            updateInterstitial(null);
                        }
                    });
        } else {
            visibility = View.GONE;
        }

        // One assignment covers both branches; VISIBLE is used only when the
        // supported-interstitial branch ran.
        b.setVisibility(visibility);
    }

    /*
     * Accessors
     */

    /**
     * Sets the arguments for this order fragment. Arguments must NOT be null.
     *
     * @param arguments the fragment arguments to write to.
     * @param orderUuid the order uuid to load order data with.
     * @param requireInterstitial true if the interstitial should be shown when found.
     */
    public final void setReceiptArguments(@NonNull final Bundle arguments,
            @NonNull final String orderUuid, final boolean requireInterstitial) {
        // Registers the bundle first and then writes the keys into that same bundle, so the
        // fragment sees both values through getArguments.
        super.setArguments(arguments);
        arguments.putString(orderUuidKey, orderUuid);
        arguments.putBoolean(interstitialRequiredKey, requireInterstitial);
    }

    /**
     * @param interstitial the {@link Interstitial} to show.
     */
    public final void showInterstitial(@NonNull final Interstitial interstitial) {
        // Set before the activity starts so that onSaveInstanceState, which may run as the new
        // activity comes up, records the interstitial as already shown.
        interstitialShown = true;

        final Intent intent = IntentFactory.createIntent(
                requireContext(), R.string.levelup_activity_interstitial);
        final String orderUuid = this.orderUuid;

        intent.putExtra(InterstitialActivity.EXTRA_INTERSTITIAL, interstitial);
        intent.putExtra(InterstitialActivity.EXTRA_ORDER_UUID, orderUuid);

        // The interstitial activity receives the interstitial and this receipt's order UUID.
        requireActivity().startActivity(intent);
    }

    /**
     * @return whether this fragment requires an {@link Interstitial} to be shown when it is first
     * encountered.
     */
    public final boolean isInterstitialRequired() {
        // Reads the flag from the arguments each time; it is false when the key is absent. The
        // arguments must be non-null here, which onAttach ensures before onCreate runs.
        return getArguments().getBoolean(interstitialRequiredKey);
    }

    /*
     * Inner classes
     */

    /**
     * {@link LoaderManager.LoaderCallbacks} used to load a {@link Order}.
     */
    public final class OrderLoaderCallbacks implements LoaderManager.LoaderCallbacks {
        /**
         * Order loader callback.
         *
         * @param bundle unused value.
         */
        @NonNull
        @Override
        public final Loader onCreateLoader(final int id, @Nullable final Bundle bundle) {
            // Reads the UUID from the arguments again rather than from the orderUuid field; both
            // hold the same value after onAttach.
            final String uuid = getArguments().getString(orderUuidKey);
            return new OrderLoader(requireContext(), uuid);
        }

        @Override
        public final void onLoadFinished(@NonNull final Loader loader, final Object data) {
            // The loader is raw-typed, so its result is cast to Order.
            final Order order = (Order) data;

            // Returns without touching the view when the activity is closing or nothing loaded, so
            // the content stays hidden.
            if (requireActivity().isFinishing() || null == order) {
                return;
            }

            final HttpMethod method = HttpMethod.GET;
            final View view = getView();
            final WebImageViewWithOverlay overlayView =
                    ViewUtils.findView(view, R.id.levelup_receipt_webimageview);
            // The location name becomes the image overlay title; the overlay's address text is
            // filled further down, and only when a location ID exists.
            overlayView.setOverlayTitle(order.getLocationName());

            // Formats createdAt with the localized receipt date pattern, in the default time zone
            // and locale.
            try {
                final TimeZone timeZone = TimeZone.getDefault();
                final String dateString = order.getCreatedAt();
                // A createdAt string that does not parse raises ParseException, which leaves the
                // second overlay line as it was.
                final Date date = DateUtils.parseDate(dateString, timeZone);
                final DateFormat format =
                        new SimpleDateFormat(
                                getString(R.string.levelup_receipt_date_format), Locale.getDefault());
                final String formattedDate = format.format(date);
                overlayView.setOverlayText2(formattedDate);
            } catch (final ParseException e) {
                // intentional no-op in this failover case.
            }

            // The display balance is the amount charged; it is treated as zero when absent, which
            // decides the charged-to-card and credit captions below.
            final MonetaryValue totalSpent;
            if (null != order.getDisplayBalanceAmount()) {
                totalSpent = order.getDisplayBalanceAmount();
            } else {
                totalSpent = new MonetaryValue(0L);
            }

            // The transaction amount row keeps its layout text when no requested spend amount is
            // present.
            final MonetaryValue transactionAmount = order.getRequestedSpendAmount();
            if (null != transactionAmount) {
                final TextView transactionAmountView =
                        view.findViewById(R.id.levelup_receipt_transaction_amount);
                transactionAmountView.setText(
                        transactionAmount.getFormattedAmountWithCurrencySymbol(requireContext()));
            }

            // The tip row and its divider are hidden for a missing or zero tip, for example a tip
            // amount of 0 cents.
            final MonetaryValue tipAmount = order.getTipAmount();
            if (null == tipAmount || 0 == tipAmount.getAmount()) {
                ViewUtils.findView(view, R.id.levelup_receipt_tip_row).setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_tip_divider).setVisibility(View.GONE);
            } else {
                final TextView tipAmountView = view.findViewById(R.id.levelup_receipt_tip_amount);
                tipAmountView.setText(
                        tipAmount.getFormattedAmountWithCurrencySymbol(requireContext()));
            }

            // Both the total label and the total amount are tinted with the refund color once the
            // order has a refund time.
            final TextView totalView = view.findViewById(R.id.levelup_receipt_total);
            final TextView totalSpentView = view.findViewById(R.id.levelup_receipt_total_spent);
            totalSpentView.setText(
                    totalSpent.getFormattedAmountWithCurrencySymbol(requireContext()));
            if (null != order.getRefundedAt()) {
                final int color = ContextCompat.getColor(
                        requireActivity(), R.color.levelup_receipt_total_refund_color);
                totalView.setTextColor(color);
                totalSpentView.setTextColor(color);
            }

            // Picks one of three layouts for the charged-to-card rows. A zero total or a
            // loyalty-only order hides all four rows. A closed bundle fills the charged row and
            // hides the charged-later rows. Otherwise only the charged-later rows are left as the
            // layout gives them.
            final boolean bundleClosed = (null != order.getBundleClosedAt());
            final boolean loyaltyOnly = order.isLoyaltyOnlyOrder();
            if (0 == totalSpent.getAmount() || loyaltyOnly) {
                ViewUtils.findView(view, R.id.levelup_receipt_charged_to_card_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_to_card_divider)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_later_to_card_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_later_to_card_divider)
                        .setVisibility(View.GONE);
            } else if (bundleClosed) {
                // For example, a total of 500 cents is formatted with its currency symbol and put
                // into the charged-to-card format string.
                final String chargedAmountFormatted =
                        totalSpent.getFormattedAmountWithCurrencySymbol(requireContext());
                final TextView chargedToCardView =
                        ViewUtils.findView(view, R.id.levelup_receipt_charged_to_card);
                final String chargedString =
                        getString(
                                R.string.levelup_receipt_charged_to_card_format, chargedAmountFormatted);
                chargedToCardView.setText(chargedString);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_later_to_card_divider)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_later_to_card_row)
                        .setVisibility(View.GONE);
            } else {
                // Bundle still open: the amount has not been charged yet, so only the charged-now
                // rows are hidden.
                ViewUtils.findView(view, R.id.levelup_receipt_charged_to_card_divider)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_to_card_row)
                        .setVisibility(View.GONE);
            }

            // Hides all four credit rows when no credit was applied or it is zero.
            final MonetaryValue creditApplied = order.getCreditAppliedAmount();
            if (null == creditApplied || 0 == creditApplied.getAmount()) {
                ViewUtils.findView(view, R.id.levelup_receipt_credit_used_divider)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_credit_used_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_credit_applied_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_credit_applied_divider)
                        .setVisibility(View.GONE);
            } else {
                final TextView credit = view.findViewById(R.id.levelup_receipt_credit_applied);
                final String amountString = creditApplied.getFormattedAmountWithCurrencySymbol(requireContext());
                // The label is the credit prefix, a space and the formatted amount.
                final String balanceString = getString(R.string.levelup_credit_prefix) + ' ' + amountString;

                credit.setText(balanceString);

                final TextView creditUsedCaption =
                        ViewUtils.findView(view, R.id.levelup_receipt_credit_used_caption);

                // When the charged total is 0, credit covered the whole order, so the caption
                // names the app; otherwise the caption states the credit amount used.
                if (0 == totalSpent.getAmount()) {
                    final String appName = getString(R.string.app_name);
                    final String format =
                            getString(R.string.levelup_receipt_levelup_credit_paid_format, appName);
                    creditUsedCaption.setText(format);
                } else {
                    final String format =
                            getString(R.string.levelup_receipt_credit_used_format, amountString);
                    creditUsedCaption.setText(format);
                }
            }

            // show earned credit on the receipt only if it is set in the response
            MonetaryValue creditEarned = null;
            // Copied only when present, so a missing earned amount leaves creditEarned null and
            // the earned rows are hidden.
            if (order.getCreditEarnedAmount() != null) {
                creditEarned = order.getCreditEarnedAmount();
            }

            // Rows hidden here for a missing or zero amount, and the rows shown in the else
            // branch, can both be hidden again below if the order was refunded.
            if (null == creditEarned || 0 == creditEarned.getAmount()) {
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_divider)
                        .setVisibility(View.GONE);
            } else {
                final String amount =
                        creditEarned.getFormattedAmountWithCurrencySymbol(requireContext());

                // The app name stands in when the order has no merchant name.
                final String merchant;
                if (order.getMerchantName() != null) {
                    merchant = order.getMerchantName();
                } else {
                    merchant = getString(R.string.app_name);
                }

                final TextView loyaltyEarnedCaption =
                        ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_caption);
                // The format takes the formatted earned amount first and the merchant second.
                loyaltyEarnedCaption.setText(
                        String.format(getString(R.string.levelup_receipt_loyalty_earned_format), amount, merchant));
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_row)
                        .setVisibility(View.VISIBLE);
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_divider)
                        .setVisibility(View.VISIBLE);
            }

            // if the order was refunded, hide all unrelated receipt line items
            final boolean refunded = null != order.getRefundedAt();
            // The balance amount, not the display balance, is the amount shown as refunded.
            final MonetaryValue refundedAmount = order.getBalanceAmount();
            final boolean showRefundedBalance = refunded && null != refundedAmount;
            final TextView refundedView = view.findViewById(R.id.levelup_receipt_refunded);
            final View refundedDividerView = view.findViewById(R.id.levelup_receipt_refunded_divider);

            // A refund hides the earned-loyalty and charged-to-card rows whatever the branches
            // above decided.
            if (refunded) {
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_divider)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_to_card_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_charged_to_card_divider)
                        .setVisibility(View.GONE);
            }

            // The refunded row appears only for a refunded order with a balance above zero; a
            // refund of 0 hides it.
            if (showRefundedBalance && refundedAmount.getAmount() > 0) {
                refundedView.setVisibility(View.VISIBLE);
                refundedView.setText(
                        getString(
                                R.string.levelup_receipt_refunded,
                                refundedAmount.getFormattedAmountWithCurrencySymbol(requireContext())));
                refundedDividerView.setVisibility(View.VISIBLE);
            } else {
                refundedView.setVisibility(View.GONE);
                refundedDividerView.setVisibility(View.GONE);
            }

            // if the order was refunded, a credit refund (if any) is displayed
            final boolean refundedCredit = null != order.getRefundedAt();
            // The applied credit is reused as the refunded credit amount once the order has a
            // refund time.
            final MonetaryValue creditRefundAppliedAmount = order.getCreditAppliedAmount();
            final boolean showRefundedCredit = refundedCredit && null != creditRefundAppliedAmount;
            final TextView refundedCreditView = view.findViewById(R.id.levelup_receipt_refunded_credit);
            final View refundedCreditDividerView =
                    view.findViewById(R.id.levelup_receipt_refunded_credit_divider);

            // A refund also hides the credit-used rows, but not the credit-applied row filled
            // earlier.
            if (refundedCredit) {
                ViewUtils.findView(view, R.id.levelup_receipt_credit_used_divider)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_credit_used_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_row)
                        .setVisibility(View.GONE);
                ViewUtils.findView(view, R.id.levelup_receipt_loyalty_earned_divider)
                        .setVisibility(View.GONE);
            }

            // Shown only when the refunded credit is above zero, for example 200 cents.
            if (showRefundedCredit && creditRefundAppliedAmount.getAmount() > 0) {
                refundedCreditView.setVisibility(View.VISIBLE);
                refundedCreditView.setText(
                        getString(
                                R.string.levelup_receipt_refunded_credit,
                                creditRefundAppliedAmount.getFormattedAmountWithCurrencySymbol(
                                        requireContext())));
                refundedCreditDividerView.setVisibility(View.VISIBLE);
            } else {
                refundedCreditView.setVisibility(View.GONE);
                refundedCreditDividerView.setVisibility(View.GONE);
            }

            // display a delivery confirmation code when present
            final String confirmationCode = order.getDeliveryConfirmationCode();
            // Without a confirmation code, the confirmation group keeps the visibility it has in
            // the layout.
            if (null != confirmationCode) {
                // The delivery configuration is resolved through AppHelpers; only its logo flag is
                // used here.
                final DeliveryConfiguration deliveryConfiguration =
                        (DeliveryConfiguration) AppHelpers.resolveKoinDependency(DeliveryConfiguration.class, null, null);
                final boolean shouldDisplayGrubhubLogo =
                        deliveryConfiguration.enablePoweredByGrubhubLogo;

                final View container = view.findViewById(R.id.levelup_receipt_confirmation_group);
                final ImageView logoView = view.findViewById(R.id.levelup_receipt_grubhub_logo);
                final TextView confirmationCodeView =
                        view.findViewById(R.id.levelup_receipt_confirmation_code);

                container.setVisibility(View.VISIBLE);
                // The logo is shown only when the configuration enables it, while the code is
                // always shown inside the group.
                logoView.setVisibility(shouldDisplayGrubhubLogo ? View.VISIBLE : View.GONE);
                confirmationCodeView.setText(
                        getString(R.string.levelup_receipt_levelup_confirmation_code, confirmationCode));
            }

            final boolean showContributionTotal;
            final Context context = requireContext();
            final MonetaryValue contributionAmount = order.getContributionAmount();
            // A contribution counts only when it is present and strictly positive; 0 or a missing
            // amount hides both the row and its divider.
            showContributionTotal =
                    null != contributionAmount && 0L < contributionAmount.getAmount();
            if (showContributionTotal) {
                final TextView contributionTotalAmountView =
                        view.findViewById(R.id.levelup_receipt_contribution);
                contributionTotalAmountView.setText(
                        contributionAmount.getFormattedAmountWithCurrencySymbol(context));
            }
            // The visibility of the container and the divider is set in both cases, so one rule
            // governs the whole contribution section.
            view.findViewById(R.id.levelup_receipt_contribution_container)
                    .setVisibility(showContributionTotal ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.levelup_receipt_contribution_divider)
                    .setVisibility(showContributionTotal ? View.VISIBLE : View.GONE);

            // The address and image are set only when the order carries a location ID; otherwise
            // the overlay keeps only the title and date.
            if (order.getLocationWebServiceId() != null) {
                // set the formatted location address
                final WebImageViewWithOverlay formattedAddress =
                        view.findViewById(R.id.levelup_receipt_webimageview);
                // The address format receives street address, locality, region and postal code, in
                // that order.
                formattedAddress.setOverlayText1(
                        getString(
                                R.string.levelup_receipt_address_format,
                                order.getLocationStreetAddress(),
                                order.getLocationLocality(),
                                order.getLocationRegion(),
                                order.getLocationPostalCode()));

                // If the order receipt image URL is absolute, use it. Otherwise fall back to the
                // location image endpoint.
                String url = order.getReceiptImageUrl();
                // A receipt image URL that is missing or relative is replaced with a built
                // location-image request URL.
                if (null == url || !Uri.parse(url).isAbsolute()) {
                    // The requested image size is fixed at 320 by 212 and sent as query arguments,
                    // together with the density.
                    final int width = 320;
                    final int height = 212;
                    final Context appContext = requireContext().getApplicationContext();
                    try {
                        // The density comes from EmptyArgs.getDensity, with 2.0f passed as the
                        // second argument, and is sent as a string.
                        final String density =
                                String.valueOf(EmptyArgs.getDensity(appContext, 2.0f));
                        final Map<String, String> args = new HashMap<>();
                        args.put("density", density);
                        args.put("width", String.valueOf(width));
                        args.put("height", String.valueOf(height));

                        // For example, location ID 42 gives the path locations/42/image.
                        final String formatRelativePath =
                                "locations/%d/image";
                        final String relativePath =
                                String.format(formatRelativePath, order.getLocationWebServiceId().longValue());

                        // The request is built with no access token source, only to obtain its
                        // URI.
                        final AbstractRequest request =
                                new ApiRequest(
                                        requireContext(), method, "v15", relativePath, args, null, null);
                        requireContext();
                        url = request.getUri().toString();
                    } catch (final AbstractRequest.BadRequestException e) {
                        // intentional no-op in this failover case.
                    }
                }
                // When building the request throws BadRequestException, the original receipt URL,
                // even if null or relative, is what gets loaded here.
                formattedAddress.mWebImageView.setImageUrl(url, requestQueue);
            }

            // Loyalty work runs only when the order has a merchant ID.
            if (order.getMerchantWebServiceId() != null) {
                // load the merchant's loyalty
                final Long merchantId = order.getMerchantWebServiceId();
                // The arguments bundle is passed as the loader's bundle, and the callbacks get
                // this fragment as the LoyaltyDisplay together with the merchant ID.
                LoaderManager.getInstance(AbstractReceiptFragment.this)
                        .initLoader(
                                merchantLoaderId,
                                getArguments(),
                                new LoyaltyLoaderCallbacks(AbstractReceiptFragment.this, merchantId));

                // refresh the user's loyalty for the merchant
                final Context appContext = requireContext();
                final FragmentManager fm = getParentFragmentManager();
                // Unlike the image request, this request carries an account access token source.
                final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
                final Context applicationContext = appContext.getApplicationContext();
                final String formatRelativePath = "merchants/%d/loyalty";
                // For example, merchant 7 gives merchants/7/loyalty.
                final String relativePath = String.format(formatRelativePath, merchantId);
                final ApiRequest request =
                        new ApiRequest(
                                applicationContext, method, "v15",
                                relativePath, null, null, tokenSource);
                // The callback class name serves as the salt that is passed to
                // LoyaltyRefreshCallback along with the request.
                final String salt = LoyaltyRefreshCallback.class.getName();
                final LoyaltyRefreshCallback callback = new LoyaltyRefreshCallback(request, salt);
                // Hands the request to the worker fragment through the parent fragment manager,
                // allowing state loss, so the refresh can start even after state has been saved.
                LevelUpWorkerFragment.startWorkerAllowingStateLoss(fm, request, callback);
            }

            // Shows the filled receipt; the loyalty section may still be filling in from its own
            // loader.
            setContentVisible(true);

            // Runs after the content is visible, and only when an order was loaded and the
            // activity was not finishing.
            onReceiptDisplayed();
        }

        /**
         * Nothing to release: the view keeps whatever the last finished load set.
         */
        @Override
        public final void onLoaderReset(@NonNull final Loader loader) {
            // Intentional no-op
        }
    }
}
