/*
 * On a monetary tip change, variant 0 emits a TipAmountTransform for the old and new money first,
 * then the values derived from configuration state. Any other variant is a transformer that passes
 * the whole stream to loadCheckoutState.
 */
package app.revieworder;

import rx.functions.Func1;

import operators.StreamOperator;

import ixletra.OrderStateUpdate;

import app.ixletra.review.TipAmountTransform;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;

import rx.internal.util.ScalarSynchronousObservable;

public final class SubmitMapper implements Func1, Observable.Transformer {
   public final int variant;
   public final ReviewOrderViewModel viewModel;

   public SubmitMapper(ReviewOrderViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object call(Object input) {
      switch (this.variant) {
      case 0:
         ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
         OrderStateUpdate.MonetaryTipUpdated orderStateUpdateMonetaryTipUpdated = (OrderStateUpdate.MonetaryTipUpdated)input;
         Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
         Intrinsics.checkNotNullExpressionValue(orderStateUpdateMonetaryTipUpdated, "it");
         // Configuration state goes through StreamOperator, and ViewEventHandler variant 1 expands
         // each result, giving a stream of follow-up values.
         Observable configurationStream = reviewOrderViewModel.loadConfigurationState().lift(StreamOperator.INSTANCE).flatMap(new ViewEventHandler(reviewOrderViewModel, 1));
         TipAmountTransform tipAmountTransform = new TipAmountTransform(orderStateUpdateMonetaryTipUpdated.oldMoney, orderStateUpdateMonetaryTipUpdated.newMoney, reviewOrderViewModel.orderRepository);
         // startWith places the tip transform ahead of every configuration-derived value, so
         // subscribers see the new tip amount before any reload result.
         return configurationStream.startWith(ScalarSynchronousObservable.create(tipAmountTransform));
      default:
         ReviewOrderViewModel checkoutViewModel = this.viewModel;
         Observable observable = (Observable)input;
         Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
         Intrinsics.checkNotNullExpressionValue(observable, "it");
         // The returned stream replaces the incoming stream as a whole.
         return checkoutViewModel.loadCheckoutState(observable);
      }
   }
}
