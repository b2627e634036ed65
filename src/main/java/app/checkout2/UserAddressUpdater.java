/*
 * Handles the pending user address through an action-to-result transformer backed by
 * PendingAddressRepository. updater runs actions strictly one after another, and process maps each
 * one. Update saves the address, then reports UpdateComplete. Load and Reset both read the
 * repository and translate its result; Reset also clears the stored address before emitting. The
 * data-bearing actions and results compare by their address, and the rest are single shared
 * instances.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.UserAddress;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.internal.Intrinsics;
import app.zalvevel.PendingAddressRepository;

public final class UserAddressUpdater {
    public final PendingAddressRepository repository;

    /**
     * Model for processing {@link UserAddressUpdater} actions.
     */
    public static abstract class Action {
        /**
         * Carries the address to save; a null address is rejected at construction.
         */
        public static final class Update extends Action {
            public final UserAddress userAddress;

            /**
             * Creates a new {@link Update}.
             *
             * @param userAddress the {@link UserAddress user address}
             */
            public Update(final UserAddress userAddress) {
                super();
                Intrinsics.checkNotNullParameter(userAddress, "userAddress");
                this.userAddress = userAddress;
            }

            @Override
            public String toString() {
                return "Update(userAddress=" + userAddress + ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Update)) {
                    return false;
                }

                final Update update = (Update) other;

                if (!Intrinsics.areEqual(userAddress, update.userAddress)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return userAddress.hashCode();
            }
        }

        /**
         * A singleton with no data; process sends it down the read-only load path.
         */
        public static final class Load extends Action {
            public static final Load INSTANCE = new Load();
        }

        /**
         * A singleton; process sends it down the load path and clears the pending address before
         * emitting the result.
         */
        public static final class Reset extends Action {
            public static final Reset INSTANCE = new Reset();
        }
    }

    /**
     * Result model for processing {@link UserAddressUpdater} results.
     */
    public static abstract class Result {
        /**
         * Emitted for Load when the repository reports no pending address.
         */
        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();
        }

        /**
         * Emitted for Reset when the repository reports no pending address.
         */
        public static final class Idle extends Result {
            public static final Result.Idle INSTANCE = new Result.Idle();
        }

        public static final class Loading extends Result {
            public static final Result.Loading INSTANCE = new Result.Loading();
        }

        public static final class Success extends Result {
            public final UserAddress userAddress;

            /**
             * Creates a {@link Success Success} result.
             *
             * @param userAddress the {@link UserAddress user address}
             */
            public Success(final UserAddress userAddress) {
                super();
                Intrinsics.checkNotNullParameter(userAddress, "userAddress");
                this.userAddress = userAddress;
            }

            @Override
            public String toString() {
                return "Success(userAddress=" + userAddress + ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Result.Success)) {
                    return false;
                }

                final Result.Success success = (Result.Success) other;

                if (!Intrinsics.areEqual(userAddress, success.userAddress)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return userAddress.hashCode();
            }
        }

        /**
         * @property userAddress The updated UserAddress.
         */
        public static final class UpdateComplete extends Result {
            /**
             * The same address object that was given to save.
             */
            public final UserAddress userAddress;

            /**
             * Creates an {@link UpdateComplete UpdateComplete} result.
             *
             * @param userAddress the {@link UserAddress user address}
             */
            public UpdateComplete(final UserAddress userAddress) {

                this.userAddress = userAddress;
            }

            @Override
            public String toString() {
                return "UpdateComplete(userAddress=" + userAddress + ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Result.UpdateComplete)) {
                    return false;
                }

                final Result.UpdateComplete update = (Result.UpdateComplete) other;

                if (!Intrinsics.areEqual(userAddress, update.userAddress)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return userAddress.hashCode();
            }
        }
    }

    /**
     * Creates a {@link UserAddressUpdater}.
     *
     * @param repository the {@link UserAddressRepository address repository}
     */
    public UserAddressUpdater(final PendingAddressRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Transform an {@link Action} into an {@link Result output}.
     *
     * @return the transformer
     */
    public ObservableTransformer<Action, Result> updater() {
        // concatMap subscribes to each action's inner stream only after the previous one
        // completes. So a Reset queued behind an Update runs after the save finishes and sees the
        // saved address. An inner stream that never completes holds back every later action.
        return upstream -> upstream.concatMap(this::process);
    }

    /**
     * Load reads the pending address (Success, or Empty when there is none). Reset takes it out:
     * the pending address is cleared and emitted as Success, or Idle when there was none. Update
     * stores the address as the pending one and ends with UpdateComplete.
     */
    private Observable<Result> process(final Action action) {
        if (action instanceof Action.Update) {
            final UserAddress address = ((Action.Update) action).userAddress;
            // andThen subscribes to the Observable only after the save Completable finishes, so
            // UpdateComplete follows a successful save. A save failure is not caught here and ends
            // the transformed stream with that error.
            return repository.save(address).andThen(Observable.just((Result) new Result.UpdateComplete(address)));
        }
        // Every action other than Update takes the load path; the Reset flag is the only thing
        // that changes what happens there.
        final boolean reset = action instanceof Action.Reset;
        return repository.load().concatMap(result -> {
            // Any repository result other than Success maps to Idle for Reset and to Empty
            // otherwise. For example, Load with a stored address yields Success(address), and
            // Reset with none yields Idle.
            final Result mapped = result instanceof PendingAddressRepository.Result.Success
                    ? new Result.Success(((PendingAddressRepository.Result.Success) result).value)
                    : reset ? Result.Idle.INSTANCE : Result.Empty.INSTANCE;
            // For Reset, the clear Completable runs before the mapped result is emitted, so
            // downstream sees the result only once the address is gone. Load emits at once without
            // touching storage.
            return reset ? repository.clear().andThen(Observable.just(mapped)) : Observable.just(mapped);
        });
    }
}
