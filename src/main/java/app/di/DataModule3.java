/*
 * Koin module body that registers fifteen factory definitions in the module's root scope. Each
 * entry pairs a class with a definition lambda. Koin stores that pairing and runs the lambda
 * later, once per resolution. The order of registration does not matter for resolving, because
 * dependencies are looked up only when a factory runs. Still, every type those lambdas request
 * must be defined in some loaded module, or the request fails at that moment.
 */
package app.di;

import app.campaign2.CampaignStatusLoader;
import app.checkout2.AddressDistanceManager;
import app.checkout2.AddressManager;
import app.checkout2.CartStateUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.NearestLocationFinder;
import app.checkout2.OrdersPager;
import app.checkout2.SuggestedOrderCartUpdater;
import app.checkout2.UserAddressLocator;
import app.home3.HomeInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.checkout.StartOrderInteractor;
import app.orderstatus2.AddressUseCase;
import app.orderstatus2.CompletedOrderUseCase;
import app.payment.preference.PaymentPreferenceStore;

public final class DataModule3 extends Lambda implements Function1 {
    /**
     * invoke keeps no state between calls, so one shared instance serves every module build.
     */
    public static final DataModule3 INSTANCE = new DataModule3();

    public DataModule3() {
        // Arity 1, because the module builder calls this with the Module as its only argument.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The Module being built. Every definition below is appended to its definition set.
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each definition is registered as a factory in the module's root scope.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Each BeanDefinition takes, in order: the root scope qualifier, the primary class, no
        // qualifier, the definition lambda, the kind, no extra bound types, options with both
        // flags false, and empty properties. Without a qualifier the class alone identifies the
        // entry within the scope. With override off, addDefinition rejects a second entry for the
        // same class.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(AddressDistanceManager.class), null, ScreenFactory.instance, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, ProfileFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, WalletFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(UserAddressLocator.class), null, OrderHistoryFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(MenuEvents.class), null, EmptyStateFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeInteractor.class), null, CheckoutViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(OrdersPager.class), null, WalletFactory2.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // OrderFlowFactory builds NearestLocationFinder. LocationRepository,
        // LocationStatusProvider, DistanceCalculator and MenuSettings must be resolvable whenever
        // this factory runs.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(NearestLocationFinder.class), null, OrderFlowFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // CheckoutFactory2 supplies PaymentPreferenceStore. As a factory, each request yields a
        // new store.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentPreferenceStore.class), null, CheckoutFactory2.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Building the module only records these definitions. Callers can reach them only after
        // the module is loaded into a started container.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(SuggestedOrderCartUpdater.class), null, SuggestedOrderCartUpdaterFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(LoyaltyCampaignDetails.class), null, LoyaltyCampaignDetailsFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(CampaignStatusLoader.class), null, CampaignPresenterFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(StartOrderInteractor.class), null, SessionFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(AddressManager.class), null, CompositeFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(AddressUseCase.class), null, ViewModelFactory2.instance, kind, kotlin.collections.CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Returning Unit meets the Function1 contract of a Kotlin lambda that returns Unit.
        return Unit.INSTANCE;
    }
}
