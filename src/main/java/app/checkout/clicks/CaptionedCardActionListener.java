/*
 * Gathers fifteen click handlers behind one View.OnClickListener, chosen by the integer kind given
 * with two captured objects at construction. onClick casts the objects for the selected branch,
 * checks them for null where the branch does so, and then acts. It may forward an item to a view
 * holder, post to a navigation router, start an activity or dispatch an action. Kind 11 also logs
 * checkout analytics, using a local event type that only that branch reads. In several branches
 * first is the data and second the receiver, so construction must follow each branch's order. Any
 * kind above 13, or a negative one, runs the tip branch.
 */
package app.checkout.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.AnalyticsBridge;
import app.analytics.Product2;
import app.cart2.SelbeRenViewState;
import app.checkout.review.SummaryTipDollarViewHolder;
import app.faq3.FaqContactViewState;
import app.integrations.CrashReporter;
import app.levelup.adapter.FaqAdapter;
import app.levelup.helpers.AppHelpers;
import app.map3.MapEvent;
import app.map4.LocationViewHolder;
import app.mapdetails2.MapDetailsButton;
import app.menu.landing.SelbeRenHolder;
import app.ixletra.picker.NavigationEvent;
import app.talnodor.IxleTraMenuView;
import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.verify.VerifyPhoneAction;
import app.verifyphone2.PhoneNumberViewHolder;
import campaign.details.FrameCallback;
import campaign.feed.navigation.CampaignNavigationEvent;
import campaign.view.CampaignDetailsAction;
import faq.contact.FaqContactViewHolder;
import mapdetails.MapDetailsViewHolder;
import menu.MenuViewState;
import support.contact.SupportNavigationEvent;
import ui.feed.CardContentFeedAlertItem;
import ui.feed.CardScanItem;
import ui.feed.CardScanViewHolder;
import ui.feed.FeedAlertViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowCardTextViewHolder;
import ui.feed.TableRowItem1;
import util.ChoiceUtils;

import com.appboy.models.cards.CaptionedImageCard;
import com.appboy.ui.widget.CaptionedImageCardView;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.ui.activity.ContactSupportFaqActivity;
import com.meldelia.levelup.ui.databinding.LevelupFragmentVerifyPhoneBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are final, so the chosen handler and both captured objects never change for a given
 * listener.
 */
public final class CaptionedCardActionListener implements View.OnClickListener {
    /**
     * The receiver in most branches. In kinds 5, 7, 12 and 13 it holds the data instead: the phone
     * number, the campaign action, the state, or the view binding.
     */
    public final Object first;
    /**
     * The item or state in most branches. In kinds 5, 7, 12 and 13 it is the receiver: the
     * activity, the callback or the view holder.
     */
    public final Object second;
    // Selects which of the bundled click handlers runs.
    public final int kind;

    /**
     * Stores the arguments unchecked; casting and null checks happen only in onClick.
     */
    public CaptionedCardActionListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts at 1. Only kind 11 reads or changes it, and it is declared before the switch so
        // it exists outside that branch's try block.
        int eventType = 1;
        switch (this.kind) {
            case 0:
                // No null check in this branch; the card view, the card and the clicked view go
                // straight to the static helper.
                CaptionedImageCardView.b((CaptionedImageCardView) this.first, (CaptionedImageCard) this.second, view);
                return;
            case 1:
                FeedAlertViewHolder feedAlertViewHolder = (FeedAlertViewHolder) this.first;
                CardContentFeedAlertItem cardContentFeedAlertItem = (CardContentFeedAlertItem) this.second;
                int feedAlertZero = FeedAlertViewHolder.ZERO;
                // Each checkNotNullParameter throws if its argument is null, stopping the click
                // before the holder is called.
                Intrinsics.checkNotNullParameter(feedAlertViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cardContentFeedAlertItem, "$item");
                feedAlertViewHolder.onItemAction(cardContentFeedAlertItem, null);
                return;
            case 2:
                CardScanViewHolder cardScanViewHolder = (CardScanViewHolder) this.first;
                CardScanItem cardScanItem = (CardScanItem) this.second;
                int cardScanViewType = CardScanViewHolder.viewType;
                Intrinsics.checkNotNullParameter(cardScanViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cardScanItem, "$item");
                cardScanViewHolder.onItemAction(cardScanItem, null);
                return;
            case 3:
                TableRow1ViewHolder tableRow1ViewHolder = (TableRow1ViewHolder) this.first;
                TableRowItem1 tableRowItem1 = (TableRowItem1) this.second;
                int tableRowViewType = TableRow1ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(tableRow1ViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tableRowItem1, "$item");
                // Table rows pass their own actionArgument, while feed alerts and card scans pass
                // null.
                tableRow1ViewHolder.onItemAction(tableRowItem1, tableRowItem1.actionArgument);
                return;
            case 4:
                TableRowCardTextViewHolder tableRowCardTextViewHolder = (TableRowCardTextViewHolder) this.first;
                TableRowCardTextItem tableRowCardTextItem = (TableRowCardTextItem) this.second;
                int cardTextViewType = TableRowCardTextViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(tableRowCardTextViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tableRowCardTextItem, "$item");
                tableRowCardTextViewHolder.onItemAction(tableRowCardTextItem, tableRowCardTextItem.actionArgument);
                return;
            case 5:
                String phoneNumber = (String) this.first;
                ContactSupportFaqActivity activity = (ContactSupportFaqActivity) this.second;
                ContactSupportFaqActivity.Companion companion = ContactSupportFaqActivity.COMPANION;
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL");
                // The number is appended as is after tel:, so 12345 gives tel:12345. Nothing is
                // formatted or checked here.
                intent.setData(Uri.parse("tel:" + phoneNumber));
                activity.startActivity(intent);
                return;
            case 6:
                FaqAdapter.OnFaqClickListener listener = (FaqAdapter.OnFaqClickListener) this.first;
                SupportFaq faq = (SupportFaq) this.second;
                int faqItemType = FaqAdapter.FaqViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(faq, "$faq");
                // The click is handed to the adapter's listener together with the faq captured for
                // this row.
                listener.onFaqClick(faq);
                return;
            case 7:
                CampaignDetailsAction action = (CampaignDetailsAction) this.first;
                FrameCallback campaignDetails = (FrameCallback) this.second;
                Intrinsics.checkNotNullParameter(action, "$viewEvent");
                Intrinsics.checkNotNullParameter(campaignDetails, "this$0");
                // NoAction and OpenCampaign go back to the callback's onViewEvent. ViewRewards and
                // JoinCampaign become navigation posts, and any other action type does nothing.
                if (action instanceof CampaignDetailsAction.NoAction || action instanceof CampaignDetailsAction.OpenCampaign) {
                    campaignDetails.onViewEvent(action);
                    return;
                } else if (action instanceof CampaignDetailsAction.ViewRewards) {
                    // ViewRewards posts the shared Forward instance, while JoinCampaign below
                    // posts Dismiss.
                    campaignDetails.navigationRouter.post(CampaignNavigationEvent.Forward.instance);
                    return;
                } else if (action instanceof CampaignDetailsAction.JoinCampaign) {
                    campaignDetails.navigationRouter.post(CampaignNavigationEvent.Dismiss.instance);
                    return;
                } else {
                    return;
                }
            case 8:
                FaqContactViewHolder faqContactViewHolder = (FaqContactViewHolder) this.first;
                FaqContactViewState faqContactViewState = (FaqContactViewState) this.second;
                Intrinsics.checkNotNullParameter(faqContactViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(faqContactViewState, "$state");
                SupportNavigationEvent supportNavigationEvent = faqContactViewState.phoneNavigationEvent;
                // Phone counterpart of the email branch in BannerActionListener kind 4: with no
                // phoneNavigationEvent, nothing is posted.
                if (supportNavigationEvent != null) {
                    faqContactViewHolder.navigationRouter.post(supportNavigationEvent);
                    return;
                }
                return;
            case 9:
                LocationViewHolder locationViewHolder = (LocationViewHolder) this.first;
                Location location = (Location) this.second;
                Intrinsics.checkNotNullParameter(locationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(location, "$location");
                // Same holder as the ViewMenuClicked and CallClicked branches, but here the event
                // is DirectionsClicked.
                locationViewHolder.onItemSelected.invoke(new MapEvent.DirectionsClicked(location));
                return;
            case 10:
                MapDetailsViewHolder mapDetailsViewHolder = (MapDetailsViewHolder) this.first;
                MapDetailsButton mapDetailsButton = (MapDetailsButton) this.second;
                Intrinsics.checkNotNullParameter(mapDetailsViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(mapDetailsButton, "$button3Data");
                // As in BannerActionListener kind 7, the button data supplies the action; only the
                // captured button differs.
                mapDetailsViewHolder.buttonClickRouter.post(mapDetailsButton.buttonAction);
                return;
            case 11:
                IxleTraMenuView ixleTraMenuView = (IxleTraMenuView) this.first;
                MenuViewState menuViewState = (MenuViewState) this.second;
                Intrinsics.checkNotNullParameter(ixleTraMenuView, "this$0");
                Intrinsics.checkNotNullParameter(menuViewState, "$state");
                // Navigation is posted before any analytics, so the submit step happens even if
                // the logging below fails.
                ixleTraMenuView.navigationRouter.post(menuViewState.submitOrderNavigationEvent);
                // Any Throwable from the custom-event logging is caught and passed to
                // CrashReporter, so it never escapes the click or skips the product log.
                try {
                    AppHelpers appHelpers = AnalyticsBridge.kit;
                    // With no analytics kit set, the custom event is skipped silently, but the
                    // product log after the try still runs.
                    if (appHelpers != null) {
                        AnalyticsBridge analyticsBridge = AnalyticsBridge.INSTANCE;
                        // Ordinal 0 keeps the event type at 1, ordinal 1 switches it to 2.
                        int ordinal = ChoiceUtils.ordinalOf(2);
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // An ordinal other than 0 or 1 throws here, the surrounding catch
                                // reports it, and the custom event is not logged.
                                throw new NoWhenBranchMatchedException();
                            }
                            eventType = 2;
                        }
                        appHelpers.logCustomEvent("checkout started", eventType, analyticsBridge.normalizeAttributes(null));
                    }
                } catch (Throwable throwable) {
                    CrashReporter.recordException(throwable);
                }
                AnalyticsBridge analyticsBridge2 = AnalyticsBridge.INSTANCE;
                // This call is outside the try, so an exception here is not caught. The product's
                // amount is the cart total from the menu state.
                AnalyticsBridge.logProduct(new Product2("Cart", 0L, menuViewState.cartTotal.getAmount(), 1), 3);
                return;
            case 12:
                SelbeRenViewState state = (SelbeRenViewState) this.first;
                SelbeRenHolder selbeRenHolder = (SelbeRenHolder) this.second;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(selbeRenHolder, "this$0");
                // Both conditions must hold: the flag must be set and the location must have open
                // hours, otherwise the click does nothing.
                if (state.showOpenHoursDialog) {
                    OpenHours openHours = state.locationInfo.openHours;
                    if (openHours != null) {
                        selbeRenHolder.navigationRouter.post(new NavigationEvent.OpenHoursDialog(openHours));
                        return;
                    }
                    return;
                }
                return;
            case 13:
                LevelupFragmentVerifyPhoneBinding levelupFragmentVerifyPhoneBinding = (LevelupFragmentVerifyPhoneBinding) this.first;
                PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) this.second;
                Intrinsics.checkNotNullParameter(levelupFragmentVerifyPhoneBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(phoneNumberViewHolder, "this$0");
                // Reads the phone field's text at click time and submits it; no validation happens
                // here, so an empty field submits an empty string.
                String enteredNumber = levelupFragmentVerifyPhoneBinding.phoneNumber.getText().toString();
                phoneNumberViewHolder.dispatch(new VerifyPhoneAction.Submit(enteredNumber));
                return;
            // Reached for kind 14 and any other unmatched value, including negative ones.
            default:
                SummaryTipDollarViewHolder summaryTipDollarViewHolder = (SummaryTipDollarViewHolder) this.first;
                OrderListEntry.TipMonetaryItem tipMonetaryItem = (OrderListEntry.TipMonetaryItem) this.second;
                int tipDollarZero = SummaryTipDollarViewHolder.ZERO;
                Intrinsics.checkNotNullParameter(summaryTipDollarViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tipMonetaryItem, "$item");
                // Only the tip's display value is placed in the event.
                summaryTipDollarViewHolder.eventSender.invoke(new ViewEvent.DollarTipClicked(tipMonetaryItem.tipMonetaryDisplay));
                return;
        }
    }
}
