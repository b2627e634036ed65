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

import e20.BeanDefinition;
import e20.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Koin module body that binds each core API interface to its own provider. Every provider gets the
 * same CoreModuleList.
 */
public final class CoreApiModule extends Lambda implements Function1 {
    public final CoreModuleList coreModules;

    public CoreApiModule(CoreModuleList coreModuleList) {
        super(1);
        this.coreModules = coreModuleList;
    }

    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        DowngradeAccessTokenApiProvider downgradeAccessTokenApiProvider = new DowngradeAccessTokenApiProvider(coreModules);
        // Every binding below reuses this kind, so each API has one shared instance per Koin
        // container rather than one per injection.
        Kind kind = Kind.Single;
        // The qualifier is null, so each API is looked up by its class alone. Keep each provider
        // paired with the class literal in its own definition.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(DowngradeAccessTokenApi.class), null, downgradeAccessTokenApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        AppConstantsApiProvider appConstantsApiProvider = new AppConstantsApiProvider(coreModules);
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(AppConstantsApi.class), null, appConstantsApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition2);
        // Provider names do not follow the bound interfaces: this one is registered for
        // CampaignApi. The class literal in the definition decides what callers receive. Renaming
        // a provider changes nothing, but swapping two class literals would hand callers the wrong
        // API.
        ClientApiFactory clientApiFactory = new ClientApiFactory(coreModules);
        BeanDefinition beanDefinition3 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(CampaignApi.class), null, clientApiFactory, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition3);
        // ServiceApiFactory is registered for CampaignRepresentationApi, not for a service of its
        // own name.
        ServiceApiFactory serviceApiFactory = new ServiceApiFactory(coreModules);
        BeanDefinition beanDefinition4 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(CampaignRepresentationApi.class), null, serviceApiFactory, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition4);
        // PlacesApiFactory is registered for ClaimApi; PlacesClientProvider, just below, is the
        // one registered for PlacesApi.
        PlacesApiFactory placesApiFactory = new PlacesApiFactory(coreModules);
        BeanDefinition beanDefinition5 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ClaimApi.class), null, placesApiFactory, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition5);
        PlacesClientProvider placesClientProvider = new PlacesClientProvider(coreModules);
        BeanDefinition beanDefinition6 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PlacesApi.class), null, placesClientProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition6);
        // RetrofitServiceProvider, ApiSingletonFactory, ApiSingleton and the three
        // ApiServiceCreator providers back GiftCardValueOrderApi, LocationsApi, LoyaltyApi,
        // MenuApi, GcmDeviceApi and IxleTraApi, in that order.
        RetrofitServiceProvider retrofitServiceProvider = new RetrofitServiceProvider(coreModules);
        BeanDefinition beanDefinition7 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(GiftCardValueOrderApi.class), null, retrofitServiceProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition7);
        ApiSingletonFactory apiSingletonFactory = new ApiSingletonFactory(coreModules);
        BeanDefinition beanDefinition8 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(LocationsApi.class), null, apiSingletonFactory, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition8);
        ApiSingleton apiSingleton = new ApiSingleton(coreModules);
        BeanDefinition beanDefinition9 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, apiSingleton, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition9);
        ApiServiceCreator apiServiceCreator = new ApiServiceCreator(coreModules);
        BeanDefinition beanDefinition10 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(MenuApi.class), null, apiServiceCreator, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition10);
        ApiServiceCreatorB apiServiceCreatorB = new ApiServiceCreatorB(coreModules);
        BeanDefinition beanDefinition11 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(GcmDeviceApi.class), null, apiServiceCreatorB, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition11);
        ApiServiceCreatorC apiServiceCreatorC = new ApiServiceCreatorC(coreModules);
        BeanDefinition beanDefinition12 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, apiServiceCreatorC, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition12);
        LegacyOrderApiProvider legacyOrderApiProvider = new LegacyOrderApiProvider(coreModules);
        BeanDefinition beanDefinition13 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(LegacyOrderApi.class), null, legacyOrderApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition13);
        PaymentCardApiProvider paymentCardApiProvider = new PaymentCardApiProvider(coreModules);
        BeanDefinition beanDefinition14 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PaymentCardApi.class), null, paymentCardApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition14);
        PaymentOptionsApiProvider paymentOptionsApiProvider = new PaymentOptionsApiProvider(coreModules);
        BeanDefinition beanDefinition15 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PaymentOptionsApi.class), null, paymentOptionsApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition15);
        PaymentPreferenceApiProvider paymentPreferenceApiProvider = new PaymentPreferenceApiProvider(coreModules);
        BeanDefinition beanDefinition16 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PaymentPreferenceApi.class), null, paymentPreferenceApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition16);
        // PrimaryApiServiceProvider backs PaymentTokenApi and SecondaryApiServiceProvider backs
        // PhoneVerificationApi, despite the generic names.
        PrimaryApiServiceProvider primaryApiServiceProvider = new PrimaryApiServiceProvider(coreModules);
        BeanDefinition beanDefinition17 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PaymentTokenApi.class), null, primaryApiServiceProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition17);
        SecondaryApiServiceProvider secondaryApiServiceProvider = new SecondaryApiServiceProvider(coreModules);
        BeanDefinition beanDefinition18 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PhoneVerificationApi.class), null, secondaryApiServiceProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition18);
        PurchasableProgressRewardsApiProvider purchasableProgressRewardsApiProvider = new PurchasableProgressRewardsApiProvider(coreModules);
        BeanDefinition beanDefinition19 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PurchasableProgressRewardsApi.class), null, purchasableProgressRewardsApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition19);
        // StaticApiProvider backs PurchasableRewardsApi; ApiServiceProvider2, further down, backs
        // SuggestedOrdersApi.
        StaticApiProvider staticApiProvider = new StaticApiProvider(coreModules);
        BeanDefinition beanDefinition20 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(PurchasableRewardsApi.class), null, staticApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition20);
        RewardsApiProvider rewardsApiProvider = new RewardsApiProvider(coreModules);
        BeanDefinition beanDefinition21 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(RewardsApi.class), null, rewardsApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition21);
        ApiServiceProvider2 apiServiceProvider2 = new ApiServiceProvider2(coreModules);
        BeanDefinition beanDefinition22 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(SuggestedOrdersApi.class), null, apiServiceProvider2, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition22);
        TicketApiProvider ticketApiProvider = new TicketApiProvider(coreModules);
        BeanDefinition beanDefinition23 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(TicketApi.class), null, ticketApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition23);
        UserAddressApiProvider userAddressApiProvider = new UserAddressApiProvider(coreModules);
        BeanDefinition beanDefinition24 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(UserAddressApi.class), null, userAddressApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition24);
        UserApiProvider userApiProvider = new UserApiProvider(coreModules);
        BeanDefinition beanDefinition25 = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(UserApi.class), null, userApiProvider, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition25);
        // Returns Unit; the only effect of this lambda is the registrations made above.
        return Unit.INSTANCE;
    }
}
