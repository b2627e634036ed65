/*
 * Koin module body that wires the add-funds screen. In order, it registers an image loader, a view
 * state mapper and a view binder under AddFundsModuleList qualifiers, and then AddFundsViewModel
 * without a qualifier. All four are factories, so each lookup builds a new object.
 * ViewBinderFactory resolves the image loader and navigation router by these qualifiers, and
 * ViewModelFactory resolves the view state mapper the same way, so the qualifier objects used here
 * and in those factories must stay identical.
 */
package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.AddFundsModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import app.funds.AddFundsViewModel;
import app.image.FlexImageLoader;
import app.ui.base2.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Module enumerating the dependencies and relationships for the topup view.
 */
public final class AddFundsViewModule extends Lambda implements Function1 {
    /**
     * Passed into ViewBinderFactory's constructor; the other three factories registered here are
     * shared singletons.
     */
    public final AddFundsModuleList moduleList;

    public AddFundsViewModule(AddFundsModuleList addFundsModuleList) {
        super(1);
        this.moduleList = addFundsModuleList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        org.koin.core.qualifier.Qualifier imageFetcherKey = AddFundsModuleList.imageFetcher;
        ImageFetcherFactory2 imageFetcherFactory2 = ImageFetcherFactory2.INSTANCE;
        Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = module.getRootScope();
        Kind kind = Kind.Factory;
        // Bound to FlexImageLoader under the imageFetcher qualifier, which is the key
        // ViewBinderFactory uses to look the loader up.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, imageFetcherFactory2, kind, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);

        org.koin.core.qualifier.Qualifier viewStateReducerKey = AddFundsModuleList.viewStateReducer;
        ViewStateReducer viewStateReducer = ViewStateReducer.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = module.getRootScope();
        // ViewStateReducer expects a MonetaryValue and a List as parameters, which
        // ViewModelFactory supplies through ViewModelArgs.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, viewStateReducer, kind, CollectionsKt.emptyList(), options2, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);

        org.koin.core.qualifier.Qualifier viewBinderKey = AddFundsModuleList.viewBinder;
        ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.moduleList);
        Options options3 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier3 = module.getRootScope();
        // Bound under the BaseViewHolder type. Callers must pass the fragment, inflater, parent
        // group and flag, in that order.
        BeanDefinition<?> beanDefinition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderKey, viewBinderFactory, kind, CollectionsKt.emptyList(), options3, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);

        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        Options options4 = module.makeOptions(false, false);
        BeanDefinition<?> beanDefinition4 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AddFundsViewModel.class), null, viewModelFactory, kind, CollectionsKt.emptyList(), options4, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        // Marks the definition as an Android view model, so it can be obtained through Koin's
        // viewModel helpers.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition4);
        return Unit.INSTANCE;
    }
}
