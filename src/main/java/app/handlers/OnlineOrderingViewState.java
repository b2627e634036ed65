/*
 * Immutable view state that pairs an empty-state message with a loading flag, with value-based
 * equals, hashCode and toString.
 */
package app.handlers;

import levelup.ui.EmptyStateMessageViewState;

public final class OnlineOrderingViewState {
   public final EmptyStateMessageViewState emptyStateMessage;
   public final boolean loading;

   // Each set bit of defaults replaces the matching argument with its default value
   public OnlineOrderingViewState(EmptyStateMessageViewState emptyStateMessage, boolean loading, int defaults) {
      if ((defaults & 1) != 0) {
         emptyStateMessage = new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023);
      }

      // Runs after the default substitution, so null is accepted only when bit 1 is set; otherwise
      // this check throws.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyStateMessage, "emptyStateMessage");
      if ((defaults & 2) != 0) {
         // With bit 2 set the passed flag is ignored, so (msg, true, 2) gives loading false.
         loading = false;
      }

      this.emptyStateMessage = emptyStateMessage;
      this.loading = loading;
   }

   public OnlineOrderingViewState() {
      // Mask 3 sets both bits, so both fields take their defaults and the null and false passed
      // here are discarded.
      this(null, false, 3);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OnlineOrderingViewState(emptyStateMessage=");
      builder.append(this.emptyStateMessage);
      builder.append(", loading=");
      builder.append(this.loading);
      return builder.append(')').toString();
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits first; otherwise both fields must match, with the message compared
      // by its own equals.
      if (this != other) {
         if (other instanceof OnlineOrderingViewState) {
            OnlineOrderingViewState state = (OnlineOrderingViewState)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emptyStateMessage, state.emptyStateMessage)) {
               return false;
            }

            if (this.loading != state.loading) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int messageHash = this.emptyStateMessage.hashCode();
      int loadingHash = this.loading ? 1 : 0;
      // Standard 31-based combination: a message hash of 10 with loading true gives 311, and it
      // stays consistent with equals because both use the same two fields.
      return messageHash * 31 + loadingHash;
   }
}
