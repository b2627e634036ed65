/*
 * Looks up the address chosen by an address id together with the locally stored user, and reports
 * progress as result values. An action carries the id, and the transformer turns a stream of
 * actions into Loading, Success or Failure values. It reads the user from the user repository and
 * the address from the remote API. Errors are delivered as Failure values, so the result stream
 * keeps running after a failed lookup.
 */
package app.orderstatus2;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;


import app.zalvevel.ApiHolder;
import app.zalvevel.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AddressUseCase {

    /**
     * Source of the locally stored user; the transformer observes it again for every action.
     */
    public final UserRepository userRepository;

    /**
     * Holds the remote API used to fetch an address by id.
     */
    public final ApiHolder userAddressRemoteRepository;

    /**
     * Input to the transformer; equality and hash use only the id, so two actions for the same id
     * are equal.
     */
    public static final class SetAddressAction {
        public final long addressId;

        @Override
        public String toString() {
            return new StringBuilder("Action(addressId=").append(this.addressId).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAddressAction)) {
                return false;
            }
            SetAddressAction setAddressAction = (SetAddressAction) obj;
            return this.addressId == setAddressAction.addressId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.addressId);
        }

        public SetAddressAction(long id) {
            this.addressId = id;
        }
    }

    /**
     * Result values emitted by the transformer: Loading once per action, then one Success or
     * Failure for each user emission.
     */
    public static abstract class AddressResult {

        public static final class Failure extends AddressResult {

            public final Throwable error;

            @Override
            public String toString() {
                return new StringBuilder("Error(exception=").append(this.error).append(')').toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Failure)) {
                    return false;
                }
                return Intrinsics.areEqual(this.error, ((Failure) obj).error);
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }

            public Failure(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "exception");
                this.error = th;
            }
        }

        public static final class Loading extends AddressResult {
            public static final Loading instance = new Loading();

            public Loading() {
            }
        }

        public static final class Success extends AddressResult {

            public final User user;

            public final UserAddress userAddress;

            @Override
            public String toString() {
                StringBuilder h = new StringBuilder("Success(user=");
                h.append(this.user);
                h.append(", userAddress=");
                h.append(this.userAddress);
                h.append(')');
                return h.toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                if (!Intrinsics.areEqual(this.user, success.user) || !Intrinsics.areEqual(this.userAddress, success.userAddress)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the two hashes with the multiplier 31, user first and then address,
                // following the field order used by equals.
                return this.userAddress.hashCode() + (this.user.hashCode() * 31);
            }

            public Success(User user2, UserAddress userAddress2) {
                Intrinsics.checkNotNullParameter(user2, "user");
                Intrinsics.checkNotNullParameter(userAddress2, "userAddress");
                this.user = user2;
                this.userAddress = userAddress2;
            }
        }

        public AddressResult() {
        }
    }

    public AddressUseCase(UserRepository userRepository2, ApiHolder apiHolder) {
        Intrinsics.checkNotNullParameter(userRepository2, "userRepository");
        Intrinsics.checkNotNullParameter(apiHolder, "userAddressRemoteRepository");
        this.userRepository = userRepository2;
        this.userAddressRemoteRepository = apiHolder;
    }

    /**
     * Turns each SetAddressAction into the user's contact info: Loading first, then the local user
     * paired with the address fetched by the action's id. No local user gives a Failure, and so
     * does a failed fetch (as a value, not a stream error). A new action replaces the previous
     * lookup.
     */
    public final io.reactivex.ObservableTransformer<SetAddressAction, AddressResult> transformer() {
        // switchMap drops the lookup for the previous action when a new one arrives, and the inner
        // switchMapSingle restarts the address fetch whenever the repository emits a new user.
        // startWith sits inside the outer switchMap, so Loading is sent once per action, not once
        // per user emission.
        return source -> source.switchMap(action -> userRepository.observeUser().switchMapSingle(userResult -> {
            // Compared by identity with the Empty singleton; every other user result is cast to
            // Success below.
            if (userResult == app.zalvevel.UserRepository.UserResult.Empty.INSTANCE) {
                return io.reactivex.Single.just((AddressResult) new AddressResult.Failure(new IllegalStateException("No local user")));
            }
            final com.meldelia.levelup.core.model.User user = ((app.zalvevel.UserRepository.UserResult.Success) userResult).user;
            // onErrorReturn turns a failed fetch into a Failure value, so the inner Single
            // succeeds and the outer streams are not ended by it.
            return userAddressRemoteRepository.api.getUserAddress(action.addressId)
                    .map(address -> (AddressResult) new AddressResult.Success(user, address))
                    .onErrorReturn(AddressResult.Failure::new);
        }).startWith(AddressResult.Loading.instance));
    }
}
