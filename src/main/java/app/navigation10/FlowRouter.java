/*
 * Turns a navigation flow object into an Android Intent by looking up a route function keyed on
 * the flow's exact Kotlin class. The constructor runs RouteTableBuilder once to fill a
 * FlowRegistry's map, and keeps that map as routes. Each route is a Function1 bound to this
 * router, so it reads factory or configuration only when it is invoked. createIntent checks that
 * the flow is a BaseFlow, finds its route and runs it, throwing IllegalArgumentException when
 * either check fails or the route yields no intent. getHomeTitle chooses the home screen from the
 * configured home flow name.
 */
package app.navigation10;

import android.content.Intent;

import app.config.FlowConfiguration;
import app.flow.AddCardFlow;
import app.flow.AssimilationFlow;
import app.flow.AttributionsFlow;
import app.flow.BaseFlow;
import app.flow.CheckoutFlow;
import app.flow.ClaimFlow;
import app.flow.ComposeShowcaseFlow;
import app.flow.CreateLockFlow;
import app.flow.CustomGalnoVexFlow;
import app.flow.DeliveryAddressFlow;
import flow.DesignShowcaseFlow;
import flow.DeveloperMenuFlow;
import app.flow.EnvironmentSwitcherFlow;
import app.flow.ExternalAppSettingsFlow;
import app.flow.ExternalEmailFlow;
import app.flow.ExternalMapFlow;
import app.flow.ExternalPhoneFlow;
import app.flow.ExternalSharesheetFlow;
import app.flow.ExternalUrlFlow;
import app.flow.Flow;
import app.flow.FlowIntentProvider;
import app.flow.FlowRegistry;
import flow.GiftCardFlow;
import app.flow.GiftCardOrderFlow;
import app.flow.HomeFlow;
import app.flow.InterstitialFlow;
import app.flow.LocationSettingsFlow;
import app.flow.LogoutFlow;
import app.flow.BriviBexFlow;
import app.flow.MapFlow;
import app.flow.MenuItemDetailsFlow;
import app.flow.SelbeRenFlow;
import app.flow.MenuSearchFlow;
import flow.MissedPointsFlow;
import app.flow.OnboardingAutoReloadFlow;
import app.flow.OnboardingTutorialFlow;
import app.flow.OnlineMenuFlow;
import app.flow.IxleTraMenuFlow;
import app.flow.OrderConfirmationReceiptFlow;
import app.flow.OrderConfirmationSupportFlow;
import app.flow.OrderFlow;
import app.flow.EmptyFlowFive;
import app.flow.PaymentInfoFlow;
import app.flow.ProcessingOrderFlow;
import app.flow.EmptyFlowThree;
import app.flow.ReceiptFlow;
import app.flow.EmptyFlowSix;
import app.flow.SignUpFlow;
import app.flow.RegistrationFlow;
import app.flow.ReviewOrderFlow;
import app.flow.RewardsAvailableDetailFlow;
import app.flow.MineTecFlow;
import app.flow.FensaRiaFlow;
import app.flow.RewardsFlow;
import app.flow.ScanFlow;
import flow.ScanReceiptConfirmationFlow;
import app.flow.ScanReceiptFlow;
import app.flow.SelectPaymentPreferenceAutoReloadFlow;
import app.flow.SelectPaymentPreferenceFlow;
import flow.SettingsFlow;
import app.flow.StatusRewardFlow;
import app.flow.EmptyFlowFour;
import app.flow.TipFlow;
import app.flow.TransactionHistoryFlow;
import app.flow.TransferRewardFlow;
import app.flow.EmptyFlowOne;
import app.flow.VerifyPhoneFlow;
import app.flow.WalletFlow;
import app.flow.WebViewFlow;
import app.flow.EmptyFlowTwo;

import java.util.LinkedHashMap;

/**
 * Implements FlowIntentProvider, so callers ask for an intent by flow without knowing which
 * activity backs it. Nothing in this class adds routes after the constructor.
 */
public final class FlowRouter implements FlowIntentProvider {

    /**
     * Source of the home flow name, which getHomeTitle reads on each call.
     */
    public final FlowConfiguration configuration;
    /**
     * Builds every intent that goes through a string resource or an activity class; route objects
     * reach it through their FlowRouter reference when they run.
     */
    public final NavigationIntentFactory factory;
    /**
     * Keys are KClass objects for flow types and values are Function1 routes that return an
     * Intent. The map uses raw types, so createIntent does the casting. Entries keep the
     * registration order of RouteTableBuilder, and putting the same key twice keeps the last
     * route.
     */
    public final LinkedHashMap routes;

    /**
     * Both fields are assigned before the table is built, so every route is bound to a fully set
     * router. routes is assigned last, so no route may be invoked during construction: the
     * NavigateUp route calls createIntent, which would see a null table.
     */
    public FlowRouter(
        FlowConfiguration configuration,
        NavigationIntentFactory factory
    ) {
        // Null arguments fail here, naming the parameter, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "configuration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        this.configuration = configuration;
        this.factory = factory;
        // RouteTableBuilder is an inner class, so the routes it creates with FlowRouter.this are
        // tied to this router instance.
        RouteTableBuilder builder = new RouteTableBuilder();
        FlowRegistry registry = new FlowRegistry();
        // Fills registry.routes in place; the Unit that invoke returns is ignored.
        builder.invoke(registry);
        // Holds the registry's own map, not a copy, so the registry and this router share one map.
        routes = registry.routes;
    }

    /**
     * Example: a HomeFlow instance finds the DefaultRoute registered for HomeFlow and returns that
     * route's intent. A Flow that is not a BaseFlow, or a BaseFlow whose class has no entry, ends
     * in IllegalArgumentException with the flow's toString in the message.
     */
    @Override
    public Intent createIntent(Flow flow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        // A flow outside the BaseFlow hierarchy is rejected before any lookup takes place.
        BaseFlow baseFlow = (BaseFlow) (flow instanceof BaseFlow ? flow : null);
        if (baseFlow == null)
            throw new IllegalArgumentException(flow + " is not a SdkFlow");
        // KClass equality compares the underlying Java class, so the lookup matches the runtime
        // class exactly. A subclass does not inherit its parent's entry.
        kotlin.jvm.functions.Function1 route = (kotlin.jvm.functions.Function1) routes.get(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(baseFlow.getClass())
        );
        Intent intent = null;
        // The result is cast to Intent, so a route that returned another type would fail here with
        // ClassCastException.
        if (route != null) intent = (Intent) route.invoke(baseFlow);
        // A missing route and a route that returns null both reach the same exception below.
        if (intent != null) return intent;
        throw new IllegalArgumentException(flow + " is not a valid Flow");
    }

    // Registers the intent builder for each flow type.
    class RouteTableBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        RouteTableBuilder() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // The registry whose routes map is filled; each put writes straight into that map.
            FlowRegistry $this$buildFlowMap = (FlowRegistry) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$buildFlowMap, "$this$buildFlowMap");
            // Most entries pair a flow class with a route object that is given this router. Those
            // routes touch the factory only when invoked, so building the table creates no
            // intents.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddCardFlow.class), new AddCardTitleProvider(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssimilationFlow.class), new AssimilationRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttributionsFlow.class), new AttributionsTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClaimFlow.class), new ClaimRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutFlow.class), new CheckoutButtonLabel(FlowRouter.this));
            // CachedOrderFlow and UrlFlow, both nested in OrderFlow, each need their own entry
            // because the lookup matches exact classes, and they go to different intent factories.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderFlow.CachedOrderFlow.class), new OrderConfirmationIntentFactory(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderFlow.UrlFlow.class), new CompletedOrderIntentFactory(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ComposeShowcaseFlow.class), new ComposeShowcaseRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomGalnoVexFlow.class), new CustomGalnoVexRoute(FlowRouter.this));
            // TaldaZoRoute targets an activity class through the factory rather than a string
            // resource.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DesignShowcaseFlow.class), new TaldaZoRoute(FlowRouter.this));
            // DeveloperMenuFlow, and the DeveloperModeFlow and MarkerFlowG entries further down,
            // all lead to the same developer menu string resource, through two different route
            // classes.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeveloperMenuFlow.class), new GarneMexTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryAddressFlow.class), new DeliveryAddressTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EnvironmentSwitcherFlow.class), new EnvironmentSwitcherIntent(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExternalAppSettingsFlow.class), new AppDetailsSettingsIntent(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExternalEmailFlow.class), new SendEmailIntent(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSettingsFlow.class), new LocationSettingsIntent(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExternalMapFlow.class), new ResolvedLinkIntent(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExternalPhoneFlow.class), new DialIntentFactory(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExternalSharesheetFlow.class), new ShareIntentFactory(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExternalUrlFlow.class), new UrlViewIntentFactory(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyFlowFour.class), new SupportOrFaqTitleProvider(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GiftCardFlow.class), new GiftCardOrderRoute2(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeFlow.class), new DefaultRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsFlow.class), new RewardsVariantRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InterstitialFlow.class), new InterstitialRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SignUpFlow.class), new RegistrationFlowRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LogoutFlow.class), new LogoutRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BriviBexFlow.class), new BriviBexRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapFlow.class), new MapRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxleTraMenuFlow.class), new IxleTraMenuRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuItemDetailsFlow.class), new MenuItemIntentFactory(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelbeRenFlow.class), new SelbeRenRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuSearchFlow.class), new MenuSearchRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MissedPointsFlow.class), new MissedPointsTitle(FlowRouter.this));
            // AutoReloadTitle here is a different route from the AutoReloadRoute registered for
            // SelectPaymentPreferenceAutoReloadFlow.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OnboardingAutoReloadFlow.class), new AutoReloadTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OnlineMenuFlow.class), new OnlineMenuTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderConfirmationReceiptFlow.class), new OrderReceiptTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderConfirmationSupportFlow.class), new OrderSupportTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentInfoFlow.class), new PaymentMethodTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreateLockFlow.class), new CreateLockTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProcessingOrderFlow.class), new ProcessOrderIntent(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyFlowOne.class), new UserProfileTitleProvider(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyFlowThree.class), new PromoCodeTitleProvider(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyFlowFive.class), new PayScreenTitleProvider(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReceiptFlow.class), new ReceiptIntentFactory(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyFlowSix.class), new ReferAFriendTitleProvider(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationFlow.class), new LoggedOutLandingRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewOrderFlow.class), new ReviewOrderRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsAvailableDetailFlow.class), new RewardsAvailableDetailRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MineTecFlow.class), new RewardsHubRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FensaRiaFlow.class), new FensaRiaRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanFlow.class), new ScanRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanReceiptFlow.class), new ScanReceiptRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanReceiptConfirmationFlow.class), new ScanReceiptConfirmationRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectPaymentPreferenceAutoReloadFlow.class), new AutoReloadRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectPaymentPreferenceFlow.class), new PaymentPreferenceRoute(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GiftCardOrderFlow.class), new GiftCardOrderRoute(FlowRouter.this));
            // SettingsFlow and MarkerFlowF both resolve to the settings_v2 resource; the
            // LegacySettingsFlow entry that follows targets SettingsActivity by class instead.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsFlow.class), new SettingsTitle(FlowRouter.this));
            // Inline route: it ignores the flow and names SettingsActivity by class, reading the
            // router's factory when the lambda runs.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(destinations.LegacySettingsFlow.class), (kotlin.jvm.functions.Function1<Object, Object>) flow -> FlowRouter.this.factory.createIntent(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.meldelia.levelup.ui.activity.SettingsActivity.class)));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusRewardFlow.class), new RewardsStatusTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TipFlow.class), new TipTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionHistoryFlow.class), new TransactionHistoryTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransferRewardFlow.class), new TransferRewardIntent(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OnboardingTutorialFlow.class), new OnboardingTutorialTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VerifyPhoneFlow.class), new VerifyPhoneTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WalletFlow.class), new WalletTitle(FlowRouter.this));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebViewFlow.class), new WebViewTitleProvider(FlowRouter.this));
            // The NavigateUp route below also reaches this entry through createIntent, so changing
            // it changes both results.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyFlowTwo.class), new WelcomeOrLoggedOutIntentFactory(FlowRouter.this));
            // Flows that callers start but that had no entry: each gets the screen its callers
            // imply (the developer menu from a toolbar long press, settings from the home menu,
            // home from support).
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.DeveloperModeFlow.class), new ResourceRoute(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_developer_menu));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.MarkerFlowG.class), new ResourceRoute(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_developer_menu));
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.MarkerFlowF.class), new ResourceRoute(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_settings_v2));
            // HomeScreenRoute calls getHomeTitle, so this flow follows the configured home flow at
            // invoke time, not at table-build time.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.MarkerFlowC2.class), new HomeScreenRoute());
            // The map's location-services retry, as MapActivity starts LocationSettingsFlow for
            // the same result code.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.PlainFlowB.class), (kotlin.jvm.functions.Function1<Object, Object>) flow -> new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            // After log-out: up to the root flow's screen, clearing the screens above it.
            $this$buildFlowMap.routes.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.NavigateUp.class), (kotlin.jvm.functions.Function1<Object, Object>) flow -> FlowRouter.this.createIntent(EmptyFlowTwo.instance).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // The PlainFlowB entry above builds an implicit intent from the settings action
            // string, without the factory, so the system resolves it. The NavigateUp entry calls
            // createIntent again when it runs, so it needs EmptyFlowTwo's entry and the table to
            // exist; it returns that same intent with FLAG_ACTIVITY_CLEAR_TOP added.
            return kotlin.Unit.INSTANCE;
        }
    }

    // Route for a flow that carries nothing the screen needs: the activity whose intent action is
    // held by the string resource resId.
    final class ResourceRoute extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * String resource id passed to the factory on every invoke; it is fixed per route
         * instance, so each entry that uses ResourceRoute holds its own.
         */
        final int resId;

        ResourceRoute(int resId) {
            super(1);
            this.resId = resId;
        }

        @Override
        public final Object invoke(Object o) {
            // The argument must be a Flow: any other object fails this cast with
            // ClassCastException before the null check runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Flow) o, "it");
            // Reads the enclosing router's factory at call time.
            return factory.createIntentForResource(resId);
        }
    }

    // Route for a flow that returns to the home screen: the configured home screen, as for HomeFlow.
    final class HomeScreenRoute extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        HomeScreenRoute() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Flow) o, "it");
            // Evaluates the configured home flow again on each call rather than caching an intent.
            return getHomeTitle();
        }
    }

    // Switch map of the location picker mode (stored as ordinal + 1) used by MapRoute: only the
    // ordering picker, MapFlow(1), is case 1 (an Unspecified destination, which searches pickup
    // locations); the other modes are case 0.
    static final class WhenMappings {
        /**
         * Only the entry at index 0 is non-zero, so only the first mode maps to case 1; the other
         * two entries fall to case 0.
         */
        static final int[] $EnumSwitchMapping$0 = {1, 0, 0};
    }

    // Picks the home screen for the configured home flow; anything unknown falls back to home_v2.
    public final Intent getHomeTitle() {
        // Read on every call, so the result follows whatever the configuration returns at that
        // moment.
        String homeFlow = configuration.getHomeFlow();
        // Switch-on-string form: the hash code narrows the value to one candidate, and equals then
        // confirms it, because different strings can share a hash.
        int hashCode = homeFlow.hashCode();
        // Example: "qr_code" gives the code screen, "content_feed" gives the content feed, and
        // "home_v2" gives home_v2. A value such as "map" matches no hash, or matches a hash but
        // fails equals, and drops through to the default below.
        if (hashCode != 563217739) {
            if (hashCode != 831409572) {
                if (hashCode == 1092705756 && homeFlow.equals("home_v2"))
                    return factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_home_v2);
            } else if (homeFlow.equals("content_feed"))
                return factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_content_feed);
        } else if (homeFlow.equals("qr_code")) {
            return factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_code_screen);
        }
        // Fallback for any unrecognized name; it is the same resource as the explicit home_v2
        // branch.
        return factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_home_v2);
    }
}
