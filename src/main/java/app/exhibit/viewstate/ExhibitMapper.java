/*
 * Converts the elements of a design showcase source into feed list items, one item per element and
 * in source order, so a showcase screen can render every style, menu entry and design primitive.
 * items() walks the elements and dispatches on their types. Static styles and primitive elements
 * are wrapped with their own data. View-holder styles get a hard-coded sample item built from
 * placeholder text and resources, menu entries become navigable rows, and anything else becomes a
 * spacer. ExhibitStateMapper builds a new mapper for each domain state and calls items() once.
 * Unexpected subtypes of the style and element hierarchies throw NoWhenBranchMatchedException.
 */
package app.exhibit.viewstate;

import app.design.DesignElement;
import app.design.DesignElement2;
import app.design.DesignMenuItem;
import app.design.DesignStyle;
import app.design.EmptyDesignItem;
import app.design2.DesignElementSource;
import app.element.ElementType2;
import app.image.FlexImage;
import app.image.ItemImageField;
import app.screen.TaldaZoScreen;
import app.showcase4.BackgroundShowcaseItem;
import app.showcase4.ColorShowcaseItem;
import app.showcase4.ComponentShowcaseItem;
import app.showcase4.ElementShowcaseItem;
import app.showcase4.IconShowcaseItem;
import app.showcase4.TextShowcaseItem;
import listing.ItemsProvider;
import textfield.ItemTextField;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.AlertInsetBannerItem;
import ui.feed.Card1Item;
import ui.feed.CardButtonGroupItem;
import ui.feed.CardContentFeedAlertItem;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.CardContentFeedStatusItem;
import ui.feed.CardGroupItem;
import ui.feed.CardRewardDisabledItem;
import ui.feed.CardReward1Item;
import ui.feed.CardReviewOrderUpsellItem;
import ui.feed.CardShimmer1Item;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.DropdownErrorItem;
import ui.feed.DropdownItem;
import ui.feed.EmptyItem;
import ui.feed.EmptyStateItem;
import ui.feed.ImageItem1;
import ui.feed.InputFieldButtonItem;
import ui.feed.ListItem;
import ui.feed.MultiPickerItem;
import ui.feed.SelectorItem;
import ui.feed.ShimmerItem;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowControlItem;
import ui.feed.TableRowItem;
import ui.feed.TableRowItem1;
import ui.feed.TableRowItem6;
import ui.feed.TableRowItem7;
import ui.feed.TableRowItemBasic;
import ui.feed.TableRowItemDetailed;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.TextRowItem;
import ui.feed.VerticalItemGroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import util.ChoiceUtils;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the source; items() builds a new list and new item objects on every call, so calling
 * it twice yields two independent lists.
 */
public final class ExhibitMapper implements ItemsProvider {
    /**
     * Set once in the constructor and read on every items() call.
     */
    public final DesignElementSource exhibit;

    public ExhibitMapper(DesignElementSource designElementSource) {
        // Fails fast with a null-parameter exception naming "exhibit", instead of failing later on
        // the first items() call.
        Intrinsics.checkNotNullParameter(designElementSource, "exhibit");
        this.exhibit = designElementSource;
    }

    @Override // ItemsProvider
    public final List<ListItem> items() {
        // Elements are fetched fresh on each call, and their iteration order becomes the order of
        // the returned items.
        Iterable items = this.exhibit.getElements();
        // collectionSizeOrDefault uses the exact size when the Iterable is a Collection and 10
        // otherwise; since every branch below adds exactly one item or throws, a Collection source
        // never forces a resize.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator items2 = items.iterator();
        while (items2.hasNext()) {
            // A null element would fail every instanceof check below and fall through to the final
            // spacer branch instead of throwing.
            DesignElement items3 = (DesignElement) items2.next();
            // Dispatch order is DesignStyle, DesignMenuItem, DesignElement2, EmptyDesignItem, then
            // a catch-all; an element matching more than one of these types takes the first
            // branch.
            if (items3 instanceof DesignStyle) {
                DesignStyle designStyle = (DesignStyle) items3;
                // Static styles need no sample data: the showcase item carries the component type
                // and the style name converted to display text.
                if (designStyle instanceof DesignStyle.StaticStyle) {
                    DesignStyle.StaticStyle items4 = (DesignStyle.StaticStyle) designStyle;
                    arrayList.add(new ComponentShowcaseItem(items4.componentType, TextBinder.fromText(items4.name)));
                } else {
                    // Only two DesignStyle subtypes are handled; any other subtype throws rather
                    // than being skipped, so adding a subtype requires a new branch here.
                    if (!(designStyle instanceof DesignStyle.ViewHolderStyle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The switch selects on the integer that ChoiceUtils.choiceIndex returns for
                    // the component type, and each case from 0 to 31 adds exactly one sample item;
                    // many take their title from the style name so the sample labels itself.
                    DesignStyle.ViewHolderStyle viewHolderStyle = (DesignStyle.ViewHolderStyle) designStyle;
                    // One sample item per component type; trailing int arguments are default-argument masks
                    switch (ChoiceUtils.choiceIndex(viewHolderStyle.componentType)) {
                        // The banner is wrapped in a single-child VerticalItemGroup that takes two
                        // padding dimension resources and a string label; the error banner, tip
                        // selector and image samples use the same wrapper, each with its own
                        // label.
                        case 0:
                            TextResource alertText = new TextResource(null, "This is a super-duper very very important alert! Look at me!", null, null, null, 29);
                            int alertImage = R.drawable.levelup_default_16;
                            FlexImage alertImageResource = new FlexImage(null, Integer.valueOf(alertImage), null, null, 13);
                            List<ListItem> alertGroupItem = kotlin.collections.CollectionsKt.listOf(new AlertInsetBannerItem(alertText, alertImageResource));
                            int spaceBefore = R.dimen.padding_2;
                            int spaceAfter = R.dimen.padding_1;
                            arrayList.add(new VerticalItemGroup(alertGroupItem, spaceBefore, spaceAfter, "AlertGroup"));
                            break;
                        // Identical to case 0 except for the error banner type, the message and
                        // the group label, which keeps the two groups distinguishable.
                        case 1:
                            TextResource alertTextRed = new TextResource(null, "This is a very very important error! Look at me!", null, null, null, 29);
                            int alertImageRed = R.drawable.levelup_default_16;
                            FlexImage alertImageResourceRed = new FlexImage(null, Integer.valueOf(alertImageRed), null, null, 13);
                            List<ListItem> alertGroupItemRed = kotlin.collections.CollectionsKt.listOf(new AlertInsetBannerErrorItem(alertTextRed, alertImageResourceRed));
                            int spaceBeforeRed = R.dimen.padding_2;
                            int spaceAfterRed = R.dimen.padding_1;
                            arrayList.add(new VerticalItemGroup(alertGroupItemRed, spaceBeforeRed, spaceAfterRed, "AlertErrorGroup"));
                            break;
                        // A colour resource fills the card image here, placed in the first
                        // FlexImage slot as in case 11's background, while drawable resources
                        // elsewhere go in the second slot.
                        case 2:
                            TextResource label = TextBinder.fromText("Label");
                            TextResource itemTitle = TextBinder.fromText("Title can wrap infinitely with no problem asd asd asd asd askdjaskld jaslkdjaklsd jlaksjd lasd asd asd ");
                            int image = R.color.salmon;
                            FlexImage colorImg = new FlexImage(Integer.valueOf(image), null, null, null, 14);
                            TextResource cardBody = TextBinder.fromText("Body Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur aliquam vehicula vestibulum. Aliquam erat volutpat. Nulla ut est convallis, faucibus tellus eget, sodales sapien.");
                            TextResource cardDetail = TextBinder.fromText("Detail");
                            TextResource negativeButton = TextBinder.fromText("Negative");
                            TextResource firstButton = TextBinder.fromText("First");
                            TextResource secondButton = TextBinder.fromText("Second");
                            // Arguments do not follow the order the locals are declared in: body
                            // and detail come first and the negative button comes last, so any
                            // reordering must follow the constructor, not the locals.
                            arrayList.add(new Card1Item(cardBody, cardDetail, colorImg, label, itemTitle, firstButton, secondButton, negativeButton));
                            break;
                        // The label comes from the style name, and the buttons mix a bare
                        // TextResource with ItemTextField wrappers whose texts are null-checked
                        // before wrapping.
                        case 3:
                            TextResource label2 = TextBinder.fromText(viewHolderStyle.name);
                            TextResource firstButton2 = TextBinder.fromText("First");
                            TextResource secondText2 = TextBinder.fromText("Second");
                            Intrinsics.checkNotNullParameter(secondText2, "text");
                            // The "Second" text becomes the primary button field and "Bad" the
                            // secondary one; both fields carry a true flag.
                            ItemTextField primaryButton2 = new ItemTextField(secondText2, true);
                            TextResource badText2 = TextBinder.fromText("Bad");
                            Intrinsics.checkNotNullParameter(badText2, "text");
                            ItemTextField secondaryButton2 = new ItemTextField(badText2, true);
                            arrayList.add(new CardButtonGroupItem(label2, null, firstButton2, secondaryButton2, null, primaryButton2, 42));
                            break;
                        // Order-status sample built only from fixed strings and the PICKUP
                        // fulfillment type, with an empty string as the fifth argument; no real
                        // order data is read.
                        case 4:
                            TextResource pickupAddressText = TextBinder.fromText("Pickup - 100 Sample Ave.");
                            TextResource confirmationNumber = TextBinder.fromText("#123456");
                            TextResource estimatedPickupTime = TextBinder.fromText("Mon, Jan 7 at 12:45PM");
                            OrderConveyance.FulfillmentType fulfillmentType = OrderConveyance.FulfillmentType.PICKUP;
                            TextResource detailText = TextBinder.fromText("Order Status");
                            arrayList.add(new CardContentFeedAlertItem(pickupAddressText, confirmationNumber, estimatedPickupTime, fulfillmentType, "", detailText));
                            break;
                        case 5:
                            // EmptyItem and ShimmerItem are shared singletons, so the same
                            // instance may appear in several returned lists.
                            arrayList.add(EmptyItem.INSTANCE);
                            break;
                        // The campaign object is freshly constructed with no arguments, so the
                        // card shows whatever values that constructor leaves, alongside the fixed
                        // 0.5f value and the two sample texts.
                        case 6:
                            CampaignRepresentationSpendBasedLoyaltyV1 spendBasedLoyalty = new CampaignRepresentationSpendBasedLoyaltyV1();
                            TextResource content = new TextResource(null, "Spend $50, Earn $1", null, null, null, 29);
                            TextResource header = new TextResource(null, "$15.00 Until Your Next Reward", null, null, null, 29);
                            arrayList.add(new CardContentFeedLoyaltyItem(spendBasedLoyalty, 0.5f, content, header, true));
                            break;
                        // Like case 6, a no-argument campaign object plus fixed texts; the badge
                        // drawable is the card image and TextBinder.EMPTY fills the
                        // content-description argument.
                        case 7:
                            int image2 = R.drawable.levelup_status_badge;
                            FlexImage stockImage = new FlexImage(null, Integer.valueOf(image2), null, null, 13);
                            CampaignRepresentationVisitBasedStatusV1 visitBasedStatus = new CampaignRepresentationVisitBasedStatusV1();
                            TextResource content2 = new TextResource(null, "Spend $84.24 to unlock silver", null, null, null, 29);
                            TextResource header2 = new TextResource(null, "Bronze", null, null, null, 29);
                            TextResource contentDescription = TextBinder.EMPTY;
                            arrayList.add(new CardContentFeedStatusItem(false, stockImage, false, 0.5f, visitBasedStatus, "", content2, header2, contentDescription, true));
                            break;
                        // The group's children render in array order: header, text row, spacer,
                        // alert banner; margin_1 is passed for both margin arguments.
                        case 8:
                            ListItem[] listItemArr = new ListItem[4];
                            TextResource header3 = TextBinder.fromText("This header text is in CardGroup");
                            TableHeaderItem1 item = new TableHeaderItem1(header3, null, null, null, null, false, 62);
                            listItemArr[0] = item;
                            TextResource textItem = TextBinder.fromText("TableRow3 text in CardGroup");
                            TextRowItem item2 = new TextRowItem(null, null, false, false, false, textItem, null, 767);
                            listItemArr[1] = item2;
                            // The same SpacerItem(0, 1, null) that empty and unrecognised elements
                            // produce further down.
                            SpacerItem first = new SpacerItem(0, 1, null);
                            listItemArr[2] = first;
                            TextResource alertTextLast = new TextResource(null, "Alert inside card group!", null, null, null, 29);
                            int alertImageLast = R.drawable.levelup_default_16;
                            FlexImage alertImageResourceLast = new FlexImage(null, Integer.valueOf(alertImageLast), null, null, 13);
                            AlertInsetBannerItem last = new AlertInsetBannerItem(alertTextLast, alertImageResourceLast);
                            listItemArr[3] = last;
                            arrayList.add(new CardGroupItem(null, kotlin.collections.CollectionsKt.listOf(listItemArr), R.dimen.margin_1, R.dimen.margin_1, null, 49));
                            break;
                        // Reward sample whose image is a raw drawable id rather than an R
                        // reference, with the style name as its description text.
                        case 9:
                            TextResource cardSecondaryText = TextBinder.fromText("Secondary Text");
                            // Drawable resource id
                            int cardImage = 2131231185;
                            FlexImage cardImageResource = new FlexImage(null, Integer.valueOf(cardImage), null, null, 13);
                            TextResource description = TextBinder.fromText(viewHolderStyle.name);
                            // Passes three true flags; the disabled variant in case 10 takes the
                            // same leading arguments but only two flags and no trailing string or
                            // int.
                            arrayList.add(new CardReward1Item("click", "description", cardSecondaryText, cardImageResource, null, true, true, true, description, "description", 1056));
                            break;
                        case 10:
                            TextResource cardSecondaryTextDisabled = TextBinder.fromText("Secondary Text");
                            // Drawable resource id
                            int cardImageDisabled = 2131231185;
                            FlexImage cardImageResourceDisabled = new FlexImage(null, Integer.valueOf(cardImageDisabled), null, null, 13);
                            TextResource description2 = TextBinder.fromText(viewHolderStyle.name);
                            arrayList.add(new CardRewardDisabledItem("click", "description", cardSecondaryTextDisabled, cardImageResourceDisabled, null, true, true, description2));
                            break;
                        // The price, the "[#] Calories" description and the brand-colour
                        // background are all fixed; the background uses the colour slot of
                        // FlexImage and the icon uses the drawable slot.
                        case 11:
                            TextResource reviewOrderUpsellTitle = new TextResource(null, "Card/Review Order/Upsell", null, null, null, 29);
                            TextResource upsellDescription = new TextResource(null, "[#] Calories", null, null, null, 29);
                            int upsellIcon = R.drawable.levelup_default_24;
                            FlexImage upsellImageResource = new FlexImage(null, Integer.valueOf(upsellIcon), null, null, 13);
                            int backgroundColor = R.color.brand_color_2;
                            FlexImage backgroundResource = new FlexImage(Integer.valueOf(backgroundColor), null, null, null, 14);
                            TextResource reviewOrderUpsellPriceText = new TextResource(null, "$15.65", null, null, null, 29);
                            arrayList.add(new CardReviewOrderUpsellItem(null, upsellDescription, true, upsellImageResource, backgroundResource, reviewOrderUpsellPriceText, reviewOrderUpsellTitle, null, 129));
                            break;
                        case 12:
                            // Loading placeholders: the card shimmer is constructed each time,
                            // while ShimmerItem in case 13 is a singleton.
                            arrayList.add(new CardShimmer1Item(null, 1, null));
                            break;
                        case 13:
                            arrayList.add(ShimmerItem.INSTANCE);
                            break;
                        // Four tip options in which only "$1" has its boolean set to true; it is
                        // also the only one passed 4 rather than 6 as its last argument.
                        case 14:
                            TextResource tag = TextBinder.fromText("Tip Selector Label");
                            TextResource price = TextBinder.fromText("$$$$$$$$");
                            TextResource linkTitle = TextBinder.fromText("Text Link");
                            SelectorItem[] selectorItemArr = new SelectorItem[4];
                            selectorItemArr[0] = new SelectorItem(TextBinder.fromText("$1"), true, 4);
                            selectorItemArr[1] = new SelectorItem(TextBinder.fromText("$2"), false, 6);
                            selectorItemArr[2] = new SelectorItem(TextBinder.fromText("$3"), false, 6);
                            selectorItemArr[3] = new SelectorItem(TextBinder.fromText("$4"), false, 6);
                            List selectorItems = kotlin.collections.CollectionsKt.listOf(selectorItemArr);
                            int space = 457;
                            arrayList.add(new VerticalItemGroup(kotlin.collections.CollectionsKt.listOf(new ControlTipSelectorRowItem(false, tag, price, false, selectorItems, linkTitle, false, null, null, space)), R.dimen.padding_2, R.dimen.padding_0, "TipGroup"));
                            break;
                        // Five option labels with the integer list {3, 4}, a zero int and a
                        // drawable icon; the amounts match the labels of the multi-picker in case
                        // 20.
                        case 15:
                            List itemRangeList = kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 4});
                            List textList = kotlin.collections.CollectionsKt.listOf(new TextResource[]{TextBinder.fromText("$10"), TextBinder.fromText("$20"), TextBinder.fromText("$30"), TextBinder.fromText("$40"), TextBinder.fromText("$50")});
                            TextResource dropdownTitle = TextBinder.fromText("Dropdown label");
                            TextResource dropdownText = TextBinder.fromText("Subtext");
                            int dropdownImage = R.drawable.levelup_default_24;
                            FlexImage dropdownImageResource = new FlexImage(null, Integer.valueOf(dropdownImage), null, null, 13);
                            arrayList.add(new DropdownItem(null, null, null, 0, itemRangeList, dropdownImageResource, false, textList, dropdownText, true, dropdownTitle, 4255));
                            break;
                        // Error variant of the dropdown that gets label, body and subtext texts
                        // but no option list.
                        case 16:
                            TextResource dropdownErrorTitle = TextBinder.fromText("Dropdown label");
                            TextResource dropdownErrorText = TextBinder.fromText("Body Text");
                            TextResource dropdownErrorBody = TextBinder.fromText("Subtext");
                            int dropdownErrorImage = R.drawable.levelup_default_24;
                            FlexImage dropdownErrorImageResource = new FlexImage(null, Integer.valueOf(dropdownErrorImage), null, null, 13);
                            arrayList.add(new DropdownErrorItem(null, null, dropdownErrorText, dropdownErrorImageResource, dropdownErrorTitle, dropdownErrorBody, 35));
                            break;
                        // Empty-state sample that shows all three button kinds (constructive,
                        // destructive and neutral) at once, with a true flag.
                        case 17:
                            TextResource emptyStateBody = TextBinder.fromText("EmptyState/1 Body");
                            TextResource constructiveButton = TextBinder.fromText("Constructive");
                            TextResource destructiveButton = TextBinder.fromText("Destructive");
                            TextResource emptyStateHeader = TextBinder.fromText("EmptyState/1 Header");
                            TextResource neutralButton = TextBinder.fromText("Neutral");
                            arrayList.add(new EmptyStateItem(emptyStateBody, null, constructiveButton, destructiveButton, emptyStateHeader, null, neutralButton, true, 202));
                            break;
                        // Two image items share the drawable id and differ only in text and the
                        // fourth constructor argument, which is false for the first and true for
                        // the one labelled "Disabled".
                        case 18:
                            ImageItem1[] imageItemArr = new ImageItem1[2];
                            TextResource item11 = TextBinder.fromText(viewHolderStyle.name);
                            // Drawable resource id
                            int imageId = 2131230961;
                            FlexImage imageResource = new FlexImage(null, Integer.valueOf(imageId), null, null, 13);
                            imageItemArr[0] = new ImageItem1(item11, imageResource, true, false, null, 16);
                            TextResource item12 = TextBinder.fromText("Disabled");
                            int imageIdDisabled = 2131230961;
                            FlexImage imageResourceDisabled = new FlexImage(null, Integer.valueOf(imageIdDisabled), null, null, 13);
                            imageItemArr[1] = new ImageItem1(item12, imageResourceDisabled, true, true, null, 16);
                            arrayList.add(new VerticalItemGroup(kotlin.collections.CollectionsKt.listOf(imageItemArr), R.dimen.padding_2, R.dimen.padding_0, "ImageGroup"));
                            break;
                        // The input field with button shows its text, error, hint and label at
                        // once, and both boolean arguments are true.
                        case 19:
                            TextResource item13 = TextBinder.fromText("Apply It!");
                            TextResource item14 = TextBinder.fromText("error!!!");
                            TextResource item15 = TextBinder.fromText("hint!");
                            TextResource item16 = TextBinder.fromText("label");
                            TextResource item17 = TextBinder.fromText("some input");
                            int space2 = 1763;
                            arrayList.add(new InputFieldButtonItem(item13, item14, item15, item16, true, true, item17, space2));
                            break;
                        // Five amount labels, each followed by a null, with 0 as the final
                        // argument.
                        case 20:
                            TextResource item18 = TextBinder.fromText("$10");
                            TextResource item19 = TextBinder.fromText("$20");
                            TextResource item20 = TextBinder.fromText("$30");
                            TextResource item21 = TextBinder.fromText("$40");
                            TextResource item22 = TextBinder.fromText("$50");
                            arrayList.add(new MultiPickerItem(item18, null, item19, null, item20, null, item21, null, item22, null, 0));
                            break;
                        // From here on, every case except 31 uses the style name as its primary
                        // text, so each table-row sample names its own component.
                        case 21:
                            TextResource header4 = TextBinder.fromText(viewHolderStyle.name);
                            TextResource actionText = TextBinder.fromText("Action");
                            int actionImage = R.drawable.levelup_default_24;
                            FlexImage actionImageResource = new FlexImage(null, Integer.valueOf(actionImage), null, null, 13);
                            arrayList.add(new TableHeaderItem1(header4, null, actionText, actionImageResource, null, true, 18));
                            break;
                        case 22:
                            TextResource header5 = TextBinder.fromText(viewHolderStyle.name);
                            int iconImage = R.drawable.levelup_settings_gift_card;
                            FlexImage iconImageResource = new FlexImage(null, Integer.valueOf(iconImage), null, null, 13);
                            TextResource secondaryText = TextBinder.fromText("Secondary Text");
                            arrayList.add(new TableRowItem1(null, iconImageResource, null, secondaryText, false, false, true, true, false, false, header5, null, 11485));
                            break;
                        // Detailed row that fills every slot: a badge image wrapper, a raw
                        // animation resource id boxed to Integer, a button image wrapper and four
                        // text fields, each text null-checked before wrapping.
                        case 23:
                            int badgeImage = R.drawable.levelup_status_badge;
                            FlexImage badgeImageResource = new FlexImage(null, Integer.valueOf(badgeImage), null, null, 13);
                            ItemImageField backgroundAnimation = new ItemImageField(badgeImageResource, true);
                            int animation = R.raw.levelup_radial_progress_animation;
                            int buttonImage = R.drawable.levelup_settings_pin_lock;
                            FlexImage buttonImageResource = new FlexImage(null, Integer.valueOf(buttonImage), null, null, 13);
                            ItemImageField button = new ItemImageField(buttonImageResource, true);
                            TextResource titleText = TextBinder.fromText(viewHolderStyle.name);
                            Intrinsics.checkNotNullParameter(titleText, "text");
                            ItemTextField displayItem = new ItemTextField(titleText, true);
                            TextResource quaternaryValue = TextBinder.fromText("Quaternary Text - Voluptate adipisicing esse dolor duis quis esse quis eu. Ipsum nulla dolor reprehenderit sit.");
                            Intrinsics.checkNotNullParameter(quaternaryValue, "text");
                            ItemTextField quaternaryText = new ItemTextField(quaternaryValue, true);
                            TextResource bodyValue = TextBinder.fromText("Secondary text of some kind");
                            Intrinsics.checkNotNullParameter(bodyValue, "text");
                            ItemTextField body = new ItemTextField(bodyValue, true);
                            TextResource noteValue = TextBinder.fromText("Tertiary Text  - Voluptate adipisicing esse dolor duis quis esse quis eu. Ipsum nulla dolor reprehenderit sit est proident est eli.");
                            Intrinsics.checkNotNullParameter(noteValue, "text");
                            ItemTextField note = new ItemTextField(noteValue, true);
                            int position = 17073;
                            // The float 0.0f sits between the title field and the quaternary
                            // field, and the body and note fields are separated by two true flags.
                            arrayList.add(new TableRowItemDetailed(null, backgroundAnimation, Integer.valueOf(animation), button, false, displayItem, 0.0f, quaternaryText, null, body, true, true, note, position));
                            break;
                        case 24:
                            TextResource header6 = TextBinder.fromText(viewHolderStyle.name);
                            TextResource headerText = TextBinder.fromText("Decorative Text");
                            TextResource bodyText = TextBinder.fromText("Detail Text");
                            int textImage = R.drawable.levelup_settings_gift_card;
                            FlexImage textImageResource = new FlexImage(null, Integer.valueOf(textImage), null, null, 13);
                            // Decorative and detail texts come before the three true flags, and
                            // the style-name title and icon come last.
                            arrayList.add(new TextRowItem(headerText, bodyText, true, true, true, header6, textImageResource, 19));
                            break;
                        case 25:
                            TextResource line3 = TextBinder.fromText("Secondary Text");
                            TextResource header7 = TextBinder.fromText(viewHolderStyle.name);
                            TextResource startHeaderTextItem = TextBinder.fromText("$12.35");
                            TextResource endHeaderTextItem = TextBinder.fromText("12");
                            // The "12" end text is passed before the "$12.35" start text, the
                            // reverse of their declaration order.
                            TableRowItemWithSecondary secondaryText2 = new TableRowItemWithSecondary(header7, endHeaderTextItem, startHeaderTextItem, true, line3, true, null, 1921);
                            arrayList.add(secondaryText2);
                            break;
                        case 26:
                            TextResource header8 = TextBinder.fromText(viewHolderStyle.name);
                            int drawable = R.drawable.levelup_default_24;
                            FlexImage drawableResource = new FlexImage(null, Integer.valueOf(drawable), null, null, 13);
                            TextResource text = TextBinder.fromText("Action");
                            // The "Action" text comes before the style-name header in this
                            // constructor.
                            arrayList.add(new TableRowItem(text, header8, drawableResource, true, null, 34));
                            break;
                        case 27:
                            TextResource text2 = TextBinder.fromText(viewHolderStyle.name);
                            int image3 = R.drawable.levelup_default_24;
                            FlexImage textImageResource2 = new FlexImage(null, Integer.valueOf(image3), null, null, 13);
                            arrayList.add(new TableRowItem6(null, textImageResource2, text2, 5));
                            break;
                        case 28:
                            TextResource header9 = TextBinder.fromText(viewHolderStyle.name);
                            int detailIcon = R.drawable.levelup_default_16;
                            FlexImage detailImageResource = new FlexImage(null, Integer.valueOf(detailIcon), null, null, 13);
                            TextResource header10 = TextBinder.fromText("Right Detail");
                            // Right-detail row with a small drawable icon; both boolean arguments
                            // are true.
                            arrayList.add(new TableRowItem7(header9, detailImageResource, null, true, header10, true, null, 137));
                            break;
                        case 29:
                            TextResource header11 = TextBinder.fromText(viewHolderStyle.name);
                            TextResource header12 = TextBinder.fromText("Right Detail");
                            // Simplest row variant: title, right detail and a single true flag.
                            arrayList.add(new TableRowItemBasic(header11, header12, true, null, 17));
                            break;
                        case 30:
                            // Report-style row whose four text fields are each null-checked and
                            // wrapped with a true flag; the constructor takes them in primary,
                            // quaternary, secondary, tertiary order.
                            TextResource primaryReportText = TextBinder.fromText(viewHolderStyle.name);
                            Intrinsics.checkNotNullParameter(primaryReportText, "text");
                            ItemTextField primaryReportField = new ItemTextField(primaryReportText, true);
                            TextResource secondaryReportText = TextBinder.fromText("Secondary Text");
                            Intrinsics.checkNotNullParameter(secondaryReportText, "text");
                            ItemTextField secondaryReportField = new ItemTextField(secondaryReportText, true);
                            TextResource tertiaryReportText = TextBinder.fromText("Tertiary Text");
                            Intrinsics.checkNotNullParameter(tertiaryReportText, "text");
                            ItemTextField tertiaryReportField = new ItemTextField(tertiaryReportText, true);
                            TextResource quaternaryReportText = TextBinder.fromText("Quaternary Text");
                            Intrinsics.checkNotNullParameter(quaternaryReportText, "text");
                            ItemTextField quaternaryReportField = new ItemTextField(quaternaryReportText, true);
                            arrayList.add(new TableRowCardTextItem(primaryReportField, quaternaryReportField, secondaryReportField, tertiaryReportField, 9));
                            break;
                        case 31:
                            TextResource body2 = TextBinder.fromText("Body Text");
                            // Control row carrying only the "Body Text" sample and a false flag.
                            arrayList.add(new TableRowControlItem(null, body2, false, 27));
                            break;
                        default:
                            // Reached when choiceIndex returns a value outside 0 to 31, so a new
                            // component type must get a matching case here or mapping throws.
                            throw new NoWhenBranchMatchedException();
                    }
                }
            } else if (items3 instanceof DesignMenuItem) {
                // Menu entries become navigable rows: the TaldaZoScreen built from the entry's
                // type and title resource is passed as the row's first argument.
                DesignMenuItem menuElement = (DesignMenuItem) items3;
                ElementType2 elementType = menuElement.exhibitType;
                int titleRes = menuElement.title;
                // The third argument is true only for entries whose type is PRIMITIVE_COLOR; every
                // other type gets false.
                TaldaZoScreen screen = new TaldaZoScreen(elementType, titleRes, elementType == ElementType2.PRIMITIVE_COLOR);
                int textRes = menuElement.title;
                Object[] anyArray = new Object[0];
                TextStyle emptyArgs = TextStyle.DEFAULT;
                // Unlike the literal-text items above, the row title is built from a string
                // resource id with an empty argument list and the default text style.
                TextResource menuItem = new TextResource(null, null, Integer.valueOf(textRes), ArraysKt.asList(anyArray), emptyArgs, 3);
                arrayList.add(new TableRowItem1(screen, null, null, null, false, false, false, false, false, false, menuItem, null, 12286));
            } else if (items3 instanceof DesignElement2) {
                // Design primitives keep their own data: each subtype is wrapped in its matching
                // showcase item, with its name converted to display text.
                DesignElement2 elementComponent = (DesignElement2) items3;
                if (elementComponent instanceof DesignElement2.BackgroundElement) {
                    DesignElement2.BackgroundElement backgroundElement = (DesignElement2.BackgroundElement) elementComponent;
                    arrayList.add(new BackgroundShowcaseItem(TextBinder.fromText(backgroundElement.name), backgroundElement.backgroundStyle, backgroundElement.backgroundColor));
                } else if (elementComponent instanceof DesignElement2.ColorElement) {
                    DesignElement2.ColorElement colorElement = (DesignElement2.ColorElement) elementComponent;
                    arrayList.add(new ColorShowcaseItem(colorElement.color, TextBinder.fromText(colorElement.name)));
                } else if (elementComponent instanceof DesignElement2.LayoutElement) {
                    DesignElement2.LayoutElement layoutElement = (DesignElement2.LayoutElement) elementComponent;
                    int layoutType = layoutElement.layoutType;
                    TextResource layoutName = TextBinder.fromText(layoutElement.name);
                    int elementStyle = layoutElement.elementStyle;
                    // The binding function takes a parent ViewGroup and a Context and returns a
                    // View; it is passed through unchanged and not invoked here.
                    Function2<ViewGroup, Context, View> bindingTask = layoutElement.bindingTask;
                    arrayList.add(new ElementShowcaseItem(layoutType, layoutName, elementStyle, bindingTask));
                } else if (elementComponent instanceof DesignElement2.IconElement) {
                    DesignElement2.IconElement iconElement = (DesignElement2.IconElement) elementComponent;
                    arrayList.add(new IconShowcaseItem(iconElement.icon, TextBinder.fromText(iconElement.name), iconElement.iconStyle));
                } else {
                    // Five DesignElement2 subtypes are handled; any other subtype throws instead
                    // of being skipped.
                    if (!(elementComponent instanceof DesignElement2.TextElement)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    DesignElement2.TextElement textElement = (DesignElement2.TextElement) elementComponent;
                    arrayList.add(new TextShowcaseItem(TextBinder.fromText(textElement.name), textElement.textStyle));
                }
            } else if (items3 instanceof EmptyDesignItem) {
                // Empty entries and elements of any unrecognised top-level type get the same
                // SpacerItem(0, 1, null), so unlike the nested style and element types, an unknown
                // top-level type never throws.
                arrayList.add(new SpacerItem(0, 1, null));
            } else {
                arrayList.add(new SpacerItem(0, 1, null));
            }
        }
        // The list is fully built before it is returned; an exception in any branch discards the
        // partial list.
        return arrayList;
    }
}
