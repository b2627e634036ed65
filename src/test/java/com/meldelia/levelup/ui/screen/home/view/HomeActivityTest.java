/*
 * Opens the home screen under Robolectric through its manifest action, with the app's Koin graph
 * assembled by hand, and checks that a greeting for the part of the day is shown. setUp creates
 * the session first, because every binding and start property reads its context or database. It
 * then loads the screens' module lists, sets the start properties, loads one module of
 * hand-written factory bindings, loads the navigation modules and registers fragment-tracking
 * callbacks on the application. The test resolves the action, builds the activity, drains the main
 * looper and searches the fragment's view tree for one of three greeting strings. module and
 * define wrap declarations and factories into Koin modules and definitions.
 */
package com.meldelia.levelup.ui.screen.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.di.ActivityViewModelFactory;
import app.di.AppServicesModule;
import app.di.ContextHolderFactory;
import app.di.DataModule;
import app.di.DataModule3;
import app.di.HrModuleDefinition;
import app.di.NavigationModule;
import app.di.NetworkModuleDefinitions;
import app.di.SdkModule;
import app.di.ShortcutServicesModule;
import app.di.ViewModule;
import app.di.WalletModule;
import app.di.WorkServicesModule;
import app.di.FragmentScopeFactory;
import app.di.FragmentTrackingCallbacks;
import app.di.ModuleCollector;
import app.di.ProviderRegistry;
import app.di.ViewModelModuleDefinitions;
import app.navigation.NavigationHelper;
import app.ordering.ContextHolder2;
import app.work.WorkEnqueuer;
import com.meldelia.levelup.di.CoreModuleList;
import com.meldelia.levelup.database.di.DatabaseModuleList;
import com.meldelia.levelup.navigation.di.NavigationModuleList;
import com.meldelia.levelup.push.di.NotificationModuleList;
import com.meldelia.levelup.ui.activity.SessionLogout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pay.PayTestSession;
import ui.NavigatorFactory;
import ui.RoutesFactory;
import ui.StoreFactory;

/**
 * The home screen opened as the app opens it: through its manifest action, for a signed-in user
 * on the stand-in server, with each screen's module list loaded on creation (its @Injectable).
 */
@RunWith(RobolectricTestRunner.class)
public final class HomeActivityTest {

    /**
     * Created anew in each setUp and stopped in tearDown. The binding lambdas read this field when
     * Koin runs them, not when they are defined, so they always see the current test's session.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        // Must be created before anything else in setUp, since the properties and the Context and
        // AppDataProvider bindings all read from it.
        session = new PayTestSession("home@example.com");
        // What LevelUpApplication installs: the app-wide bindings (those of UiModule/UiModule2,
        // which are not in the build yet, through the app's own factories), and the screens'
        // module lists, loaded when a screen is created.
        GlobalContext.INSTANCE.loadKoinModules(CollectionsKt.plus(CollectionsKt.plus(new CoreModuleList().getModules(),
                new NotificationModuleList().getModules()), CollectionsKt.listOf(
                module(new app.database.di.DatabaseModule2(new DatabaseModuleList())),
                // The built modules of GlueModuleList and UiModuleList.
                module(NavigationModule.instance), module(ViewModelModuleDefinitions.INSTANCE),
                module(NetworkModuleDefinitions.INSTANCE), module(DataModule.INSTANCE),
                module(WorkServicesModule.INSTANCE), module(AppServicesModule.INSTANCE), module(SdkModule.instance),
                module(ViewModule.INSTANCE), module(ShortcutServicesModule.INSTANCE), module(DataModule3.INSTANCE),
                module(HrModuleDefinition.instance), module(WalletModule.instance))));
        // The start properties LevelUpApplication gives Koin.
        GlobalContext.INSTANCE.get().setProperty("appId", String.valueOf(config.AppSettings.getAppId(session.context)));
        // These properties are set on the Koin instance that GlobalContext holds, so they can only
        // be set after that instance exists; the first loadKoinModules call above runs before
        // them.
        GlobalContext.INSTANCE.get().setProperty("apiKey", "stub-api-key");
        GlobalContext.INSTANCE.get().setProperty("deviceId", "");
        // The second constructor flag lets this module's definitions override definitions already
        // loaded for the same type, so the hand bindings can take the place of earlier ones.
        final Module bindings = new Module(false, true);
        // A lambda with Koin's (scope, parameters) shape. Because define registers each entry as a
        // factory, Koin calls it on every lookup; here each call returns the same session context.
        define(bindings, Context.class, (scope, parameters) -> session.context);
        define(bindings, app.campaign.AppDataProvider.class, (scope, parameters) -> session.database);
        // Factory objects such as this one are passed where define expects a Function2, so each
        // must be callable with a scope and parameters. Like the lambdas, Koin calls it again on
        // every lookup.
        define(bindings, NavigationHelper.class, FragmentScopeFactory.INSTANCE);
        // UiModule's bindings, with its factories.
        define(bindings, app.ordering.CartValidator.class, app.di.ConstantComponentFactory.instance);
        define(bindings, app.ordering.DaypartGreetingHelper.class, app.di.ViewModelDefinition.INSTANCE);
        define(bindings, evdafen.DistanceCalculator.class, app.di.EmptyStateDefinition.INSTANCE);
        define(bindings, app.campaign2.CampaignIdReader.class, app.di.ClockDefinition.INSTANCE);
        define(bindings, rewards.RewardsLoader.class, app.di.SearchDefinition.INSTANCE);
        define(bindings, app.campaign2.RewardsTitleFormatter.class, app.di.RewardsTitleFormatterFactory.INSTANCE);
        define(bindings, app.session2.SessionHolder.class, app.di.SessionHolderFactory.INSTANCE);
        define(bindings, SessionLogout.class, ActivityViewModelFactory.INSTANCE);
        define(bindings, ContextHolder2.class, ContextHolderFactory.INSTANCE);
        define(bindings, app.haptics.HapticFeedback.class, app.di.VibratorHelperFactory.INSTANCE);
        define(bindings, helpers.Helper.class, app.di.HelperFactory.INSTANCE);
        // AppModule's bindings (not in the build yet: it needs CustomGalnoVexRepository), with its factories.
        define(bindings, app.zalvevel.AccessTokenFetcher.class, app.di.AccessTokenFetcherFactory.INSTANCE);
        define(bindings, app.zalvevel.BannerRepository.class, app.di.CheckoutFactory.INSTANCE);
        define(bindings, app.zalvevel.ContextHolder.class, app.di.ContextDefinition.INSTANCE);
        define(bindings, app.zalvevel.AccessTokenRepository.class, app.di.AccessTokenRepositoryFactory.INSTANCE);
        define(bindings, app.checkout2.PlacesManager.class, app.di.PlacesManagerFactory.INSTANCE);
        define(bindings, app.zalvevel.LocalConstantsRepository.class, app.di.DualDependencyFactory.INSTANCE);
        define(bindings, app.zalvevel.RemoteConstantsRepository.class, app.di.ServiceFactory.INSTANCE);
        define(bindings, repository.RemoteCampaignRepository.class, app.di.ConfigFactory.instance);
        define(bindings, app.zalvevel.CampaignRepository.class, app.di.CartFactory2.INSTANCE);
        define(bindings, app.zalvevel.CartManager.class, app.di.WalletFactory3.INSTANCE);
        define(bindings, app.zalvevel.ClaimRepository.class, app.di.ApiServiceFactory2.INSTANCE);
        define(bindings, app.zalvevel.CompletedOrderFetcher.class, app.di.AccountFactory3.INSTANCE);
        define(bindings, app.zalvevel.PaymentsApiHolder.class, app.di.ContextApiFactory.INSTANCE);
        define(bindings, app.zalvevel.ApiCallWrapper.class, app.di.ApiServiceDefinition.INSTANCE);
        define(bindings, app.zalvevel.GeoLocationRepository.class, app.di.CacheServiceDefinition.INSTANCE);
        define(bindings, app.zalvevel.CartApiService.class, app.di.ReceiptDefinition.INSTANCE);
        define(bindings, app.zalvevel.DeprecatedRewardsHolder.class, app.di.AccountDefinition.INSTANCE);
        define(bindings, app.zalvevel.MenuSubjects.class, app.di.MenuSubjectsFactory.INSTANCE);
        define(bindings, app.zalvevel.ApiClientFactory.class, app.di.ApiClientFactoryProvider.INSTANCE);
        define(bindings, app.zalvevel.NotificationRegistrationRepository.class, app.di.NotificationRegistrationRepositoryFactory.INSTANCE);
        define(bindings, app.zalvevel.IxleTraRepository.class, app.di.ContextDependentFactory.INSTANCE);
        // Not every bound type comes from the same package: this one and the last two below come
        // from other packages. define takes any Class, so the package does not change how the
        // binding is made.
        define(bindings, app.api.OrdersRepository.class, app.di.RepositoryFactory.INSTANCE);
        define(bindings, app.zalvevel.PaymentOptionsRepository.class, app.di.RewardsRepositoryFactory.instance);
        define(bindings, app.zalvevel.PreferenceUpdater.class, app.di.ServiceFactory2.instance);
        define(bindings, app.zalvevel.CardRepository.class, app.di.RewardsFactory.instance);
        define(bindings, app.zalvevel.PaymentTokenLocalRepository.class, app.di.DependentFactory.INSTANCE);
        define(bindings, app.zalvevel.PaymentTokenRemoteRepository.class, app.di.CardRepositoryFactory.INSTANCE);
        define(bindings, app.zalvevel.PendingAddressRepository.class, app.di.OrderRepositoryFactory.INSTANCE);
        define(bindings, app.zalvevel.CartApiHolder.class, app.di.ReceiptRepositoryFactory.INSTANCE);
        define(bindings, app.zalvevel.PurchasableRewardsHolder.class, app.di.ClientFactory.INSTANCE);
        define(bindings, app.zalvevel.RecentOrderRepository.class, app.di.AccountFactory2.INSTANCE);
        define(bindings, app.zalvevel.RewardsRepository.class, app.di.ResourceFactory.INSTANCE);
        define(bindings, app.zalvevel.RewardsRepository2.class, app.di.BalanceFactory.INSTANCE);
        define(bindings, app.zalvevel.RewardsApiWrapper.class, app.di.PurchasableRewardsFactory.INSTANCE);
        define(bindings, app.zalvevel.OrderStatusRepository.class, app.di.SessionFactory4.INSTANCE);
        define(bindings, app.zalvevel.OrderStatusFetcher.class, app.di.OrderStatusFetcherFactory.INSTANCE);
        define(bindings, app.zalvevel.AppContextInitializer.class, app.di.ContextComponentFactory.instance);
        define(bindings, app.zalvevel.ApiHolder.class, app.di.RemoteServiceDefinition.INSTANCE);
        define(bindings, app.zalvevel.CurrentUserRepository.class, app.di.OrderDefinition.INSTANCE);
        define(bindings, app.zalvevel.UserProfileRepository.class, app.di.FavoriteDefinition.INSTANCE);
        define(bindings, app.zalvevel.UserRepository.class, app.di.UserRepositoryFactory.INSTANCE);
        define(bindings, app.zalvevel.SessionRepository.class, app.di.SessionRepositoryFactory.INSTANCE);
        // ApiClientModule's binding (GlueModuleList is not in the build): the API client, signed with the user's token.
        define(bindings, com.meldelia.levelup.core.net.api.ServiceFactory.class, (scope, parameters) ->
                new com.meldelia.levelup.core.net.api.EnvironmentApiService(session.context, new app.api2.AccessTokenHolder(session.context)));
        // DataModule4's bindings (not in the build yet), with its factories.
        define(bindings, app.checkout2.BannerUseCase.class, app.di.ServiceWithRepoDefinition.INSTANCE);
        // These bindings join the same module as the ones above, so they too are factories that
        // can override earlier definitions.
        define(bindings, app.checkout2.AppConstantsLoader.class, app.di.PaymentClientFactory.INSTANCE);
        define(bindings, app.checkout2.UserStateProvider.class, app.di.SessionStoreFactory.INSTANCE);
        define(bindings, app.checkout2.OrderConfigurator.class, app.di.LocationFactory.INSTANCE);
        define(bindings, app.checkout2.CartActions.class, app.di.SettingsFactory.INSTANCE);
        define(bindings, app.jalnerio.IxleTraCartSource.class, app.di.WalletRepositoryFactory.INSTANCE);
        define(bindings, app.checkout2.CartClearUseCase.class, app.di.PaymentFactory2.INSTANCE);
        define(bindings, app.checkout2.PaymentManager.class, app.di.AccountFactory.INSTANCE);
        define(bindings, app.checkout2.DeliveryTracker.class, app.di.ScreenStateFactory.INSTANCE);
        define(bindings, app.checkout2.LocationStatusProvider.class, app.di.PaymentFactory.INSTANCE);
        define(bindings, app.checkout2.CreditCardsUseCase.class, app.di.OrderFactory.INSTANCE);
        define(bindings, app.checkout2.LocationLookup.class, app.di.DataStoreFactory.INSTANCE);
        define(bindings, app.checkout2.SuggestedOrderStore.class, app.di.TransactionViewModelFactory.INSTANCE);
        define(bindings, app.checkout2.LocationSearchStore.class, app.di.CompositeViewModelFactory.INSTANCE);
        define(bindings, app.zalvevel.LocationStatusSource.class, app.di.LocationManagerFactory.INSTANCE);
        define(bindings, app.checkout2.MenuManager.class, app.di.DataStoreDefinition.INSTANCE);
        define(bindings, app.checkout2.RewardsManager.class, app.di.PushDefinition.INSTANCE);
        define(bindings, app.checkout2.RepositoryHolder.class, app.di.RepositoryHolderFactory.INSTANCE);
        define(bindings, app.jalnerio.SuggestedOrdersSource.class, app.di.SuggestedOrdersSourceDefinition.INSTANCE);
        define(bindings, app.checkout2.PaymentCardsStore.class, app.di.PaymentCardsStoreFactory.INSTANCE);
        define(bindings, app.checkout2.PaymentMethodsUseCase.class, app.di.PaymentMethodsUseCaseFactory.INSTANCE);
        define(bindings, app.jalnerio.CompletedOrdersSource.class, app.di.ComposedFactory.INSTANCE);
        define(bindings, app.checkout2.PhoneVerificationLoader.class, app.di.PaymentServiceFactory.INSTANCE);
        define(bindings, app.checkout2.LoginStateProvider.class, app.di.UserServiceFactory.INSTANCE);
        define(bindings, app.checkout2.JsonRepositoryHolder.class, app.di.SessionFactory2.INSTANCE);
        define(bindings, app.jalnerio.CurrentUserSource.class, app.di.ProfileViewModelFactory.INSTANCE);
        // WorkManager needs a newer SQLite than the test class path has; opening home enqueues nothing.
        define(bindings, WorkEnqueuer.class, (scope, parameters) -> (WorkEnqueuer) (name, policy, request) -> {
            // Any attempt to enqueue work fails the test at once, and the message names the work.
            // The cast turns the three-argument lambda into a WorkEnqueuer, so WorkEnqueuer has to
            // be an interface with exactly one abstract method.
            throw new AssertionError("work enqueued: " + name);
        });
        // Loaded after the module lists. Because the module allows overriding, its definitions win
        // over any earlier definition of the same type.
        GlobalContext.INSTANCE.loadKoinModules(bindings);
        // The SDK flow router is not in the build yet: the SDK side uses the app's (empty) providers.
        GlobalContext.INSTANCE.loadKoinModules(new NavigationModuleList(
                StoreFactory.INSTANCE, NavigatorFactory.INSTANCE, RoutesFactory.INSTANCE).getModules());
        ((Application) session.context).registerActivityLifecycleCallbacks(
                new FragmentTrackingCallbacks(new ModuleCollector(new ProviderRegistry())));
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        // Stops the session that setUp created for this test.
        session.stop();
    }

    @Test
    public void opensThroughItsManifestAction() {
        // The intent names the activity's action rather than its class, so finding the activity
        // depends on the manifest's intent filter. setPackage keeps the lookup inside this app's
        // package.
        final Intent intent = new Intent("com.meldelia.levelup.ui.screen.home.view.HomeActivity")
                .setPackage(session.context.getPackageName());
        // Flags of 0 apply no filtering. The result is null when no activity declares the action,
        // and the assertNotNull below catches that case.
        final ResolveInfo info = session.context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for the home action", info);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);
        // setClassName turns the resolved intent into an explicit one for the activity that was
        // found. setup() then takes the activity through create, start and resume and makes it
        // visible.
        final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                intent.setClassName(session.context, info.activityInfo.name)).setup().get();
        // Assumes the first fragment in the support fragment manager is the home fragment. Any
        // other fragment would fail here with a ClassCastException.
        final HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Runs the tasks posted to the main looper, so work the fragment queued during setup is
        // finished before its views are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The home screen greets the user for the part of the day.
        final java.util.List<String> texts = texts(fragment.requireView());
        // The greeting depends on the time of day, so the test accepts any of the three strings
        // instead of choosing one from the clock.
        final java.util.List<String> greetings = CollectionsKt.listOf(
                activity.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_greeting_morning),
                activity.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_greeting_afternoon),
                activity.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_greeting_evening));
        // On failure, the message lists every text that was collected, which shows what the screen
        // displayed instead.
        assertTrue(texts.toString(), texts.stream().anyMatch(greetings::contains));
    }

    /**
     * Walks the view tree depth first and returns the texts in layout order. A TextView is a leaf
     * here, and subclasses such as Button count as TextViews. A view that is neither a TextView
     * nor a ViewGroup adds nothing.
     */
    private static java.util.List<String> texts(final android.view.View view) {
        final java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            final android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Hands the declaration to Koin's module builder as its body, with createdAtStart false and
     * override true. The declaration must be a Kotlin Function1, or the cast fails.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Module module(final Object declaration) {
        return org.koin.dsl.ModuleKt.module(false, true, (kotlin.jvm.functions.Function1) declaration);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void define(final Module module, final Class<?> type, final Function2 factory) {
        // Adds one factory definition to the module's root scope with no qualifier and no
        // secondary types. Koin therefore runs the factory on every lookup and never caches the
        // result, and the definition takes the module's options (not created at start, overriding
        // allowed).
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(type), null, factory, Kind.Factory,
                CollectionsKt.emptyList(), module.makeOptions(false, true), new Properties()));
    }
}
