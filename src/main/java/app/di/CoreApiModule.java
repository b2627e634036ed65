/*
 * Module declaration body that, when Koin invokes it on a Module, registers 25 core network API
 * types as singleton definitions in that module's root scope. Each definition pairs one API
 * interface with a provider object built here from the same CoreModuleList. All definitions share
 * the same settings: no qualifier, no secondary types, the same option flags and empty properties.
 * Providers are constructed when the module is declared, but the APIs they produce are created
 * only on first request. Provider class names often do not match the API they back, so the KClass
 * in each definition is what decides the binding.
 */
package app.di;

import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.CampaignApi;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.core.net.api.ClaimApi;
import com.meldelia.levelup.core.net.api.DowngradeAccessTokenApi;
import com.meldelia.levelup.core.net.api.GcmDeviceApi;
import com.meldelia.levelup.core.net.api.GiftCardValueOrderApi;
import com.meldelia.levelup.core.net.api.LegacyOrderApi;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.LoyaltyApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.PaymentOptionsApi;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import com.meldelia.levelup.core.net.api.PhoneVerificationApi;
import com.meldelia.levelup.core.net.api.PlacesApi;
import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import com.meldelia.levelup.core.net.api.PurchasableRewardsApi;
import com.meldelia.levelup.core.net.api.RewardsApi;
import com.meldelia.levelup.core.net.api.SuggestedOrdersApi;
import com.meldelia.levelup.core.net.api.TicketApi;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.di.CoreModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Holding the module list as a field lets one instance capture it at construction and pass it on
 * each time invoke runs.
 */
public final class CoreApiModule extends Lambda implements Function1 {
    /**
     * Every provider created in invoke receives this same list; invoke passes it through without
     * reading it itself.
     */
    public final CoreModuleList coreModules;

    public CoreApiModule(CoreModuleList coreModuleList) {
        super(1);
        this.coreModules = coreModuleList;
    }

    /**
     * Each call registers a fresh, independent set of providers and definitions on the Module it
     * is given.
     */
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        // The receiver Module must be non-null; definitions are added to it in place.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // ApiServiceProvider backs DowngradeAccessTokenApi, which is the first type bound.
        ApiServiceProvider downgradeAccessTokenApiProvider = new ApiServiceProvider(coreModules);
        // With the Single kind, Koin creates each API once on first resolution and returns that
        // same instance to every later request; this one local is reused for all 25 definitions.
        Kind kind = Kind.Single;
        // Arguments in order are: the module's root scope, the bound API class, a null qualifier,
        // the provider, the kind, no secondary types, options from makeOptions(false, false), and
        // a fresh Properties. makeOptions(false, false) adds no override or eager-start request of
        // its own.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DowngradeAccessTokenApi.class), null, downgradeAccessTokenApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        // Only the definition is recorded here; no API object exists until something resolves this
        // type.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // AppConstantsApi uses its same-named provider; each later block repeats this pattern, and
        // only the provider and the bound class change.
        AppConstantsApiProvider appConstantsApiProvider = new AppConstantsApiProvider(coreModules);
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppConstantsApi.class), null, appConstantsApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        // CampaignApi is bound to ClientApiFactory, whose name does not follow the API it backs.
        ClientApiFactory clientApiFactory = new ClientApiFactory(coreModules);
        BeanDefinition beanDefinition3 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(CampaignApi.class), null, clientApiFactory, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        // ServiceApiFactory supplies CampaignRepresentationApi.
        ServiceApiFactory serviceApiFactory = new ServiceApiFactory(coreModules);
        BeanDefinition beanDefinition4 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(CampaignRepresentationApi.class), null, serviceApiFactory, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        // ClaimApi is bound to PlacesApiFactory; the definition that follows is the one for
        // PlacesApi.
        PlacesApiFactory placesApiFactory = new PlacesApiFactory(coreModules);
        BeanDefinition beanDefinition5 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ClaimApi.class), null, placesApiFactory, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        // PlacesClientProvider supplies PlacesApi.
        PlacesClientProvider placesClientProvider = new PlacesClientProvider(coreModules);
        BeanDefinition beanDefinition6 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PlacesApi.class), null, placesClientProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        // RetrofitServiceProvider, ApiSingletonFactory, ApiSingleton and the three
        // ApiServiceCreator providers back GiftCardValueOrderApi, LocationsApi, LoyaltyApi,
        // MenuApi, GcmDeviceApi and IxleTraApi, in that order.
        RetrofitServiceProvider retrofitServiceProvider = new RetrofitServiceProvider(coreModules);
        BeanDefinition beanDefinition7 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(GiftCardValueOrderApi.class), null, retrofitServiceProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        ApiSingletonFactory apiSingletonFactory = new ApiSingletonFactory(coreModules);
        BeanDefinition beanDefinition8 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(LocationsApi.class), null, apiSingletonFactory, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        ApiSingleton apiSingleton = new ApiSingleton(coreModules);
        BeanDefinition beanDefinition9 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, apiSingleton, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition9);
        ApiServiceCreator apiServiceCreator = new ApiServiceCreator(coreModules);
        BeanDefinition beanDefinition10 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(MenuApi.class), null, apiServiceCreator, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition10);
        ApiServiceCreatorB apiServiceCreatorB = new ApiServiceCreatorB(coreModules);
        BeanDefinition beanDefinition11 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(GcmDeviceApi.class), null, apiServiceCreatorB, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition11);
        ApiServiceCreatorC apiServiceCreatorC = new ApiServiceCreatorC(coreModules);
        BeanDefinition beanDefinition12 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, apiServiceCreatorC, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition12);
        // From here on the providers carry their API's name again, with four exceptions further
        // down.
        LegacyOrderApiProvider legacyOrderApiProvider = new LegacyOrderApiProvider(coreModules);
        BeanDefinition beanDefinition13 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(LegacyOrderApi.class), null, legacyOrderApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition13);
        PaymentCardApiProvider paymentCardApiProvider = new PaymentCardApiProvider(coreModules);
        BeanDefinition beanDefinition14 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentCardApi.class), null, paymentCardApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition14);
        // PaymentCardApi, PaymentOptionsApi and PaymentPreferenceApi are three distinct bindings,
        // each with its own same-named provider.
        PaymentOptionsApiProvider paymentOptionsApiProvider = new PaymentOptionsApiProvider(coreModules);
        BeanDefinition beanDefinition15 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentOptionsApi.class), null, paymentOptionsApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition15);
        PaymentPreferenceApiProvider paymentPreferenceApiProvider = new PaymentPreferenceApiProvider(coreModules);
        BeanDefinition beanDefinition16 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentPreferenceApi.class), null, paymentPreferenceApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition16);
        // PaymentTokenApi is bound to PrimaryApiServiceProvider, the first of the four exceptions.
        PrimaryApiServiceProvider primaryApiServiceProvider = new PrimaryApiServiceProvider(coreModules);
        BeanDefinition beanDefinition17 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentTokenApi.class), null, primaryApiServiceProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition17);
        // PhoneVerificationApi is bound to SecondaryApiServiceProvider.
        SecondaryApiServiceProvider secondaryApiServiceProvider = new SecondaryApiServiceProvider(coreModules);
        BeanDefinition beanDefinition18 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PhoneVerificationApi.class), null, secondaryApiServiceProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition18);
        // PurchasableProgressRewardsApi and PurchasableRewardsApi are separate types with separate
        // providers, so resolving one never yields the other.
        PurchasableProgressRewardsApiProvider purchasableProgressRewardsApiProvider = new PurchasableProgressRewardsApiProvider(coreModules);
        BeanDefinition beanDefinition19 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PurchasableProgressRewardsApi.class), null, purchasableProgressRewardsApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition19);
        // PurchasableRewardsApi is bound to StaticApiProvider.
        StaticApiProvider staticApiProvider = new StaticApiProvider(coreModules);
        BeanDefinition beanDefinition20 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PurchasableRewardsApi.class), null, staticApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition20);
        // RewardsApi has its own provider, separate from both purchasable reward APIs.
        RewardsApiProvider rewardsApiProvider = new RewardsApiProvider(coreModules);
        BeanDefinition beanDefinition21 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsApi.class), null, rewardsApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition21);
        // SuggestedOrdersApi is bound to ApiServiceProvider2, a different provider from the
        // ApiServiceProvider used for DowngradeAccessTokenApi.
        ApiServiceProvider2 apiServiceProvider2 = new ApiServiceProvider2(coreModules);
        BeanDefinition beanDefinition22 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SuggestedOrdersApi.class), null, apiServiceProvider2, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition22);
        // TicketApi and UserAddressApi follow the same pattern, each with its same-named provider.
        TicketApiProvider ticketApiProvider = new TicketApiProvider(coreModules);
        BeanDefinition beanDefinition23 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TicketApi.class), null, ticketApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition23);
        UserAddressApiProvider userAddressApiProvider = new UserAddressApiProvider(coreModules);
        BeanDefinition beanDefinition24 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(UserAddressApi.class), null, userAddressApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition24);
        // UserApi is the last of the 25 bindings.
        UserApiProvider userApiProvider = new UserApiProvider(coreModules);
        BeanDefinition beanDefinition25 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(UserApi.class), null, userApiProvider, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition25);
        // Returning Unit meets the Function1 contract of a module declaration; the result carries
        // no data.
        return Unit.INSTANCE;
    }
}
