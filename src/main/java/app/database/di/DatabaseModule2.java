/*
 * Fills a Koin module with 28 Single definitions in the root scope: the SqlDriver, an
 * AppDataProvider, and 26 DAO and store keys. The driver and AppDataProvider definitions use
 * shared static provider instances. Each of the other 26 providers is constructed with the
 * captured DatabaseModuleList; for example, CartItemDaoProvider passes that list and the scope to
 * DatabaseModuleList.resolveDatabase on first lookup and returns one getter of the result. Nothing
 * is built during registration, and each key later yields one cached object per container.
 */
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
import app.campaign.ProgressBasedGoalService;
import app.campaign.PaymentMethodDao;
import app.campaign.PaymentMethodSettingsDao;
import app.campaign.PaymentTokenDao;
import app.campaign.PendingAddressDao;
import app.campaign.PendingOrderStore;
import app.campaign.PreferenceDao;
import app.campaign.RecentlyCompletedOrderService;
import app.campaign.RewardStore;
import app.campaign.ScanStore;
import app.campaign.PurchasableProgressRewardService;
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
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the database driver and every DAO and store as singletons in the module.
 */
public final class DatabaseModule2 extends Lambda implements Function1 {
    /**
     * Handed to each of the 26 DAO and store providers; the module keeps no other state.
     */
    public final DatabaseModuleList moduleList;

    public DatabaseModule2(DatabaseModuleList databaseModuleList) {
        super(1);
        this.moduleList = databaseModuleList;
    }

    @Override
    public final Object invoke(Object o) {
        Module moduleDeclaration = (Module) o;
        // Throws at once if the module receiver is null, before any definition is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Every definition gets the root-scope qualifier, so all 28 live in the container's root
        // scope and no custom scope has to be opened to reach them.
        Qualifier qualifier = moduleDeclaration.getRootScope();
        // Every definition here uses makeOptions(false, false). Overriding is off, so registering
        // the same class and name twice is rejected; eager creation is off, so each provider runs
        // only on first lookup.
        Options options = moduleDeclaration.makeOptions(false, false);
        DatabaseDriverProvider databaseDriverProvider = DatabaseDriverProvider.INSTANCE;
        // This one Kind.Single value is reused for all 28 definitions, so each key yields one
        // instance per container, built on its first lookup and reused afterwards.
        Kind kind = Kind.Single;
        // Keyed by SqlDriver. Its lambda needs a SqlDriver.Schema definition (DatabaseModuleList
        // loads the app's schema with this module). The null third argument leaves the
        // definition unnamed, so lookups match by class alone.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SqlDriver.class), null, databaseDriverProvider, kind, CollectionsKt.emptyList(), options, new Properties());
        // Registration order carries no dependency: the driver provider runs only when SqlDriver
        // is first looked up. The SqlDriver.Schema and Context it needs may therefore be
        // registered in any module and in any order.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        Qualifier qualifier2 = moduleDeclaration.getRootScope();
        Options options2 = moduleDeclaration.makeOptions(false, false);
        // A shared static instance rather than a new object, since this provider takes no module
        // list.
        ServiceResolverDefinition serviceResolverDefinition = ServiceResolverDefinition.instance;
        // Like every definition here, it passes a null name and an empty secondary-type list, so
        // only a lookup of exactly AppDataProvider matches.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AppDataProvider.class), null, serviceResolverDefinition, kind, CollectionsKt.emptyList(), options2, new Properties()));
        Qualifier qualifier3 = moduleDeclaration.getRootScope();
        Options options3 = moduleDeclaration.makeOptions(false, false);
        // From here on, each step builds a fresh provider around this.moduleList and adds a
        // definition keyed by one class. The local variable names do not match the keys, so trace
        // lookups by the key class.
        DatabaseF0Definition accessTokenDaoProvider = new DatabaseF0Definition(this.moduleList);
        // Keyed by AccessTokenDao. No key class appears twice in this module, which matters
        // because overriding is off.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(AccessTokenDao.class), null, accessTokenDaoProvider, kind, CollectionsKt.emptyList(), options3, new Properties()));
        Qualifier qualifier4 = moduleDeclaration.getRootScope();
        Options options4 = moduleDeclaration.makeOptions(false, false);
        // ExtraDaoFactory backs AppAnnouncementDao.
        ExtraDaoFactory appAnnouncementDaoProvider = new ExtraDaoFactory(this.moduleList);
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(AppAnnouncementDao.class), null, appAnnouncementDaoProvider, kind, CollectionsKt.emptyList(), options4, new Properties()));
        Qualifier qualifier5 = moduleDeclaration.getRootScope();
        Options options5 = moduleDeclaration.makeOptions(false, false);
        // CouponDaoFactory backs AppConstantsDao; like the rest, it is constructed now but invoked
        // only on its first lookup.
        CouponDaoFactory appConstantsDaoProvider = new CouponDaoFactory(this.moduleList);
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(AppConstantsDao.class), null, appConstantsDaoProvider, kind, CollectionsKt.emptyList(), options5, new Properties()));
        Qualifier qualifier6 = moduleDeclaration.getRootScope();
        Options options6 = moduleDeclaration.makeOptions(false, false);
        ReceiptDaoFactory campaignDetailsDbProvider = new ReceiptDaoFactory(this.moduleList);
        // Provider class names and keys differ throughout; here ReceiptDaoFactory backs
        // CampaignDetailsDao.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(CampaignDetailsDao.class), null, campaignDetailsDbProvider, kind, CollectionsKt.emptyList(), options6, new Properties()));
        Qualifier qualifier7 = moduleDeclaration.getRootScope();
        Options options7 = moduleDeclaration.makeOptions(false, false);
        OfferDaoFactory offersDbProvider = new OfferDaoFactory(this.moduleList);
        // OfferDaoFactory backs CampaignEntityService.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(CampaignEntityService.class), null, offersDbProvider, kind, CollectionsKt.emptyList(), options7, new Properties()));
        Qualifier qualifier8 = moduleDeclaration.getRootScope();
        Options options8 = moduleDeclaration.makeOptions(false, false);
        UserDaoFactory cartItemsDbProvider = new UserDaoFactory(this.moduleList);
        // UserDaoFactory backs CampaignV15Service, while a UserDao lookup reaches
        // DatabaseIDefinition near the end.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(CampaignV15Service.class), null, cartItemsDbProvider, kind, CollectionsKt.emptyList(), options8, new Properties()));
        Qualifier qualifier9 = moduleDeclaration.getRootScope();
        Options options9 = moduleDeclaration.makeOptions(false, false);
        MerchantDaoFactory merchantsDbProvider = new MerchantDaoFactory(this.moduleList);
        // MerchantDaoFactory backs RecentlyCompletedOrderService; the getMerchantStore() object
        // instead goes to PaymentTokenDao through PaymentTokenDaoProvider.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(RecentlyCompletedOrderService.class), null, merchantsDbProvider, kind, CollectionsKt.emptyList(), options9, new Properties()));
        Qualifier qualifier10 = moduleDeclaration.getRootScope();
        Options options10 = moduleDeclaration.makeOptions(false, false);
        // LocationDaoFactory serves CustomGalnoVexStore; only the key class decides what a
        // lookup receives.
        LocationDaoFactory customProgressDbProvider = new LocationDaoFactory(this.moduleList);
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(CustomGalnoVexStore.class), null, customProgressDbProvider, kind, CollectionsKt.emptyList(), options10, new Properties()));
        Qualifier qualifier11 = moduleDeclaration.getRootScope();
        Options options11 = moduleDeclaration.makeOptions(false, false);
        PaymentDaoFactory loyaltyDbProvider = new PaymentDaoFactory(this.moduleList);
        // PaymentDaoFactory backs LoyaltyStore. The PaymentMethodDao, PaymentMethodSettingsDao and
        // PaymentTokenDao keys use the three ...Provider classes further down.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(LoyaltyStore.class), null, loyaltyDbProvider, kind, CollectionsKt.emptyList(), options11, new Properties()));
        Qualifier qualifier12 = moduleDeclaration.getRootScope();
        Options options12 = moduleDeclaration.makeOptions(false, false);
        // Each such provider calls resolveDatabase itself on its own first lookup; these
        // definitions share only the captured list and the container.
        CartItemDaoProvider cartItemDaoProvider = new CartItemDaoProvider(this.moduleList);
        // CartItemDaoProvider returns resolveDatabase(moduleList, scope).getUserStore(), so that
        // object is what a CartItemDao lookup receives; CartItemStore below gets
        // getCartItemStore() instead.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(CartItemDao.class), null, cartItemDaoProvider, kind, CollectionsKt.emptyList(), options12, new Properties()));
        Qualifier qualifier13 = moduleDeclaration.getRootScope();
        Options options13 = moduleDeclaration.makeOptions(false, false);
        IxleTraConfigurationDaoProvider oaConfigDbProvider = new IxleTraConfigurationDaoProvider(this.moduleList);
        // IxleTraConfigurationDaoProvider returns getPaymentStore() of the resolved database.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(IxleTraConfigurationDao.class), null, oaConfigDbProvider, kind, CollectionsKt.emptyList(), options13, new Properties()));
        Qualifier qualifier14 = moduleDeclaration.getRootScope();
        Options options14 = moduleDeclaration.makeOptions(false, false);
        // OrderRemoteStoreProvider returns getIxleTraDao(); callers asking for OrderRemoteStore
        // receive that object.
        OrderRemoteStoreProvider oaDbProvider = new OrderRemoteStoreProvider(this.moduleList);
        // OrderRemoteStoreProvider's invoke calls getIxleTraStore(), and that result is what an
        // OrderRemoteStore lookup receives.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(OrderRemoteStore.class), null, oaDbProvider, kind, CollectionsKt.emptyList(), options14, new Properties()));
        Qualifier qualifier15 = moduleDeclaration.getRootScope();
        Options options15 = moduleDeclaration.makeOptions(false, false);
        PaymentMethodDaoProvider purchaseDbProvider = new PaymentMethodDaoProvider(this.moduleList);
        // PaymentMethodDaoProvider returns getCartStore() of the resolved database for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(PaymentMethodDao.class), null, purchaseDbProvider, kind, CollectionsKt.emptyList(), options15, new Properties()));
        Qualifier qualifier16 = moduleDeclaration.getRootScope();
        Options options16 = moduleDeclaration.makeOptions(false, false);
        PaymentMethodSettingsDaoProvider purchaseSettingsDbProvider = new PaymentMethodSettingsDaoProvider(this.moduleList);
        // PaymentMethodSettingsDaoProvider returns getScanHistoryStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(PaymentMethodSettingsDao.class), null, purchaseSettingsDbProvider, kind, CollectionsKt.emptyList(), options16, new Properties()));
        Qualifier qualifier17 = moduleDeclaration.getRootScope();
        Options options17 = moduleDeclaration.makeOptions(false, false);
        PaymentTokenDaoProvider purchaseTokenDbProvider = new PaymentTokenDaoProvider(this.moduleList);
        // PaymentTokenDaoProvider returns getMerchantStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier17, Reflection.getOrCreateKotlinClass(PaymentTokenDao.class), null, purchaseTokenDbProvider, kind, CollectionsKt.emptyList(), options17, new Properties()));
        Qualifier qualifier18 = moduleDeclaration.getRootScope();
        Options options18 = moduleDeclaration.makeOptions(false, false);
        PendingAddressDaoProvider pendingAddressDbProvider = new PendingAddressDaoProvider(this.moduleList);
        // PendingAddressDaoProvider returns getOffersStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier18, Reflection.getOrCreateKotlinClass(PendingAddressDao.class), null, pendingAddressDbProvider, kind, CollectionsKt.emptyList(), options18, new Properties()));
        Qualifier qualifier19 = moduleDeclaration.getRootScope();
        Options options19 = moduleDeclaration.makeOptions(false, false);
        PreferenceDaoProvider preferenceDaoProvider = new PreferenceDaoProvider(this.moduleList);
        // PreferenceDaoProvider returns getRestaurantStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier19, Reflection.getOrCreateKotlinClass(PreferenceDao.class), null, preferenceDaoProvider, kind, CollectionsKt.emptyList(), options19, new Properties()));
        Qualifier qualifier20 = moduleDeclaration.getRootScope();
        Options options20 = moduleDeclaration.makeOptions(false, false);
        OrderStoreProvider orderStoreProvider = new OrderStoreProvider(this.moduleList);
        // OrderStoreProvider returns getOrderStore(), which callers reach through the
        // ProgressBasedGoalService key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier20, Reflection.getOrCreateKotlinClass(ProgressBasedGoalService.class), null, orderStoreProvider, kind, CollectionsKt.emptyList(), options20, new Properties()));
        Qualifier qualifier21 = moduleDeclaration.getRootScope();
        Options options21 = moduleDeclaration.makeOptions(false, false);
        UpsellStoreProvider upsellStoreProvider = new UpsellStoreProvider(this.moduleList);
        // UpsellStoreProvider returns getUpsellStore(), which callers reach through the
        // PurchasableProgressRewardService key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier21, Reflection.getOrCreateKotlinClass(PurchasableProgressRewardService.class), null, upsellStoreProvider, kind, CollectionsKt.emptyList(), options21, new Properties()));
        Qualifier qualifier22 = moduleDeclaration.getRootScope();
        Options options22 = moduleDeclaration.makeOptions(false, false);
        CartItemStoreProvider cartItemStoreProvider = new CartItemStoreProvider(this.moduleList);
        // CartItemStoreProvider returns getCartItemStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(CartItemStore.class), null, cartItemStoreProvider, kind, CollectionsKt.emptyList(), options22, new Properties()));
        Qualifier qualifier23 = moduleDeclaration.getRootScope();
        Options options23 = moduleDeclaration.makeOptions(false, false);
        RewardStoreProvider rewDbProvider = new RewardStoreProvider(this.moduleList);
        // RewardStoreProvider returns getRewardStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier23, Reflection.getOrCreateKotlinClass(RewardStore.class), null, rewDbProvider, kind, CollectionsKt.emptyList(), options23, new Properties()));
        Qualifier qualifier24 = moduleDeclaration.getRootScope();
        Options options24 = moduleDeclaration.makeOptions(false, false);
        ScanStoreProvider scannedEntityDbProvider = new ScanStoreProvider(this.moduleList);
        // ScanStoreProvider returns getScanStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(ScanStore.class), null, scannedEntityDbProvider, kind, CollectionsKt.emptyList(), options24, new Properties()));
        Qualifier qualifier25 = moduleDeclaration.getRootScope();
        Options options25 = moduleDeclaration.makeOptions(false, false);
        UserAddressStoreProvider userDbProvider = new UserAddressStoreProvider(this.moduleList);
        // UserAddressStoreProvider returns getAddressStore() for this key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier25, Reflection.getOrCreateKotlinClass(UserAddressStore.class), null, userDbProvider, kind, CollectionsKt.emptyList(), options25, new Properties()));
        Qualifier qualifier26 = moduleDeclaration.getRootScope();
        Options options26 = moduleDeclaration.makeOptions(false, false);
        DatabaseIDefinition userDaoProvider = new DatabaseIDefinition(this.moduleList);
        // UserDao goes to DatabaseIDefinition, which is a separate definition from the
        // getUserStore() object that CartItemDao receives.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(UserDao.class), null, userDaoProvider, kind, CollectionsKt.emptyList(), options26, new Properties()));
        Qualifier qualifier27 = moduleDeclaration.getRootScope();
        Options options27 = moduleDeclaration.makeOptions(false, false);
        DatabaseJ0Definition userStateDaoProvider = new DatabaseJ0Definition(this.moduleList);
        // UserStateDao goes to DatabaseJ0Definition.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier27, Reflection.getOrCreateKotlinClass(UserStateDao.class), null, userStateDaoProvider, kind, CollectionsKt.emptyList(), options27, new Properties()));
        Qualifier qualifier28 = moduleDeclaration.getRootScope();
        Options options28 = moduleDeclaration.makeOptions(false, false);
        DatabaseLDefinition pendingOrderStoreProvider = new DatabaseLDefinition(this.moduleList);
        // PendingOrderStore, the 28th and last definition, goes to DatabaseLDefinition.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(PendingOrderStore.class), null, pendingOrderStoreProvider, kind, CollectionsKt.emptyList(), options28, new Properties()));
        // Returning Unit completes the module-declaration lambda; the definitions are only stored,
        // and none of the 28 providers has run yet.
        return Unit.INSTANCE;
    }
}
