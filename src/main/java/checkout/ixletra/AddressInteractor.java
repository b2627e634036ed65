/*
 * Looks up the delivery address for a cart configuration as a stream of results. A ConfigAction
 * wraps the configuration. addressFor picks an address id from it, fetches either that one address
 * or the user's whole saved list through the ApiHolder's api, and maps the outcome to one
 * AddressResult subtype. Loading and Empty are used through shared instances, while Error and
 * Success compare and hash by their single field.
 */
package checkout.ixletra;


import app.zalvevel.ApiHolder;

import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class AddressInteractor {
    public final ApiHolder addressRepository;

    /**
     * Input to addressFor. Equality and hash follow the wrapped configuration alone, and the
     * constructor rejects a null configuration.
     */
    public static final class ConfigAction {
        public final IxleTraConfiguration config;

        public final String toString() {
            return new StringBuilder("Action(config=").append(this.config).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfigAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.config, ((ConfigAction) obj).config);
        }

        public final int hashCode() {
            return this.config.hashCode();
        }

        public ConfigAction(IxleTraConfiguration ixleTraConfiguration) {
            Intrinsics.checkNotNullParameter(ixleTraConfiguration, "config");
            this.config = ixleTraConfiguration;
        }
    }

    /**
     * Outcome of an address lookup, one of four subtypes. EmptyResult and LoadingResult carry no
     * data and are used through their shared INSTANCE.
     */
    public static abstract class AddressResult {

        public static final class EmptyResult extends AddressResult {
            public static final EmptyResult INSTANCE = new EmptyResult();
        }

        public static final class LoadingResult extends AddressResult {
            public static final LoadingResult INSTANCE = new LoadingResult();
        }

        /**
         * hashCode reads the exception directly and relies on the constructor's non-null check.
         */
        public static final class ErrorResult extends AddressResult {
            public final Throwable exception;

            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((ErrorResult) obj).exception);
            }

            public final int hashCode() {
                return this.exception.hashCode();
            }

            public ErrorResult(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }
        }

        public static final class SuccessResult extends AddressResult {
            public final UserAddress address;

            public final String toString() {
                StringBuilder sb = new StringBuilder("Success(address=");
                sb.append(this.address);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.address, ((SuccessResult) obj).address);
            }

            public final int hashCode() {
                return this.address.hashCode();
            }

            public SuccessResult(UserAddress userAddress) {
                Intrinsics.checkNotNullParameter(userAddress, "address");
                this.address = userAddress;
            }
        }
    }

    /**
     * The delivery address of a cart's configuration: the cart's own, else the one last delivered
     * to, else (for a delivery cart) the user's first saved address; with none, EmptyResult. Loading comes first;
     * an address that is gone (deleted: 404) is EmptyResult too, and another failed lookup an ErrorResult (ApiErrorMapper).
     */
    public final io.reactivex.Observable<AddressResult> addressFor(final ConfigAction action) {
        // getCartDeliveryAddress() is dereferenced with no null check, so the configuration must
        // supply an address object even when that object's id is null.
        Long id = action.config.getCartDeliveryAddress().getId();
        if (id == null) {
            id = action.config.getLastDeliveryAddressId();
        }
        // Example: no cart id, no last id and fulfillment type PICKUP gives a single EmptyResult.
        // No LoadingResult comes before it and no network call is made.
        if (id == null && action.config.getFulfillmentType() != com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.DELIVERY) {
            return io.reactivex.Observable.just(AddressResult.EmptyResult.INSTANCE);
        }
        // With an id, the single-address response is wrapped in a one-element list so that both
        // branches share the mapping below; without an id, the whole saved list is fetched.
        final io.reactivex.Single<java.util.List<UserAddress>> addresses = id == null
                ? this.addressRepository.api.getUserAddresses()
                : this.addressRepository.api.getUserAddress(id).map(java.util.Collections::singletonList);
        // An empty list maps to EmptyResult, otherwise the first entry wins. onErrorReturn turns a
        // failure into one result and completes the stream rather than signalling an error, and
        // LoadingResult is emitted ahead of everything.
        return addresses.toObservable()
                .map(found -> found.isEmpty() ? (AddressResult) AddressResult.EmptyResult.INSTANCE : new AddressResult.SuccessResult(found.get(0)))
                .onErrorReturn(ApiErrorMapper.INSTANCE::invoke)
                .startWith(AddressResult.LoadingResult.INSTANCE);
    }

    public AddressInteractor(ApiHolder addressRemoteRepository) {
        Intrinsics.checkNotNullParameter(addressRemoteRepository, "addressRemoteRepository");
        this.addressRepository = addressRemoteRepository;
    }
}
