/*
 * Koin module body that adds three factory definitions to the module it receives, each tied to the
 * root scope with default options and no secondary types. NavEventMapper is built by
 * StubDefinition under navEventMapperQualifier, ResultHandler by EnvironmentPresenterFactory under
 * navigationRouterQualifier, and ConfigurationNavigatorHolder, unqualified, by PresenterFactory.
 * The ResultHandler factory itself asks the scope for a ConfigurationNavigatorHolder, so the third
 * definition feeds the second when it is resolved, not during registration.
 */
package app.deeplink.di;

import com.meldelia.levelup.ui.screen.deeplink.di.DeepLinkModuleList;

import mapping.NavEventMapper;

import app.ordering.ConfigurationNavigatorHolder;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkModule extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final DeepLinkModule INSTANCE = new DeepLinkModule();

    public DeepLinkModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object receiver) {
        final org.koin.core.module.Module $this$module = (org.koin.core.module.Module)receiver;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        final DeepLinkModuleList.Companion companion = DeepLinkModuleList.Companion;
        // ViewModelFactory resolves NavEventMapper with this same qualifier; changing either side
        // alone would leave that lookup without a matching definition.
        final org.koin.core.qualifier.Qualifier first = DeepLinkModuleList.navEventMapperQualifier;
        final StubDefinition second = StubDefinition.INSTANCE;
        final org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Each definition is a factory added to the module's definition set.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(NavEventMapper.class),
                first,
                second,
                kind,kotlin.collections.CollectionsKt.emptyList(), 
                $this$module.makeOptions(false, false)
        , new org.koin.core.definition.Properties()));
        final org.koin.core.qualifier.Qualifier second2 = DeepLinkModuleList.navigationRouterQualifier;
        final EnvironmentPresenterFactory instance2 = EnvironmentPresenterFactory.INSTANCE;
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ResultHandler.class),
                second2,
                instance2,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                $this$module.makeOptions(false, false)
        , new org.koin.core.definition.Properties()));
        // Registered with a null qualifier, which is how EnvironmentPresenterFactory looks it up;
        // its factory reads an activity from the parameters, so callers must supply one.
        final PresenterFactory instance3 = PresenterFactory.INSTANCE;
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ConfigurationNavigatorHolder.class),
                null,
                instance3,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Returns Unit to satisfy the Kotlin Function1 contract; the work is done by changing the
        // module in place.
        return kotlin.Unit.INSTANCE;
    }
}
