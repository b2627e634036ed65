/*
 * Koin module body that registers NavigationHolder as a factory definition in the root scope, with
 * no qualifier.
 */
package galnovex.di;

import app.navigation12.NavigationHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ContentFeedModule extends Lambda implements Function1 {
    public static final ContentFeedModule INSTANCE = new ContentFeedModule();

    public ContentFeedModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Stateless singleton factory; the holder it builds depends only on the parameters passed
        // at lookup.
        ContentFeedViewModelFactory contentFeedViewModelFactory = ContentFeedViewModelFactory.INSTANCE;
        Module moduleDeclaration = $this$module;
        // As a factory, every lookup builds a new holder, and the caller must pass a ResultHandler
        // at parameter index 0. CampaignViewBinderFactory supplies it through
        // SingletonListProvider.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationHolder.class), (Qualifier) null, contentFeedViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
