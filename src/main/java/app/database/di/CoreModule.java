package app.database.di;

import app.core.AndroidContext;
import app.core.Obfuscator;
import app.migration.ObfuscatorProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Registers the context wrapper, the obfuscation helpers and the database schema as singletons.
 */
public final class CoreModule extends Lambda implements Function1 {
    /**
     * Has no fields, so a single INSTANCE serves every use.
     */
    public static final CoreModule INSTANCE = new CoreModule();

    public CoreModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Module moduleDeclaration = (Module) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Qualifier qualifier = moduleDeclaration.c;
        Options options = moduleDeclaration.a(false);
        ContextProvider contextProvider = ContextProvider.INSTANCE;
        // All four definitions are Single. Their order here does not matter, since each lambda
        // looks up its dependencies only when its own instance is built.
        Kind kind = Kind.Single;
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AndroidContext.class), null, contextProvider, kind, options);
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        Qualifier qualifier2 = moduleDeclaration.c;
        Options options2 = moduleDeclaration.a(false);
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Obfuscator.class), null, repositoryProvider, kind, options2));
        Qualifier qualifier3 = moduleDeclaration.c;
        Options options3 = moduleDeclaration.a(false);
        ServiceProvider serviceProvider = ServiceProvider.INSTANCE;
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(ObfuscatorProvider.class), null, serviceProvider, kind, options3));
        Qualifier qualifier4 = moduleDeclaration.c;
        Options options4 = moduleDeclaration.a(false);
        CoordinatorProvider coordinatorProvider = CoordinatorProvider.INSTANCE;
        // Keyed by dz.c_2.a_2 rather than by DatabaseMigrationCallback, because
        // DatabaseDriverProvider asks for dz.c_2.a_2 when opening the database.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(dz.c_2.a_2.class), null, coordinatorProvider, kind, options4));
        return Unit.INSTANCE;
    }
}
