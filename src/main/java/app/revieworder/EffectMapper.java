/*
 * The variant picks one of two mappings. Variant 0 turns each ReviewOrderConfiguration into an
 * OrderState.ConfigurationUpdated and asks the view model's availableTimesLoader to load for it.
 * Every other variant ignores the incoming OrderStateUpdate and returns a fresh
 * loadConfigurationState() stream.
 */
package app.revieworder;

import io.reactivex.functions.Function;

import ixletra.OrderState;
import ixletra.OrderStateUpdate;

import kotlin.jvm.internal.Intrinsics;

public final class EffectMapper implements Function {
   /**
    * Chooses the branch in apply; only 0 is special, and any other value takes the default branch.
    */
   public final int variant;
   public final ReviewOrderViewModel viewModel;

   public EffectMapper(ReviewOrderViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.variant) {
      case 0:
         ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
         ReviewOrderConfiguration reviewOrderConfiguration = (ReviewOrderConfiguration)input;
         Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
         Intrinsics.checkNotNullExpressionValue(reviewOrderConfiguration, "it");
         OrderState.ConfigurationUpdated configurationUpdated = new OrderState.ConfigurationUpdated(reviewOrderConfiguration);
         return reviewOrderViewModel.availableTimesLoader.load(configurationUpdated);
      default:
         ReviewOrderViewModel stateViewModel = this.viewModel;
         OrderStateUpdate orderState = (OrderStateUpdate)input;
         Intrinsics.checkNotNullParameter(stateViewModel, "this$0");
         // The update itself is not read; it only triggers the reload.
         return stateViewModel.loadConfigurationState();
      }
   }
}
