package selberen;

import checkout.ixletra.AddressInteractor;
import checkout.ixletra.LocationResolver;
import checkout.ixletra.PickupCartInteractor;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import j20.Qualifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the three checkout.ixletra types. OrderSubmissionFactory resolves AddressInteractor
 * and LocationResolver from here, so this module must be loaded for CartLocationSource to build.
 */
public final class CoreStateModule extends Lambda implements Function1 {
    public static final CoreStateModule INSTANCE = new CoreStateModule();

    public CoreStateModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // This factory is bound to AddressInteractor below, whatever its name suggests.
        SelbeRenRepositoryFactory selbeRenRepositoryFactory = SelbeRenRepositoryFactory.INSTANCE;
        Options addressInteractorOptions = module.a(false);
        Qualifier addressInteractorScope = module.c;
        // Every binding in this module passes null as its qualifier, so lookups must also be
        // unqualified, as OrderSubmissionFactory's are.
        BeanDefinition addressInteractorDefinition = new BeanDefinition<>(addressInteractorScope, Reflection.getOrCreateKotlinClass(AddressInteractor.class), null, selbeRenRepositoryFactory, Kind.Factory, addressInteractorOptions);
        uz.h_2.a(module.f, addressInteractorDefinition);
        SelbeRenControllerFactory selbeRenControllerFactory = SelbeRenControllerFactory.INSTANCE;
        Options pickupCartInteractorOptions = module.a(false);
        Qualifier pickupCartInteractorScope = module.c;
        BeanDefinition pickupCartInteractorDefinition = new BeanDefinition<>(pickupCartInteractorScope, Reflection.getOrCreateKotlinClass(PickupCartInteractor.class), null, selbeRenControllerFactory, Kind.Factory, pickupCartInteractorOptions);
        uz.h_2.a(module.f, pickupCartInteractorDefinition);
        SelbeRenUseCaseFactory selbeRenUseCaseFactory = SelbeRenUseCaseFactory.INSTANCE;
        Options locationResolverOptions = module.a(false);
        Qualifier locationResolverScope = module.c;
        BeanDefinition locationResolverDefinition = new BeanDefinition<>(locationResolverScope, Reflection.getOrCreateKotlinClass(LocationResolver.class), null, selbeRenUseCaseFactory, Kind.Factory, locationResolverOptions);
        uz.h_2.a(module.f, locationResolverDefinition);
        return Unit.INSTANCE;
    }
}
