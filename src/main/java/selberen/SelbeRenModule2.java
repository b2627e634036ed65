/*
 * Koin module body that registers eight factory definitions in the module's root scope. Seven cart
 * classes are each bound to a definition object's INSTANCE, and CartViewModel is bound to
 * SelbeRenViewModelDefinition and then flagged as a view model. Every registration takes the same
 * steps: build options, create a BeanDefinition keyed by the class with no qualifier and no
 * secondary types, then add it to the module's definitions. Nothing is instantiated here. Koin
 * calls each definition only when its class is requested, so the order of registration places no
 * constraint on the dependencies between them.
 */
package selberen;

import app.cart2.CartActions;
import app.cart2.CartLocationSource;
import app.cart2.CartMerger;
import app.cart2.CartComparer;
import app.cart2.CartUpdater;
import app.cart2.CartViewModel;
import app.cart2.MenuCacheSource;
import app.cart2.OrderingInfoSource;

/**
 * Used as the Function1 handed to Koin's module builder; it keeps no state, so the shared INSTANCE
 * can be reused.
 */
public final class SelbeRenModule2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final SelbeRenModule2 INSTANCE = new SelbeRenModule2();

   public SelbeRenModule2() {
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      // Untyped bridge: casts the argument to Module and returns Unit, as Kotlin function types
      // require.
      this.invoke((org.koin.core.module.Module)p1);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(org.koin.core.module.Module $this$module) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
      DefaultStateFactory defaultStateFactory = DefaultStateFactory.INSTANCE;
      // Neither override nor eager creation is requested here, so the module-level settings
      // decide; without override, Koin's addDefinition rejects a second definition for the same
      // class and qualifier.
      org.koin.core.definition.Options cartStateOptions = $this$module.makeOptions(false, false);
      // Factory kind makes every get create a fresh instance; this one kind value is reused for
      // all eight registrations.
      org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
      // Arguments in order: root scope, CartComparer as the key class, null qualifier, the
      // definition that builds it, factory kind, no secondary types, the options above and empty
      // properties.
      org.koin.core.definition.BeanDefinition cartStateDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartComparer.class), null, defaultStateFactory, kind, kotlin.collections.CollectionsKt.emptyList(), cartStateOptions, new org.koin.core.definition.Properties());
      // Only after this call can lookups on this module see the definition.
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), cartStateDefinition);
      SessionStateFactory sessionStateFactory = SessionStateFactory.INSTANCE;
      org.koin.core.definition.Options cartMergerOptions = $this$module.makeOptions(false, false);
      // Same pattern for CartMerger; each registration builds its own Options object rather than
      // sharing one.
      org.koin.core.definition.BeanDefinition cartMergerDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartMerger.class), null, sessionStateFactory, kind, kotlin.collections.CollectionsKt.emptyList(), cartMergerOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), cartMergerDefinition);
      PaymentActionsFactory paymentActionsFactory = PaymentActionsFactory.INSTANCE;
      org.koin.core.definition.Options cartActionsOptions = $this$module.makeOptions(false, false);
      org.koin.core.definition.BeanDefinition cartActionsDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartActions.class), null, paymentActionsFactory, kind, kotlin.collections.CollectionsKt.emptyList(), cartActionsOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), cartActionsDefinition);
      CheckoutProcessorFactory checkoutProcessorFactory = CheckoutProcessorFactory.INSTANCE;
      org.koin.core.definition.Options cartUpdaterOptions = $this$module.makeOptions(false, false);
      org.koin.core.definition.BeanDefinition cartUpdaterDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartUpdater.class), null, checkoutProcessorFactory, kind, kotlin.collections.CollectionsKt.emptyList(), cartUpdaterOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), cartUpdaterDefinition);
      OrderSubmissionFactory orderSubmissionFactory = OrderSubmissionFactory.INSTANCE;
      org.koin.core.definition.Options cartLocationSourceOptions = $this$module.makeOptions(false, false);
      org.koin.core.definition.BeanDefinition cartLocationSourceDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartLocationSource.class), null, orderSubmissionFactory, kind, kotlin.collections.CollectionsKt.emptyList(), cartLocationSourceOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), cartLocationSourceDefinition);
      ViewStateFactory viewStateFactory = ViewStateFactory.INSTANCE;
      org.koin.core.definition.Options menuCacheSourceOptions = $this$module.makeOptions(false, false);
      org.koin.core.definition.BeanDefinition menuCacheSourceDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuCacheSource.class), null, viewStateFactory, kind, kotlin.collections.CollectionsKt.emptyList(), menuCacheSourceOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), menuCacheSourceDefinition);
      RefundProcessorFactory refundProcessorFactory = RefundProcessorFactory.INSTANCE;
      org.koin.core.definition.Options orderingInfoSourceOptions = $this$module.makeOptions(false, false);
      org.koin.core.definition.BeanDefinition orderingInfoSourceDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderingInfoSource.class), null, refundProcessorFactory, kind, kotlin.collections.CollectionsKt.emptyList(), orderingInfoSourceOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), orderingInfoSourceDefinition);
      // This definition reads a location from the definition parameters, so callers must pass one
      // when requesting CartViewModel.
      SelbeRenViewModelDefinition viewModelFactory = SelbeRenViewModelDefinition.INSTANCE;
      org.koin.core.definition.Options viewModelOptions = $this$module.makeOptions(false, false);
      org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>($this$module.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartViewModel.class), null, viewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList(), viewModelOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), viewModelDefinition);
      // Sets the view-model flag on the definition object already added, so Koin's Android
      // viewModel lookups accept it.
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
   }
}
