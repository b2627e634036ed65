/*
 * Maps a reward-claim state to a dialog event. A claim error becomes a snackbar showing the
 * server's message when one can be extracted, or a generic claim-error string otherwise. An idle
 * state dismisses the dialog, and any other state is rejected.
 */
package rewardsstore;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import mapping.NavEventMapper;

import app.rewards10.PurchasableRewardState;

import fensaria.FensaRiaDialogEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.snackbar.SnackbarEvent;

import text.TextResource;

public final class ClaimErrorMapper implements NavEventMapper {
   @Override
   public final Object mapToEvent(Object input) {
      PurchasableRewardState purchasableRewardState = (PurchasableRewardState)input;
      Intrinsics.checkNotNullParameter(purchasableRewardState, "domainState");
      FensaRiaDialogEvent event;
      if (purchasableRewardState instanceof PurchasableRewardState.ClaimError) {
         Throwable throwable = ((PurchasableRewardState.ClaimError)purchasableRewardState).error;
         // Extraction may give no error, or an error with no message; both cases fall through to
         // the generic text below.
         com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(throwable);
         TextResource message;
         if (error != null) {
            String string = error.getMessage();
            if (string != null) {
               message = new TextResource(null, string, null, null, null, 29);
               event = new FensaRiaDialogEvent.ShowSnackbar(new SnackbarEvent(null, message, 0, false, 3));
               // Returns early, so the generic message is built only when no server text exists.
               return event;
            }
         }

         Object[] args = new Object[0];
         TextStyle emptyArgs = TextStyle.DEFAULT;
         // The generic text comes from a string resource with no format arguments and the default
         // style.
         message = new TextResource(null, null, Integer.valueOf(R.string.levelup_rewards_store_detail_claim_error), ArraysKt.toList(args), emptyArgs, 3);
         event = new FensaRiaDialogEvent.ShowSnackbar(new SnackbarEvent(null, message, 0, false, 3));
      } else {
         if (!(purchasableRewardState instanceof PurchasableRewardState.Idle)) {
            // Any state other than ClaimError and Idle, such as in-progress or fetch results,
            // throws, with the state in the message.
            throw new IllegalStateException(("Unexpected domain state " + purchasableRewardState).toString());
         }

         event = FensaRiaDialogEvent.Dismiss.INSTANCE;
      }

      return event;
   }
}
