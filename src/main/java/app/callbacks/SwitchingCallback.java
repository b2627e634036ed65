/*
 * Groups several unrelated callbacks in one class: the constructor stores two values, owner and
 * payload, plus a selector, and each interface method casts them to the types its branch expects.
 * accept and call_1 ignore kind, while onChanged, run and call choose a branch from it. A kind,
 * owner, payload or argument of the wrong type fails with ClassCastException at the first cast.
 * The Kotlin Intrinsics checks throw when a stored value or argument is null. The kind 7 branch of
 * call builds Rx Observable chains on the review-order view model and returns them instead of
 * doing the work at once.
 */
package app.callbacks;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;
import com.meldelia.levelup.ui.fragment.NoOpDialogListener;
import com.meldelia.levelup.ui.fragment.PaymentMethodMultiCardFragment;
import com.meldelia.levelup.ui.lifecycle.ForwardingCallback;
import com.meldelia.levelup.ui.screen.brivibex.view.BriviBexFragment;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableFragment;

import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import app.eventstore.TaskDispatcher;
import app.ixletra.picker.NavigationEvent;
import app.ixletra.review.PaymentCardStep;
import app.evdafen.IxleTraSelection;
import app.payment.preference.PaymentPreferenceStore;
import app.payment.token.RemotePaymentTokenHandler;
import app.revieworder.EffectMapper;
import app.revieworder.ReviewOrderConfiguration;
import app.revieworder.ReviewOrderViewModel;
import app.revieworder.TipSummaryMapper;
import app.rewards7.BriviBexViewState;
import app.ui.base2.BaseViewHolder;
import app.viewmodel.LoginViewModel;
import app.viewmodel.PaymentMethodsViewModel;
import menu.BundleKeys;
import menu.ixletra.SelbeRenPastOrderItem;
import ixletra.CartState;
import ixletra.OrderState;
import ixletra.cart.IxleTraCart;
import rewards2.RewardsAvailableViewState;

/**
 * Callback shared by several screens; {@link #kind} selects which behaviour runs where a
 * callback interface is used by more than one of them.
 */
public final class SwitchingCallback
        implements io.reactivex.functions.Consumer, Observer, rx.functions.Func1, io.reactivex.functions.Action {

  /**
   * Selects the branch in the methods that switch on it. onChanged uses 3 for loyalty details and
   * anything else for rewards, and run uses 5 for past orders and anything else for tokens. call
   * uses 4 for the cart, 7 for the ready day and anything else for the card step.
   */
  public final int kind;
  /**
   * First stored value; its runtime type depends on kind and on which method is called, e.g. a
   * BriviBexFragment for onChanged with kind 3.
   */
  public final Object owner;
  /**
   * Second stored value, cast in each branch together with owner.
   */
  public final Object payload;

  /**
   * Kind is not validated here; an unmatched value takes the default branch of each switching
   * method.
   */
  public SwitchingCallback(Object owner, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  // ---- Public adapters per functional interface ----

  /** Reacts to a login result inside the registration flow. */
  @Override
  public final void accept(Object event) {
    // accept does not look at kind; owner must be the login fragment and payload the registration
    // activity.
    RegistrationFlowActivity.LoginFragmentImpl fragment =
        (RegistrationFlowActivity.LoginFragmentImpl) owner;
    RegistrationFlowActivity activity = (RegistrationFlowActivity) payload;
    LoginViewModel.LoginEvent loginEvent = (LoginViewModel.LoginEvent) event;
    Objects.requireNonNull(fragment);
    // An event that is neither Success nor Failure has no effect.
    if (loginEvent instanceof LoginViewModel.LoginEvent.Success) {
      LoginViewModel.LoginEvent.Success success = (LoginViewModel.LoginEvent.Success) loginEvent;
      // With a next step the flow moves on from the login step; otherwise the whole flow ends.
      if (success.hasNextStep) {
        activity.goToStep(RegistrationFlowActivity.STEP_LOGIN, success.nextStep);
      } else {
        activity.finishFlow();
      }
    } else if (loginEvent instanceof LoginViewModel.LoginEvent.Failure) {
      activity.showFailure((LoginViewModel.LoginEvent.Failure) loginEvent);
    }
  }

  /** LiveData observer for the loyalty details (kind 3) or rewards available state. */
  @Override
  public final void onChanged(Object newState) {
    switch (kind) {
      case 3:
        {
          BriviBexFragment owner2 = (BriviBexFragment) owner;
          BaseViewHolder binder = (BaseViewHolder) payload;
          BriviBexViewState state = (BriviBexViewState) newState;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$binder");
          // A null state clears both info fields, and so hides the menu item below, before the
          // non-null check further down throws ahead of render.
          owner2.infoTitle = state != null ? state.rewardsInfoDescription : null;
          owner2.infoUrl = state != null ? state.rewardsUrl : null;
          // If the options menu has not been created yet, the visibility step is skipped and only
          // the fields change.
          Menu menu = owner2.optionsMenu;
          MenuItem item =
              menu != null
                  ? menu.findItem(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_rewards_info)
                  : null;
          if (item != null) {
            // The info item is visible exactly when a rewards URL is present.
            item.setVisible(owner2.infoUrl != null);
          }
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "it");
          binder.render(state);
          return;
        }
      default:
        {
          RewardsAvailableFragment owner2 = (RewardsAvailableFragment) owner;
          BaseViewHolder binder = (BaseViewHolder) payload;
          RewardsAvailableViewState state = (RewardsAvailableViewState) newState;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$binder");
          // This branch reads state without a null guard, so a null state throws a
          // NullPointerException here.
          owner2.showSettings = state.isLoggedOut;
          binder.render(state);
          return;
        }
    }
  }

  /** Opens a past order from the menu (kind 5) or stores a remote payment token. */
  @Override
  public final void run() {
    switch (kind) {
      case 5:
        {
          // Kind 5 navigates using the item's time-warning flag and first ready time, paired with
          // a close-dialog event.
          MenuPastOrderActionRouter owner2 = (MenuPastOrderActionRouter) owner;
          SelbeRenPastOrderItem item = (SelbeRenPastOrderItem) payload;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
          owner2.navigator.navigate(
              BundleKeys.buildNavigation(
                  item.showTimeWarningDialog,
                  item.firstReadyTime,
                  NavigationEvent.CloseDialog.INSTANCE));
          return;
        }
      default:
        {
          RemotePaymentTokenHandler handler = (RemotePaymentTokenHandler) owner;
          PaymentToken remoteToken = (PaymentToken) payload;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "this$0");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteToken, "$remoteToken");
          PaymentPreferenceStore store = handler.preferenceStore;
          // Throws a NullPointerException when the handler has no preference store, so nothing is
          // saved in that case.
          Objects.requireNonNull(store);
          app.database.EntitySaver.savePaymentToken(store.preferences, remoteToken);
          return;
        }
    }
  }

  /**
   * Maps a state: cart item options (kind 4), ready-day change (kind 7) or the payment card
   * step.
   */
  @Override
  public final Object call(Object state) {
    // Each kind expects a different state type: IxleTraSelection for 4, ReviewOrderConfiguration
    // for 7, and CartState.Success for every other kind.
    int handledKind = kind;
    if (handledKind != 4) {
      if (handledKind != 7) {
        CreditCard card = (CreditCard) owner;
        ReviewOrderViewModel vm = (ReviewOrderViewModel) payload;
        CartState.Success s = (CartState.Success) state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$card");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "this$0");
        // The step is built from the card, the view model's order settings repository and the
        // success state's order details, then returned as an Observable that emits only that step.
        PaymentCardStep step = new PaymentCardStep(card, vm.orderSettingsRepository, s.orderInfo.details);
        return rx.internal.util.ScalarSynchronousObservable.create(step);
      }
      ReviewOrderViewModel vm2 = (ReviewOrderViewModel) owner;
      Date checkoutDate = (Date) payload;
      ReviewOrderConfiguration configuration = (ReviewOrderConfiguration) state;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm2, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutDate, "$date");
      // When the configuration asks for a refresh, the available-times load is wrapped by
      // loadCheckoutState and continued with TaskDispatcher; otherwise the load is mapped by
      // TipSummaryMapper and continued with ForwardingCallback. Both paths receive the same
      // checkout date.
      if (configuration.refreshOrderOnReadyDayChange) {
        OrderState.ReadyDay readyDay = new OrderState.ReadyDay(checkoutDate);
        rx.Observable loadState =
            vm2.loadCheckoutState(vm2.availableTimesLoader.load(readyDay).n(new EffectMapper(vm2, 1)));
        return loadState.flatMap(
            new TaskDispatcher(vm2, checkoutDate, 8));
      }
      OrderState.ReadyDay readyDay2 = new OrderState.ReadyDay(checkoutDate);
      rx.Observable loadState =
          vm2.availableTimesLoader.load(readyDay2).n(new TipSummaryMapper(vm2, 2));
      return loadState.flatMap(new ForwardingCallback(vm2, checkoutDate, 6));
    }
    // Kind 4: the owner is the cart and the payload is the cart item whose options are copied.
    IxleTraCart cart = (IxleTraCart) owner;
    IxleTraCartItem item = (IxleTraCartItem) payload;
    IxleTraSelection s = (IxleTraSelection) state;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "it");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "cartItem");
    // Clearing before putAll makes the selection mirror the item's options exactly, dropping
    // options the item lacks; e.g. selection {A:1, B:2} with item options {B:1} becomes {B:1}. The
    // same selection object is changed in place and returned.
    s.selectedOptions.clear();
    s.selectedOptions.putAll(item.getOptionIdsToQuantities());
    return s;
  }

  /**
   * Shows the loaded cards and, when the chosen card is gone but a promoted card exists, tells
   * the user that the payment method was updated.
   */
  public final void call_1(Object cardsState) {
    // call_1 does not look at kind and overrides no interface method, so it is only reached by
    // direct calls.
    PaymentMethodMultiCardFragment owner3 = (PaymentMethodMultiCardFragment) owner;

    CreditCard card = (CreditCard) payload;
    PaymentMethodsViewModel.State.Loaded loaded = (PaymentMethodsViewModel.State.Loaded) cardsState;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner3, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$card");
    // The cards are shown before the dialog check, so the list updates whether or not the dialog
    // appears.
    owner3.showCards(loaded.cards);

    // First promoted card, if any.
    Iterator<CreditCard> cardIterator = loaded.cards.iterator();
    Object predicateResult;
    // The loop leaves predicateResult null when the list runs out, otherwise it holds the first
    // card whose isPromoted is true; with cards [X, P1, P2] where only P1 and P2 are promoted, it
    // yields P1.
    do {
      if (!cardIterator.hasNext()) {
        predicateResult = null;
        break;
      }
      predicateResult = cardIterator.next();
    } while (!((CreditCard) predicateResult).isPromoted());
    CreditCard promotedCard = (CreditCard) predicateResult;

    // Card in the list with the same BIN and last four digits as the chosen one.
    CreditCard existingCard = null;
    // Matching compares BIN and last four, not object identity, so a different instance of the
    // chosen card still counts as present; areEqual treats two nulls as equal.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaded.cards, "cardList");
    Iterator<CreditCard> firstMatchIterator = loaded.cards.iterator();
    while (firstMatchIterator.hasNext()) {
      CreditCard candidate = firstMatchIterator.next();
      if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getBin(), card.getBin())
          && kotlin.jvm.internal.Intrinsics.areEqual(candidate.getLast4(), card.getLast4())) {
        existingCard = candidate;
        break;
      }
    }
    // isUserCard is true when no listed card matched the chosen one.
    boolean isUserCard = (existingCard == null);
    // The dialog appears only when the chosen card is missing and a promoted card exists; e.g.
    // chosen card ending 1111 with the list [promoted 2222] shows a message built from 1111 and
    // 2222, while a list that still holds 1111 shows nothing.
    if (isUserCard && promotedCard != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(owner3.requireContext());
      builder.setPositiveButton(owner3.getString(
              com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_generic_ok),
              NoOpDialogListener.INSTANCE);
      builder.setTitle(
          com
              .kurejuicebar
              .kurejuicebar
              .android
              .app
              .R
              .string
              .levelup_multicard_dialog_title_payment_method_updated);
      String body =
          owner3.getString(
              com
                  .kurejuicebar
                  .kurejuicebar
                  .android
                  .app
                  .R
                  .string
                  .levelup_multicard_dialog_body_payment_method_updated,
              card.getLast4(),
              promotedCard.getLast4());
      builder.setMessage(body);
      // show must come before getButton, because an AlertDialog creates its buttons when it is
      // shown; earlier, getButton returns null and the check below would throw.
      AlertDialog dlg = builder.create();
      dlg.show();
      Button okButton = dlg.getButton(AlertDialog.BUTTON_POSITIVE);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(okButton, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
      // Styling is applied to the positive button only after the dialog is already on screen.
      owner3.styleDialogButton(okButton);
    }
  }
}
