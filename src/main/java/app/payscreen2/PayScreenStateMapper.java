/*
 * Turns a TipState into the PayScreenViewState for the pay screen. Initial shows an empty-token
 * banner above the card scan. Error shows a retry message, Loading shows only the loading flag,
 * Dismissed shows a log-in prompt, and Tutorial offers the pay-and-earn or check-in choice.
 * Success builds the main screen: an optional banner, the scan card whose QR data embeds the
 * chosen tip, and, for tokens that do not force two-touch, a tip selector and a payment method
 * row. The ScanToPaySettings and tip options given at construction are read on every mapping.
 */
package app.payscreen2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import com.meldelia.levelup.core.model.tip.PercentageTip;
import com.meldelia.levelup.core.model.tip.Tip;
import com.meldelia.levelup.core.model.tip.USCentTip;

import app.image.FlexImage;
import app.payment.TipState;
import app.payscreen3.PayScreenEvent;
import app.payscreen4.ErrorAction;
import app.payscreen4.PayScreenViewState;
import checkout.navigation.NavigationEvent;
import levelup.ui.EmptyStateMessageViewState;
import text.TextStyle;
import kotlin.collections.ArraysKt;
import mapping.ViewStateMapper;
import ordering.settings.ScanToPaySettings;
import text.TextBinder;
import text.TextResource;
import ui.feed.AlertInsetBannerItem;
import ui.feed.CardScanItem;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ListItem;
import ui.feed.QrCodeItem;
import ui.feed.SelectorItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItem1;
import ui.feed.VerticalItemGroup;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PayScreenStateMapper implements ViewStateMapper {
    /**
     * Passed unchanged into every QrCodeItem built in the Success branch.
     */
    public final int scanIndex;
    public final ScanToPaySettings configuration;
    /**
     * Tip choices shown in the selector, read as percentages or cent amounts depending on
     * enablePercentageTipping; defaultTip also checks its configured value against this array.
     */
    public final int[] tips;
    /**
     * Dimension resource id, not pixels; used as horizontal and vertical padding for the banner
     * group and as padding for the tip and payment groups.
     */
    public final int padding;

    public PayScreenStateMapper(int scanIndex, ScanToPaySettings configuration, int[] tips) {
        this.scanIndex = scanIndex;
        this.configuration = configuration;
        this.tips = tips;
        padding = R.dimen.padding_2;
    }

    @Override
    public final Object mapToViewState(Object o) {
        TipState domainState = (TipState) o;
        PayScreenViewState viewState;
        // Initial and Dismissed are singletons matched by equality, and the other states are
        // matched by type.
        if (Intrinsics.areEqual(domainState, TipState.Initial.INSTANCE)) {
            ListItem[] items = new ListItem[3];
            TextResource emptyToken = new TextResource(null, null,
                    Integer.valueOf(R.string.levelup_pay_screen_banner_empty_token), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            List bannerChildren = kotlin.collections.CollectionsKt.listOf(PaymentItems.INSTANCE.alertBanner(emptyToken));
            items[0] = new VerticalItemGroup(bannerChildren, padding, padding, "BannerGroup");
            items[1] = new SpacerItem(R.dimen.margin_1);
            List scanChildren = kotlin.collections.CollectionsKt.listOf(new CardScanItem(configuration.enableTwoTouch));
            items[2] = new VerticalItemGroup(scanChildren, R.dimen.padding_1, R.dimen.padding_0, "CardScanGroup");
            viewState = new PayScreenViewState(null, false, kotlin.collections.CollectionsKt.listOf(items), false, 0, false, 59);
        } else if (domainState instanceof TipState.Error) {
            int previousPosition = ((TipState.Error) domainState).previousPosition;
            TextResource title = TextResource.Companion.fromResource(R.string.levelup_generic_error, new Object[0]);
            TextResource buttonText = TextResource.Companion.fromResource(R.string.levelup_order_processing_v2_button_retry,
                    new Object[0]);
            EmptyStateMessageViewState tryAgainState = new EmptyStateMessageViewState(title, ErrorAction.RETRY,
                    buttonText, null, null, null, true, 504);
            // The error view keeps previousPosition from the Error state, while every other branch
            // passes 0 in that slot.
            viewState = new PayScreenViewState(tryAgainState, false, null, false, previousPosition, false, 46);
        } else if (domainState instanceof TipState.Loading) {
            viewState = new PayScreenViewState(null, false, null, true, 0, false, 55);
        } else if (Intrinsics.areEqual(domainState, TipState.Dismissed.INSTANCE)) {
            TextResource title = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_title_pay_in_store,
                    new Object[0]);
            TextResource message = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_log_in,
                    new Object[0]);
            TextResource buttonText = TextResource.Companion.fromResource(
                    R.string.levelup_qr_code_empty_state_button_get_started, new Object[0]);
            EmptyStateMessageViewState tryAgainState = new EmptyStateMessageViewState(message,
                    ErrorAction.LOGGED_OUT, buttonText, null, null, title, true, 472);
            // Unlike the Error branch, this message uses the LOGGED_OUT action, has a separate
            // title, and sets the second view-state flag to true.
            viewState = new PayScreenViewState(tryAgainState, true, null, false, 0, false, 60);
        } else if (domainState instanceof TipState.Success) {
            TipState.Success success = (TipState.Success) domainState;
            Integer currentTip = success.currentTip;
            MonetaryValue customTip = success.customTip;
            PaymentToken token = success.token;
            boolean availableForPayInStore = token.getPaymentSourceAvailable();
            // isTwoTouch is the inverse of getForceTwoTouchInStore, and forceTwoTouch below
            // inverts it back before it reaches CardScanItem.
            boolean isTwoTouch = !token.getForceTwoTouchInStore();
            ArrayList items = new ArrayList<>();
            // The banner is only shown for two-touch tokens that carry an action.
            bannerSection: {
                if (isTwoTouch) {
                    String action = token.getAction();
                    if (action != null && action.length() != 0) {
                        String message = token.getMessage();
                        TextResource banner;
                        // A null message leaves banner null, and both banner branches below then
                        // fall back to the generic no-payment text.
                        if (message != null) {
                            banner = TextBinder.fromText(message);
                        } else {
                            banner = null;
                        }
                        Object bannerItem;
                        // With a payment source, a plain inset banner with an alert icon is used;
                        // without one, PaymentItems.alertBanner gives the error-style banner.
                        if (availableForPayInStore) {
                            FlexImage image = new FlexImage(null,
                                    Integer.valueOf(R.drawable.levelup_ic_inset_banner_alert), null, null, 13);
                            if (banner == null) {
                                banner = new TextResource(null, null,
                                        Integer.valueOf(R.string.levelup_pay_screen_banner_generic_no_payment),
                                        ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                            }
                            bannerItem = new AlertInsetBannerItem(banner, image);
                        } else {
                            bannerItem = PaymentItems.INSTANCE.alertBanner(banner);
                        }
                        List bannerChildren = kotlin.collections.CollectionsKt.listOf(bannerItem);
                        items.add(new VerticalItemGroup(bannerChildren, padding, padding, "BannerGroup"));
                        items.add(new SpacerItem(R.dimen.margin_1));
                        break bannerSection;
                    }
                }
                items.add(new SpacerItem(R.dimen.margin_6));
            }
            boolean enableTwoTouch = configuration.enableTwoTouch;
            boolean forceTwoTouch = !isTwoTouch;
            // The scan card is expanded only for a non-forced two-touch token that has no payment
            // source available.
            boolean isExpandedScan = isTwoTouch && !availableForPayInStore;
            Tip tipToStore;
            // A custom tip always wins and is stored in cents. Otherwise the tip type follows
            // enablePercentageTipping, and its value is currentTip, then defaultTip for two-touch
            // tokens, then 0. Example: with percentage tipping on, no current tip, a two-touch
            // token and default 15 in tips {10,15,20}, the result is PercentageTip(15).
            if (customTip != null) {
                // getAmount returns a long (it is compared with 0L below), so it is cast to int
                // for USCentTip.
                tipToStore = new USCentTip((int) customTip.getAmount());
            } else if (configuration.enablePercentageTipping) {
                if (currentTip != null) {
                    tipToStore = new PercentageTip(currentTip.intValue());
                } else if (isTwoTouch) {
                    tipToStore = new PercentageTip(defaultTip());
                } else {
                    tipToStore = new PercentageTip(0);
                }
            } else if (currentTip != null) {
                tipToStore = new USCentTip(currentTip.intValue());
            } else if (isTwoTouch) {
                tipToStore = new USCentTip(defaultTip());
            } else {
                tipToStore = new USCentTip(0);
            }
            QrCodeItem scanData = new QrCodeItem(scanIndex, tipToStore, token.getData());
            List scanChildren = kotlin.collections.CollectionsKt.listOf(new CardScanItem(enableTwoTouch, forceTwoTouch, isExpandedScan, scanData));
            items.add(new VerticalItemGroup(scanChildren, R.dimen.padding_1, R.dimen.padding_0, "CardScanGroup"));
            // Tokens that force two-touch get only the scan card; the tip selector and payment row
            // are built only in this branch.
            if (isTwoTouch) {
                if (configuration.enableTippingSection) {
                    // Falls back to defaultTip, which may be 0; if 0 is not among the tips, no
                    // preset is highlighted.
                    int tipValue = currentTip != null ? currentTip.intValue() : defaultTip();
                    // True only when there is no custom tip, so a preset is highlighted only then;
                    // e.g. tips {10,15,20} with currentTip 15 and no custom tip highlights the 15
                    // option.
                    boolean isCustomSelected = customTip == null;
                    boolean percentageTipping = configuration.enablePercentageTipping;
                    ArrayList tipOptions = new ArrayList<>(tips.length);
                    for (int option : tips) {
                        PayScreenEvent.UpdateTipEvent tipEvent = new PayScreenEvent.UpdateTipEvent(option);
                        boolean isSelected = isCustomSelected && tipValue == option;
                        TextResource textRes;
                        if (percentageTipping) {
                            // Percentage options are labelled as plain text such as "15%", while
                            // cent options are wrapped in a MonetaryValue for money formatting.
                            String text = option + "%";
                            textRes = new TextResource(null, text, null, null, null, 29);
                        } else {
                            MonetaryValue value = new MonetaryValue(option);
                            textRes = new TextResource(value, null, null, null, null, 30);
                        }
                        tipOptions.add(new SelectorItem(textRes, isSelected, tipEvent));
                    }
                    items.add(new SpacerItem(R.dimen.margin_3));
                    TextResource tipStringRes = TextResource.Companion.fromResource(
                            R.string.levelup_pay_screen_tip_selector_label, new Object[0]);
                    TextResource actionRes;
                    // The selector's action text shows the custom amount when one is set,
                    // otherwise a link string inviting the user to set one.
                    if (customTip != null) {
                        actionRes = new TextResource(customTip, null, null, null, null, 30);
                    } else {
                        actionRes = TextResource.Companion.fromResource(R.string.levelup_pay_screen_tip_selector_text_link,
                                new Object[0]);
                    }
                    List tipChildren = kotlin.collections.CollectionsKt.listOf(new ControlTipSelectorRowItem(availableForPayInStore, tipStringRes, null,
                            false, tipOptions, actionRes, false, NavigationEvent.Retry.INSTANCE, "payScreenTip", 76));
                    items.add(new VerticalItemGroup(tipChildren, padding, R.dimen.padding_0, "TipGroup"));
                }
                items.add(new SpacerItem(R.dimen.margin_3));
                TableRowItem1 paymentItem;
                // A loading payment shows the placeholder emptyRow. With no payment source the row
                // asks the user to add payment. Otherwise the row depends on the payment method
                // and the options summary.
                if (success.paymentLoading) {
                    paymentItem = PaymentItems.emptyRow;
                } else if (availableForPayInStore) {
                    AbstractPaymentMethod paymentMethod = success.paymentMethod;
                    PaymentOptionsSummary paymentInfo = success.optionsSummary;
                    MonetaryValue preloadBalanceAmount;
                    // True only when a summary exists, reports a preload balance and that balance
                    // is exactly 0; a missing summary or amount gives false.
                    boolean noPreloadBalance = paymentInfo != null
                            && (preloadBalanceAmount = paymentInfo.getPreloadBalanceAmount()) != null
                            && preloadBalanceAmount.getAmount() == 0L;
                    // Requires an INSTANT_BILLING preference together with a zero preload balance;
                    // a null paymentMethod compares null and gives false.
                    boolean instantBilling = (paymentMethod != null ? paymentMethod.getPaymentPreferenceType()
                            : null) == PaymentPreferenceType.INSTANT_BILLING && noPreloadBalance;
                    // Order matters: with both values null the error row pIte1 is shown, with no
                    // method and a zero balance the gift-card row, and then the instant-billing
                    // row. paymentMethod is non-null at the description call because
                    // instantBilling is false when it is null.
                    if (paymentMethod == null && paymentInfo == null) {
                        paymentItem = PaymentItems.pIte1;
                    } else if (paymentMethod == null && noPreloadBalance) {
                        paymentItem = PaymentItems.gfItem;
                    } else if (instantBilling) {
                        TextResource description = TextBinder.fromText(paymentMethod.getDescription());
                        TextResource header = new TextResource(null, null,
                                Integer.valueOf(R.string.levelup_pay_screen_payment_item_title),
                                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        paymentItem = new TableRowItem1(NavigationEvent.NavigateToHome.INSTANCE, null, null,
                                description, false, false, false, true, false, false, header, null, 11742);
                    } else {
                        paymentItem = PaymentItems.afItem;
                    }
                } else {
                    paymentItem = PaymentItems.addPaymentItem;
                }
                List paymentChildren = kotlin.collections.CollectionsKt.listOf(paymentItem);
                items.add(new VerticalItemGroup(paymentChildren, padding, R.dimen.padding_0, "PaymentItemGroup"));
            }
            // Unlike the other branches, Success passes a mutable ArrayList whose length depends
            // on which sections were added.
            viewState = new PayScreenViewState(null, false, items, false, 0, false, 59);
        } else {
            if (!(domainState instanceof TipState.Tutorial)) {
                throw new IllegalStateException("Invalid domain state: " + domainState);
            }
            // The Tutorial field paymentSourceAvailable is read as the check-in preference. When
            // it is true, pay-and-earn sends UpdatePaymentPreferenceEvent(false); when it is
            // false, pay-and-earn just closes. Check-in always sends the event with true.
            boolean selectedCheckInForLoyaltyOnly = ((TipState.Tutorial) domainState).paymentSourceAvailable;
            ListItem[] items = new ListItem[3];
            items[0] = new SpacerItem(R.dimen.margin_4);
            Object payAndEarnAction = selectedCheckInForLoyaltyOnly
                    ? new PayScreenEvent.UpdatePaymentPreferenceEvent(false)
                    : NavigationEvent.Close.INSTANCE;
            TextResource payAndEarnSubtitle = TextResource.Companion.fromResource(
                    R.string.levelup_pay_screen_tutorial_pay_and_earn_subtitle, new Object[0]);
            TextResource payAndEarnTitle = TextResource.Companion.fromResource(
                    R.string.levelup_pay_screen_tutorial_pay_and_earn_title, new Object[0]);
            items[1] = new TableRowItem1(payAndEarnAction, null, null, payAndEarnSubtitle, false, false, false, true,
                    false, false, payAndEarnTitle, null, 11742);
            PayScreenEvent.UpdatePaymentPreferenceEvent checkInAction =
                    new PayScreenEvent.UpdatePaymentPreferenceEvent(true);
            TextResource checkInSubtitle = TextResource.Companion.fromResource(
                    R.string.levelup_pay_screen_tutorial_check_in_subtitle, new Object[0]);
            TextResource checkInTitle = TextResource.Companion.fromResource(
                    R.string.levelup_pay_screen_tutorial_check_in_title, new Object[0]);
            items[2] = new TableRowItem1(checkInAction, null, null, checkInSubtitle, false, false, false, true, false,
                    false, checkInTitle, null, 11742);
            viewState = new PayScreenViewState(null, false, kotlin.collections.CollectionsKt.listOf(items), false, 0, true, 27);
        }
        return viewState;
    }

    /**
     * Returns the configured default only when default tipping is on and the value is one of the
     * offered tips; e.g. a default of 18 with tips {10,15,20} gives 0.
     */
    public final int defaultTip() {
        int value = configuration.defaultTipValue;
        return !configuration.enableDefaultTipping || !ArraysKt.contains(tips, value) ? 0 : value;
    }
}
