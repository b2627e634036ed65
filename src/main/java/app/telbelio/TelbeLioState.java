/*
 * Represents the progress of updating or transferring one reward, and every variant holds the
 * Reward it concerns. The shared Companion mapper turns each RewardsTransferManager.TransferState
 * into the variant of the same name, copying its reward and, where present, its exception or
 * transfer URL. Start is the one variant the mapper never produces. Each variant compares and
 * hashes by its fields, and each constructor rejects null arguments.
 */
package app.telbelio;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.Reward;

import kotlin.NoWhenBranchMatchedException;


public abstract class TelbeLioState {
    /**
     * One mapper instance with no state, shared by all callers.
     */
    public static final TelbeLioStateMapper Companion = new TelbeLioStateMapper();

    public static final class TelbeLioStateMapper {
        /**
         * Dispatches on the concrete TransferState type. The reward comes through the common
         * getReward accessor, while the exception and the URL need a cast to the subtype that has
         * them.
         */
        public final TelbeLioState fromResult(RewardsTransferManager.TransferState updateState) {
            TelbeLioState state;
            // A null input fails here, before any dispatch.
            Intrinsics.checkNotNullParameter(updateState, "result");
            if (updateState instanceof RewardsTransferManager.TransferState.UpdateError) {
                // Example: a TransferState.UpdateError with exception e for reward r becomes
                // UpdateError(e, r).
                state = new UpdateError(((RewardsTransferManager.TransferState.UpdateError) updateState).getException(), updateState.getReward());
            } else if (updateState instanceof RewardsTransferManager.TransferState.UpdateSuccess) {
                state = new UpdateSuccess(updateState.getReward());
            } else if (updateState instanceof RewardsTransferManager.TransferState.Updating) {
                state = new Updating(updateState.getReward());
            } else if (updateState instanceof RewardsTransferManager.TransferState.TransferError) {
                state = new TransferError(((RewardsTransferManager.TransferState.TransferError) updateState).getException(), updateState.getReward());
            } else if (updateState instanceof RewardsTransferManager.TransferState.Transferring) {
                state = new Transferring(updateState.getReward());
            } else if (updateState instanceof RewardsTransferManager.TransferState.TransferSuccess) {
                // TransferSuccess takes the reward first and the URL second, the reverse of the
                // error variants' order of error then reward.
                state = new TransferSuccess(updateState.getReward(), ((RewardsTransferManager.TransferState.TransferSuccess) updateState).getTransferUrl());
            } else {
                // An unlisted TransferState subtype is thrown instead of mapped.
                throw new NoWhenBranchMatchedException();
            }
            return state;
        }
    }

    public static final class Start extends TelbeLioState {
        public final Reward reward;

        public Start(Reward reward) {
            // Fails at once on a null reward, as every constructor here does for each argument.
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Start(reward=");
            h.append(this.reward);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            // The hash is just the reward's hash, so Start, Transferring, UpdateSuccess and
            // Updating for one reward share a hash. equals still tells them apart by class.
            return this.reward.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Start)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reward, ((Start) obj).reward)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class TransferError extends TelbeLioState {
        public final Throwable error;
        public final Reward reward;

        public TransferError(Throwable error, Reward reward) {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.error = error;
            this.reward = reward;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("TransferError(error=");
            h.append(this.error);
            h.append(", reward=");
            h.append(this.reward);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            // Example: error hash e and reward hash r give e * 31 + r. The same pair inside
            // UpdateError hashes identically.
            int hashCode = this.error.hashCode() * 31;
            return this.reward.hashCode() + hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof TransferError)) {
                    return false;
                }
                TransferError transferError = (TransferError) obj;
                // Exceptions match through Throwable.equals, which is identity by default, so two
                // failures with the same message are unequal.
                if (!Intrinsics.areEqual(this.error, transferError.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reward, transferError.reward)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class Transferring extends TelbeLioState {
        public final Reward reward;

        public Transferring(Reward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Transferring(reward=");
            h.append(this.reward);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            return this.reward.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Transferring)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reward, ((Transferring) obj).reward)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class TransferSuccess extends TelbeLioState {
        public final Reward reward;
        public final String urlTransfer;

        public TransferSuccess(Reward reward, String urlTransfer) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            Intrinsics.checkNotNullParameter(urlTransfer, "urlTransfer");
            this.reward = reward;
            this.urlTransfer = urlTransfer;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("TransferSuccess(reward=");
            h.append(this.reward);
            h.append(", urlTransfer=");
            return h.append(this.urlTransfer).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Example: reward hash r and URL hash u give r * 31 + u.
            int hashCode = this.reward.hashCode() * 31;
            return this.urlTransfer.hashCode() + hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof TransferSuccess)) {
                    return false;
                }
                TransferSuccess transferSuccess = (TransferSuccess) obj;
                if (!Intrinsics.areEqual(this.reward, transferSuccess.reward)) {
                    return false;
                }
                // URLs compare as strings, character by character.
                if (!Intrinsics.areEqual(this.urlTransfer, transferSuccess.urlTransfer)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class UpdateError extends TelbeLioState {
        public final Throwable error;
        public final Reward reward;

        public UpdateError(Throwable error, Reward reward) {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.error = error;
            this.reward = reward;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("UpdateError(error=");
            h.append(this.error);
            h.append(", reward=");
            h.append(this.reward);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            int hashCode = this.error.hashCode() * 31;
            return this.reward.hashCode() + hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof UpdateError)) {
                    return false;
                }
                UpdateError updateError = (UpdateError) obj;
                // Same identity-based matching of exceptions as TransferError.
                if (!Intrinsics.areEqual(this.error, updateError.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reward, updateError.reward)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class UpdateSuccess extends TelbeLioState {
        public final Reward reward;

        public UpdateSuccess(Reward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("UpdateSuccess(reward=");
            h.append(this.reward);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            return this.reward.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof UpdateSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reward, ((UpdateSuccess) obj).reward)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class Updating extends TelbeLioState {
        public final Reward reward;

        public Updating(Reward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Updating(reward=");
            h.append(this.reward);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            return this.reward.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Updating)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reward, ((Updating) obj).reward)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Public constructor; the mapper above builds six of the seven subclasses.
     */
    public TelbeLioState() {
    }
}
