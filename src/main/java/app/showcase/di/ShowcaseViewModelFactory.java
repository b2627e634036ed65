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
        l20.b_2 viewModel = (l20.b_2) p1;
        i20.a_2 parameters = (i20.a_2) p2;
        Intrinsics.checkNotNullParameter(viewModel,
                "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters,
                "it");
        ComposeShowcaseModuleList.Marker companion =
                ComposeShowcaseModuleList.instance;
        // Must be the qualifier ShowcaseModule uses when it declares the ViewStateMapper, or this
        // lookup will not reach the showcase mapper.
        j20.b_2 showcaseQualifier = ComposeShowcaseModuleList.reducerQualifier;
        // The cast assumes the binding under that qualifier is a ViewStateMapper, as
        // ShowcaseModule declares it.
        return new ShowcaseViewModel(
                (ViewStateMapper) viewModel.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                        showcaseQualifier, null));
    }
}
