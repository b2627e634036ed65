/*
 * Koin module body for the design showcase: it adds three factory definitions to the module's root
 * scope and returns Unit. The first is an unqualified ScreenPresenter built by
 * ComposeProviderFactory. The second is a ViewStateMapper under the showcase reducer qualifier,
 * built by ViewStateReducerFactory. The third is an unqualified ShowcaseViewModel built by
 * ShowcaseViewModelFactory, which in turn resolves that qualified mapper, so the qualifier here
 * and there must match for the view model to be created.
 */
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
        org.koin.core.module.Module defineBean = (org.koin.core.module.Module) p1;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$module");

        {
            ComposeProviderFactory defineRenderer = ComposeProviderFactory.INSTANCE;
            // Each request builds a new renderer, with its ShowcaseArgument taken from that
            // request's definition parameters.
            org.koin.core.definition.BeanDefinition rendererBean =
                    new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                            Reflection.getOrCreateKotlinClass(ScreenPresenter.class),
                            null, defineRenderer, org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                            defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(), rendererBean);
        }

        {
            ComposeShowcaseModuleList.Marker companion =
                    ComposeShowcaseModuleList.instance;
            org.koin.core.qualifier.Qualifier showcaseQualifier = ComposeShowcaseModuleList.reducerQualifier;
            ViewStateReducerFactory defineReducer = ViewStateReducerFactory.INSTANCE;
            // Keyed by ViewStateMapper plus the showcase qualifier, which keeps it apart from
            // other mapper definitions such as the rewards one.
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                    Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                    showcaseQualifier, defineReducer, org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                    defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(), beanDefinition);
        }

        // The view model definition is the only one of the three passed to setIsViewModel below.
        ShowcaseViewModelFactory viewModelFactory = ShowcaseViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition viewModelBean = new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                Reflection.getOrCreateKotlinClass(ShowcaseViewModel.class), null,
                viewModelFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
        // Unqualified, so the view model is found by its class alone.
        org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(), viewModelBean);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelBean);
        return kotlin.Unit.INSTANCE;
    }
}
