/*
 * Koin module body that registers five factory definitions in the root scope: AddressRenderer,
 * Crypto, OrderStatusUseCase, ReviewOrderPrefs and TipDefaults. Each pairs a type with the shared
 * definition function that builds it. None has a qualifier or secondary types, so lookups match by
 * type alone. Because every kind is Factory, each lookup runs its definition function again and
 * returns a new object, unless the function itself returns a shared one.
 */
package app.di;

import app.address.AddressRenderer;
import data.Crypto;
import app.orderstatus.OrderStatusUseCase;
import tips.TipDefaults;
import app.preferences.ReviewOrderPrefs;

public final class DataModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DataModule INSTANCE = new DataModule();

    public DataModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object moduleDeclaration) {
        org.koin.core.module.Module moduleDeclaration2 = (org.koin.core.module.Module) moduleDeclaration;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        // ScopeFactory.INSTANCE supplies the AddressRenderer instances.
        ScopeFactory scopeFactory = ScopeFactory.INSTANCE;
        org.koin.core.definition.Options options = moduleDeclaration2.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = moduleDeclaration2.getRootScope();
        // This one Kind.Factory value is reused for all five definitions below, so changing it
        // here changes every registration in the module.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Arguments in order: scope qualifier, primary type, no name qualifier, definition
        // function, kind, no secondary types, options and empty properties.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressRenderer.class), null, scopeFactory, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        // addDefinition puts the bean into the module's definition set, where lookups find it by
        // the AddressRenderer type.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), definition);
        DataRepositoryDefinition dataRepositoryDefinition = DataRepositoryDefinition.INSTANCE;
        org.koin.core.definition.Options options2 = moduleDeclaration2.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = moduleDeclaration2.getRootScope();
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Crypto.class), null, dataRepositoryDefinition, kind, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), definition2);
        // PaymentServiceDefinition resolves five collaborators per call, so each
        // OrderStatusUseCase lookup triggers those five lookups too.
        PaymentServiceDefinition paymentServiceDefinition = PaymentServiceDefinition.INSTANCE;
        org.koin.core.definition.Options options3 = moduleDeclaration2.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier3 = moduleDeclaration2.getRootScope();
        org.koin.core.definition.BeanDefinition definition3 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderStatusUseCase.class), null, paymentServiceDefinition, kind, kotlin.collections.CollectionsKt.emptyList(), options3, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), definition3);
        // AuthClientDefinition and TokenDefinition both read androidContext, so these two
        // definitions need an Android Context registered with Koin.
        AuthClientDefinition authClientDefinition = AuthClientDefinition.INSTANCE;
        org.koin.core.definition.Options options4 = moduleDeclaration2.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier4 = moduleDeclaration2.getRootScope();
        org.koin.core.definition.BeanDefinition definition4 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewOrderPrefs.class), null, authClientDefinition, kind, kotlin.collections.CollectionsKt.emptyList(), options4, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), definition4);
        TokenDefinition tokenDefinition = TokenDefinition.INSTANCE;
        org.koin.core.definition.Options options5 = moduleDeclaration2.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier5 = moduleDeclaration2.getRootScope();
        org.koin.core.definition.BeanDefinition definition5 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TipDefaults.class), null, tokenDefinition, kind, kotlin.collections.CollectionsKt.emptyList(), options5, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), definition5);
        // Unit tells the module DSL that registration is done; nothing is built until a lookup
        // happens.
        return kotlin.Unit.INSTANCE;
    }
}
