/*
 * Each lookup of FlexImageLoader under imageLoaderQualifier gets a new GlideFlexImageLoader from
 * ImageFetcherFactory. FaqPresenterFactory resolves it with that same qualifier and no parameters.
 */
package faq.di;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Module body that registers the FAQ image loader. It receives the Module as its
 * receiver and always returns Unit.
 */
public final class FaqServiceModule extends Lambda implements Function1 {
    public static final FaqServiceModule INSTANCE = new FaqServiceModule();

    public FaqServiceModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        // Because the definition is a qualified factory, no loader instance is shared, and a
        // lookup without the qualifier does not match it.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), FaqModuleList.imageLoaderQualifier, ImageFetcherFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
