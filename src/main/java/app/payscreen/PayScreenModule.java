/*
 * Koin module body for the pay screen that adds six factory definitions to the module's root
 * scope. They cover the payment summary repositories, an image loader, a view binder, the view
 * model, a view state mapper and the NavigationHost. Each uses Kind.Factory, so every resolution
 * builds a new object. Several carry qualifiers from PayScreenModuleList that a lookup must pass
 * to match them. The module list given to the constructor is only handed on to
 * PayScreenViewBinder.
 */
package app.payscreen;

import app.image.FlexImageLoader;
import navigation4.NavigationHost;
import app.payment.PaymentSummaryRepositories;
import app.payscreen3.PayScreenViewModel;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.Unit;
import org.koin.core.qualifier.Qualifier;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class PayScreenModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public final PayScreenModuleList moduleList;

    public PayScreenModule(PayScreenModuleList paymentData) {
        super(1);
        this.moduleList = paymentData;
    }

    @Override // u00.Function1
    public final Unit invoke(Module moduleDeclaration) {
        Module $this$module = moduleDeclaration;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        PaymentViewModelFactory paymentSummaryFactory = PaymentViewModelFactory.instance;
        // Every definition here is attached to the module's root scope, with no secondary types
        // and with both makeOptions flags set to false.
        Qualifier qualifier = $this$module.getRootScope();
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PaymentSummaryRepositories.class), null, paymentSummaryFactory, kind, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        PayScreenModuleList.Companion companion = PayScreenModuleList.Companion;
        // A lookup of FlexImageLoader must pass this same qualifier to match this definition.
        Qualifier imageFetcherQualifier = PayScreenModuleList.imageFetcherQualifier;
        ServiceFactoryLambda imageLoaderFactory = ServiceFactoryLambda.instance;
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, imageLoaderFactory, kind, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        Qualifier viewBinderQualifier = PayScreenModuleList.viewBinderQualifier;

        // One binder object is created when the module is declared, and it serves every resolution
        // of this definition with the same module list.
        PayScreenViewBinder viewBinder = new PayScreenViewBinder(this.moduleList);
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderQualifier, viewBinder, kind, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);

        PayScreenViewModelFactory viewModelFactory = PayScreenViewModelFactory.INSTANCE;

        BeanDefinition beanDefinition4 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(PayScreenViewModel.class), null, viewModelFactory, kind, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());

        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition4);
        // Flags the definition object that was just added, so the object Koin holds is the one
        // marked as a view model.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition4);

        Qualifier viewStateReducerQualifier = PayScreenModuleList.viewStateReducerQualifier;
        // Registered under viewStateReducerQualifier, so an unqualified ViewStateMapper lookup
        // does not match this definition.
        PayScreenStateReducerFactory stateReducerFactory = PayScreenStateReducerFactory.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerQualifier, stateReducerFactory, kind, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition5);

        PayScreenPresenterFactory presenterFactory = PayScreenPresenterFactory.INSTANCE;

        // Registered without a qualifier, so a plain NavigationHost lookup gets what
        // PayScreenPresenterFactory returns.
        BeanDefinition beanDefinition6 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationHost.class), null, presenterFactory, kind, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition6);

        return Unit.INSTANCE;
    }
}
