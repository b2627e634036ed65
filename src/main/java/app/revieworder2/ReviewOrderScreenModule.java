/*
 * Registers eleven unqualified Koin factory definitions in the module's root scope, together
 * forming the object graph behind ReviewOrderViewModel, then marks the view-model definition so
 * Koin's AndroidX integration treats it as a ViewModel. Each definition pairs a class with the
 * factory that builds it; several factory names do not match their product, so trace by the class
 * passed to getOrCreateKotlinClass. Because every entry is Kind.Factory, no instance is shared
 * between lookups, and dependencies are resolved only when a factory runs, so registration order
 * among these entries does not affect resolution.
 */
package app.revieworder2;

import app.checkout.CheckoutStateHolder;
import app.checkout.ConfigUpdater;
import app.ixletra.checkout.CartUpdater;
import orderreview.ReviewOrderData;
import app.ixletra.checkout.ReviewOrderFieldUpdater;
import app.ixletra.checkout.ReviewOrderFieldValidator;
import app.ixletra.checkout.ReviewOrderSources;
import app.ixletra.checkout.ReviewOrderStateProcessor;
import app.ixletra.checkout.ReviewOrderUseCases;
import app.ixletra.checkout.ReviewOrderViewModel;
import ordering.TipCalculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ReviewOrderScreenModule extends Lambda implements Function1 {
    public static final ReviewOrderScreenModule instance = new ReviewOrderScreenModule();

    public ReviewOrderScreenModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // ReviewOrderData has no dependencies; ReviewOrderCompositeFactory requests one for each
        // ReviewOrderUseCases, so each use-case bundle gets a separate data object.
        final ReviewOrderDataFactory reviewOrderDataFactory3 = ReviewOrderDataFactory.instance;
        // Every makeOptions call in this method requests neither override nor eager creation for
        // its definition.
        Options r0 = moduleDeclaration.makeOptions(false, false);
        // One Kind value is reused for all eleven definitions; changing it here changes the
        // lifetime of every type below at once, so Kind.Single, for example, would make the whole
        // graph shared.
        final Kind kind6 = Kind.Factory;
        BeanDefinition beanDefinition =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderData.class),
                        null,
                        reviewOrderDataFactory3,
                        kind6,CollectionsKt.emptyList(), 
                        r0, new Properties());
        // Each addDefinition call publishes the definition built just before it; a BeanDefinition
        // that is constructed but not added is invisible to lookups.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // CheckoutStateHolder is built by ReviewOrderPaymentFactory from OrderConfigurator, a
        // TipCalculator and IxleTraPreferences.
        final ReviewOrderPaymentFactory reviewOrderPaymentFactory4 = ReviewOrderPaymentFactory.instance;
        Options r1 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition2 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(CheckoutStateHolder.class),
                        null,
                        reviewOrderPaymentFactory4,
                        kind6,CollectionsKt.emptyList(), 
                        r1, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        // TipCalculator is built by ReviewOrderCardFactory; its only consumer in this graph is
        // CheckoutStateHolder, which gets a new calculator on every build.
        final ReviewOrderCardFactory reviewOrderCardFactory5 = ReviewOrderCardFactory.instance;
        Options r2 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition3 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(TipCalculator.class),
                        null,
                        reviewOrderCardFactory5,
                        kind6,CollectionsKt.emptyList(), 
                        r2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        // CartUpdater comes from ReviewOrderCheckoutFactory and is one of the six inputs to
        // ReviewOrderSources.
        final ReviewOrderCheckoutFactory reviewOrderCheckoutFactory6 = ReviewOrderCheckoutFactory.instance;
        Options r3 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition4 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(CartUpdater.class),
                        null,
                        reviewOrderCheckoutFactory6,
                        kind6,CollectionsKt.emptyList(), 
                        r3, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        // ReviewOrderSummaryFactory produces ReviewOrderStateProcessor, which in turn requests the
        // ReviewOrderFieldUpdater and ReviewOrderFieldValidator registered next.
        final ReviewOrderSummaryFactory reviewOrderSummaryFactory7 = ReviewOrderSummaryFactory.instance;
        Options r4 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition5 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderStateProcessor.class),
                        null,
                        reviewOrderSummaryFactory7,
                        kind6,CollectionsKt.emptyList(), 
                        r4, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        // ReviewOrderTotalsFactory builds ReviewOrderFieldUpdater from OrderConfigurator,
        // ReviewOrderPrefs and ThemeColors.
        ReviewOrderTotalsFactory reviewOrderTotalsFactory8 = ReviewOrderTotalsFactory.instance;
        Options r5 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition6 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderFieldUpdater.class),
                        null,
                        reviewOrderTotalsFactory8,
                        kind6,CollectionsKt.emptyList(), 
                        r5, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        // ReviewOrderDetailsFactory builds ReviewOrderFieldValidator with no dependencies.
        ReviewOrderDetailsFactory reviewOrderDetailsFactory9 = ReviewOrderDetailsFactory.instance;
        Options r6 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition7 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderFieldValidator.class),
                        null,
                        reviewOrderDetailsFactory9,
                        kind6,CollectionsKt.emptyList(), 
                        r6, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        // ConfigUpdater comes from ReviewOrderPromoFactory and feeds only ReviewOrderUseCases in
        // this graph.
        final ReviewOrderPromoFactory reviewOrderPromoFactory10 = ReviewOrderPromoFactory.instance;
        Options r7 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition8 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ConfigUpdater.class),
                        null,
                        reviewOrderPromoFactory10,
                        kind6,CollectionsKt.emptyList(), 
                        r7, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        // ReviewOrderUseCases is assembled by ReviewOrderCompositeFactory from six collaborators,
        // including CheckoutStateHolder, ReviewOrderData and ConfigUpdater from this module and
        // PendingAddressInteractor from ReviewOrderFactoryModule.
        ReviewOrderCompositeFactory reviewOrderCompositeFactory11 = ReviewOrderCompositeFactory.instance;
        Options r8 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition9 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderUseCases.class),
                        null,
                        reviewOrderCompositeFactory11,
                        kind6,CollectionsKt.emptyList(), 
                        r8, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition9);
        // ReviewOrderSources, from ReviewOrderControllerFactory, is where the graph converges: it
        // takes CartUpdater, ReviewOrderStateProcessor, ReviewOrderUseCases, CartMenuRepository
        // and two further collaborators.
        final ReviewOrderControllerFactory reviewOrderControllerFactory2 = ReviewOrderControllerFactory.instance;
        Options r9 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition10 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderSources.class),
                        null,
                        reviewOrderControllerFactory2,
                        kind6,CollectionsKt.emptyList(), 
                        r9, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition10);
        // Worked example of one ReviewOrderViewModel lookup: it builds one ReviewOrderSources,
        // which builds a CartUpdater, a ReviewOrderStateProcessor with a new field updater and
        // validator, and a ReviewOrderUseCases with a new CheckoutStateHolder, TipCalculator,
        // ReviewOrderData and ConfigUpdater; CartStateUseCase is requested four times on the way,
        // by the state processor, CartMenuRepository, ReviewOrderUseCases and
        // PendingAddressInteractor, and OrderConfigurator four times as well.
        ReviewOrderViewModelFactory reviewOrderViewModelFactory13 = ReviewOrderViewModelFactory.instance;
        Options r10 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition11 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderViewModel.class),
                        null,
                        reviewOrderViewModelFactory13,
                        kind6,CollectionsKt.emptyList(), 
                        r10, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition11);
        // setIsViewModel marks this definition so Koin's AndroidX viewModel lookups recognise it;
        // it is applied after addDefinition, to the same object the module already holds.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition11);
        return Unit.INSTANCE;
    }
}
