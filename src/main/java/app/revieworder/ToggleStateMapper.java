/*
 * Maps each ReadyTimeUpdated to a ScheduledTimeReducer holding the new ready time and the enabled
 * flag fixed at construction.
 */
package app.revieworder;

import io.reactivex.functions.Function;

import ixletra.OrderStateUpdate;

import app.ixletra.review.ScheduledTimeReducer;

public final class ToggleStateMapper implements Function {
   public final boolean enabled;

   public ToggleStateMapper(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object input) {
      boolean isEnabled = this.enabled;
      OrderStateUpdate.ReadyTimeUpdated orderStateUpdateReadyTimeUpdated = (OrderStateUpdate.ReadyTimeUpdated)input;
      // The input must be a ReadyTimeUpdated; any other update fails the cast.
      return new ScheduledTimeReducer(orderStateUpdateReadyTimeUpdated.readyTime, isEnabled);
   }
}
