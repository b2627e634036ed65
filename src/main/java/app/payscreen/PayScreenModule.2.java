package app.payscreen;

import app.image.FlexImageLoader;
import navigation4.NavigationHost;
import app.payment.PaymentSummaryRepositories;
import app.payscreen3.PayScreenViewModel;
import app.ui.base.ViewBinder;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import e20.BeanDefinition;
import e20.Kind;
import h20.Module;
import kotlin.Unit;
import j20.StringQualifier;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the pay screen definitions. Every entry uses Kind.Factory, so each lookup builds a new
 * instance instead of sharing one.
 */
public final class PayScreenModule extends Lambda implements Function1<Module, Unit> {
    public final PayScreenModuleList moduleList;

    public PayScreenModule(PayScreenModuleList paymentData) {
        super(1);
        this.moduleList = paymentData;
    }

    @Override // u00.Function1
    public final Unit invoke(Module moduleDeclaration) {
        Module $this$module = moduleDeclaration;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        LandingState paymentSummaryFactory = LandingState.INSTANCE;
        StringQualifier qualifier = $this$module.c;
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PaymentSummaryRepositories.class), null, paymentSummaryFactory, kind, $this$module.a(false));
        uz.h_2.a($this$module.f, beanDefinition);
        PayScreenModuleList.Companion companion = PayScreenModuleList.Companion;
        // The qualified entries here must use the same qualifiers as the lookups in
        // PayScreenViewBinder and PayScreenViewModelFactory.
        StringQualifier imageFetcherQualifier = PayScreenModuleList.imageFetcherQualifier;
        ImageLoaderLambda imageLoaderFactory = ImageLoaderLambda.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, imageLoaderFactory, kind, $this$module.a(false));
        uz.h_2.a($this$module.f, beanDefinition2);
        StringQualifier viewBinderQualifier = PayScreenModuleList.viewBinderQualifier;

        // The binder keeps the module list given to this module, so every view it builds shares
        // that one list.
        PayScreenViewBinder viewBinder = new PayScreenViewBinder(this.moduleList);
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(ViewBinder.class), viewBinderQualifier, viewBinder, kind, $this$module.a(false));
        uz.h_2.a($this$module.f, beanDefinition3);

        PayScreenViewModelFactory viewModelFactory = PayScreenViewModelFactory.INSTANCE;

        BeanDefinition beanDefinition4 = new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(PayScreenViewModel.class), null, viewModelFactory, kind, $this$module.a(false));

        uz.h_2.a($this$module.f, beanDefinition4);
        androidx.activity.k_2.l1(beanDefinition4);

        StringQualifier viewStateReducerQualifier = PayScreenModuleList.viewStateReducerQualifier;
        PayScreenStateReducerFactory stateReducerFactory = PayScreenStateReducerFactory.INSTANCE;
        // ViewStateMapper is bound only under viewStateReducerQualifier, which is the qualifier
        // PayScreenViewModelFactory asks for.
        BeanDefinition beanDefinition5 = new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerQualifier, stateReducerFactory, kind, $this$module.a(false));
        uz.h_2.a($this$module.f, beanDefinition5);

        PayScreenPresenterFactory presenterFactory = PayScreenPresenterFactory.INSTANCE;

        BeanDefinition beanDefinition6 = new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(NavigationHost.class), null, presenterFactory, kind, $this$module.a(false));
        uz.h_2.a($this$module.f, beanDefinition6);

        return Unit.INSTANCE;
    }
}
