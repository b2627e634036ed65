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
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the context wrapper, the obfuscation helpers and the database schema as singletons.
 */
public final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule INSTANCE = new CoreModule();

    public CoreModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Module moduleDeclaration = (Module) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Qualifier qualifier = moduleDeclaration.getRootScope();
        // makeOptions(false, false) turns off overriding and eager creation. This definition is
        // therefore built lazily, and a second definition for the same class and name is rejected
        // rather than replacing it.
        Options options = moduleDeclaration.makeOptions(false, false);
        ContextProvider contextProvider = ContextProvider.INSTANCE;
        // One Kind.Single value is reused for all four definitions, so each key yields one cached
        // instance per container.
        Kind kind = Kind.Single;
        // Keyed by AndroidContext with no name and an empty secondary-type list, so only a lookup
        // of exactly that class matches.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AndroidContext.class), null, contextProvider, kind, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        Qualifier qualifier2 = moduleDeclaration.getRootScope();
        Options options2 = moduleDeclaration.makeOptions(false, false);
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Obfuscator.class), null, repositoryProvider, kind, CollectionsKt.emptyList(), options2, new Properties()));
        Qualifier qualifier3 = moduleDeclaration.getRootScope();
        Options options3 = moduleDeclaration.makeOptions(false, false);
        ServiceProvider serviceProvider = ServiceProvider.INSTANCE;
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(ObfuscatorProvider.class), null, serviceProvider, kind, CollectionsKt.emptyList(), options3, new Properties()));
        Qualifier qualifier4 = moduleDeclaration.getRootScope();
        Options options4 = moduleDeclaration.makeOptions(false, false);
        CoordinatorProvider coordinatorProvider = CoordinatorProvider.INSTANCE;
        // Keyed by SqlDriver.Schema rather than by DatabaseMigrationCallback, because
        // DatabaseDriverProvider asks for SqlDriver.Schema when opening the database.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(SqlDriver.Schema.class), null, coordinatorProvider, kind, CollectionsKt.emptyList(), options4, new Properties()));
        // Returning Unit completes the Function1 contract; at this point the four definitions are
        // only stored, and none has run.
        return Unit.INSTANCE;
    }
}
