package app.di;

import app.checkout2.AddressRepositoryHolder;
import app.checkout2.AppConstantsLoader;
import app.checkout2.BannerUseCase;
import app.checkout2.CampaignProgressUseCase;
import app.checkout2.CartActions;
import app.checkout2.CartClearUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.ConstantsStreamFactory;
import app.checkout2.CreditCardsUseCase;
import app.checkout2.DeliveryTracker;
import app.checkout2.JsonRepositoryHolder;
import app.checkout2.LocationLookup;
import app.checkout2.LocationSearchStore;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LoginStateProvider;
import app.checkout2.MenuManager;
import app.checkout2.OrderConfigurator;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentManager;
import app.checkout2.PaymentMethodsUseCase;
import app.checkout2.PhoneVerificationLoader;
import app.checkout2.RepositoryHolder;
import app.checkout2.RewardsLoader;
import app.checkout2.RewardsManager;
import app.checkout2.SuggestedOrderStore;
import app.checkout2.UserAddressUpdater;
import app.checkout2.UserStateProvider;
import app.zalvevel.LocationStatusSource;
import app.jalnerio.VelteToItems;
import app.jalnerio.CompletedOrdersSource;
import app.jalnerio.CurrentUserSource;
import app.jalnerio.IxleTraCartSource;
import app.jalnerio.SuggestedOrdersSource;

/**
 * Module body that appends thirty-three entries to module.f, one per imported class, in the order
 * written below. INSTANCE is the only instance, and it is what gets handed over as the module
 * lambda.
 */
public final class DataModule4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<h20.a_2, kotlin.Unit> {
    public static final DataModule4 INSTANCE = new DataModule4();

    /**
     * The 1 passed to super matches invoke taking a single argument; the factories in this package
     * take two arguments and pass 2.
     */
    public DataModule4() {
        super(1);
    }

    /**
     * Every block repeats the same steps. It takes the definition's INSTANCE, gets its own options
     * from module.a(false) and reuses the module-wide qualifier module.c. It then picks a kind and
     * appends an e20.a_2 keyed by the bound class. The third constructor argument is null for
     * every entry here.
     */
    @Override
    public kotlin.Unit invoke(h20.a_2 module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // BannerUseCase is keyed by its own class. Lookups such as those in ContextApiFactory pass
        // v00.w_2.a of the requested class, so the key must be the bound type and never the
        // definition type.
        BannerUseCaseDefinition definition = BannerUseCaseDefinition.INSTANCE;
        // Options are fetched fresh for each entry rather than shared, so no later block depends
        // on an earlier block's options object.
        e20.d_2 options = module.a(false);
        j20.b_2 qualifier = module.c;
        e20.c_2 kind = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerUseCase.class), null, definition, kind, options));
        ConstantsStreamFactoryDefinition definition2 = ConstantsStreamFactoryDefinition.INSTANCE;
        e20.d_2 options2 = module.a(false);
        j20.b_2 qualifier2 = module.c;
        e20.c_2 kind2 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConstantsStreamFactory.class), null, definition2, kind2, options2));
        // AppConstantsLoader is one of only three entries registered with kind Single. The others
        // are UserStateProvider and MenuManager; every remaining entry in this module uses
        // Factory.
        AppConstantsLoaderDefinition definition3 = AppConstantsLoaderDefinition.INSTANCE;
        e20.d_2 options3 = module.a(false);
        j20.b_2 qualifier3 = module.c;
        e20.c_2 kind3 = e20.c_2.Single;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, definition3, kind3, options3));
        // Single, like AppConstantsLoader above. Changing this kind alters only this entry,
        // because each block picks its kind independently.
        UserStateProviderDefinition definition4 = UserStateProviderDefinition.INSTANCE;
        e20.d_2 options4 = module.a(false);
        j20.b_2 qualifier4 = module.c;
        e20.c_2 kind4 = e20.c_2.Single;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, definition4, kind4, options4));
        CampaignProgressUseCaseDefinition definition5 = CampaignProgressUseCaseDefinition.INSTANCE;
        e20.d_2 options5 = module.a(false);
        j20.b_2 qualifier5 = module.c;
        e20.c_2 kind5 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignProgressUseCase.class), null, definition5, kind5, options5));
        OrderConfiguratorDefinition definition6 = OrderConfiguratorDefinition.INSTANCE;
        e20.d_2 options6 = module.a(false);
        j20.b_2 qualifier6 = module.c;
        e20.c_2 kind6 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier6, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, definition6, kind6, options6));
        CartActionsDefinition definition7 = CartActionsDefinition.INSTANCE;
        e20.d_2 options7 = module.a(false);
        j20.b_2 qualifier7 = module.c;
        e20.c_2 kind7 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier7, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartActions.class), null, definition7, kind7, options7));
        // IxleTraCartSource is imported from app.jalnerio, while the use cases around it
        // come from app.checkout2. The key still follows the bound class.
        IxleTraCartSourceDefinition definition8 = IxleTraCartSourceDefinition.INSTANCE;
        e20.d_2 options8 = module.a(false);
        j20.b_2 qualifier8 = module.c;
        e20.c_2 kind8 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier8, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxleTraCartSource.class), null, definition8, kind8, options8));
        CartClearUseCaseDefinition definition9 = CartClearUseCaseDefinition.INSTANCE;
        e20.d_2 options9 = module.a(false);
        j20.b_2 qualifier9 = module.c;
        e20.c_2 kind9 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier9, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, definition9, kind9, options9));
        CheckoutUseCaseDefinition definition10 = CheckoutUseCaseDefinition.INSTANCE;
        e20.d_2 options10 = module.a(false);
        j20.b_2 qualifier10 = module.c;
        e20.c_2 kind10 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier10, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutUseCase.class), null, definition10, kind10, options10));
        PaymentManagerDefinition definition11 = PaymentManagerDefinition.INSTANCE;
        e20.d_2 options11 = module.a(false);
        j20.b_2 qualifier11 = module.c;
        e20.c_2 kind11 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier11, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentManager.class), null, definition11, kind11, options11));
        DeliveryTrackerDefinition definition12 = DeliveryTrackerDefinition.INSTANCE;
        e20.d_2 options12 = module.a(false);
        j20.b_2 qualifier12 = module.c;
        e20.c_2 kind12 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier12, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryTracker.class), null, definition12, kind12, options12));
        LocationStatusProviderDefinition definition13 = LocationStatusProviderDefinition.INSTANCE;
        e20.d_2 options13 = module.a(false);
        j20.b_2 qualifier13 = module.c;
        e20.c_2 kind13 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier13, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, definition13, kind13, options13));
        CreditCardsUseCaseDefinition definition14 = CreditCardsUseCaseDefinition.INSTANCE;
        e20.d_2 options14 = module.a(false);
        j20.b_2 qualifier14 = module.c;
        e20.c_2 kind14 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier14, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreditCardsUseCase.class), null, definition14, kind14, options14));
        LocationLookupDefinition definition15 = LocationLookupDefinition.INSTANCE;
        e20.d_2 options15 = module.a(false);
        j20.b_2 qualifier15 = module.c;
        e20.c_2 kind15 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier15, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationLookup.class), null, definition15, kind15, options15));
        SuggestedOrderStoreDefinition definition16 = SuggestedOrderStoreDefinition.INSTANCE;
        e20.d_2 options16 = module.a(false);
        j20.b_2 qualifier16 = module.c;
        e20.c_2 kind16 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier16, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestedOrderStore.class), null, definition16, kind16, options16));
        LocationSearchStoreDefinition definition17 = LocationSearchStoreDefinition.INSTANCE;
        e20.d_2 options17 = module.a(false);
        j20.b_2 qualifier17 = module.c;
        e20.c_2 kind17 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier17, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSearchStore.class), null, definition17, kind17, options17));
        // LocationStatusSource is the only binding here taken from app.zalvevel.
        LocationStatusSourceDefinition definition18 = LocationStatusSourceDefinition.INSTANCE;
        e20.d_2 options18 = module.a(false);
        j20.b_2 qualifier18 = module.c;
        e20.c_2 kind18 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier18, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationStatusSource.class), null, definition18, kind18, options18));
        AddressRepositoryHolderDefinition definition19 = AddressRepositoryHolderDefinition.INSTANCE;
        e20.d_2 options19 = module.a(false);
        j20.b_2 qualifier19 = module.c;
        e20.c_2 kind19 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier19, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressRepositoryHolder.class), null, definition19, kind19, options19));
        // MenuManager is the third and last Single entry; everything after it is registered as
        // Factory.
        MenuManagerDefinition definition20 = MenuManagerDefinition.INSTANCE;
        e20.d_2 options20 = module.a(false);
        j20.b_2 qualifier20 = module.c;
        e20.c_2 kind20 = e20.c_2.Single;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier20, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuManager.class), null, definition20, kind20, options20));
        // VelteToItems is the first of several app.jalnerio bindings interleaved with the
        // checkout2 ones below. Their position in the list follows only the order of these blocks,
        // not their packages.
        VelteToItemsDefinition definition21 = VelteToItemsDefinition.INSTANCE;
        e20.d_2 options21 = module.a(false);
        j20.b_2 qualifier21 = module.c;
        e20.c_2 kind21 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier21, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VelteToItems.class), null, definition21, kind21, options21));
        RewardsManagerDefinition definition22 = RewardsManagerDefinition.INSTANCE;
        e20.d_2 options22 = module.a(false);
        j20.b_2 qualifier22 = module.c;
        e20.c_2 kind22 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier22, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsManager.class), null, definition22, kind22, options22));
        RepositoryHolderDefinition definition23 = RepositoryHolderDefinition.INSTANCE;
        e20.d_2 options23 = module.a(false);
        j20.b_2 qualifier23 = module.c;
        e20.c_2 kind23 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier23, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, definition23, kind23, options23));
        SuggestedOrdersSourceDefinition definition24 = SuggestedOrdersSourceDefinition.INSTANCE;
        e20.d_2 options24 = module.a(false);
        j20.b_2 qualifier24 = module.c;
        e20.c_2 kind24 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier24, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestedOrdersSource.class), null, definition24, kind24, options24));
        PaymentCardsStoreDefinition definition25 = PaymentCardsStoreDefinition.INSTANCE;
        e20.d_2 options25 = module.a(false);
        j20.b_2 qualifier25 = module.c;
        e20.c_2 kind25 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier25, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentCardsStore.class), null, definition25, kind25, options25));
        PaymentMethodsUseCaseDefinition definition26 = PaymentMethodsUseCaseDefinition.INSTANCE;
        e20.d_2 options26 = module.a(false);
        j20.b_2 qualifier26 = module.c;
        e20.c_2 kind26 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier26, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class), null, definition26, kind26, options26));
        UserAddressUpdaterDefinition definition27 = UserAddressUpdaterDefinition.INSTANCE;
        e20.d_2 options27 = module.a(false);
        j20.b_2 qualifier27 = module.c;
        e20.c_2 kind27 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier27, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, definition27, kind27, options27));
        CompletedOrdersSourceDefinition definition28 = CompletedOrdersSourceDefinition.INSTANCE;
        e20.d_2 options28 = module.a(false);
        j20.b_2 qualifier28 = module.c;
        e20.c_2 kind28 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier28, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompletedOrdersSource.class), null, definition28, kind28, options28));
        RewardsLoaderDefinition definition29 = RewardsLoaderDefinition.INSTANCE;
        e20.d_2 options29 = module.a(false);
        j20.b_2 qualifier29 = module.c;
        e20.c_2 kind29 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier29, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, definition29, kind29, options29));
        PhoneVerificationLoaderDefinition definition30 = PhoneVerificationLoaderDefinition.INSTANCE;
        e20.d_2 options30 = module.a(false);
        j20.b_2 qualifier30 = module.c;
        e20.c_2 kind30 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier30, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PhoneVerificationLoader.class), null, definition30, kind30, options30));
        LoginStateProviderDefinition definition31 = LoginStateProviderDefinition.INSTANCE;
        e20.d_2 options31 = module.a(false);
        j20.b_2 qualifier31 = module.c;
        e20.c_2 kind31 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier31, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, definition31, kind31, options31));
        // JsonRepositoryHolder and RepositoryHolder are separate keys, so each needs its own block
        // even though the steps are identical.
        JsonRepositoryHolderDefinition definition32 = JsonRepositoryHolderDefinition.INSTANCE;
        e20.d_2 options32 = module.a(false);
        j20.b_2 qualifier32 = module.c;
        e20.c_2 kind32 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier32, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JsonRepositoryHolder.class), null, definition32, kind32, options32));
        CurrentUserSourceDefinition definition33 = CurrentUserSourceDefinition.INSTANCE;
        e20.d_2 options33 = module.a(false);
        j20.b_2 qualifier33 = module.c;
        e20.c_2 kind33 = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier33, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrentUserSource.class), null, definition33, kind33, options33));
        // Returned only after all thirty-three appends have run; nothing is registered after this
        // point.
        return kotlin.Unit.INSTANCE;
    }
}
