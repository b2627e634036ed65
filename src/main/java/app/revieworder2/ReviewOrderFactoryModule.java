/*
 * Registers two unqualified Koin factory definitions in the module's root scope:
 * PendingAddressInteractor, built by ReviewOrderPricingFactory, and CartMenuRepository, built by
 * ReviewOrderAddressFactory. The factory class names do not match their products, so trace a type
 * by the class passed to getOrCreateKotlinClass. ReviewOrderUseCases needs the interactor and
 * ReviewOrderSources needs the repository.
 */
package app.revieworder2;

import app.checkout.CartMenuRepository;
import app.checkout.PendingAddressInteractor;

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

public final class ReviewOrderFactoryModule extends Lambda implements Function1 {
    public static final ReviewOrderFactoryModule instance = new ReviewOrderFactoryModule();

    public ReviewOrderFactoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ReviewOrderPricingFactory pendingAddressFactory2 = ReviewOrderPricingFactory.instance;
        // Each definition gets its own Options from makeOptions, with neither override nor eager
        // creation requested.
        Options r0 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(PendingAddressInteractor.class),
                        null,
                        pendingAddressFactory2,
                        Kind.Factory,CollectionsKt.emptyList(), 
                        r0, new Properties());
        // Registration order between the two definitions does not matter, since dependencies are
        // looked up only when a factory runs.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        ReviewOrderAddressFactory cartMenuRepositoryFactory = ReviewOrderAddressFactory.instance;
        Options r02 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition2 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(CartMenuRepository.class),
                        null,
                        cartMenuRepositoryFactory,
                        Kind.Factory,CollectionsKt.emptyList(), 
                        r02, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
