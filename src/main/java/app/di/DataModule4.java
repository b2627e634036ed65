/*
 * Fills a Koin Module with thirty-four bean definitions for classes from the checkout2, jalnerio
 * and zalvevel packages. invoke runs a fixed block per class: it takes a shared definition lambda,
 * builds fresh Options, places the entry under the module's root scope, picks Factory or Single
 * and appends a BeanDefinition keyed by that class. Only registration happens here, and each
 * lambda runs later, when the container resolves its class. Three entries are Single and the rest
 * are Factory. Every key class is different, including the two SuggestedOrderStore classes from
 * separate packages.
 */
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
 * Implements Function1 over Module so that the object can serve as the body that populates a
 * module. It has no instance fields, and calling invoke twice on the same module appends every
 * entry a second time under the same keys.
 */
public final class DataModule4 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.koin.core.module.Module, kotlin.Unit> {
    /**
     * One shared instance; since the class holds no instance state, sharing it between modules or
     * threads carries nothing from one call to the next.
     */
    public static final DataModule4 INSTANCE = new DataModule4();

    public DataModule4() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument, which
        // matches Function1.
        super(1);
    }

    /**
     * Every block repeats the same steps. It takes the definition's INSTANCE, gets its own options
     * from module.a(false) and reuses the module-wide qualifier module.c. It then picks a kind and
     * appends a BeanDefinition keyed by the bound class. The third constructor argument is null for
     * every entry here.
     */
    @Override
    public kotlin.Unit invoke(org.koin.core.module.Module module) {
        // Rejects a null module before any entry is appended, so a failure here leaves nothing
        // partly registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // Only the lambda object is captured here, and it is not run. The class literal in the
        // same call is the key, so whatever ServiceWithRepoDefinition returns is what a request
        // for BannerUseCase receives.
        ServiceWithRepoDefinition definition = ServiceWithRepoDefinition.INSTANCE;
        // A new Options object is made for each block. Both arguments are false in every block of
        // this module, so no entry's options differ from another's.
        org.koin.core.definition.Options options = module.makeOptions(false, false);
        // The same root scope qualifier goes into every entry as the BeanDefinition's scope
        // qualifier, so none of these types is tied to a named child scope.
        org.koin.core.qualifier.Qualifier qualifier = module.getRootScope();
        // Factory means the container runs the lambda on every request: two lookups of
        // BannerUseCase give two separate objects.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // The arguments, in order, are: scope qualifier; key class; named qualifier, which is
        // null, so the class alone identifies the entry within the root scope; definition lambda;
        // kind; secondary types, which are empty, so a lookup by a supertype or interface does not
        // find this entry; options; and a fresh, empty Properties.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerUseCase.class), null, definition, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties()));
        ViewStateFactory definition2 = ViewStateFactory.instance;
        org.koin.core.definition.Options options2 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier2 = module.getRootScope();
        org.koin.core.definition.Kind kind2 = org.koin.core.definition.Kind.Factory;
        // ViewStateFactory exposes its shared object through a lowercase instance field rather
        // than INSTANCE; otherwise the steps are the same as in the block above.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConstantsStreamFactory.class), null, definition2, kind2, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties()));
        PaymentClientFactory definition3 = PaymentClientFactory.INSTANCE;
        org.koin.core.definition.Options options3 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier3 = module.getRootScope();
        // Single means the lambda runs once, on the first request, and that object is returned
        // from then on. If two consumers ask for AppConstantsLoader, PaymentClientFactory runs
        // once and both hold the same instance. This is the first of the three Single entries.
        org.koin.core.definition.Kind kind3 = org.koin.core.definition.Kind.Single;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, definition3, kind3, kotlin.collections.CollectionsKt.emptyList(), options3, new org.koin.core.definition.Properties()));
        SessionStoreFactory definition4 = SessionStoreFactory.INSTANCE;
        org.koin.core.definition.Options options4 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier4 = module.getRootScope();
        // UserStateProvider is the second Single entry, so every consumer shares one instance and
        // sees any state it holds.
        org.koin.core.definition.Kind kind4 = org.koin.core.definition.Kind.Single;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, definition4, kind4, kotlin.collections.CollectionsKt.emptyList(), options4, new org.koin.core.definition.Properties()));
        SessionFactory3 definition5 = SessionFactory3.INSTANCE;
        org.koin.core.definition.Options options5 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier5 = module.getRootScope();
        // Kinds are Factory again from here until MenuManager, so CampaignProgressUseCase gets a
        // new object from SessionFactory3 on every lookup.
        org.koin.core.definition.Kind kind5 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignProgressUseCase.class), null, definition5, kind5, kotlin.collections.CollectionsKt.emptyList(), options5, new org.koin.core.definition.Properties()));
        LocationFactory definition6 = LocationFactory.INSTANCE;
        org.koin.core.definition.Options options6 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier6 = module.getRootScope();
        org.koin.core.definition.Kind kind6 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier6, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, definition6, kind6, kotlin.collections.CollectionsKt.emptyList(), options6, new org.koin.core.definition.Properties()));
        SettingsFactory definition7 = SettingsFactory.INSTANCE;
        org.koin.core.definition.Options options7 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier7 = module.getRootScope();
        org.koin.core.definition.Kind kind7 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier7, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartActions.class), null, definition7, kind7, kotlin.collections.CollectionsKt.emptyList(), options7, new org.koin.core.definition.Properties()));
        // IxleTraCartSource is imported from app.jalnerio, while the use cases around it
        // come from app.checkout2. The key still follows the bound class.
        WalletRepositoryFactory definition8 = WalletRepositoryFactory.INSTANCE;
        org.koin.core.definition.Options options8 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier8 = module.getRootScope();
        org.koin.core.definition.Kind kind8 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier8, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxleTraCartSource.class), null, definition8, kind8, kotlin.collections.CollectionsKt.emptyList(), options8, new org.koin.core.definition.Properties()));
        PaymentFactory2 definition9 = PaymentFactory2.INSTANCE;
        org.koin.core.definition.Options options9 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier9 = module.getRootScope();
        org.koin.core.definition.Kind kind9 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier9, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, definition9, kind9, kotlin.collections.CollectionsKt.emptyList(), options9, new org.koin.core.definition.Properties()));
        CartFactory definition10 = CartFactory.INSTANCE;
        org.koin.core.definition.Options options10 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier10 = module.getRootScope();
        org.koin.core.definition.Kind kind10 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier10, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutUseCase.class), null, definition10, kind10, kotlin.collections.CollectionsKt.emptyList(), options10, new org.koin.core.definition.Properties()));
        AccountFactory definition11 = AccountFactory.INSTANCE;
        org.koin.core.definition.Options options11 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier11 = module.getRootScope();
        org.koin.core.definition.Kind kind11 = org.koin.core.definition.Kind.Factory;
        // The lambda named AccountFactory is stored under PaymentManager. The pairing comes only
        // from position in this call, so swapping a lambda between blocks changes which class it
        // serves.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier11, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentManager.class), null, definition11, kind11, kotlin.collections.CollectionsKt.emptyList(), options11, new org.koin.core.definition.Properties()));
        ScreenStateFactory definition12 = ScreenStateFactory.INSTANCE;
        org.koin.core.definition.Options options12 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier12 = module.getRootScope();
        org.koin.core.definition.Kind kind12 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier12, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryTracker.class), null, definition12, kind12, kotlin.collections.CollectionsKt.emptyList(), options12, new org.koin.core.definition.Properties()));
        PaymentFactory definition13 = PaymentFactory.INSTANCE;
        org.koin.core.definition.Options options13 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier13 = module.getRootScope();
        org.koin.core.definition.Kind kind13 = org.koin.core.definition.Kind.Factory;
        // LocationStatusProvider and the later LocationStatusSource are separate classes and
        // therefore separate keys; a request for one never reaches the other's entry.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier13, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, definition13, kind13, kotlin.collections.CollectionsKt.emptyList(), options13, new org.koin.core.definition.Properties()));
        OrderFactory definition14 = OrderFactory.INSTANCE;
        org.koin.core.definition.Options options14 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier14 = module.getRootScope();
        org.koin.core.definition.Kind kind14 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier14, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreditCardsUseCase.class), null, definition14, kind14, kotlin.collections.CollectionsKt.emptyList(), options14, new org.koin.core.definition.Properties()));
        DataStoreFactory definition15 = DataStoreFactory.INSTANCE;
        org.koin.core.definition.Options options15 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier15 = module.getRootScope();
        org.koin.core.definition.Kind kind15 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier15, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationLookup.class), null, definition15, kind15, kotlin.collections.CollectionsKt.emptyList(), options15, new org.koin.core.definition.Properties()));
        TransactionViewModelFactory definition16 = TransactionViewModelFactory.INSTANCE;
        org.koin.core.definition.Options options16 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier16 = module.getRootScope();
        org.koin.core.definition.Kind kind16 = org.koin.core.definition.Kind.Factory;
        // This SuggestedOrderStore is the imported app.checkout2 class. The final entry names
        // app.jalnerio.SuggestedOrderStore by its full name, which keeps the two keys apart;
        // importing the second one by its simple name would clash with this import.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier16, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestedOrderStore.class), null, definition16, kind16, kotlin.collections.CollectionsKt.emptyList(), options16, new org.koin.core.definition.Properties()));
        CompositeViewModelFactory definition17 = CompositeViewModelFactory.INSTANCE;
        org.koin.core.definition.Options options17 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier17 = module.getRootScope();
        org.koin.core.definition.Kind kind17 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier17, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSearchStore.class), null, definition17, kind17, kotlin.collections.CollectionsKt.emptyList(), options17, new org.koin.core.definition.Properties()));
        // LocationStatusSource is the only binding here taken from app.zalvevel.
        LocationManagerFactory definition18 = LocationManagerFactory.INSTANCE;
        org.koin.core.definition.Options options18 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier18 = module.getRootScope();
        org.koin.core.definition.Kind kind18 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier18, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationStatusSource.class), null, definition18, kind18, kotlin.collections.CollectionsKt.emptyList(), options18, new org.koin.core.definition.Properties()));
        AddressRepositoryHolderFactory definition19 = AddressRepositoryHolderFactory.instance;
        org.koin.core.definition.Options options19 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier19 = module.getRootScope();
        org.koin.core.definition.Kind kind19 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier19, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressRepositoryHolder.class), null, definition19, kind19, kotlin.collections.CollectionsKt.emptyList(), options19, new org.koin.core.definition.Properties()));
        DataStoreDefinition definition20 = DataStoreDefinition.INSTANCE;
        org.koin.core.definition.Options options20 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier20 = module.getRootScope();
        org.koin.core.definition.Kind kind20 = org.koin.core.definition.Kind.Single;
        // MenuManager is the third and last Single entry. DataStoreDefinition runs once for it,
        // and that MenuManager is then shared by everything that asks for it.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier20, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuManager.class), null, definition20, kind20, kotlin.collections.CollectionsKt.emptyList(), options20, new org.koin.core.definition.Properties()));
        // VelteToItems is the first of several app.jalnerio bindings interleaved with the
        // checkout2 ones below. Their position in the list follows only the order of these blocks,
        // not their packages.
        LocationDefinition definition21 = LocationDefinition.INSTANCE;
        org.koin.core.definition.Options options21 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier21 = module.getRootScope();
        org.koin.core.definition.Kind kind21 = org.koin.core.definition.Kind.Factory;
        // VelteToItems, from app.jalnerio, is bound as a Factory with LocationDefinition as its
        // lambda.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier21, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VelteToItems.class), null, definition21, kind21, kotlin.collections.CollectionsKt.emptyList(), options21, new org.koin.core.definition.Properties()));
        PushDefinition definition22 = PushDefinition.INSTANCE;
        org.koin.core.definition.Options options22 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier22 = module.getRootScope();
        org.koin.core.definition.Kind kind22 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier22, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsManager.class), null, definition22, kind22, kotlin.collections.CollectionsKt.emptyList(), options22, new org.koin.core.definition.Properties()));
        RepositoryHolderFactory definition23 = RepositoryHolderFactory.INSTANCE;
        org.koin.core.definition.Options options23 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier23 = module.getRootScope();
        org.koin.core.definition.Kind kind23 = org.koin.core.definition.Kind.Factory;
        // With no secondary types, a lookup of RepositoryHolder finds only this entry, whether or
        // not JsonRepositoryHolder, registered further down, is related to it.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier23, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, definition23, kind23, kotlin.collections.CollectionsKt.emptyList(), options23, new org.koin.core.definition.Properties()));
        SuggestedOrdersSourceDefinition definition24 = SuggestedOrdersSourceDefinition.INSTANCE;
        org.koin.core.definition.Options options24 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier24 = module.getRootScope();
        org.koin.core.definition.Kind kind24 = org.koin.core.definition.Kind.Factory;
        // SuggestedOrdersSource is a different class from both SuggestedOrderStore keys. The names
        // differ only in Orders/Order and Source/Store, so check the import before editing.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier24, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestedOrdersSource.class), null, definition24, kind24, kotlin.collections.CollectionsKt.emptyList(), options24, new org.koin.core.definition.Properties()));
        PaymentCardsStoreFactory definition25 = PaymentCardsStoreFactory.INSTANCE;
        org.koin.core.definition.Options options25 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier25 = module.getRootScope();
        org.koin.core.definition.Kind kind25 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier25, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentCardsStore.class), null, definition25, kind25, kotlin.collections.CollectionsKt.emptyList(), options25, new org.koin.core.definition.Properties()));
        PaymentMethodsUseCaseFactory definition26 = PaymentMethodsUseCaseFactory.INSTANCE;
        org.koin.core.definition.Options options26 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier26 = module.getRootScope();
        org.koin.core.definition.Kind kind26 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier26, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class), null, definition26, kind26, kotlin.collections.CollectionsKt.emptyList(), options26, new org.koin.core.definition.Properties()));
        ProfileDependentFactory definition27 = ProfileDependentFactory.INSTANCE;
        org.koin.core.definition.Options options27 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier27 = module.getRootScope();
        org.koin.core.definition.Kind kind27 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier27, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, definition27, kind27, kotlin.collections.CollectionsKt.emptyList(), options27, new org.koin.core.definition.Properties()));
        ComposedFactory definition28 = ComposedFactory.INSTANCE;
        org.koin.core.definition.Options options28 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier28 = module.getRootScope();
        org.koin.core.definition.Kind kind28 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier28, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompletedOrdersSource.class), null, definition28, kind28, kotlin.collections.CollectionsKt.emptyList(), options28, new org.koin.core.definition.Properties()));
        ProgressPresenterFactory definition29 = ProgressPresenterFactory.instance;
        org.koin.core.definition.Options options29 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier29 = module.getRootScope();
        org.koin.core.definition.Kind kind29 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier29, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, definition29, kind29, kotlin.collections.CollectionsKt.emptyList(), options29, new org.koin.core.definition.Properties()));
        PaymentServiceFactory definition30 = PaymentServiceFactory.INSTANCE;
        org.koin.core.definition.Options options30 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier30 = module.getRootScope();
        org.koin.core.definition.Kind kind30 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier30, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PhoneVerificationLoader.class), null, definition30, kind30, kotlin.collections.CollectionsKt.emptyList(), options30, new org.koin.core.definition.Properties()));
        UserServiceFactory definition31 = UserServiceFactory.INSTANCE;
        org.koin.core.definition.Options options31 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier31 = module.getRootScope();
        org.koin.core.definition.Kind kind31 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier31, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, definition31, kind31, kotlin.collections.CollectionsKt.emptyList(), options31, new org.koin.core.definition.Properties()));
        SessionFactory2 definition32 = SessionFactory2.INSTANCE;
        org.koin.core.definition.Options options32 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier32 = module.getRootScope();
        org.koin.core.definition.Kind kind32 = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier32, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JsonRepositoryHolder.class), null, definition32, kind32, kotlin.collections.CollectionsKt.emptyList(), options32, new org.koin.core.definition.Properties()));
        ProfileViewModelFactory definition33 = ProfileViewModelFactory.INSTANCE;
        org.koin.core.definition.Options options33 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier33 = module.getRootScope();
        org.koin.core.definition.Kind kind33 = org.koin.core.definition.Kind.Factory;
        // CurrentUserSource is the last block that uses local variables. The entry after it builds
        // its BeanDefinition inline, with the same root scope, null named qualifier, Factory kind,
        // empty secondary types and makeOptions(false, false).
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier33, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrentUserSource.class), null, definition33, kind33, kotlin.collections.CollectionsKt.emptyList(), options33, new org.koin.core.definition.Properties()));
        // Returned only after all thirty-three appends have run; nothing is registered after this
        // point.
        // The past-orders use case (suggested orders at a location) that the menu landing and the
        // favorite orders sheet ask for.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.jalnerio.SuggestedOrderStore.class), null, SuggestedOrderStoreFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // By this return the call has appended thirty-four entries, each under a different class:
        // three Single (AppConstantsLoader, UserStateProvider, MenuManager) and thirty-one
        // Factory. Unit.INSTANCE is the value a Kotlin Unit function returns.
        return kotlin.Unit.INSTANCE;
    }
}
