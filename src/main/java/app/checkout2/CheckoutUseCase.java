/*
 * Runs the checkout step that turns each ConfigurationUpdate into a stream of ConfigurationResult
 * values. commitTransformer uses the remote API when the address still has to be created, then
 * uses OrderConfigurator and UserAddressUpdater to apply the address and reset the pending one.
 * ConfigurationUpdate is the input, and ConfigurationResult has three outcomes, two of which are
 * singletons.
 */
package app.checkout2;

import app.zalvevel.ApiHolder;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

public final class CheckoutUseCase {
    public final app.checkout2.OrderConfigurator cartUpdate;
    public final app.checkout2.UserAddressUpdater pendingAddress;
    public final app.zalvevel.ApiHolder remoteRepository;

    public CheckoutUseCase(OrderConfigurator orderConfigurator, UserAddressUpdater userAddressUpdater, ApiHolder apiHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderConfigurator, "cartUpdateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAddressUpdater, "pendingAddressUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiHolder, "remoteRepository");
        this.cartUpdate = orderConfigurator;
        this.pendingAddress = userAddressUpdater;
        this.remoteRepository = apiHolder;
    }

    /**
     * Commits a pending address: an address not yet on the account (id 0) is created through the
     * remote repository, the result becomes the cart's delivery address, and the pending address
     * is reset. Loading comes first; the reset's Idle gives Success, its Empty Loading, anything
     * else (or a failure) an error.
     */
    public io.reactivex.ObservableTransformer<ConfigurationUpdate, ConfigurationResult> commitTransformer() {
        // switchMap abandons the work for an earlier update, including a pending address creation,
        // as soon as a newer update arrives.
        return upstream -> upstream.switchMap(update -> {
            // defer postpones the id check and the createUserAddress request until subscription.
            // userAddress may be null in ConfigurationUpdate; in that case getId throws inside
            // defer, the error reaches onErrorReturn, and the stream yields Loading followed by an
            // ErrorResult wrapping that NullPointerException.
            final io.reactivex.Observable<UserAddress> saved = io.reactivex.Observable.defer(() -> update.userAddress.getId() != 0L
                    ? io.reactivex.Observable.just(update.userAddress)
                    : remoteRepository.api.createUserAddress(new com.meldelia.levelup.core.net.api.UserAddressPostBody(update.userAddress.getAddressType(),
                    update.userAddress.getExtendedAddress(), update.userAddress.getLocality(), update.userAddress.getNickname(),
                    update.userAddress.getBusinessInformation(), update.userAddress.getDeliveryInstructions(), update.userAddress.getPostalCode(),
                    update.userAddress.getRegion(), update.userAddress.getStreetAddress())).toObservable());
            // zip pairs the n-th cart-update result with the n-th reset result and stops at the
            // shorter stream. The cart-update value is ignored, so only the reset result decides
            // the outcome. For example, if the reset emits Empty then Idle and the cart update
            // emits twice, the output after the first Loading is Loading then Success.
            return saved.concatMap(address -> io.reactivex.Observable.zip(
                    io.reactivex.Observable.just((OrderConfigurator.ConfigurationAction) new OrderConfigurator.ConfigurationAction.UpdateDeliveryAddress(address))
                            .compose(cartUpdate.actionTransformer()),
                    io.reactivex.Observable.just((UserAddressUpdater.Action) UserAddressUpdater.Action.Reset.INSTANCE).compose(pendingAddress.updater()),
                    (initial, result) -> result instanceof UserAddressUpdater.Result.Empty ? (ConfigurationResult) ConfigurationResult.LoadingResult.instance
                            : result == UserAddressUpdater.Result.Idle.INSTANCE ? ConfigurationResult.SuccessResult.instance
                            : new ConfigurationResult.ErrorResult(new IllegalStateException("Invalid state"))))
                    .startWith(ConfigurationResult.LoadingResult.instance)
                    .onErrorReturn(ConfigurationResult.ErrorResult::new);
        });
    }

    public static final class ConfigurationUpdate {
        public final IxleTraConfiguration configuration;
        public final UserAddress userAddress;

        /**
         * configuration must be non-null; userAddress may be null, and equals and hashCode both
         * tolerate that.
         */
        public ConfigurationUpdate(IxleTraConfiguration ixleTraConfiguration, UserAddress userAddress) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixleTraConfiguration, "configuration");
            this.configuration = ixleTraConfiguration;
            this.userAddress = userAddress;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckoutUseCase.ConfigurationUpdate)) {
                return false;
            }
            CheckoutUseCase.ConfigurationUpdate configurationUpdate = (CheckoutUseCase.ConfigurationUpdate) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.configuration, configurationUpdate.configuration)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userAddress, configurationUpdate.userAddress)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null userAddress contributes 0, so the hash reduces to configuration.hashCode() *
            // 31.
            return (this.userAddress == null ? 0 : this.userAddress.hashCode()) + this.configuration.hashCode() * 31;
        }

        @Override
        public String toString() {
            final StringBuilder stringBuilder = new StringBuilder("Action(configuration=");
            stringBuilder.append(this.configuration);
            stringBuilder.append(", userAddress=");
            stringBuilder.append(this.userAddress);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * Base of the three outcomes that commitTransformer emits; it declares no members.
     */
    public static abstract class ConfigurationResult {
        public static final class ErrorResult extends app.checkout2.CheckoutUseCase.ConfigurationResult {
            public final Throwable exception;

            /**
             * Wraps either the failure caught by onErrorReturn or the IllegalStateException built
             * for an unexpected reset result.
             */
            public ErrorResult(Throwable th) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CheckoutUseCase.ConfigurationResult.ErrorResult)) {
                    return false;
                }
                CheckoutUseCase.ConfigurationResult.ErrorResult other = (CheckoutUseCase.ConfigurationResult.ErrorResult) obj;
                // Throwable does not override equals, so two ErrorResults are equal only when they
                // hold the same exception instance.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.exception.hashCode();
            }

            @Override
            public String toString() {
                final StringBuilder stringBuilder = new StringBuilder("Error(exception=")
                        .append(this.exception).append(')');
                return stringBuilder.toString();
            }
        }

        public static final class LoadingResult extends app.checkout2.CheckoutUseCase.ConfigurationResult {
            /**
             * Neither singleton overrides equals, so they compare by identity; use instance, as
             * commitTransformer does, rather than creating new objects.
             */
            public static final app.checkout2.CheckoutUseCase.ConfigurationResult.LoadingResult instance = new app.checkout2.CheckoutUseCase.ConfigurationResult.LoadingResult();
        }

        public static final class SuccessResult extends app.checkout2.CheckoutUseCase.ConfigurationResult {
            public static final app.checkout2.CheckoutUseCase.ConfigurationResult.SuccessResult instance = new app.checkout2.CheckoutUseCase.ConfigurationResult.SuccessResult();
        }
    }
}
