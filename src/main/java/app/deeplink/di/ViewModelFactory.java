package app.deeplink.di;

import androidx.activity.j_2;

import app.deeplink.DeepLinkTarget;

import app.ixletra.deeplink.DeepLinkViewModel;

import com.meldelia.levelup.ui.screen.deeplink.di.DeepLinkModuleList;

import home.session.HomeDependencies;

import mapping.NavEventMapper;

import app.config.OrderingSettings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

/**
 * Registered unqualified in FeatureModule for DeepLinkViewModel; the DeepLinkTarget must be
 * parameter 0 of the parameters.
 */
public final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final l20.b_2 $this$viewModel = (l20.b_2) receiver;
        final DeepLinkTarget deepLinkTarget = (DeepLinkTarget) j_2.f($this$viewModel, "$this$viewModel", (i20.a_2) parameters,
                "<name for destructuring parameter 0>", DeepLinkTarget.class, 0);
        final HomeDependencies service = (HomeDependencies)$this$viewModel.a(Reflection.getOrCreateKotlinClass(
                HomeDependencies.class), null, null);
        final OrderingSettings constants = (OrderingSettings)$this$viewModel.a(Reflection.getOrCreateKotlinClass(
                OrderingSettings.class), null, null);
        final DeepLinkModuleList.Companion companion = DeepLinkModuleList.Companion;
        // NavEventMapper is requested with navEventMapperQualifier, matching its definition in
        // DeepLinkModule; HomeDependencies and OrderingSettings are requested without one.
        return new DeepLinkViewModel(
                deepLinkTarget,
                service,
                constants,
                (NavEventMapper)$this$viewModel.a(Reflection.getOrCreateKotlinClass(NavEventMapper.class), DeepLinkModuleList.navEventMapperQualifier, null));
    }
}
