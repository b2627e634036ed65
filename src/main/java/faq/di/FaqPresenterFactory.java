/*
 * Koin factory body that builds the FAQ FeedAdapter. It takes a NavigationRouterHolder as the
 * first parameter and resolves the image loader registered under imageLoaderQualifier. It hands
 * both to FaqItemRegistration, whose item view holder factory backs the adapter. Navigation from
 * FAQ items goes through a FaqEventInterceptor that wraps the holder.
 */
package faq.di;


import app.image.FlexImageLoader;

import app.nav.NavigationRouterHolder;

import menu.BundleKeys;

import ui.feed.FeedAdapter;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class FaqPresenterFactory extends Lambda implements Function2 {
    public final FaqModuleList faqModuleList;

    public FaqPresenterFactory(FaqModuleList faqModuleList) {
        super(2);
        this.faqModuleList = faqModuleList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        NavigationRouterHolder navigationRouterHolder = (NavigationRouterHolder) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class));
        FaqModuleList moduleList = this.faqModuleList;
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        // No parameters are passed, which matches ImageFetcherFactory, since that factory ignores
        // its parameters.
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), FaqModuleList.imageLoaderQualifier, null);
        // Throws NullPointerException if this factory was built with a null module list.
        Objects.requireNonNull(moduleList);
        return new FeedAdapter(BundleKeys.itemViewHolderFactory(new FaqItemRegistration(flexImageLoader, new FaqEventInterceptor(navigationRouterHolder))));
    }
}
