/*
 * Builds the order-summary rows of the review screen from an order, the checkout state and the
 * ordering configuration. Rows follow a fixed order: subtotal, an optional small-order fee with an
 * info dialog, delivery and service fees when positive, tax, reward credit when positive, an
 * optional tip selector section, then total. The row classes in this package are function objects
 * bound to this instance and called with one MonetaryValue each. TotalRow reads domainState back
 * from it. The checkout state decides whether tip and total show a loading text instead of
 * amounts.
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import app.checkout.CheckoutState;
import app.dialog.AlertDialogArguments;
import app.feed.action.HomeAction;
import app.image.FlexImage;
import app.navigation6.NavigationEvent;
import app.checkout3.ContextHolder;
import app.navresult.TipResult;
import app.flow.TipFlow;
import ordering.TipConfigurationChecker;
import ordering.TipContext;

import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ListItem;
import ui.feed.SelectorItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItem7;
import ui.feed.VerticalItemGroup;

import text.TextStyle;

import listing.ItemsProvider;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class ReviewOrderItems implements ItemsProvider {
    public final ViewableOrder order;
    public final CheckoutState domainState;
    public final IxleTraConfiguration configuration;
    public final TipContext tipRowHelper;
    public final ContextHolder dialogFactory;

    public ReviewOrderItems(ViewableOrder order, CheckoutState domainState,
                     IxleTraConfiguration configuration, TipContext tipRowHelper,
                     ContextHolder dialogFactory) {
        // order and configuration are not checked here. A null order yields an empty list, while
        // configuration is dereferenced as soon as an order is present.
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        Intrinsics.checkNotNullParameter(tipRowHelper, "tipRowHelper");
        Intrinsics.checkNotNullParameter(dialogFactory, "dialogFactory");
        this.order = order;
        this.domainState = domainState;
        this.configuration = configuration;
        this.tipRowHelper = tipRowHelper;
        this.dialogFactory = dialogFactory;
    }

    @Override
    public final List<ListItem> items() {
        if (null == order) {
            return EmptyList.INSTANCE;
        }

        ArrayList<ListItem> items = new ArrayList<>();

        MonetaryValue subtotal = order.getSubtotal();
        items.add((ListItem) new SubtotalRow(this).invoke(subtotal));

        MonetaryValue smallOrderDeliveryFeeAmount = order.getSmallOrderDeliveryFeeAmount();

        // The row appears only for a fee above zero; a fee of zero adds nothing.
        if (smallOrderDeliveryFeeAmount.getAmount() > 0) {
            // This is the amount still needed to reach the small-order minimum. For example, a
            // minimum of 1000 and a subtotal of 650 give 350. It appears only in the dialog body,
            // after the fee.
            MonetaryValue remainingToMinimum = order.getSmallOrderMinimumAmount().minus(order.getSubtotal());
            String header = dialogFactory.context.getString(
                    R.string.levelup_review_order_v2_summary_small_order_delivery_fee_dialog_header);
            Intrinsics.checkNotNullExpressionValue(header,
                    "context.getString(R.stri\u2026livery_fee_dialog_header)");
            String body = dialogFactory.context.getString(
                    R.string.levelup_review_order_v2_summary_small_order_delivery_fee_dialog_body,
                    order.getSmallOrderDeliveryFeeAmount().getFormattedAmountWithCurrencySymbol(dialogFactory.context),
                    remainingToMinimum.getFormattedAmountWithCurrencySymbol(dialogFactory.context));
            Intrinsics.checkNotNullExpressionValue(body,
                    "context.getString(\n     \u2026xt)\n                    )");
            String button = dialogFactory.context.getString(
                    R.string.levelup_review_order_v2_summary_small_order_delivery_fee_dialog_button);
            Intrinsics.checkNotNullExpressionValue(button,
                    "context.getString(R.stri\u2026livery_fee_dialog_button)");
            AlertDialogArguments dialog = new AlertDialogArguments(header, body, button,
                    null, null, null, null, null, true, 504);
            FlexImage infoIcon = new FlexImage(null, R.drawable.levelup_information_16, null, null, 13);

            // The row carries the info icon and a tap action that shows the dialog built above,
            // keyed "smallOrderDeliveryFee".
            items.add(new TableRowItem7(
                    new TextResource(null, null, R.string.levelup_review_order_v2_summary_small_order_delivery_fee,
                            ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3),
                    infoIcon,
                    new HomeAction.Navigate(new NavigationEvent.ShowDialog(dialog)),
                    true,
                    new TextResource(smallOrderDeliveryFeeAmount, null, null, null, null, 30),
                    true,
                    "smallOrderDeliveryFee",
                    1));
        }

        // The delivery fee, service fee and discount go through addRowIfPositive, so a null, zero
        // or negative value adds no row. Tax always gets a row.
        addRowIfPositive(items, order.getDeliveryFeeAmount(), new DeliveryFeeRow(this));
        addRowIfPositive(items, order.getServiceFeeAmount(), new ServiceFeeRow(this));
        items.add((ListItem) new TaxRow(this).invoke(order.getTaxAmount()));
        addRowIfPositive(items, order.getDiscountAmount(), new RewardCreditRow(this));

        List<ListItem> tipSections;

        // The whole tip section, including the preset-size check that can throw, runs only when
        // the configuration includes a tip. Otherwise nothing goes between reward credit and
        // total.
        if (configuration.shouldIncludeTip()) {
            // isInitializedSuccess holds only for a Success state whose initialize flag is set.
            // isUpdating covers both Updating and UpdatingTip, the same two states that switch the
            // total row to its loading text.
            boolean isInitializedSuccess = domainState instanceof CheckoutState.Success
                    && ((CheckoutState.Success) domainState).initialize;
            boolean isUpdating = domainState instanceof CheckoutState.Updating
                    || domainState instanceof CheckoutState.UpdatingTip;

            int[] presets;
            // Pickup reads the pickup preset array; every other fulfillment type reads the
            // delivery array.
            if (configuration.getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP) {
                presets = tipRowHelper.context.getResources().getIntArray(R.array.levelup_review_order_v2_tip_pickup);
            } else {
                presets = tipRowHelper.context.getResources().getIntArray(R.array.levelup_review_order_v2_tip_delivery);
            }
            Intrinsics.checkNotNullExpressionValue(presets,
                    "if (configuration.fulfil\u20262_tip_delivery)\n        }");
            // Exactly four presets are required. Any other count throws IllegalStateException and
            // no list is returned.
            if (presets.length != 4) {
                throw new IllegalStateException("Tip array must be size 4");
            }

            // When isTipAllowed returns true, the presets are read as percentages; otherwise each
            // preset is a fixed amount.
            boolean usesPercentages = tipRowHelper.tipConfigurationChecker.isTipAllowed(configuration);
            List<Long> presetAmounts = new ArrayList<>(presets.length);
            if (usesPercentages) {
                // Percent presets become amounts of the pre-tip total.
                for (int percent : presets) {
                    MonetaryValue serviceFee = order.getServiceFeeAmount();
                    MonetaryValue deliveryFee = order.getDeliveryFeeAmount();
                    // The pre-tip total adds subtotal, service fee, delivery fee, small-order fee
                    // and tax, counting a null service or delivery fee as 0. It is recomputed on
                    // every pass of the loop.
                    long preTipTotal = order.getSubtotal().getAmount()
                            + (serviceFee != null ? serviceFee.getAmount() : 0L)
                            + (deliveryFee != null ? deliveryFee.getAmount() : 0L)
                            + order.getSmallOrderDeliveryFeeAmount().getAmount()
                            + order.getTaxAmount().getAmount();
                    // The amount is percent times total divided by 100.0, truncated toward zero by
                    // the cast. For example, 18% of 1999 is 359.82 and is stored as 359, and 15%
                    // of 2000 gives 300.
                    presetAmounts.add((long) (percent * preTipTotal / 100.0));
                }
            } else {
                for (int preset : presets) {
                    presetAmounts.add((long) preset);
                }
            }

            // This picks the first preset whose amount equals the configured tip, counting a null
            // tip as 0, or -1 when none matches. For example, with no configured tip a preset
            // amount of 0 matches.
            int selectedIndex = -1;
            for (int i = 0; i < presetAmounts.size(); i++) {
                MonetaryValue tipDollars = configuration.getTipDollars();
                if (presetAmounts.get(i) == (tipDollars != null ? tipDollars.getAmount() : 0L)) {
                    selectedIndex = i;
                    break;
                }
            }

            // The tip counts as custom only when no preset matched and no update is running.
            boolean isCustomTip = selectedIndex == -1 && !isUpdating;

            boolean showCustomAmount;
            if (isCustomTip) {
                TipConfigurationChecker checker = tipRowHelper.tipConfigurationChecker;
                boolean customTipEnabled =
                        (configuration.getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY
                                && checker.checkoutConfiguration.deliveryDefaultTipEnabled)
                        || (configuration.getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP
                                && checker.checkoutConfiguration.pickupDefaultTipEnabled);
                // A custom tip shows its amount when the default tip is enabled for the order's
                // delivery or pickup type, or when the state is anything other than an initialized
                // Success.
                showCustomAmount = customTipEnabled || !isInitializedSuccess;
            } else {
                showCustomAmount = false;
            }

            Long selectedAmount = (Long) CollectionsKt.getOrNull(presetAmounts, selectedIndex);
            long tipAmount = order.getTipAmount().getAmount();
            // This is true when a preset matched the configured tip but the order's tip differs,
            // e.g. a preset of 300 against an order tip of 250. It switches the amount text to
            // loading, just as an update does.
            boolean tipMismatch = selectedAmount != null && selectedAmount.longValue() != tipAmount;

            TextResource label = new TextResource(null, null, R.string.levelup_review_order_v2_summary_tip_label,
                    ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);

            TextResource amountText;
            if (isUpdating || tipMismatch) {
                amountText = new TextResource(null, null, R.string.levelup_review_order_v2_total_loading,
                        ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            } else {
                amountText = new TextResource(order.getTipAmount(), null, null, null, null, 30);
            }

            TextResource customText;
            // The custom button shows the order's tip amount only when showCustomAmount holds;
            // otherwise it shows the custom-tip string.
            if (showCustomAmount) {
                customText = new TextResource(order.getTipAmount(), null, null, null, null, 30);
            } else {
                customText = new TextResource(null, null, R.string.levelup_review_order_v2_summary_tip_custom,
                        ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            }

            MonetaryValue currentTip = order.getTipAmount();
            // The tip flow receives the current tip and the total without it; for example, a total
            // of 2300 with a tip of 300 passes 2000.
            TipFlow tipFlow = new TipFlow(currentTip, order.getTotalAmount().minus(currentTip), 4);
            HomeAction.Navigate customTipAction = new HomeAction.Navigate(
                    new NavigationEvent.NavigateToFlow(tipFlow, false, TipResult.typeId, 2));

            List<SelectorItem> options = new ArrayList<>(presets.length);
            // There is one option per preset, in array order. Only the option at selectedIndex is
            // marked, so none is marked when selectedIndex is -1.
            for (int i = 0; i < presets.length; i++) {
                int preset = presets[i];
                boolean isSelected = i == selectedIndex;
                if (usesPercentages) {
                    // Percent options are labelled like "18%" and carry both the percent and its
                    // computed amount. Fixed options wrap the preset itself as a MonetaryValue.
                    String percentText = preset + "%";
                    options.add(new SelectorItem(
                            new TextResource(null, percentText, null, null, null, 29),
                            isSelected,
                            new HomeAction.UpdateTipPercent(preset, presetAmounts.get(i).longValue())));
                } else {
                    MonetaryValue presetValue = new MonetaryValue(preset);
                    options.add(new SelectorItem(
                            new TextResource(presetValue, null, null, null, null, 30),
                            isSelected,
                            new HomeAction.UpdateTipDollars(presetValue)));
                }
            }

            // The negated isCustomTip and isUpdating values are passed as flags, along with the
            // options and the action that opens the tip flow.
            ControlTipSelectorRowItem tipSelector = new ControlTipSelectorRowItem(false, label, amountText,
                    !isCustomTip, options, customText, !isUpdating, customTipAction, "TipSelector", 1);

            tipSections = kotlin.collections.CollectionsKt.listOf(new ListItem[] {
                    new SpacerItem(R.dimen.margin_2),
                    new VerticalItemGroup(kotlin.collections.CollectionsKt.listOf(tipSelector),
                            R.dimen.padding_2, R.dimen.padding_0, "TipGroup"),
                    new SpacerItem(R.dimen.margin_3)
            });
        } else {
            tipSections = EmptyList.INSTANCE;
        }

        items.addAll(tipSections);

        // The total is always last; TotalRow reads domainState itself to choose between the amount
        // and the loading text.
        items.add((ListItem) new TotalRow(this).invoke(order.getTotalAmount()));

        return items;
    }

    /**
     * Adds the factory's row only for a non-null value above zero. The factory is never called
     * otherwise, so it always receives a non-null argument.
     */
    public final void addRowIfPositive(List<ListItem> items, MonetaryValue value,
                                  Function1<? super MonetaryValue, ? extends ListItem> factory) {
        if (value != null && value.getAmount() > 0L) {
            items.add(factory.invoke(value));
        }
    }
}
