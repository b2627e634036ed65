/*
 * Builds the Koin module for the app's repositories, fetchers and holders without creating any of
 * them. invoke receives the Module being declared and wraps each of 45 classes in a
 * BeanDefinition. Each definition is keyed by that class on the module's root scope, with no
 * qualifier and no secondary types, and is added to the module's definition set before invoke
 * returns Unit. Koin later calls the paired lambda on each get of that class, and those lambdas
 * pull their own dependencies from the same scope. WalletFactory, ProfileFactory,
 * UserServiceFactory and PaymentServiceFactory resolve classes declared here, and DependentFactory
 * is itself the lambda for PaymentTokenLocalRepository.
 */
package app.di;

import app.api.OrdersRepository;
import app.checkout2.PlacesManager;
import app.zalvevel.AccessTokenFetcher;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.ApiCallWrapper;
import app.zalvevel.ApiClientFactory;
import app.zalvevel.ApiHolder;
import app.zalvevel.AppContextInitializer;
import app.zalvevel.BannerRepository;
import app.zalvevel.CampaignRepository;
import app.zalvevel.CardRepository;
import app.zalvevel.CartApiHolder;
import app.zalvevel.CartApiService;
import app.zalvevel.CartManager;
import app.zalvevel.ClaimRepository;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.ContextHolder;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.CustomGalnoVexRepository;
import app.zalvevel.DeprecatedRewardsHolder;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.MenuSubjects;
import app.zalvevel.NotificationRegistrationRepository;
import app.zalvevel.IxleTraRepository;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.PaymentTokenRemoteRepository;
import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PaymentsApiHolder;
import app.zalvevel.PreferenceUpdater;
import repository.RemoteCampaignRepository;
import app.zalvevel.PurchasableRewardsHolder;
import app.zalvevel.RecentOrderRepository;
import app.zalvevel.PendingAddressRepository;
import app.zalvevel.RemoteConstantsRepository;
import app.zalvevel.RewardsApiWrapper;
import app.zalvevel.RewardsRepository;
import app.zalvevel.RewardsRepository2;
import app.zalvevel.SessionRepository;
import app.zalvevel.SettingsRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.UserRepository;

/**
 * Declares the module. It is invoked with the declaration object and adds one definition per
 * repository, fetcher or holder type. Every entry uses the same kind, Kind.Factory, and passes
 * the same moduleDeclaration.a(false) value.
 */
public final class AppModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * One shared object is enough because the lambda holds no state; applying it twice to the same
     * Module would try to add every class a second time.
     */
    public static final AppModule INSTANCE = new AppModule();

    public AppModule() {
        // Arity 1 matches invoke, which takes only the Module being declared.
        super(1);
    }

    /**
     * Entry order below carries no dependency meaning, because factory lambdas run only when get
     * is called after the module is loaded. An entry may therefore rely on one declared further
     * down, as PaymentServiceFactory relies on UserRepository near the end.
     */
    @Override
    public Object invoke(Object obj) {
        // The argument must be a Module. Anything else throws ClassCastException before any
        // definition is added.
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        // A null argument gets through the cast above, so this check is what rejects it, naming
        // $this$module in the exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        // Registers one factory definition per type in the module
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessTokenFetcher.class),
                null,
                AccessTokenFetcherFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        // The module keeps definitions in a set in which two entries are equal when class,
        // qualifier and scope all match. Every class here is distinct, so each add in one call
        // succeeds on a fresh module, whereas a repeated class with override false would make Koin
        // reject it.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        // Reassigning definition does not lose the previous entry, because that value has already
        // been handed to addDefinition.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerRepository.class),
                null,
                CheckoutFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        // If a later add throws, the entries already added stay in the set, leaving the module
        // partly declared.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // Like every entry here, ContextHolder is registered with a null qualifier, so only
        // unqualified lookups such as scope.get(X, null, null) find it. A get that passes a
        // qualifier, as EmptyStateViewBinder does for FlexImageLoader, would match no entry in
        // this module.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class),
                null,
                ContextDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // UserServiceFactory resolves AccessTokenRepository through this entry to build
        // LoginStateProvider; because the kind is Factory, each LoginStateProvider it builds
        // receives a newly created repository rather than a shared one.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessTokenRepository.class),
                null,
                AccessTokenRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        // PlacesManager is imported from app.checkout2 rather than app.zalvevel; Koin keys only on
        // the KClass that getOrCreateKotlinClass returns, so the package makes no difference to
        // how the entry is found.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlacesManager.class),
                null,
                PlacesManagerFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);



        // PaymentServiceFactory resolves LocalConstantsRepository here, RemoteConstantsRepository
        // in the next entry and UserRepository near the end, all unqualified, to build
        // PhoneVerificationLoader; if any one of them has no other definition, its get throws when
        // that loader is requested.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocalConstantsRepository.class),
                null,
                DualDependencyFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);



        // ServiceFactory here is the app.di class, because this file imports no other
        // ServiceFactory; it is not the com.meldelia ServiceFactory that ApiServiceProvider2 and
        // RewardsApiProvider resolve from the scope.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConstantsRepository.class),
                null,
                ServiceFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // The lambda is written as app.di.ApiClientFactory in full because the import binds the
        // simple name ApiClientFactory to app.zalvevel.ApiClientFactory, the key class registered
        // further down; dropping the prefix would pick up that type instead.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsRepository.class),
                null,
                app.di.ApiClientFactory.instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // The key class comes from the repository package; CampaignRepository in the next entry is
        // a different KClass, so the two entries coexist and each is found only by its own class.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteCampaignRepository.class),
                null,
                ConfigFactory.instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        // Secondary types are an empty list, so this entry answers only requests for
        // CampaignRepository itself; asking for one of its supertypes or interfaces does not reach
        // it.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignRepository.class),
                null,
                CartFactory2.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        // ProfileFactory resolves CartManager from this entry to build CartStateUseCase. Trace:
        // get(CartManager KClass, null, null) matches this class, null qualifier and root scope,
        // so Koin runs WalletFactory3.INSTANCE. The (CartManager) cast in ProfileFactory succeeds
        // only if that lambda returned a CartManager.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class),
                null,
                WalletFactory3.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        // makeOptions(false, false) requests neither override nor creation at start for
        // ClaimRepository; Koin combines these flags with the module's own settings, so a module
        // declared with override or createdAtStart still turns them on.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClaimRepository.class),
                null,
                ApiServiceFactory2.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // Each entry gets its own new Properties object, so extra properties attached to
        // CompletedOrderFetcher's definition are not seen by any other entry; none are set in this
        // module.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompletedOrderFetcher.class),
                null,
                AccountFactory3.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // Koin calls ContextApiFactory.INSTANCE with the resolving Scope and the caller's
        // DefinitionParameters, the same two-argument shape that DependentFactory and
        // WalletFactory implement.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentsApiHolder.class),
                null,
                ContextApiFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomGalnoVexRepository.class),
                null,
                CustomGalnoVexRepositoryFactory.instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);




        // The definition keeps no reference to what ApiServiceDefinition.INSTANCE builds, so two
        // gets of ApiCallWrapper return two separate objects.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiCallWrapper.class),
                null,
                ApiServiceDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // GeoLocationRepository, like every entry, is declared on the qualifier from getRootScope
        // rather than on a named scope, so it is not tied to a scope that code opens and closes.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GeoLocationRepository.class),
                null,
                CacheServiceDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // CartApiService and CartApiHolder, registered further down, are separate keys with
        // separate lambdas; a request for one never returns the other.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartApiService.class),
                null,
                ReceiptDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);




        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeprecatedRewardsHolder.class),
                null,
                AccountDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        // Because each get runs MenuSubjectsFactory.INSTANCE again, every caller holds its own
        // MenuSubjects; two classes that both resolve it do not end up with the same object
        // through this entry.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuSubjects.class),
                null,
                MenuSubjectsFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // The key here is app.zalvevel.ApiClientFactory from the imports, built by
        // ApiClientFactoryProvider.INSTANCE; it is a different class from the app.di
        // ApiClientFactory lambda used for SettingsRepository above.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiClientFactory.class),
                null,
                ApiClientFactoryProvider.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationRegistrationRepository.class),
                null,
                NotificationRegistrationRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);




        // A lambda that needs input specific to one call, such as ContextDependentFactory.INSTANCE
        // might, reads it from the DefinitionParameters Koin passes as the second argument, as
        // EmptyStateViewBinder does with elementAt(0, ...).
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxleTraRepository.class),
                null,
                ContextDependentFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // WalletFactory resolves OrdersRepository through this entry to build
        // CompletedOrderUseCase. The class comes from app.api, not app.zalvevel.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrdersRepository.class),
                null,
                RepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentOptionsRepository.class),
                null,
                RewardsRepositoryFactory.instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);



        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceUpdater.class),
                null,
                ServiceFactory2.instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardRepository.class),
                null,
                RewardsFactory.instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        // DependentFactory.INSTANCE builds PaymentTokenLocalRepository from PaymentTokenDao and
        // ThemeColors resolved without qualifiers; neither class is declared in this module, so
        // this entry resolves only when another loaded module supplies both.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentTokenLocalRepository.class),
                null,
                DependentFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // The remote and local payment token repositories are distinct keys, so registering both
        // is not a duplicate and the add below succeeds.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentTokenRemoteRepository.class),
                null,
                CardRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingAddressRepository.class),
                null,
                OrderRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // CartApiHolder is built by ReceiptRepositoryFactory.INSTANCE, while CartApiService above
        // uses ReceiptDefinition.INSTANCE, so the two cart classes never share a lambda.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartApiHolder.class),
                null,
                ReceiptRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PurchasableRewardsHolder.class),
                null,
                ClientFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecentOrderRepository.class),
                null,
                AccountFactory2.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);



        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsRepository.class),
                null,
                ResourceFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // RewardsRepository and RewardsRepository2 are different classes, so both entries are
        // kept; a caller gets BalanceFactory's result only by asking for RewardsRepository2.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsRepository2.class),
                null,
                BalanceFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsApiWrapper.class),
                null,
                PurchasableRewardsFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);




        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderStatusRepository.class),
                null,
                SessionFactory4.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // StartOrderInteractor (SessionFactory) fetches the viewable order through this repository.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.zalvevel.ViewableOrderRepository.class),
                null,
                ViewableOrderRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(),
                moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        // ViewableOrderRepository is written with its full app.zalvevel path above because it is
        // the only key class not in this file's imports.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderStatusFetcher.class),
                null,
                OrderStatusFetcherFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);




        // As a factory, AppContextInitializer is built only when something calls get for it, not
        // when this module is loaded, and it is built again on every later get.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppContextInitializer.class),
                null,
                ContextComponentFactory.instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiHolder.class),
                null,
                RemoteServiceDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);


        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrentUserRepository.class),
                null,
                OrderDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserProfileRepository.class),
                null,
                FavoriteDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        // This is the UserRepository that PaymentServiceFactory resolves; because it is a factory,
        // each PhoneVerificationLoader built there gets its own UserRepository.
        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class),
                null,
                UserRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);

        definition = new org.koin.core.definition.BeanDefinition<>(
                moduleDeclaration.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionRepository.class),
                null,
                SessionRepositoryFactory.INSTANCE,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                moduleDeclaration.makeOptions(false, false)
        , new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), definition);






        // Unit.INSTANCE is the value a Kotlin Unit-returning lambda must give back through
        // Function1; by this point the call has added 45 definitions to the module.
        return kotlin.Unit.INSTANCE;
    }
}
