/*
 * Runs address-book requests as an RxJava transformer: each incoming Action (Fetch, Create, Delete
 * or Update) becomes a stream that starts with Loading and is followed by one outcome Result.
 * Fetch first reads the login state once and skips the network for a logged-out user; the other
 * three go straight to the remote API held by remoteRepository. Failures of the remote calls are
 * turned into Result.Error by per-action mapper singletons instead of ending the stream. Action
 * and Result subclasses are small value types with field-based equality, except the field-less
 * singletons, which compare by identity.
 */
package app.checkout2;

import app.zalvevel.ApiHolder;
import com.meldelia.levelup.core.net.api.UserAddressPostBody;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import com.meldelia.levelup.core.model.UserAddress;
import java.util.List;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.internal.Intrinsics;

public final class AddressManager {

    public final ApiHolder remoteRepository;

    /**
     * Consulted only by Fetch, which reads a single login state to choose between an empty list
     * and a network request.
     */
    public final LoginStateProvider sessionStatusUseCase;

    public AddressManager(ApiHolder remoteRepository, LoginStateProvider sessionStatusUseCase) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        this.remoteRepository = remoteRepository;
        this.sessionStatusUseCase = sessionStatusUseCase;
    }

    /**
     * The returned transformer keeps no state of its own between actions; everything it needs
     * comes from the two constructor fields. Apply it to a stream of Action values; the output is
     * Loading items interleaved with outcome results, and errors from the remote calls arrive as
     * Result.Error items.
     */
    public final ObservableTransformer<Action, Result> transformer() {
        // switchMap disposes the previous action's stream as soon as a new action arrives, so a
        // Create followed quickly by a Fetch can lose the Created result; whatever the earlier
        // request returns is no longer delivered.
        return upstream -> upstream.switchMap(it -> {
                final AddressManager addressManager = this;

                AddressManager.Action action = (AddressManager.Action) it;
                Intrinsics.checkNotNullParameter(addressManager, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                Observable observable;
                // Fetch is matched by equality with the singleton, and Fetch has no equals
                // override, so only Fetch.INSTANCE takes this branch; a freshly constructed Fetch
                // matches none of the branches and ends in NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(action, AddressManager.Action.Fetch.INSTANCE)) {
                    // take(1) means only the login state current at the time of the Fetch is used;
                    // a later login or logout does not refetch until another Fetch arrives.
                    // startWith puts Loading ahead of everything the login check produces.
                    observable = addressManager.sessionStatusUseCase.observeLoginState().take(1L)
                            .switchMap(status -> {
                                Observable result;
                                // A logged-out user gets an empty Addresses result at once, with
                                // no network call and no Error.
                                if (status instanceof LoginStateProvider.LoginState.LoggedOut) {
                                    result = Observable.just(new AddressManager.Result.Addresses(kotlin.collections.EmptyList.INSTANCE));
                                } else {
                                    Observable result2 = addressManager.remoteRepository.api.getUserAddresses()
                                            .map(addresses -> (AddressManager.Result) new AddressManager.Result.Addresses(addresses))
                                            .toObservable();
                                    // onErrorReturn sits inside the logged-in branch, so only a
                                    // failure of the address request becomes a FetchErrorMapper
                                    // Error, emitted after the Loading item.
                                    result = result2.onErrorReturn(error -> FetchErrorMapper.INSTANCE.invoke((Throwable) error));
                                }
                                return result;
                            })
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                } else if (action instanceof AddressManager.Action.Create) {
                    // Create sends a new address built field by field from the form; the address
                    // type is always DELIVERY here.
                    AddressForm form = ((AddressManager.Action.Create) action).form;
                    ApiHolder remoteRepository = addressManager.remoteRepository;
                    Objects.requireNonNull(form);
                    UserAddress.AddressType type = UserAddress.AddressType.DELIVERY;
                    String label = form.nickname;
                    String streetAddress = form.street;
                    String extendedAddress = form.suite;
                    String locality = form.city;
                    String region = form.state;
                    String instructions = form.deliveryInstructions;
                    String postalCode = form.zipCode;
                    String businessInformation = form.businessInformation;
                    // UserAddressPostBody takes its strings positionally, after the type: suite,
                    // city, nickname, business information, delivery instructions, zip code,
                    // state, street. All are Strings, so swapping two arguments compiles and sends
                    // values in the wrong fields.
                    UserAddressPostBody body = new UserAddressPostBody(type, extendedAddress, locality, label, businessInformation,
                            instructions, postalCode, region, streetAddress);
                    Objects.requireNonNull(remoteRepository);
                    Single<UserAddress> created = remoteRepository.api.createUserAddress(body);
                    Objects.requireNonNull(created);
                    Observable results = created.map(address -> (AddressManager.Result) new AddressManager.Result.Created(address)).toObservable()
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(results, "remoteRepository.create(\u2026rtWith(Result.InProgress)");
                    // onErrorReturn wraps the Loading-prefixed stream, so a failed create yields
                    // Loading then Error, and the Error takes the place of Created instead of
                    // ending the transformer's output.
                    observable = results.onErrorReturn(error -> CreateErrorMapper.INSTANCE.invoke((Throwable) error));
                } else if (action instanceof AddressManager.Action.Delete) {
                    long addressId = ((AddressManager.Action.Delete) action).addressId;
                    // toSingleDefault turns the delete call into a single Deleted item, emitted
                    // only when the call completes without error; a failure becomes a
                    // DeleteErrorMapper Error after Loading.
                    Observable results = addressManager.remoteRepository.api.deleteUserAddress(addressId)
                            .toSingleDefault((AddressManager.Result) AddressManager.Result.Deleted.INSTANCE).toObservable()
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(results, "remoteRepository.delete(\u2026rtWith(Result.InProgress)");
                    observable = results.onErrorReturn(error -> DeleteErrorMapper.INSTANCE.invoke((Throwable) error));
                } else {
                    // Any Action subclass other than the four handled here, or a Fetch that is not
                    // the singleton, throws NoWhenBranchMatchedException inside switchMap and
                    // terminates the output stream with that error.
                    if (!(action instanceof AddressManager.Action.Update)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AddressManager.Action.Update update = (AddressManager.Action.Update) action;
                    UserAddress userAddress = update.userAddress;
                    AddressForm form = update.form;
                    ApiHolder remoteRepository = addressManager.remoteRepository;
                    // toUserAddress receives the current address and returns the address that is
                    // sent; the id read from that returned address selects which record the update
                    // call targets.
                    UserAddress address = form.toUserAddress(userAddress);
                    Objects.requireNonNull(remoteRepository);
                    Single<UserAddress> updated = remoteRepository.api.updateUserAddress(address.getId(), address);
                    Objects.requireNonNull(updated);
                    Observable results = updated.map(result8 -> (AddressManager.Result) new AddressManager.Result.Updated(result8)).toObservable()
                            .startWith(AddressManager.Result.Loading.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(results, "remoteRepository.update(\u2026rtWith(Result.InProgress)");
                    observable = results.onErrorReturn(error -> UpdateErrorMapper.INSTANCE.invoke((Throwable) error));
                }
                return observable;
        });
    }

    /**
     * Inputs to transformer(), where each subclass picks one branch. Create, Delete and Update
     * compare by their fields, so two actions with equal contents are equal even when built
     * separately.
     */
    public abstract static class Action {

        public static final class Create extends Action {
            public final AddressForm form;

            public Create(AddressForm addressForm) {
                Intrinsics.checkNotNullParameter(addressForm, "form");
                this.form = addressForm;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Create(form=");
                builder.append(this.form);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Create)) {
                    return false;
                }
                Create other = (Create) obj;
                if (!Intrinsics.areEqual(this.form, other.form)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.form.hashCode();
            }
        }

        /**
         * addressId is passed unchanged to deleteUserAddress; there is no range check, so zero or
         * negative ids go to the server as given.
         */
        public static final class Delete extends Action {
            public final long addressId;

            public Delete(long addressId) {
                this.addressId = addressId;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Delete(addressId=");
                builder.append(this.addressId);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Delete)) {
                    return false;
                }
                return this.addressId == ((Delete) obj).addressId;
            }

            @Override
            public final int hashCode() {
                // Long.hashCode folds the high 32 bits into the low ones: addressId 5 hashes to 5,
                // and 4294967296 (1L shifted left 32) hashes to 1.
                return Long.hashCode(this.addressId);
            }
        }

        /**
         * Stateless marker with no equals override, so identity decides equality; always use
         * INSTANCE, which is what the Fetch branch compares against.
         */
        public static final class Fetch extends Action {
            public static final Fetch INSTANCE = new Fetch();
        }

        public static final class Update extends Action {
            public final UserAddress userAddress;
            public final AddressForm form;

            public Update(UserAddress userAddress, AddressForm addressForm) {
                Intrinsics.checkNotNullParameter(userAddress, "userAddress");
                Intrinsics.checkNotNullParameter(addressForm, "form");
                this.userAddress = userAddress;
                this.form = addressForm;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Update(userAddress=");
                builder.append(this.userAddress);
                builder.append(", form=");
                builder.append(this.form);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Update)) {
                    return false;
                }
                Update other = (Update) obj;
                if (!Intrinsics.areEqual(this.userAddress, other.userAddress)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.form, other.form)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // 31 times the userAddress hash plus the form hash; hashes 2 and 3 give 65, while
                // 3 and 2 give 95, so which field holds which value changes the result.
                return (this.userAddress.hashCode() * 31) + this.form.hashCode();
            }
        }
    }

    /**
     * Outputs of transformer(): Loading precedes each action's outcome, which is one of Addresses,
     * Created, Updated, Deleted or Error.
     */
    public abstract static class Result {

        /**
         * Carries the address returned by createUserAddress, not the form that was sent.
         */
        public static final class Created extends Result {
            public final UserAddress address;

            public Created(UserAddress userAddress) {
                Intrinsics.checkNotNullParameter(userAddress, "address");
                this.address = userAddress;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Created(address=");
                builder.append(this.address);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Created)) {
                    return false;
                }
                Created other = (Created) obj;
                if (!Intrinsics.areEqual(this.address, other.address)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.address.hashCode();
            }
        }

        /**
         * Singleton with no fields; like Loading it should be used through INSTANCE, since
         * equality is by identity.
         */
        public static final class Deleted extends Result {
            public static final Deleted INSTANCE = new Deleted();
        }

        /**
         * Equality delegates to the wrapped Throwable's equals, which for standard exceptions is
         * identity, so two Errors are equal only when they hold the same exception object.
         */
        public static final class Error extends Result {
            public final Throwable exception;

            public Error(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.exception = throwable;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                builder.append(this.exception);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                if (!Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Loading extends Result {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * Emitted by Fetch, either with the server's list or, for a logged-out user, with an empty
         * list.
         */
        public static final class Addresses extends Result {
            public final List<UserAddress> addresses;

            public Addresses(List<UserAddress> list) {
                Intrinsics.checkNotNullParameter(list, "addresses");
                this.addresses = list;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Addresses(addresses=");
                builder.append(this.addresses);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Addresses)) {
                    return false;
                }
                Addresses other = (Addresses) obj;
                if (!Intrinsics.areEqual(this.addresses, other.addresses)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.addresses.hashCode();
            }
        }

        /**
         * Carries the address returned by updateUserAddress rather than the address that was sent.
         */
        public static final class Updated extends Result {
            public final UserAddress address;

            public Updated(UserAddress userAddress) {
                Intrinsics.checkNotNullParameter(userAddress, "address");
                this.address = userAddress;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Updated(address=");
                builder.append(this.address);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Updated)) {
                    return false;
                }
                Updated other = (Updated) obj;
                if (!Intrinsics.areEqual(this.address, other.address)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.address.hashCode();
            }
        }
    }
}
