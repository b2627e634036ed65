/*
 * Events that FensaRiaDialogHandler acts on, each subclass picking one action there.
 * ConfirmationDialog carries the reward shown in a claim-confirmation alert. Dismiss closes the
 * screen with a claim result. ShowSnackbar carries a snackbar to present. The two subclasses that
 * carry data compare and hash by their single field, so two events with equal payloads are equal.
 */
package fensaria;


import kotlin.jvm.internal.Intrinsics;
import app.ui.snackbar.SnackbarEvent;

import com.meldelia.levelup.core.model.PurchasableProgressReward;

import org.jetbrains.annotations.NotNull;

/**
 * A new subclass also needs a branch in FensaRiaDialogHandler.handle, which throws
 * NoWhenBranchMatchedException for any type it does not test for.
 */
public abstract class FensaRiaDialogEvent {

    public static final class ConfirmationDialog extends FensaRiaDialogEvent {
        @NotNull
        public final PurchasableProgressReward reward;

        public ConfirmationDialog(@NotNull PurchasableProgressReward purchasableProgressReward) {
            Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
            this.reward = purchasableProgressReward;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ConfirmationDialog(reward=");
            builder.append(this.reward);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FensaRiaDialogEvent.ConfirmationDialog)) {
                return false;
            }
            // Equality rests on the reward alone, and hashCode below uses the same field, so the
            // two agree.
            return Intrinsics.areEqual(this.reward, ((FensaRiaDialogEvent.ConfirmationDialog) obj).reward);
        }

        public int hashCode() {
            return this.reward.hashCode();
        }
    }

    public static final class Dismiss extends FensaRiaDialogEvent {
        /**
         * Dismiss holds no data and does not override equals, so callers should use INSTANCE; a
         * second instance would compare unequal by reference.
         */
        public static final FensaRiaDialogEvent.Dismiss INSTANCE = new FensaRiaDialogEvent.Dismiss();
    }

    public static final class ShowSnackbar extends FensaRiaDialogEvent {
        @NotNull
        public final SnackbarEvent snackbarEvent;

        public ShowSnackbar(@NotNull SnackbarEvent snackbarEvent) {
            this.snackbarEvent = snackbarEvent;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ShowSnackbar(event=");
            builder.append(this.snackbarEvent);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FensaRiaDialogEvent.ShowSnackbar)) {
                return false;
            }
            return Intrinsics.areEqual(this.snackbarEvent, ((FensaRiaDialogEvent.ShowSnackbar) obj).snackbarEvent);
        }

        public int hashCode() {
            return this.snackbarEvent.hashCode();
        }
    }
}
