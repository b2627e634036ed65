/*
 * Koin module body that registers AutoReloadViewModel, without a qualifier, as a factory backed by
 * AddFundsViewModelFactory. Every request therefore creates a new view model and must carry the
 * two list parameters that the factory reads.
 */
package app.wallet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;
import giftcard.reload.AutoReloadViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Module for the auto-reload view model.
 */
public final class AddFundsViewModelModule extends Lambda implements Function1 {
    public static final AddFundsViewModelModule INSTANCE = new AddFundsViewModelModule();

    public AddFundsViewModelModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module2 = (Module) o;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        AddFundsViewModelFactory addFundsViewModelFactory = AddFundsViewModelFactory.INSTANCE;
        // Neither override nor creation at start is requested.
        Options options = module2.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = module2.getRootScope();
        // Unlike AddFundsViewModel in AddFundsViewModule, this definition is not passed to
        // setIsViewModel, so Koin treats it as a plain factory.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AutoReloadViewModel.class), null, addFundsViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module2.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
