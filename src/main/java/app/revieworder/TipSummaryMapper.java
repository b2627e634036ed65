/*
 * Holds three mappings over tip and order updates. As a Function, variant 1 reloads configuration
 * state on each OrderStateUpdate, and any other variant returns the order loader's states stream.
 * As a BiFunction, it merges a percent-tip update and a calculated-tip update into one
 * PercentTipTransform tied to the order repository.
 */
package app.revieworder;

import io.reactivex.functions.Function;
import io.reactivex.functions.BiFunction;

import ixletra.OrderStateUpdate;

import app.ixletra.review.PercentTipTransform;

import kotlin.jvm.internal.Intrinsics;

public final class TipSummaryMapper implements BiFunction, Function {
   /**
    * Only 1 is special in the one-argument apply; the two-argument apply ignores it.
    */
   public final int variant;
   public final ReviewOrderViewModel viewModel;

   public TipSummaryMapper(ReviewOrderViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.variant) {
      case 1:
         ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
         OrderStateUpdate update = (OrderStateUpdate)input;
         Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
         return reviewOrderViewModel.loadConfigurationState();
      default:
         ReviewOrderViewModel loaderViewModel = this.viewModel;
         OrderStateUpdate loaderUpdate = (OrderStateUpdate)input;
         Intrinsics.checkNotNullParameter(loaderViewModel, "this$0");
         // Returns the orderLoader's states field; the update is not read.
         return loaderViewModel.orderLoader.states;
      }
   }

   @Override
   public final Object apply(Object percentInput, Object calculatedInput) {
      ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
      OrderStateUpdate.PercentTipUpdated orderStateUpdatePercentTipUpdated = (OrderStateUpdate.PercentTipUpdated)percentInput;
      OrderStateUpdate.CalculatedTipUpdated orderStateUpdateCalculatedTipUpdated = (OrderStateUpdate.CalculatedTipUpdated)calculatedInput;
      Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
      Intrinsics.checkNotNullExpressionValue(orderStateUpdatePercentTipUpdated, "percentTipUpdated");
      Intrinsics.checkNotNullExpressionValue(orderStateUpdateCalculatedTipUpdated, "calculatedTipUpdated");
      // Keeps only the new percent from the first update; the second update supplies both the old
      // and the new calculated tip.
      return new PercentTipTransform(orderStateUpdatePercentTipUpdated.newPercent, orderStateUpdateCalculatedTipUpdated.oldCalculatedTip, orderStateUpdateCalculatedTipUpdated.newCalculatedTip, reviewOrderViewModel.orderRepository);
   }
}
