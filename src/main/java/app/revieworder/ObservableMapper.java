/*
 * The variant picks one of two mappings. Variant 0 ignores each OrderStateUpdate and returns a new
 * loadConfigurationState() stream. Any other variant acts as a transformer that passes the whole
 * incoming stream to loadCheckoutState.
 */
package app.revieworder;

import rx.functions.Func1;

import ixletra.OrderStateUpdate;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableMapper implements Func1, Observable.Transformer {
   public final int variant;
   public final ReviewOrderViewModel viewModel;

   public ObservableMapper(ReviewOrderViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object call(Object input) {
      switch (this.variant) {
      case 0:
         ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
         OrderStateUpdate orderState = (OrderStateUpdate)input;
         Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
         return reviewOrderViewModel.loadConfigurationState();
      default:
         ReviewOrderViewModel checkoutViewModel = this.viewModel;
         Observable stream = (Observable)input;
         Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
         Intrinsics.checkNotNullExpressionValue(stream, "it");
         // The input is the stream itself, so the result replaces that stream instead of mapping
         // its items.
         return checkoutViewModel.loadCheckoutState(stream);
      }
   }
}
