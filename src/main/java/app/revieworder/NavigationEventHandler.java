/*
 * Turns each NavigationEvent into an Android action on the activity held by NavigationHelper.
 * Depending on the event, it goes back, starts the add-card or menu item screen for a result, or
 * shows the tip dialog, the ready-time bottom sheet or a small-order fee alert. handle checks the
 * event against each singleton INSTANCE and then each data class in turn, and the first match
 * wins; an event of any other type does nothing. Both fragment-dialog branches first look up their
 * tag in the support fragment manager and skip when one is already attached, so repeated events do
 * not stack those dialogs.
 */
package app.revieworder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;
import com.meldelia.levelup.ui.activity.AddCreditCardActivity;
import com.meldelia.levelup.ui.fragment.DialogActionListener;
import com.meldelia.levelup.ui.fragment.tip.DollarTipDialogFragment;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import java.util.Date;
import java.util.List;

import app.dialog.ReadyTimeBottomSheetDialog;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.Navigator;
import app.order.Amount;
import app.navigation.NavigationHelper;
import ui.NavigationViewModelsKt;

public final class NavigationEventHandler implements ResultHandler {
  /**
   * Used both to show the tip dialog and to check whether it is already showing, so both uses stay
   * in step.
   */
  public static final String TIP_DIALOG_TAG = DollarTipDialogFragment.class.getName();
  /**
   * Supplies the activity, intent creation and startActivityForResult for every branch; it must
   * not be null.
   */
  public final NavigationHelper navigationHelper;

  public NavigationEventHandler(NavigationHelper navigationHelper1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationHelper1, "navigationHelper");
    this.navigationHelper = navigationHelper1;
  }

  @Override
  public final void handle(Object o) {
    // The cast throws ClassCastException for anything that is not a NavigationEvent; a null
    // argument passes the cast and then fails checkNotNullParameter.
    NavigationEvent event = (NavigationEvent) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "navigationEvent");
    if (kotlin.jvm.internal.Intrinsics.areEqual(event, NavigationEvent.NavigateBack.INSTANCE)) {
      // Delegates to the activity's own back handling, so whatever back behaviour the activity
      // defines applies.
      this.navigationHelper.activity.onBackPressed();
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, NavigationEvent.LaunchAddCard.INSTANCE)) {
      // The add-card screen receives the save-card option switched on and EXTRA_CARD as its
      // request value, and its result returns under ReviewOrderActivity.REQUEST_CODE_BASE.
      Intent intent = this.navigationHelper.createIntent(R.string.levelup_activity_add_card);
      Boolean showSaveCardOption = Boolean.valueOf(true);
      intent.putExtra(AddCreditCardActivity.EXTRA_SHOW_SAVE_CARD_OPTION, showSaveCardOption);
      ReviewOrderActivity.Companion companion = ReviewOrderActivity.Companion;
      String cardExtra = ReviewOrderActivity.EXTRA_CARD;
      intent.putExtra(AddCreditCardActivity.EXTRA_ADD_CARD_REQUEST, cardExtra);
      this.navigationHelper.startActivityForResult(intent, ReviewOrderActivity.REQUEST_CODE_BASE);
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, NavigationEvent.ShowTipDialog.INSTANCE)) {
      FragmentActivity activity = this.navigationHelper.activity;
      FragmentManager mgr = activity.getSupportFragmentManager();
      String tag = NavigationEventHandler.TIP_DIALOG_TAG;
      if (mgr.findFragmentByTag(tag) == null) {
        String arg = DollarTipDialogFragment.ARG_INITIAL_VALUE;
        // The listener check runs before the fragment is built, so an activity without
        // OnTipSelectedListener gets an IllegalArgumentException and no dialog.
        if (!(activity instanceof DollarTipDialogFragment.OnTipSelectedListener)) {
          throw new IllegalArgumentException("IxleTraDialogTipFragment's target fragment must implement OnTipSelectedListener");
        }
        DollarTipDialogFragment fragment = new DollarTipDialogFragment();
        Bundle args = new Bundle();
        // The event carries no data, so the initial value passed is always null.
        args.putParcelable(DollarTipDialogFragment.ARG_INITIAL_VALUE, null);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), tag);
      }
    } else if (event instanceof NavigationEvent.LaunchEditCartItem) {
      // The edit and add branches build the same menu item intent with the same request code and
      // differ only in the extra key that carries the id.
      long cartItemId = ((NavigationEvent.LaunchEditCartItem)event).cartItemId;
      Intent intent = this.navigationHelper.createIntent(R.string.levelup_activity_menu_item);
      MenuItemActivity.Companion companion = MenuItemActivity.Companion;
      Intent extended = intent.putExtra(MenuItemActivity.cartItemIdExtra, cartItemId);
      // putExtra returns the same Intent, so extended and intent are one object and the started
      // intent carries the id.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extended, "intent.putExtra(EXTRA_CART_ITEM_ID, id)");
      this.navigationHelper.startActivityForResult(intent, MenuItemActivity.snackbarDuration);
    } else if (event instanceof NavigationEvent.ShowReadyTimePicker) {
      Location.OpenState openState = ((NavigationEvent.ShowReadyTimePicker)event).locationOpenState;
      ReadyTimes readyTimes = ((NavigationEvent.ShowReadyTimePicker)event).readyTimes;
      Date selectedReadyTime = ((NavigationEvent.ShowReadyTimePicker)event).selectedReadyTime;
      String timeZone = ((NavigationEvent.ShowReadyTimePicker)event).timeZone;
      FragmentActivity activity = this.navigationHelper.activity;
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      String dialogTag = ReadyTimeBottomSheetDialog.class.getName();
      // Uses the same duplicate guard as the tip dialog, keyed by ReadyTimeBottomSheetDialog's
      // class name.
      if (fragmentManager.findFragmentByTag(dialogTag) == null) {
        // The navigator is cast to ActivityNavigator before showDialog, so a different Navigator
        // type would throw ClassCastException.
        Navigator navigator = NavigationViewModelsKt.getActivityNavigator(activity, 0);
        // Falls back to the empty list when readyTimes or its list is null, so the sheet always
        // receives a non-null list.
        List readyTimeList = readyTimes == null ? null : readyTimes.getReadyTimes();
        if (readyTimeList == null) {
          readyTimeList = kotlin.collections.EmptyList.INSTANCE;
        }

        ReadyTimeBottomSheetDialog readyTimeBottomSheet = new ReadyTimeBottomSheetDialog(openState, readyTimeList, selectedReadyTime, timeZone);
        ((ActivityNavigator)navigator).showDialog(readyTimeBottomSheet);
      }
    } else if (event instanceof NavigationEvent.LaunchAddMenuItem) {
      long menuItemId = ((NavigationEvent.LaunchAddMenuItem)event).menuItemId;
      Intent intent = this.navigationHelper.createIntent(R.string.levelup_activity_menu_item);
      MenuItemActivity.Companion companion = MenuItemActivity.Companion;
      Intent extended = intent.putExtra(MenuItemActivity.menuItemIdExtra, menuItemId);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extended, "intent.putExtra(EXTRA_MENU_ITEM_ID, id)");
      this.navigationHelper.startActivityForResult(intent, MenuItemActivity.snackbarDuration);
    } else if (event instanceof NavigationEvent.SmallOrderDeliveryFeeDialog) {
      Amount smallOrderDeliveryFee = ((NavigationEvent.SmallOrderDeliveryFeeDialog)event).smallOrderDeliveryFee;
      Amount addToOrderAmount = ((NavigationEvent.SmallOrderDeliveryFeeDialog)event).addToOrderAmount;
      NavigationHelper helper = this.navigationHelper;
      // The alert is built on the activity and shown at once without a tag, so unlike the two
      // fragment dialogs, repeated events can show it more than once.
      Context context = helper.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.levelup_order_ahead_review_order_small_order_delivery_fee_dialog_title);
      // The fee display text is the first format argument and the add-to-order display text is the
      // second.
      String message = context.getString(R.string.levelup_order_ahead_review_order_small_order_delivery_fee_dialog_message, smallOrderDeliveryFee.display, addToOrderAmount.display);
      builder.setMessage((CharSequence)message);
      // The only button is the positive one, wired to DialogActionListener.DEFAULT.
      builder.setPositiveButton(R.string.levelup_order_ahead_review_order_small_order_delivery_fee_dialog_positive_button_text, DialogActionListener.DEFAULT);
      builder.create().show();
    }

  }
}
