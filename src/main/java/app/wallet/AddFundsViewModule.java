package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.AddFundsModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import app.funds.AddFundsViewModel;
import app.image.FlexImageLoader;
import app.ui.base2.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;

/**
 * Module enumerating the dependencies and relationships for the topup view.
 */
public final class AddFundsViewModule extends Lambda implements Function1 {
    public final AddFundsModuleList moduleList;

    public AddFundsViewModule(AddFundsModuleList addFundsModuleList) {
        super(1);
        this.moduleList = addFundsModuleList;
    }

    /**
     * Registers four factories: image loader, view-state mapper, view binder and view model. The
     * first three use AddFundsModuleList qualifiers that ViewBinderFactory and ViewModelFactory
     * resolve with. The view model has no qualifier.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        j20.b_2 imageFetcherKey = AddFundsModuleList.imageFetcher;
        ImageFetcherFactory2 imageFetcherFactory2 = ImageFetcherFactory2.INSTANCE;
        Options options = module.a(false);
        j20.b_2 scopeQualifier = module.c;
        Kind kind = Kind.Factory;
        // Bound as FlexImageLoader under imageFetcher. ViewBinderFactory looks it up with this
        // type and key.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, imageFetcherFactory2, kind, options);
        uz.h_2.a(module.f, beanDefinition);

        j20.b_2 viewStateReducerKey = AddFundsModuleList.viewStateReducer;
        ViewStateReducer viewStateReducer = ViewStateReducer.INSTANCE;
        Options options2 = module.a(false);
        j20.b_2 scopeQualifier2 = module.c;
        // ViewModelFactory resolves ViewStateMapper under this key with ViewModelArgs, and
        // ViewStateReducer depends on the order of those arguments.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, viewStateReducer, kind, options2);
        uz.h_2.a(module.f, beanDefinition2);

        j20.b_2 viewBinderKey = AddFundsModuleList.viewBinder;
        ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.moduleList);
        Options options3 = module.a(false);
        j20.b_2 scopeQualifier3 = module.c;
        BeanDefinition<?> beanDefinition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(ViewBinder.class), viewBinderKey, viewBinderFactory, kind, options3);
        uz.h_2.a(module.f, beanDefinition3);

        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        Options options4 = module.a(false);
        BeanDefinition<?> beanDefinition4 = new BeanDefinition<>(module.c, Reflection.getOrCreateKotlinClass(AddFundsViewModel.class), null, viewModelFactory, kind, options4);
        uz.h_2.a(module.f, beanDefinition4);
        // Applied to the view-model definition alone. The other three definitions are not passed
        // through it.
        androidx.activity.k_2.l1(beanDefinition4);
        return Unit.INSTANCE;
    }
}
