/*
 * The variant picks one of three stream helpers. Variant 0 gives each ViewEvent a delay
 * Observable. Variant 1 is a transformer that hands a whole stream to refreshConfiguration. Any
 * other variant passes a pair's CartState to handleAction, together with a ConversionLambda that
 * builds the tip, discount and total amounts.
 */
package app.revieworder;

import kotlin.Pair;

import rx.functions.Func1;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import ixletra.CartState;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;

import rx.internal.util.ScalarSynchronousObservable;

public final class LoadingStateMapper implements Func1, Observable.Transformer {
   public final int variant;
   public final ReviewOrderViewModel viewModel;

   public LoadingStateMapper(ReviewOrderViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object call(Object input) {
      switch (this.variant) {
      case 0:
         ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
         ViewEvent viewEvent = (ViewEvent)input;
         Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
         Intrinsics.checkNotNullExpressionValue(viewEvent, "it");
         boolean delayed;
         // Free-text edits (instructions, vehicle details, phone number) are marked delayed; every
         // other event is not.
         if (viewEvent instanceof ViewEvent.InstructionsChanged ? true : viewEvent instanceof ViewEvent.VehicleDetailsChanged) {
            delayed = true;
         } else {
            delayed = viewEvent instanceof ViewEvent.PhoneNumberChanged;
         }
         Observable delay;
         if (delayed) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // A delayed event gets a timer that emits a single 0 after 450 ms on the computation
            // scheduler, so anything chained after the timer waits that long.
            delay = Observable.timer(450L, unit, reviewOrderViewModel.schedulers.computation());
         } else {
            if (delayed) {
               throw new NoWhenBranchMatchedException();
            }
            Long zero = 0L;
            // Every other event gets an Observable that emits 0 at once and passes without
            // waiting. Both paths emit the same value and differ only in timing.
            delay = ScalarSynchronousObservable.create(zero);
         }
         return delay;
      case 1:
         ReviewOrderViewModel refreshViewModel = this.viewModel;
         Observable stream = (Observable)input;
         Intrinsics.checkNotNullParameter(refreshViewModel, "this$0");
         Intrinsics.checkNotNullExpressionValue(stream, "it");
         // Used as an Observable.Transformer: the input is a whole stream, not one item.
         return refreshViewModel.refreshConfiguration(stream);
      default:
         ReviewOrderViewModel pairViewModel = this.viewModel;
         Pair pair = (Pair)input;
         Intrinsics.checkNotNullParameter(pairViewModel, "this$0");
         Object first = pair.getFirst();
         Intrinsics.checkNotNullExpressionValue(first, "pair.first");
         // Throws if the pair's first element is null; the second element is not read here.
         return pairViewModel.handleAction((CartState)first, new ConversionLambda(pairViewModel));
      }
   }
}
