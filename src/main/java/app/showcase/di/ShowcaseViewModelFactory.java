/*
 * Koin definition function that builds a ShowcaseViewModel from the ViewStateMapper registered
 * under the showcase reducer qualifier, resolved from the calling scope on each call. The
 * definition parameters are only null-checked. If no mapper is defined with that qualifier, the
 * get call fails and no view model is created.
 */
package app.showcase.di;

import app.showcase2.ShowcaseViewModel;

import com.meldelia.levelup.design.showcase.compose.di.ComposeShowcaseModuleList;

import mapping.ViewStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Showcase view model factory.
 */
public final class ShowcaseViewModelFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final ShowcaseViewModelFactory INSTANCE = new ShowcaseViewModelFactory();

    /**
     * ShowcaseViewModelFactory constructor.
     */
    public ShowcaseViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) p1;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(viewModel,
                "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters,
                "it");
        ComposeShowcaseModuleList.Marker companion =
                ComposeShowcaseModuleList.instance;
        org.koin.core.qualifier.Qualifier showcaseQualifier = ComposeShowcaseModuleList.reducerQualifier;
        return new ShowcaseViewModel(
                (ViewStateMapper) viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                        showcaseQualifier, null));
    }
}
