/*
 * Turns a stream of configuration actions into writes to the cart's stored order-ahead
 * configuration. actionTransformer maps each action to a ConfigurationUpdater and hands it to the
 * cart manager's updateConfiguration, which runs the updater against the configuration DAO. The
 * nested ConfigurationAction subclasses are value types describing one change each, compared by
 * their fields, and Initial is the marker the transformer emits when it finishes.
 */
package app.checkout2;

import app.address.AddressRenderer;
import app.campaign.IxleTraConfigurationDao;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import kotlin.Unit;
import io.reactivex.ObservableTransformer;
import app.zalvevel.CartManager;
import tips.TipDefaults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies configuration actions to the order-ahead configuration.
 */
public final class OrderConfigurator {
    /**
     * Formats address summaries for the delivery address and location branches of
     * ConfigurationUpdater.
     */
    public final AddressRenderer addressInfoRenderer;
    /**
     * Owns the stored configuration; every action is written through its updateConfiguration.
     */
    public final CartManager cartRepository;
    /**
     * Gives the default tip percent applied when the fulfillment type changes.
     */
    public final TipDefaults tipDefaults;

    public OrderConfigurator(
            AddressRenderer addressInfoRenderer,
            CartManager cartRepository,
            TipDefaults tipDefaults) {
        // All three collaborators are required; a null one throws here instead of later inside an
        // update.
        Intrinsics.checkNotNullParameter(addressInfoRenderer, "addressInfoRenderer");
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(tipDefaults, "tipDefaults");
        this.addressInfoRenderer = addressInfoRenderer;
        this.cartRepository = cartRepository;
        this.tipDefaults = tipDefaults;
    }

    public final ObservableTransformer<ConfigurationAction, Initial> actionTransformer() {
        // switchMapCompletable disposes the update still running when a newer action arrives, so
        // only the latest action's write is sure to finish. Initial is emitted once, after the
        // source completes and the last update finishes; a source that never completes never
        // yields Initial, and a failed update ends the stream with that error and no Initial.
        return source -> source.switchMapCompletable(action -> this.cartRepository.updateConfiguration(new ConfigurationUpdater(action, this))).andThen(io.reactivex.Observable.just(Initial.INSTANCE));
    }

    /**
     * Each subclass names one change; ConfigurationUpdater's instanceof chain decides what it
     * writes to the DAO.
     */
    public abstract static class ConfigurationAction {

        /**
         * Sets the tip dollar amount and tip percent together in one action.
         */
        public static final class ApplyDefaultTip extends ConfigurationAction {
            public final long tipDollars;
            public final int tipPercent;

            public ApplyDefaultTip(long tipDollars, int tipPercent) {
                super();
                this.tipDollars = tipDollars;
                this.tipPercent = tipPercent;
            }

            @Override
            public final int hashCode() {
                // tipPercent hash plus 31 times the tipDollars hash; for tipDollars 2 and
                // tipPercent 15 that is 15 + 31 * 2 = 77.
                return Integer.hashCode(this.tipPercent) + (Long.hashCode(this.tipDollars) * 31);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("ApplyDefaultTip(tipDollars=");
                builder.append(this.tipDollars);
                builder.append(", tipPercent=");
                return builder.append(this.tipPercent).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ApplyDefaultTip)) {
                    return false;
                }
                ApplyDefaultTip applyDefaultTip = (ApplyDefaultTip) obj;
                // Both numeric fields must match exactly for two tip actions to be equal.
                if (this.tipDollars != applyDefaultTip.tipDollars) {
                    return false;
                }
                if (this.tipPercent != applyDefaultTip.tipPercent) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Runs an arbitrary function against the DAO, for changes that no dedicated action covers.
         */
        public static final class UpdateConfiguration extends ConfigurationAction {

            public final Function1<IxleTraConfigurationDao, Unit> block;

            public UpdateConfiguration(Function1<? super IxleTraConfigurationDao, Unit> block) {
                super();
                // A function that accepts a supertype of the DAO also accepts the DAO itself, so
                // the narrowing cast does not change what invoke receives.
                this.block = (Function1<IxleTraConfigurationDao, Unit>) block;
            }

            @Override
            public final int hashCode() {
                // Equality and hash defer to the function object's own equals and hashCode.
                return this.block.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("UpdateConfiguration(block=");
                builder.append(this.block);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateConfiguration)) {
                    return false;
                }
                UpdateConfiguration updateConfiguration = (UpdateConfiguration) obj;
                if (!Intrinsics.areEqual(this.block, updateConfiguration.block)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Sets the delivery address id and its formatted summary from one UserAddress.
         */
        public static final class UpdateDeliveryAddress extends ConfigurationAction {

            public final UserAddress address;

            public UpdateDeliveryAddress(UserAddress userAddress) {
                super();
                // A null address throws here, so ConfigurationUpdater can read it without a check.
                Intrinsics.checkNotNullParameter(userAddress, "address");
                this.address = userAddress;
            }

            @Override
            public final int hashCode() {
                return this.address.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("UpdateDeliveryAddress(address=");
                builder.append(this.address);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateDeliveryAddress)) {
                    return false;
                }
                UpdateDeliveryAddress updateDeliveryAddress = (UpdateDeliveryAddress) obj;
                if (!Intrinsics.areEqual(this.address, updateDeliveryAddress.address)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Sets the fulfillment type and, as a side effect in ConfigurationUpdater, resets the tip
         * percent to that type's default.
         */
        public static final class UpdateFulfillmentType extends ConfigurationAction {

            public final OrderConveyance.FulfillmentType fulfillmentType;

            public UpdateFulfillmentType(OrderConveyance.FulfillmentType fulfillmentType) {
                super();
                Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
                this.fulfillmentType = fulfillmentType;
            }

            @Override
            public final int hashCode() {
                return this.fulfillmentType.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("UpdateFulfillmentType(fulfillmentType=");
                builder.append(this.fulfillmentType);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateFulfillmentType)) {
                    return false;
                }
                UpdateFulfillmentType updateFulfillmentType = (UpdateFulfillmentType) obj;
                // Enum constants are singletons, so comparing with != is enough here.
                if (this.fulfillmentType != updateFulfillmentType.fulfillmentType) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Copies a location's cart id, summary, delivery minimum, curbside and tip flags, time
         * zone and menu URL, choosing the menu by fulfillmentType.
         */
        public static final class UpdateLocation extends ConfigurationAction {

            public final OrderConveyance.FulfillmentType fulfillmentType;

            public final Location location;

            public UpdateLocation(Location location, OrderConveyance.FulfillmentType fulfillmentType) {
                super();
                Intrinsics.checkNotNullParameter(location, "location");
                Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
                this.location = location;
                this.fulfillmentType = fulfillmentType;
            }

            @Override
            public final int hashCode() {
                // Location hash times 31 plus the enum hash; enum hashes come from identity, so
                // this value can differ between runs.
                return this.fulfillmentType.hashCode() + (this.location.hashCode() * 31);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("UpdateLocation(location=");
                builder.append(this.location);
                builder.append(", fulfillmentType=");
                builder.append(this.fulfillmentType);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateLocation)) {
                    return false;
                }
                UpdateLocation updateLocation = (UpdateLocation) obj;
                // Both the location and the fulfillment type must match for equality.
                if (!Intrinsics.areEqual(this.location, updateLocation.location)) {
                    return false;
                }
                if (this.fulfillmentType != updateLocation.fulfillmentType) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Records only the last pickup location id, leaving the cart location as it is.
         */
        public static final class UpdatePickupLocationId extends ConfigurationAction {
            public final long locationId;

            public UpdatePickupLocationId(long locationId) {
                super();
                this.locationId = locationId;
            }

            @Override
            public final int hashCode() {
                return Long.hashCode(this.locationId);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("UpdatePickupLocationId(locationId=");
                return builder.append(this.locationId).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePickupLocationId)) {
                    return false;
                }
                if (this.locationId != ((UpdatePickupLocationId) obj).locationId) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Holds the chosen ready time, which may be null.
         */
        public static final class UpdateReadyTime extends ConfigurationAction {

            public final Long readyTime;

            public UpdateReadyTime(Long readyTime) {
                super();
                this.readyTime = readyTime;
            }

            @Override
            public final int hashCode() {
                Long readyTime = this.readyTime;
                // A null ready time hashes to 0, consistent with equals treating two nulls as
                // equal.
                if (readyTime == null) {
                    return 0;
                }
                return readyTime.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("UpdateReadyTime(readyTime=");
                builder.append(this.readyTime);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateReadyTime)) {
                    return false;
                }
                UpdateReadyTime updateReadyTime = (UpdateReadyTime) obj;
                if (!Intrinsics.areEqual(this.readyTime, updateReadyTime.readyTime)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Marker value emitted by actionTransformer once all actions have been applied.
     */
    public static final class Initial {

        public static final Initial INSTANCE = new Initial();
    }
}
