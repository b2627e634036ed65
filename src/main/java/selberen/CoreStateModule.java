/*
 * Fills a Koin module with three factory definitions in the module's root scope:
 * AddressInteractor, PickupCartInteractor and LocationResolver, all registered without a
 * qualifier. Each one is built by the object held in the static instance field of its factory
 * class. Every block takes the same steps: take the factory, make the options, take the root scope
 * qualifier, build a BeanDefinition with no secondary types and empty properties, then add it to
 * the module's definition set. Each is Kind.Factory, so every lookup runs the factory again and
 * returns a new object.
 */
package selberen;

import checkout.ixletra.AddressInteractor;
import checkout.ixletra.LocationResolver;
import checkout.ixletra.PickupCartInteractor;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the three checkout.ixletra types. OrderSubmissionFactory resolves AddressInteractor
 * and LocationResolver from here, so this module must be loaded for CartLocationSource to build.
 */
public final class CoreStateModule extends Lambda implements Function1 {
    /**
     * A shared instance that holds no state, so using it to configure several modules registers
     * the same three definitions in each.
     */
    public static final CoreStateModule INSTANCE = new CoreStateModule();

    public CoreStateModule() {
        // Arity 1 matches Function1: the Module being built is the only argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        SelbeRenRepositoryFactory selbeRenRepositoryFactory = SelbeRenRepositoryFactory.instance;
        // makeOptions(false, false) adds neither an override nor eager creation of its own beyond
        // what the module already carries. The same call repeats for each definition below.
        Options addressInteractorOptions = module.makeOptions(false, false);
        Qualifier addressInteractorScope = module.getRootScope();
        // The null qualifier is what lets OrderSubmissionFactory's unqualified AddressInteractor
        // lookup find this definition.
        BeanDefinition addressInteractorDefinition = new BeanDefinition<>(addressInteractorScope, Reflection.getOrCreateKotlinClass(AddressInteractor.class), null, selbeRenRepositoryFactory, Kind.Factory, CollectionsKt.emptyList(), addressInteractorOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), addressInteractorDefinition);
        SelbeRenControllerFactory selbeRenControllerFactory = SelbeRenControllerFactory.instance;
        Options pickupCartInteractorOptions = module.makeOptions(false, false);
        Qualifier pickupCartInteractorScope = module.getRootScope();
        BeanDefinition pickupCartInteractorDefinition = new BeanDefinition<>(pickupCartInteractorScope, Reflection.getOrCreateKotlinClass(PickupCartInteractor.class), null, selbeRenControllerFactory, Kind.Factory, CollectionsKt.emptyList(), pickupCartInteractorOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), pickupCartInteractorDefinition);
        SelbeRenUseCaseFactory selbeRenUseCaseFactory = SelbeRenUseCaseFactory.instance;
        Options locationResolverOptions = module.makeOptions(false, false);
        Qualifier locationResolverScope = module.getRootScope();
        BeanDefinition locationResolverDefinition = new BeanDefinition<>(locationResolverScope, Reflection.getOrCreateKotlinClass(LocationResolver.class), null, selbeRenUseCaseFactory, Kind.Factory, CollectionsKt.emptyList(), locationResolverOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), locationResolverDefinition);
        // Returns Unit because the lambda works only through its changes to the module.
        return Unit.INSTANCE;
    }
}
