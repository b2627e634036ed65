/*
 * Declares one provider that extends SQLDelight's Transacter and returns one store, DAO or service
 * object per getter, so callers can reach each of them and run transactions from the same place.
 * Each getter's name and return type are paired exactly as declared here.
 */
package app.campaign;

import com.squareup.sqldelight.Transacter;

public interface AppDataProvider extends Transacter {

    /**
     * START is implicitly public static final and gets its value from begin() when the interface
     * is initialized; begin() returns 0, so START is 0.
     */
    int START = begin();

    static int begin() {
        return 0;
    }

    PaymentMethodDao getCartStore();

    OrderRemoteStore getIxleTraStore();

    PaymentMethodSettingsDao getScanHistoryStore();

    CampaignV15Service getLocationStore();

    CampaignEntityService getWalletStore();

    RewardStore getRewardStore();

    AppAnnouncementDao getCampaignStore();

    UserDao getReceiptStore();

    CartItemStore getCartItemStore();

    PreferenceDao getRestaurantStore();

    CampaignDetailsDao getGiftCardStore();

    UserStateDao getSettingsStore();

    RecentlyCompletedOrderService getMenuStore();

    PurchasableProgressRewardService getUpsellStore();

    ScanStore getScanStore();

    CustomGalnoVexStore getGalnoVexStore();

    AppConstantsDao getAccountStore();

    ProgressBasedGoalService getOrderStore();

    UserAddressStore getAddressStore();

    LoyaltyStore getLoyaltyStore();

    PendingAddressDao getOffersStore();

    PaymentTokenDao getMerchantStore();

    CartItemDao getUserStore();

    AccessTokenDao getBasketStore();

    PendingOrderStore getFavoriteStore();

    IxleTraConfigurationDao getPaymentStore();
}
