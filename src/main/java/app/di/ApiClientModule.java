/*
 * Module body that registers one definition: ServiceFactory as a single in the root scope, built
 * by a NetworkClientProvider that receives the GlueModuleList given at construction.
 */
package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.GlueModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ApiClientModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Handed to the NetworkClientProvider on every invoke and not used otherwise here.
     */
    public final GlueModuleList moduleList;

    public ApiClientModule(GlueModuleList glueModuleList) {
        super(1);
        this.moduleList = glueModuleList;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module moduleDeclaration) {
        Module declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        NetworkClientProvider networkClientProvider = new NetworkClientProvider(this.moduleList);
        // Passing false for both flags leaves the module's own override and create-at-start
        // settings in effect.
        Options createdOptions = declaration.makeOptions(false, false);
        Qualifier scopeQualifier = declaration.getRootScope();
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, networkClientProvider, kind, CollectionsKt.emptyList(), createdOptions, new Properties());
        // Koin's addDefinition throws if an equal ServiceFactory definition, with the same type,
        // qualifier and scope, is already in the set and overriding is off.
        ModuleKt.addDefinition(declaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
