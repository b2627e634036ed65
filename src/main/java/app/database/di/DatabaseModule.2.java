package app.database.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import app.campaign.AccessTokenDao;
import app.campaign.AppAnnouncementDao;
import app.campaign.AppConstantsDao;
import app.campaign.AppDataProvider;
import app.campaign.CampaignDetailsDao;
import app.campaign.CampaignEntityService;
import app.campaign.CampaignV15Service;
import app.campaign.CartItemDao;
import app.campaign.CartItemStore;
import app.campaign.CustomGalnoVexStore;
import app.campaign.LoyaltyStore;
import app.campaign.IxleTraConfigurationDao;
import app.campaign.OrderRemoteStore;
import app.campaign.OrderStore;
import app.campaign.PaymentMethodDao;
import app.campaign.PaymentMethodSettingsDao;
import app.campaign.PaymentTokenDao;
import app.campaign.PendingAddressDao;
import app.campaign.PendingOrderStore;
import app.campaign.PreferenceDao;
import app.campaign.RecentlyCompletedOrderService;
import app.campaign.RewardStore;
import app.campaign.ScanStore;
import app.campaign.UpsellStore;
import app.campaign.UserAddressStore;
import app.campaign.UserDao;
import app.campaign.UserStateDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Registers the database driver and every DAO and store as singletons in the module.
 */
public final class DatabaseModule extends Lambda implements Function1 {
    /**
     * Passed to every provider below that takes it, so they all resolve their DAO or store through
     * this one list object.
     */
    public final DatabaseModuleList moduleList;

    public DatabaseModule(DatabaseModuleList databaseModuleList) {
        // Arity 1 matches Function1: the block receives the Module it declares into.
        super(1);
        this.moduleList = databaseModuleList;
    }

    @Override
    public final Object invoke(Object o) {
        // Throws ClassCastException if invoked with anything but a Koin Module.
        Module moduleDeclaration = (Module) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Qualifier qualifier = moduleDeclaration.c;
        Options options = moduleDeclaration.a(false);
        DatabaseDriverProvider databaseDriverProvider = DatabaseDriverProvider.INSTANCE;
        // Every definition below reuses Kind.Single, so each object is built at most once per Koin
        // container and then shared by every lookup.
        Kind kind = Kind.Single;
        // Keyed by dz.c_2. Its lambda needs the dz.c_2.a_2 definition that CoreModule declares, so
        // CoreModule must be loaded with this module. The null third argument leaves the
        // definition unnamed, so lookups match by class alone.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(dz.c_2.class), null, databaseDriverProvider, kind, options);
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        Qualifier qualifier2 = moduleDeclaration.c;
        Options options2 = moduleDeclaration.a(false);
        // ServiceResolverDefinition is used through its shared instance; the providers after it
        // are constructed here, each holding moduleList.
        ServiceResolverDefinition serviceResolverDefinition = ServiceResolverDefinition.instance;
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AppDataProvider.class), null, serviceResolverDefinition, kind, options2));
        Qualifier qualifier3 = moduleDeclaration.c;
        Options options3 = moduleDeclaration.a(false);
        // AccessTokenDaoProvider is constructed with moduleList, tying the access-token DAO to the
        // same database list as the rest.
        AccessTokenDaoProvider accessTokenDaoProvider = new AccessTokenDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(AccessTokenDao.class), null, accessTokenDaoProvider, kind, options3));
        Qualifier qualifier4 = moduleDeclaration.c;
        Options options4 = moduleDeclaration.a(false);
        // The lookup key is the class given to getOrCreateKotlinClass, here AppAnnouncementDao;
        // the factory class name plays no part in resolution.
        ExtraDaoFactory appAnnouncementDaoProvider = new ExtraDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(AppAnnouncementDao.class), null, appAnnouncementDaoProvider, kind, options4));
        Qualifier qualifier5 = moduleDeclaration.c;
        Options options5 = moduleDeclaration.a(false);
        CouponDaoFactory appConstantsDaoProvider = new CouponDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(AppConstantsDao.class), null, appConstantsDaoProvider, kind, options5));
        Qualifier qualifier6 = moduleDeclaration.c;
        Options options6 = moduleDeclaration.a(false);
        ReceiptDaoFactory campaignDetailsDbProvider = new ReceiptDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(CampaignDetailsDao.class), null, campaignDetailsDbProvider, kind, options6));
        Qualifier qualifier7 = moduleDeclaration.c;
        Options options7 = moduleDeclaration.a(false);
        OfferDaoFactory offersDbProvider = new OfferDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(CampaignEntityService.class), null, offersDbProvider, kind, options7));
        Qualifier qualifier8 = moduleDeclaration.c;
        Options options8 = moduleDeclaration.a(false);
        // UserDaoFactory serves CampaignV15Service; UserDao gets its own, separate single from
        // UserDaoProvider further down.
        UserDaoFactory cartItemsDbProvider = new UserDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(CampaignV15Service.class), null, cartItemsDbProvider, kind, options8));
        Qualifier qualifier9 = moduleDeclaration.c;
        Options options9 = moduleDeclaration.a(false);
        MerchantDaoFactory merchantsDbProvider = new MerchantDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(RecentlyCompletedOrderService.class), null, merchantsDbProvider, kind, options9));
        Qualifier qualifier10 = moduleDeclaration.c;
        Options options10 = moduleDeclaration.a(false);
        // LocationDaoFactory serves CustomGalnoVexStore; only the key class decides what a
        // lookup receives.
        LocationDaoFactory customProgressDbProvider = new LocationDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(CustomGalnoVexStore.class), null, customProgressDbProvider, kind, options10));
        Qualifier qualifier11 = moduleDeclaration.c;
        Options options11 = moduleDeclaration.a(false);
        // PaymentDaoFactory serves LoyaltyStore here; payment DAOs are registered separately under
        // PaymentMethodDao, PaymentMethodSettingsDao and PaymentTokenDao below.
        PaymentDaoFactory loyaltyDbProvider = new PaymentDaoFactory(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(LoyaltyStore.class), null, loyaltyDbProvider, kind, options11));
        Qualifier qualifier12 = moduleDeclaration.c;
        Options options12 = moduleDeclaration.a(false);
        // Like the other DAO and store providers in this package, CartItemDaoProvider returns one
        // getter of the database object that DatabaseModuleList.resolveDatabase yields for the
        // scope.
        CartItemDaoProvider cartItemDaoProvider = new CartItemDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(CartItemDao.class), null, cartItemDaoProvider, kind, options12));
        Qualifier qualifier13 = moduleDeclaration.c;
        Options options13 = moduleDeclaration.a(false);
        IxleTraConfigurationDaoProvider oaConfigDbProvider = new IxleTraConfigurationDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(IxleTraConfigurationDao.class), null, oaConfigDbProvider, kind, options13));
        Qualifier qualifier14 = moduleDeclaration.c;
        Options options14 = moduleDeclaration.a(false);
        // OrderRemoteStoreProvider returns getIxleTraDao(); callers asking for OrderRemoteStore
        // receive that object.
        OrderRemoteStoreProvider oaDbProvider = new OrderRemoteStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(OrderRemoteStore.class), null, oaDbProvider, kind, options14));
        Qualifier qualifier15 = moduleDeclaration.c;
        Options options15 = moduleDeclaration.a(false);
        PaymentMethodDaoProvider purchaseDbProvider = new PaymentMethodDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(PaymentMethodDao.class), null, purchaseDbProvider, kind, options15));
        Qualifier qualifier16 = moduleDeclaration.c;
        Options options16 = moduleDeclaration.a(false);
        PaymentMethodSettingsDaoProvider purchaseSettingsDbProvider = new PaymentMethodSettingsDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(PaymentMethodSettingsDao.class), null, purchaseSettingsDbProvider, kind, options16));
        Qualifier qualifier17 = moduleDeclaration.c;
        Options options17 = moduleDeclaration.a(false);
        PaymentTokenDaoProvider purchaseTokenDbProvider = new PaymentTokenDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier17, Reflection.getOrCreateKotlinClass(PaymentTokenDao.class), null, purchaseTokenDbProvider, kind, options17));
        Qualifier qualifier18 = moduleDeclaration.c;
        Options options18 = moduleDeclaration.a(false);
        PendingAddressDaoProvider pendingAddressDbProvider = new PendingAddressDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier18, Reflection.getOrCreateKotlinClass(PendingAddressDao.class), null, pendingAddressDbProvider, kind, options18));
        Qualifier qualifier19 = moduleDeclaration.c;
        Options options19 = moduleDeclaration.a(false);
        PreferenceDaoProvider preferenceDaoProvider = new PreferenceDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier19, Reflection.getOrCreateKotlinClass(PreferenceDao.class), null, preferenceDaoProvider, kind, options19));
        Qualifier qualifier20 = moduleDeclaration.c;
        Options options20 = moduleDeclaration.a(false);
        // OrderStore is a separate key from OrderRemoteStore and PendingOrderStore, each with its
        // own single.
        OrderStoreProvider orderStoreProvider = new OrderStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier20, Reflection.getOrCreateKotlinClass(OrderStore.class), null, orderStoreProvider, kind, options20));
        Qualifier qualifier21 = moduleDeclaration.c;
        Options options21 = moduleDeclaration.a(false);
        UpsellStoreProvider upsellStoreProvider = new UpsellStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier21, Reflection.getOrCreateKotlinClass(UpsellStore.class), null, upsellStoreProvider, kind, options21));
        Qualifier qualifier22 = moduleDeclaration.c;
        Options options22 = moduleDeclaration.a(false);
        // CartItemStore and CartItemDao are separate keys with separate singles, even though both
        // come from the same resolved database object.
        CartItemStoreProvider cartItemStoreProvider = new CartItemStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(CartItemStore.class), null, cartItemStoreProvider, kind, options22));
        Qualifier qualifier23 = moduleDeclaration.c;
        Options options23 = moduleDeclaration.a(false);
        RewardStoreProvider rewDbProvider = new RewardStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier23, Reflection.getOrCreateKotlinClass(RewardStore.class), null, rewDbProvider, kind, options23));
        Qualifier qualifier24 = moduleDeclaration.c;
        Options options24 = moduleDeclaration.a(false);
        ScanStoreProvider scannedEntityDbProvider = new ScanStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(ScanStore.class), null, scannedEntityDbProvider, kind, options24));
        Qualifier qualifier25 = moduleDeclaration.c;
        Options options25 = moduleDeclaration.a(false);
        // Callers asking for UserAddressStore get whatever getAddressStore() returns through
        // UserAddressStoreProvider.
        UserAddressStoreProvider userDbProvider = new UserAddressStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier25, Reflection.getOrCreateKotlinClass(UserAddressStore.class), null, userDbProvider, kind, options25));
        Qualifier qualifier26 = moduleDeclaration.c;
        Options options26 = moduleDeclaration.a(false);
        UserDaoProvider userDaoProvider = new UserDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(UserDao.class), null, userDaoProvider, kind, options26));
        Qualifier qualifier27 = moduleDeclaration.c;
        Options options27 = moduleDeclaration.a(false);
        UserStateDaoProvider userStateDaoProvider = new UserStateDaoProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier27, Reflection.getOrCreateKotlinClass(UserStateDao.class), null, userStateDaoProvider, kind, options27));
        // When adding a definition, use a class not already listed: two unnamed definitions for
        // one class would compete for the same key.
        Qualifier qualifier28 = moduleDeclaration.c;
        Options options28 = moduleDeclaration.a(false);
        PendingOrderStoreProvider pendingOrderStoreProvider = new PendingOrderStoreProvider(this.moduleList);
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(PendingOrderStore.class), null, pendingOrderStoreProvider, kind, options28));
        // Function1 must return an object; Unit signals that the declaration block produces no
        // value.
        return Unit.INSTANCE;
    }
}
