/*
 * Turns a successful cart state into a one-item Observable holding a TipViewStateReducer built
 * from the order's discount, tip and total. The view model's currencyAmountFormatter gives each
 * amount a text form, so the reducer receives both the raw value and the display value.
 */
package app.revieworder;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.order.Amount;
import app.order.OrderInfo;

import ixletra.CartState;

import app.ixletra.review.TipViewStateReducer;

import kotlin.jvm.internal.Intrinsics;

import rx.internal.util.ScalarSynchronousObservable;

public final class ConversionLambda extends Lambda implements Function1 {
   public final ReviewOrderViewModel viewModel;

   public ConversionLambda(ReviewOrderViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object input) {
      CartState.Success success = (CartState.Success)input;
      Intrinsics.checkNotNullParameter(success, "it");
      ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
      OrderInfo orderInfo = success.orderInfo;
      // Throws NullPointerException when the view model is null, before any formatter call.
      Objects.requireNonNull(reviewOrderViewModel);
      long tipAmount = orderInfo.tipAmount;
      Amount tip = new Amount(tipAmount, reviewOrderViewModel.currencyAmountFormatter.formatAmount(tipAmount));
      long discountAmount = orderInfo.discountAmount;
      Amount discount = new Amount(discountAmount, reviewOrderViewModel.currencyAmountFormatter.formatAmount(discountAmount));
      long totalAmount = orderInfo.total;
      Amount total = new Amount(totalAmount, reviewOrderViewModel.currencyAmountFormatter.formatAmount(totalAmount));
      // The reducer takes the amounts in the order discount, tip, total, which differs from the
      // order they are read in.
      TipViewStateReducer tipViewStateReducer = new TipViewStateReducer(discount, tip, total);
      // Wraps the reducer in a synchronous Observable that emits it once and then completes on
      // subscription.
      return ScalarSynchronousObservable.create(tipViewStateReducer);
   }
}
