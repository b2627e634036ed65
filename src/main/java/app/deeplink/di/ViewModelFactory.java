/*
 * Koin factory that creates DeepLinkViewModel and is registered and flagged as a view model in
 * FeatureModule. It reads the DeepLinkTarget from parameter 0, then resolves HomeDependencies and
 * OrderingSettings unqualified and NavEventMapper under navEventMapperQualifier, which
 * DeepLinkModule binds to StubDefinition.
 */
package app.deeplink.di;


import app.deeplink.DeepLinkTarget;

import app.ixletra.deeplink.DeepLinkViewModel;

import com.meldelia.levelup.ui.screen.deeplink.di.DeepLinkModuleList;

import home.session.HomeDependencies;

import mapping.NavEventMapper;

import app.config.OrderingSettings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        // Callers must pass a DeepLinkTarget first among the parameters; a value of another type
        // there makes the cast throw ClassCastException.
        final DeepLinkTarget deepLinkTarget = (DeepLinkTarget) ((org.koin.core.parameter.DefinitionParameters) parameters).elementAt(0, Reflection.getOrCreateKotlinClass(DeepLinkTarget.class));
        final HomeDependencies service = (HomeDependencies)$this$viewModel.get(Reflection.getOrCreateKotlinClass(
                HomeDependencies.class), null, null);
        final OrderingSettings constants = (OrderingSettings)$this$viewModel.get(Reflection.getOrCreateKotlinClass(
                OrderingSettings.class), null, null);
        final DeepLinkModuleList.Companion companion = DeepLinkModuleList.Companion;
        // The NavEventMapper lookup needs the qualifier; without it Koin would look for an
        // unqualified NavEventMapper, which DeepLinkModule does not define.
        return new DeepLinkViewModel(
                deepLinkTarget,
                service,
                constants,
                (NavEventMapper)$this$viewModel.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), DeepLinkModuleList.navEventMapperQualifier, null));
    }
}
