package app.zenlalia;

import bz.h_2;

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

    /**
     * The provider supplies every store cleared or written by invoke.
     */
    public IxleTraSetupTransaction(AppDataProvider appDataProvider) {
        super(1);
        this.appDataProvider = appDataProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((h_2) obj, "$this$transaction");
        // Stores are cleared and one default configuration row is written. The payment store is
        // never cleared here, so rows already in it stay alongside the new one.
        appDataProvider.getBasketStore().deleteAll();
        appDataProvider.getCampaignStore().deleteAll();
        appDataProvider.getAccountStore().deleteAll();
        appDataProvider.getGiftCardStore().deleteAll();
        appDataProvider.getWalletStore().deleteAll();
        appDataProvider.getLocationStore().deleteAll();
        appDataProvider.getMenuStore().deleteAll();
        appDataProvider.getGalnoVexStore().deleteAll();
        appDataProvider.getLoyaltyStore().deleteAll();
        appDataProvider.getUserStore().deleteAll();
        IxleTraConfigurationDao paymentStore = appDataProvider.getPaymentStore();
        Intrinsics.checkNotNullParameter(paymentStore, "<this>");
        // Every value written below comes from this object's defaults.
        IxleTraConfiguration configuration = new IxleTraConfiguration(0L, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, 0, null, false, null, false, 4194303, null);
        long calculatedTip = configuration.getCalculatedTip();
        // The defaults must supply non-null cart location, cart delivery address and vehicle
        // details, or these reads throw.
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
        Long l = null;
        // Monetary values are stored as their Long amount. A null value stays null.
        Long valueOf = tipDollars != null ? Long.valueOf(tipDollars.getAmount()) : null;
        MonetaryValue deliveryMinimum = configuration.getDeliveryMinimum();
        if (deliveryMinimum != null) {
            l = Long.valueOf(deliveryMinimum.getAmount());
        }
        // Arguments are positional and must follow the order of insert's parameters exactly.
        paymentStore.insert(calculatedTip, id, id2, displayedUpsellIds, fulfillmentType, lastCartAddAt, lastDeliveryAddressId, lastPickupLocationId, menuUrl, orderCompletionUrl, selectedReadyTime, specialInstructions, timeZone, tipAcceptedDelivery, tipAcceptedPickup, valueOf, l, configuration.getCurbsidePickupSelected(), configuration.getSupportsCurbsidePickup(), configuration.getVehicleDetails().getColor(), configuration.getVehicleDetails().getMake(), configuration.getVehicleDetails().getModel(), configuration.getCartDeliveryAddress().getAddressSummary(), configuration.getCartLocation().getAddressSummary(), configuration.getPromoCode());
        // The remaining stores are cleared after the insert.
        appDataProvider.getIxleTraStore().deleteAll();
        appDataProvider.getCartStore().deleteAll();
        appDataProvider.getScanHistoryStore().deleteAll();
        appDataProvider.getMerchantStore().deleteAll();
        appDataProvider.getOffersStore().deleteAll();
        appDataProvider.getRestaurantStore().deleteAll();
        appDataProvider.getOrderStore().deleteAll();
        appDataProvider.getUpsellStore().deleteAll();
        appDataProvider.getCartItemStore().deleteAll();
        appDataProvider.getRewardStore().deleteAll();
        appDataProvider.getScanStore().deleteAll();
        appDataProvider.getAddressStore().deleteAll();
        appDataProvider.getReceiptStore().deleteAll();
        appDataProvider.getSettingsStore().deleteAll();
        appDataProvider.getFavoriteStore().deleteAll();
        return Unit.INSTANCE;
    }
}
