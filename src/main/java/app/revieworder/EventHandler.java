/*
 * Maps review-order inputs to work on the view model. As a Function, variant 0 reloads
 * configuration state on each OrderStateUpdate. Any other variant hands a pair's CartState to
 * handleAction, together with a ReviewOrderPairMapper built from that pair. As a SingleArgAction,
 * call sends each ViewEvent to a navigation event on configurationSubject, or, for OrderLoaded,
 * starts a load of available times.
 */
package app.revieworder;

import kotlin.Pair;

import util.func.SingleArgAction;
import io.reactivex.functions.Function;

import ixletra.CartState;
import ixletra.OrderState;
import ixletra.OrderStateUpdate;

import kotlin.jvm.internal.Intrinsics;

public final class EventHandler implements Function, SingleArgAction {
   public final int variant;
   public final ReviewOrderViewModel viewModel;

   public EventHandler(ReviewOrderViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.variant) {
      case 0:
         ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
         OrderStateUpdate orderState = (OrderStateUpdate)input;
         Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
         // The update is not inspected; any OrderStateUpdate causes the same reload.
         return reviewOrderViewModel.loadConfigurationState();
      default:
         ReviewOrderViewModel pairViewModel = this.viewModel;
         Pair pair = (Pair)input;
         Intrinsics.checkNotNullParameter(pairViewModel, "this$0");
         Object first = pair.getFirst();
         // Throws if the pair's first element is null, before it is cast to CartState.
         Intrinsics.checkNotNullExpressionValue(first, "pair.first");
         // ReviewOrderPairMapper receives the whole pair, including its second element, not just
         // the cart state.
         return pairViewModel.handleAction((CartState)first, new ReviewOrderPairMapper(pairViewModel, pair));
      }
   }

   /**
    * Does not depend on variant; every instance handles view events the same way.
    */
   @Override
   public final void call(Object input) {
      ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
      ViewEvent viewEvent = (ViewEvent)input;
      Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
      // The checks run in order and at most one branch fires; a ViewEvent type not listed here is
      // dropped with no effect.
      if (viewEvent instanceof ViewEvent.BackClicked) {
         reviewOrderViewModel.configurationSubject.onNext(NavigationEvent.LaunchAddCard.INSTANCE);
      } else if (viewEvent instanceof ViewEvent.CardPromotionRequested) {
         reviewOrderViewModel.configurationSubject.onNext(new NavigationEvent.LaunchEditCartItem(((ViewEvent.CardPromotionRequested)viewEvent).id));
      } else if (viewEvent instanceof ViewEvent.OrderLoaded) {
         OrderState.Empty emptyState = OrderState.Empty.INSTANCE;
         // Loads available times for the empty order state and runs ViewEventHandler variant 2 on
         // each emission as a side effect. It subscribes here, so the load starts at once instead
         // of being returned to a caller.
         reviewOrderViewModel.availableTimesLoader.load(emptyState).doOnNext(new ViewEventHandler(reviewOrderViewModel, 2)).subscribe();
      } else if (viewEvent instanceof ViewEvent.DollarTipClicked) {
         reviewOrderViewModel.configurationSubject.onNext(NavigationEvent.ShowTipDialog.INSTANCE);
      } else if (viewEvent instanceof ViewEvent.ReadyTimePickerClicked) {
         ViewEvent.ReadyTimePickerClicked readyTimePickerClicked = (ViewEvent.ReadyTimePickerClicked)viewEvent;
         // The picker gets everything it shows from the click event itself: open state, candidate
         // ready times, current selection and time zone.
         reviewOrderViewModel.configurationSubject.onNext(new NavigationEvent.ShowReadyTimePicker(readyTimePickerClicked.locationOpenState, readyTimePickerClicked.readyTimes, readyTimePickerClicked.selectedReadyTime, readyTimePickerClicked.timeZone));
      } else if (viewEvent instanceof ViewEvent.IncompleteUpsellItemSelected) {
         // Only the item's id goes into the navigation event, not the item.
         reviewOrderViewModel.configurationSubject.onNext(new NavigationEvent.LaunchAddMenuItem(((ViewEvent.IncompleteUpsellItemSelected)viewEvent).item.getId()));
      } else if (viewEvent instanceof ViewEvent.SmallOrderDeliveryFeeInfoClicked) {
         ViewEvent.SmallOrderDeliveryFeeInfoClicked feeInfoClicked = (ViewEvent.SmallOrderDeliveryFeeInfoClicked)viewEvent;
         reviewOrderViewModel.configurationSubject.onNext(new NavigationEvent.SmallOrderDeliveryFeeDialog(feeInfoClicked.smallOrderDeliveryFee, feeInfoClicked.addToOrderAmount));
      }

   }
}
