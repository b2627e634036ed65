package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.GlueModuleList;
import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import module.ModuleDeclaration;
import qualifier.Qualifier2;
import registry.ModuleRegistry;

/**
 * Module body that binds ServiceFactory with no qualifier. Every API provider here resolves
 * ServiceFactory with a null qualifier, so they rely on this binding.
 */
public final class ApiClientModule extends Lambda implements Function1<ModuleDeclaration, Unit> {
    public final GlueModuleList moduleList;

    public ApiClientModule(GlueModuleList glueModuleList) {
        super(1);
        // Kept only so each invoke can hand it to a new NetworkClientProvider.
        this.moduleList = glueModuleList;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ModuleDeclaration moduleDeclaration) {
        ModuleDeclaration declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        NetworkClientProvider networkClientProvider = new NetworkClientProvider(this.moduleList);
        CreationOptions createdOptions = declaration.options(false);
        Qualifier2 scopeQualifier = declaration.qualifier;
        // Single kind, unlike the Factory definitions in the UI and view model modules.
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, networkClientProvider, kind, createdOptions);
        // Adds the definition to this declaration's list; Unit satisfies the Function1 return
        // type.
        ModuleRegistry.register(declaration.definitions, beanDefinition);
        return Unit.INSTANCE;
    }
}
