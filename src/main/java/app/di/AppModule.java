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
import app.zalvevel.PaymentMethodRepository;
import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PaymentsApiHolder;
import app.zalvevel.PreferenceUpdater;
import app.zalvevel.ProfileRepository;
import app.zalvevel.PurchasableRewardsHolder;
import app.zalvevel.RecentOrderRepository;
import app.zalvevel.ReceiptRepository;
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
 * repository, fetcher or holder type. Every entry uses the same kind, e20.c_2.Factory, and passes
 * the same moduleDeclaration.a(false) value.
 */
public final class AppModule extends v00.i_2 implements u00.l_2 {

    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final AppModule INSTANCE = new AppModule();

    public AppModule() {
        // The 1 matches the single argument invoke accepts. The two-argument factory objects in
        // this package pass 2.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an h20.a_2. Anything else throws ClassCastException before any
        // definition is added.
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        wc.e_2.v(moduleDeclaration, "$this$module");

        // Registers one factory definition per type in the module
        e20.a_2 definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(AccessTokenFetcher.class),
                null,
                AccessTokenFetcherFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        // Each definition is keyed by the class given to v00.w_2.a. Factories look it up by that
        // same class, as in scope.a(v00.w_2.a(CartManager.class), null, null). Lookup goes by this
        // class, not by the name of the factory object passed beside it.
        uz.h_2.a(moduleDeclaration.f, definition);


        // Reassigning definition does not lose the previous entry, because that value has already
        // been handed to uz.h_2.a.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(BannerRepository.class),
                null,
                CheckoutFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(ContextHolder.class),
                null,
                ContextDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        // UserServiceFactory resolves AccessTokenRepository by this key to build
        // LoginStateProvider. Changing or removing this entry breaks that factory.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(AccessTokenRepository.class),
                null,
                AccessTokenRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(PlacesManager.class),
                null,
                PlacesManagerFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);



        // PaymentServiceFactory resolves LocalConstantsRepository by this key when it builds
        // PhoneVerificationLoader.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(LocalConstantsRepository.class),
                null,
                DualDependencyFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);



        // RemoteConstantsRepository is also resolved by PaymentServiceFactory, so it must stay
        // registered under this class.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(RemoteConstantsRepository.class),
                null,
                RemoteConstantsFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(SettingsRepository.class),
                null,
                SettingsFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(ProfileRepository.class),
                null,
                ConfigFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CampaignRepository.class),
                null,
                CartFactory2.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        // ProfileFactory resolves CartManager through this entry to build CartStateUseCase.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CartManager.class),
                null,
                WalletFactory3.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(ClaimRepository.class),
                null,
                ApiServiceFactory2.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CompletedOrderFetcher.class),
                null,
                AccountFactory3.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(PaymentsApiHolder.class),
                null,
                ContextApiFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CustomGalnoVexRepository.class),
                null,
                CustomGalnoVexFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);




        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(ApiCallWrapper.class),
                null,
                ApiServiceDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(GeoLocationRepository.class),
                null,
                CacheServiceDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CartApiService.class),
                null,
                ReceiptDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);




        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(DeprecatedRewardsHolder.class),
                null,
                AccountDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(MenuSubjects.class),
                null,
                MenuSubjectsFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(ApiClientFactory.class),
                null,
                ApiClientFactoryDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(NotificationRegistrationRepository.class),
                null,
                NotificationRegistrationFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);




        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(IxleTraRepository.class),
                null,
                ContextDependentFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        // WalletFactory resolves OrdersRepository through this entry to build
        // CompletedOrderUseCase. The class comes from app.api, not app.zalvevel.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(OrdersRepository.class),
                null,
                RepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(PaymentOptionsRepository.class),
                null,
                RewardsRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);



        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(PreferenceUpdater.class),
                null,
                ServiceFactory2.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CardRepository.class),
                null,
                RewardsFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        // DependentFactory resolves PaymentTokenDao and ThemeColors from the scope. Both need a
        // definition before PaymentTokenLocalRepository is requested.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(PaymentTokenLocalRepository.class),
                null,
                DependentFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(PaymentMethodRepository.class),
                null,
                CardRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(ReceiptRepository.class),
                null,
                OrderRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CartApiHolder.class),
                null,
                ReceiptRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(PurchasableRewardsHolder.class),
                null,
                ClientFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(RecentOrderRepository.class),
                null,
                AccountFactory2.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);



        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(RewardsRepository.class),
                null,
                ResourceFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(RewardsRepository2.class),
                null,
                BalanceFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(RewardsApiWrapper.class),
                null,
                PurchasableRewardsFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);




        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(OrderStatusRepository.class),
                null,
                SessionFactory4.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(OrderStatusFetcher.class),
                null,
                ApiRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);




        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(AppContextInitializer.class),
                null,
                ContextComponentFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(ApiHolder.class),
                null,
                RemoteServiceDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);


        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(CurrentUserRepository.class),
                null,
                OrderDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(UserProfileRepository.class),
                null,
                FavoriteDefinition.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        // PaymentServiceFactory resolves UserRepository under this key as the last constructor
        // argument of PhoneVerificationLoader.
        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(UserRepository.class),
                null,
                UserRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);

        definition = new e20.a_2<>(
                moduleDeclaration.c,
                v00.w_2.a(SessionRepository.class),
                null,
                SessionRepositoryFactory.INSTANCE,
                e20.c_2.Factory,
                moduleDeclaration.a(false)
        );
        uz.h_2.a(moduleDeclaration.f, definition);






        // This method only passes each factory object along. It calls none of them itself, so no
        // dependency is resolved while the module is being declared.
        return j00.k_2.a;
    }
}
