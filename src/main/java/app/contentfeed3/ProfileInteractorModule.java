package app.contentfeed3;

import app.recentorder.RecentlyCompletedOrderSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import definition.BeanDefinition;
import definition.Kind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import modules.ModuleDeclaration;
import registry.ModuleRegistry;

/**
 * Module body with a single unqualified Kind.Factory definition for RecentlyCompletedOrderSource.
 * ContentFeedViewModelFactory2 resolves that type without a qualifier.
 */
public final class ProfileInteractorModule extends Lambda implements Function1 {
    public static final ProfileInteractorModule INSTANCE = new ProfileInteractorModule();

    public ProfileInteractorModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ProfileInteractorFactory profileInteractorFactory = ProfileInteractorFactory.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition<>(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(RecentlyCompletedOrderSource.class), null, profileInteractorFactory, Kind.Factory, moduleDeclaration.makeOptions(false));
        ModuleRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition);
        // The definition is added by side effect, and the return value is always Unit.
        return Unit.INSTANCE;
    }
}
