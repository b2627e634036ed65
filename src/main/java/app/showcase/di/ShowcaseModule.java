package app.showcase.di;

import app.showcase2.ShowcaseViewModel;

import app.ui.base2.ScreenPresenter;

import com.meldelia.levelup.design.showcase.compose.di.ComposeShowcaseModuleList;

import mapping.ViewStateMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Showcase module.
 */
public final class ShowcaseModule extends Lambda implements Function1 {

    /**
     * Singleton instance.
     */
    public static final ShowcaseModule INSTANCE = new ShowcaseModule();

    /**
     * ShowcaseModule constructor.
     */
    public ShowcaseModule() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        h20.a_2 defineBean = (h20.a_2) p1;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$module");

        {
            // ScreenPresenter is bound without a qualifier, unlike the mapper below.
            ComposeProviderFactory defineRenderer = ComposeProviderFactory.INSTANCE;
            e20.a_2 rendererBean =
                    new e20.a_2<>(defineBean.c,
                            Reflection.getOrCreateKotlinClass(ScreenPresenter.class),
                            null, defineRenderer, e20.c_2.Factory,
                            defineBean.a(false));
            uz.h_2.a(defineBean.f, rendererBean);
        }

        {
            ComposeShowcaseModuleList.Marker companion =
                    ComposeShowcaseModuleList.instance;
            // Same qualifier ShowcaseViewModelFactory looks the mapper up with; change both
            // together or the view model cannot get this mapper.
            j20.b_2 showcaseQualifier = ComposeShowcaseModuleList.reducerQualifier;
            ViewStateReducerFactory defineReducer = ViewStateReducerFactory.INSTANCE;
            e20.a_2 beanDefinition = new e20.a_2<>(defineBean.c,
                    Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                    showcaseQualifier, defineReducer, e20.c_2.Factory,
                    defineBean.a(false));
            uz.h_2.a(defineBean.f, beanDefinition);
        }

        // The view model definition is the only one of the three passed to k_2.l1 below.
        ShowcaseViewModelFactory viewModelFactory = ShowcaseViewModelFactory.INSTANCE;
        e20.a_2 viewModelBean = new e20.a_2<>(defineBean.c,
                Reflection.getOrCreateKotlinClass(ShowcaseViewModel.class), null,
                viewModelFactory, e20.c_2.Factory, defineBean.a(false));
        uz.h_2.a(defineBean.f, viewModelBean);
        androidx.activity.k_2.l1(viewModelBean);
        return kotlin.Unit.INSTANCE;
    }
}
