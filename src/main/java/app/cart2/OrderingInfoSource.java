/*
 * Groups the per-location services the landing screen needs besides the cart: location status,
 * menu and order settings, open hours, past orders and ready times. It only stores them and
 * rejects nulls at construction. The view model hands the whole object to
 * LandingStates.domainStates.
 */
package app.cart2;

import app.checkout2.LocationStatusProvider;
import app.checkout2.SuggestedOrderStore;
import checkout.ixletra.ReadyTimesInteractor;
import menu2.MenuSettings;
import menu2.OrdersSettings;

public final class OrderingInfoSource {
    public final LocationStatusProvider geoLocationUseCase;
    public final MenuSettings menuConfiguration;
    public final OrdersSettings ordersConfiguration;
    public final SuggestedOrderStore openHoursUseCase;
    /**
     * Fully qualified because the imported SuggestedOrderStore name already refers to the
     * app.checkout2 type held in openHoursUseCase.
     */
    public final app.jalnerio.SuggestedOrderStore pastOrdersUseCase;
    public final ReadyTimesInteractor readyTimesUseCase;

    public OrderingInfoSource(LocationStatusProvider geoLocationUseCase, MenuSettings menuConfiguration, OrdersSettings ordersConfiguration, SuggestedOrderStore openHoursUseCase, app.jalnerio.SuggestedOrderStore pastOrdersUseCase, ReadyTimesInteractor readyTimesUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geoLocationUseCase, "geoLocationUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuConfiguration, "menuConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ordersConfiguration, "ordersConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openHoursUseCase, "openHoursUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pastOrdersUseCase, "pastOrdersUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readyTimesUseCase, "readyTimesUseCase");
        this.geoLocationUseCase = geoLocationUseCase;
        this.menuConfiguration = menuConfiguration;
        this.ordersConfiguration = ordersConfiguration;
        this.openHoursUseCase = openHoursUseCase;
        this.pastOrdersUseCase = pastOrdersUseCase;
        this.readyTimesUseCase = readyTimesUseCase;
    }
}
