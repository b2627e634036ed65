/*
 * Runs as the body of a database transaction. It clears the app data stores in a fixed order,
 * writes the values of a newly constructed IxleTraConfiguration into the payment store, and
 * refreshes the IxleTra store. Nested parts of the configuration, such as its location, address,
 * money and vehicle details, are flattened into the separate scalar arguments that
 * updateConfiguration takes. The remaining stores are cleared afterwards, and all work goes
 * through the AppDataProvider passed in at construction.
 */
package app.zenlalia;

import com.squareup.sqldelight.TransactionWithoutReturn;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.campaign.AppDataProvider;
import app.campaign.IxleTraConfigurationDao;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Transaction body that clears all stores and writes a default order ahead configuration.
 */
public final class IxleTraSetupTransaction extends Lambda implements Function1 {
    public final AppDataProvider appDataProvider;

    public IxleTraSetupTransaction(AppDataProvider appDataProvider) {
        super(1);
        this.appDataProvider = appDataProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null receiver fails here before any store is touched.
        Intrinsics.checkNotNullParameter((TransactionWithoutReturn) obj, "$this$transaction");
        appDataProvider.getBasketStore().clear();
        appDataProvider.getCampaignStore().clear();
        appDataProvider.getAccountStore().clear();
        appDataProvider.getGiftCardStore().clear();
        appDataProvider.getWalletStore().clear();
        appDataProvider.getLocationStore().clear();
        appDataProvider.getMenuStore().clear();
        appDataProvider.getGalnoVexStore().clear();
        appDataProvider.getLoyaltyStore().clear();
        appDataProvider.getUserStore().clear();
        IxleTraConfigurationDao paymentStore = appDataProvider.getPaymentStore();
        Intrinsics.checkNotNullParameter(paymentStore, "<this>");
        // Every value written below comes from this new object, so the stored configuration holds
        // whatever a no-argument IxleTraConfiguration contains, not any earlier state.
        IxleTraConfiguration configuration = new IxleTraConfiguration();
        long calculatedTip = configuration.getCalculatedTip();
        // Only the ids of the cart location and delivery address are taken here. Their address
        // summaries are passed separately near the end of the call.
        Long id = configuration.getCartLocation().getId();
        Long id2 = configuration.getCartDeliveryAddress().getId();
        List<Long> displayedUpsellIds = configuration.getDisplayedUpsellIds();
        OrderConveyance.FulfillmentType fulfillmentType = configuration.getFulfillmentType();
        Long lastCartAddAt = configuration.getLastCartAddAt();
        Long lastDeliveryAddressId = configuration.getLastDeliveryAddressId();
        Long lastPickupLocationId = configuration.getLastPickupLocationId();
        String menuUrl = configuration.getMenuUrl();
        String orderCompletionUrl = configuration.getOrderCompletionUrl();
        Long selectedReadyTime = configuration.getSelectedReadyTime();
        String specialInstructions = configuration.getSpecialInstructions();
        String timeZone = configuration.getTimeZone();
        boolean tipAcceptedDelivery = configuration.getTipAcceptedDelivery();
        boolean tipAcceptedPickup = configuration.getTipAcceptedPickup();
        MonetaryValue tipDollars = configuration.getTipDollars();
        // Monetary values are passed as their amount, and a null MonetaryValue becomes a null
        // argument. l stays null unless a delivery minimum exists.
        Long l = null;
        Long valueOf = tipDollars != null ? Long.valueOf(tipDollars.getAmount()) : null;
        MonetaryValue deliveryMinimum = configuration.getDeliveryMinimum();
        if (deliveryMinimum != null) {
            l = Long.valueOf(deliveryMinimum.getAmount());
        }
        // The vehicle details are passed as three separate values, color, make and model, and the
        // promo code comes last.
        paymentStore.updateConfiguration(calculatedTip, id, id2, displayedUpsellIds, fulfillmentType, lastCartAddAt, lastDeliveryAddressId, lastPickupLocationId, menuUrl, orderCompletionUrl, selectedReadyTime, specialInstructions, timeZone, tipAcceptedDelivery, tipAcceptedPickup, valueOf, configuration.getTipPercent(), l, configuration.getCurbsidePickupSelected(), configuration.getSupportsCurbsidePickup(), configuration.getVehicleDetails().getColor(), configuration.getVehicleDetails().getMake(), configuration.getVehicleDetails().getModel(), configuration.getCartDeliveryAddress().getAddressSummary(), configuration.getCartLocation().getAddressSummary(), configuration.getPromoCode());
        // refresh runs only after the new configuration has been written, and before the second
        // group of stores is cleared.
        appDataProvider.getIxleTraStore().refresh();
        appDataProvider.getCartStore().clear();
        appDataProvider.getScanHistoryStore().clear();
        appDataProvider.getMerchantStore().clear();
        appDataProvider.getOffersStore().clear();
        appDataProvider.getRestaurantStore().clear();
        appDataProvider.getOrderStore().clear();
        appDataProvider.getUpsellStore().clear();
        appDataProvider.getCartItemStore().clear();
        appDataProvider.getRewardStore().clear();
        appDataProvider.getScanStore().clear();
        appDataProvider.getAddressStore().clear();
        appDataProvider.getReceiptStore().clear();
        appDataProvider.getSettingsStore().clear();
        appDataProvider.getFavoriteStore().clear();
        // The body returns Unit because a transaction without return produces no value.
        return Unit.INSTANCE;
    }
}
