/*
 * Module-declaration function that adds a single definition: RecentlyCompletedOrderSource,
 * unqualified, supplied by ProfileInteractorFactory. ContentFeedViewModelFactory2 depends on this
 * binding, so this module must be loaded for the home feed view model to resolve.
 */
package app.contentfeed3;

import app.recentorder.RecentlyCompletedOrderSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ProfileInteractorModule extends Lambda implements Function1 {
    public static final ProfileInteractorModule INSTANCE = new ProfileInteractorModule();

    public ProfileInteractorModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ProfileInteractorFactory profileInteractorFactory = ProfileInteractorFactory.INSTANCE;
        // A root-scope factory definition with no qualifier, no secondary types, options from
        // makeOptions(false, false) and empty Properties. Each lookup yields a new source.
        BeanDefinition beanDefinition = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RecentlyCompletedOrderSource.class), null, profileInteractorFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Returns Unit. The only effect is the one definition added to the module.
        return Unit.INSTANCE;
    }
}
