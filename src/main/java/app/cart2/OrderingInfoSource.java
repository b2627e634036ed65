package app.cart2;

import app.checkout2.LocationStatusProvider;
import app.checkout2.SuggestedOrderStore;
import checkout.ixletra.ReadyTimesInteractor;
import menu2.MenuSettings;
import menu2.OrdersSettings;

/**
 * Groups the use cases and settings that supply ordering info for the menu landing screen. The
 * constructor rejects null for every dependency.
 */
public final class OrderingInfoSource {
    public final LocationStatusProvider geoLocationUseCase;
    public final MenuSettings menuConfiguration;
    public final OrdersSettings ordersConfiguration;
    /**
     * openHoursUseCase and pastOrdersUseCase are SuggestedOrderStore types from two different
     * packages. Swapping the imports changes which one each field takes.
     */
    public final SuggestedOrderStore openHoursUseCase;
    public final app.jalnerio.SuggestedOrderStore pastOrdersUseCase;
    public final ReadyTimesInteractor readyTimesUseCase;

    public OrderingInfoSource(LocationStatusProvider geoLocationUseCase, MenuSettings menuConfiguration, OrdersSettings ordersConfiguration, SuggestedOrderStore openHoursUseCase, app.jalnerio.SuggestedOrderStore pastOrdersUseCase, ReadyTimesInteractor readyTimesUseCase) {
        wc.e_2.v(geoLocationUseCase, "geoLocationUseCase");
        wc.e_2.v(menuConfiguration, "menuConfiguration");
        wc.e_2.v(ordersConfiguration, "ordersConfiguration");
        wc.e_2.v(openHoursUseCase, "openHoursUseCase");
        wc.e_2.v(pastOrdersUseCase, "pastOrdersUseCase");
        wc.e_2.v(readyTimesUseCase, "readyTimesUseCase");
        this.geoLocationUseCase = geoLocationUseCase;
        this.menuConfiguration = menuConfiguration;
        this.ordersConfiguration = ordersConfiguration;
        this.openHoursUseCase = openHoursUseCase;
        this.pastOrdersUseCase = pastOrdersUseCase;
        this.readyTimesUseCase = readyTimesUseCase;
    }
}
