/*
 * A single View.OnClickListener type serves many rows and screens. The kind number picks which
 * casts and forwarding apply. owner is usually the view holder and item the bound row data. Most
 * branches call owner.onItemAction with the item and a payload; a few send item-detail events,
 * record a state, or dispatch view events. Callers must pair the owner and item types with the
 * kind, because each branch casts both and a mismatch throws ClassCastException only when the row
 * is clicked.
 */
package ui.feed;

import android.text.Editable;
import android.view.View;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.menu.landing.SelbeRenHolder;
import app.cart2.SelbeRenViewState;
import app.menusearch.MenuSearchItemViewState;
import app.navigation16.ItemAction;
import app.paymentinfo.PaymentCardAction;
import app.paymentinfo.PaymentCardItem;
import app.paymentinfo.PaymentCardViewHolder;
import app.picker.ReadyTimePickerViewHolder;
import app.revieworder.ViewEvent;
import kotlin.jvm.internal.Intrinsics;
import app.ui.map.MapLocationItem;
import app.ui.map.MapLocationViewHolder;
import app.verifyphone.VerifyPhoneEvent;
import app.verifyphone2.PhoneCodeViewHolder;
import homescreen.HomeScreenRewardItem;
import homescreen.HomeScreenRewardViewHolder;
import app.menu4.MenuCategoryItem;
import app.menu4.MenuCategoryViewHolder;
import menu.event.ItemClicked;
import readytime.ReadyTimePickerViewEvent;
import ui.delivery.AddressItem;
import ui.delivery.AddressViewHolder;
import ui.delivery.SelectionMode;
import ui.menusearch.MenuSearchResultViewHolder;
import ui.ixletra.MoreViewHolder;
import ui.ixletra.IxleTraOptionMultipleViewHolder;
import com.meldelia.levelup.ui.databinding.LevelupFragmentReadyTimePickerBinding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentVerifyPhoneCodeBinding;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

// One listener class shared by several screens; kind selects the click handling
public final class ItemClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Kinds 0 to 15 have their own cases, and any other value,
   * including negatives, falls to the review-order error branch.
   */
  public final int kind;
  /**
   * Usually row data. For kind 14 it is the holder, for kind 15 a binding, and for the default
   * branch an error message String.
   */
  public final Object item;
  /**
   * Usually the view holder that receives the action. For kind 14 it is a binding, and for the
   * default branch a ReviewOrderActivity.
   */
  public final Object owner;

  public ItemClickListener(Object owner, Object item, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {

    Object clicked = this.item;
    switch (kind) {
      case 0: {
        CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) owner;
        Card1Item card1Item = (Card1Item) clicked;
        // These null checks on the captured values throw before any action is sent if either value
        // is null. Every branch repeats the same pattern.
        Intrinsics.checkNotNullParameter(cardItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(card1Item, "$item");
        // Card1Item's constructor sets negativeActionArgument to null, so this action carries null
        // as its payload.
        cardItemViewHolder.onItemAction(card1Item, card1Item.negativeActionArgument);
        return;
      }
      case 1: {
        CardRewardDisabledViewHolder cardRewardDisabledViewHolder = (CardRewardDisabledViewHolder) this.owner;
        CardRewardDisabledItem cardRewardDisabledItem = (CardRewardDisabledItem) clicked;
        int viewType = CardRewardDisabledViewHolder.viewType;
        Intrinsics.checkNotNullParameter(cardRewardDisabledViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(cardRewardDisabledItem, "$item");
        cardRewardDisabledViewHolder.onItemAction(cardRewardDisabledItem, cardRewardDisabledItem.actionArgument);
        return;
      }
      case 2: {
        DropdownViewHolder dropdownViewHolder = (DropdownViewHolder) this.owner;
        DropdownItem dropdownItem = (DropdownItem) clicked;
        int viewType = DropdownViewHolder.VIEW_VISIBLE;
        Intrinsics.checkNotNullParameter(dropdownViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(dropdownItem, "$item");
        dropdownViewHolder.onItemAction(dropdownItem, dropdownItem.actionArgument);
        return;
      }
      case 3: {
        MultiPickerViewHolder multiPickerViewHolder = (MultiPickerViewHolder) this.owner;
        MultiPickerItem multiPickerItem = (MultiPickerItem) clicked;
        int viewType = MultiPickerViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(multiPickerViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(multiPickerItem, "$item");
        // The payload is argument4, the fourth button's argument, and it is sent for any click on
        // the picker row.
        multiPickerViewHolder.onItemAction(multiPickerItem, multiPickerItem.argument4);
        return;
      }
      case 4: {
        TableRowViewHolder tableRowViewHolder = (TableRowViewHolder) this.owner;
        TableRowItem6 tableRowItem6 = (TableRowItem6) clicked;
        int viewType = TableRowViewHolder.viewType;
        Intrinsics.checkNotNullParameter(tableRowViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(tableRowItem6, "$item");
        tableRowViewHolder.onItemAction(tableRowItem6, tableRowItem6.actionArgument);
        return;
      }
      case 5: {
        AddressViewHolder addressViewHolder = (AddressViewHolder) this.owner;
        AddressItem addressItem = (AddressItem) clicked;
        int viewType = AddressViewHolder.NO_POSITION;
        Intrinsics.checkNotNullParameter(addressViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(addressItem, "$item");
        // Address rows always report SelectionMode.SELECT as their action.
        addressViewHolder.onItemAction(addressItem, SelectionMode.SELECT);
        return;
      }
      case 6: {
        HomeScreenRewardViewHolder homeScreenRewardViewHolder = (HomeScreenRewardViewHolder) this.owner;
        HomeScreenRewardItem homeScreenRewardItem = (HomeScreenRewardItem) clicked;
        int viewType = HomeScreenRewardViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(homeScreenRewardViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(homeScreenRewardItem, "$item");
        // Reward rows here and category rows in kind 8 send no payload, so the holder receives
        // only the item.
        homeScreenRewardViewHolder.onItemAction(homeScreenRewardItem, null);
        return;
      }
      case 7: {
        MapLocationViewHolder mapLocationViewHolder = (MapLocationViewHolder) this.owner;
        MapLocationItem mapLocationItem = (MapLocationItem) clicked;
        int viewType = MapLocationViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(mapLocationViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(mapLocationItem, "$item");
        // Wraps the row's location in an ItemAction.ItemClicked, so the holder receives the map
        // location itself.
        mapLocationViewHolder.onItemAction(mapLocationItem, new ItemAction.ItemClicked(mapLocationItem.location));
        return;
      }
      case 8: {
        MenuCategoryViewHolder menuCategoryViewHolder = (MenuCategoryViewHolder) this.owner;
        MenuCategoryItem menuCategoryItem = (MenuCategoryItem) clicked;
        int viewType = MenuCategoryViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(menuCategoryViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(menuCategoryItem, "$item");
        menuCategoryViewHolder.onItemAction(menuCategoryItem, null);
        return;
      }
      case 9: {
        IxleTraOptionMultipleViewHolder optionHolder = (IxleTraOptionMultipleViewHolder) owner;
        MenuListItem.OptionFieldItem optionFieldItem = (MenuListItem.OptionFieldItem) clicked;
        int viewType = IxleTraOptionMultipleViewHolder.ORDER_AHEAD_OPTION_TYPE;
        Intrinsics.checkNotNullParameter(optionHolder, "this$0");
        Intrinsics.checkNotNullParameter(optionFieldItem, "$item");
        long optionId = optionFieldItem.id;
        // Kinds 9 and 10 skip onItemAction and send an ItemDetailEvent through the holder's
        // sendEvent. The event is keyed by the option id here and by the option group id in kind
        // 10.
        optionHolder.sendEvent(new ItemDetailEvent.SelectableOptionClicked(optionId));
        return;
      }
      case 10: {
        MoreViewHolder moreHolder = (MoreViewHolder) owner;
        MenuListItem.ShowMoreItem showMoreItem = (MenuListItem.ShowMoreItem) clicked;
        int viewType = MoreViewHolder.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(moreHolder, "this$0");
        Intrinsics.checkNotNullParameter(showMoreItem, "$item");
        moreHolder.sendEvent(new ItemDetailEvent.ShowMoreClicked(showMoreItem.optionGroupId));
        return;
      }
      case 11: {
        SelbeRenHolder landingHolder = (SelbeRenHolder) this.owner;
        SelbeRenViewState state = (SelbeRenViewState) clicked;
        Intrinsics.checkNotNullParameter(landingHolder, "this$0");
        Intrinsics.checkNotNullParameter(state, "$state");
        // No event object is built here; the landing holder records the clicked fulfillment state
        // directly.
        landingHolder.trackFulfillmentSelection(state);
        return;
      }
      case 12: {
        MenuSearchResultViewHolder menuSearchResultViewHolder = (MenuSearchResultViewHolder) this.owner;
        MenuSearchItemViewState menuSearchItemViewState = (MenuSearchItemViewState) clicked;
        int viewType = MenuSearchResultViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(menuSearchResultViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(menuSearchItemViewState, "$item");
        // The click event carries the row's availability flag together with its menu item id.
        menuSearchResultViewHolder.onItemAction(menuSearchItemViewState, new ItemClicked(menuSearchItemViewState.isAvailable, menuSearchItemViewState.menuItemId));
        return;
      }
      case 13: {
        PaymentCardViewHolder paymentCardViewHolder = (PaymentCardViewHolder) this.owner;
        PaymentCardItem paymentCardItem = (PaymentCardItem) clicked;
        int viewType = PaymentCardViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(paymentCardViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(paymentCardItem, "$item");
        // Payment card rows always report the fixed PaymentCardAction.CLICK.
        paymentCardViewHolder.onItemAction(paymentCardItem, PaymentCardAction.CLICK);
        return;
      }
      case 14: {
        LevelupFragmentVerifyPhoneCodeBinding verifyBinding = (LevelupFragmentVerifyPhoneCodeBinding) this.owner;
        PhoneCodeViewHolder phoneCodeHolder = (PhoneCodeViewHolder) clicked;
        Intrinsics.checkNotNullParameter(verifyBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(phoneCodeHolder, "this$0");
        // Roles are reversed in this branch: owner is the screen binding and item is the holder.
        // The code field is read at click time, so Verify carries whatever text the field holds
        // when the button is tapped.
        Editable text = verifyBinding.verificationCode.getText();
        phoneCodeHolder.dispatch(new VerifyPhoneEvent.Verify(text.toString()));
        return;
      }
      case 15: {
        ReadyTimePickerViewHolder pickerHolder = (ReadyTimePickerViewHolder) this.owner;
        final LevelupFragmentReadyTimePickerBinding pickerBinding = (LevelupFragmentReadyTimePickerBinding) clicked;
        Intrinsics.checkNotNullParameter(pickerHolder, "this$0");
        Intrinsics.checkNotNullParameter(pickerBinding, "$this_apply");
        // Both pickers are read at click time and sent together as one ReadyTimePickerViewEvent
        // holding the day and time values.
        pickerHolder.dispatch(new ReadyTimePickerViewEvent(pickerBinding.dayPicker.getValue(), pickerBinding.timePicker.getValue()));
        return;
      }
      default: {
        // Every kind outside 0 to 15 lands here, so such a listener must be built with a
        // ReviewOrderActivity owner and a String message.
        final ReviewOrderActivity activity = (ReviewOrderActivity) this.owner;
        final String errorMessage = (String) clicked;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(errorMessage, "$errorMessage");
        // Sends the captured message to the activity wrapped as ViewEvent.InlineError.
        activity.dispatchEvent(new ViewEvent.InlineError(errorMessage));
        return;
      }
    }
  }
}
