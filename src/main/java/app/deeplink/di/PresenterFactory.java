/*
 * Koin factory that builds a ConfigurationNavigatorHolder from the scope's FlowConfiguration and
 * an activity view model tied to android.R.id.content; DeepLinkModule registers it unqualified.
 */
package app.deeplink.di;


import app.ordering.ConfigurationNavigatorHolder;

import app.config.FlowConfiguration;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Reflection;

public final class PresenterFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
    public PresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        // Parameter 0 must be an AppCompatActivity; EnvironmentPresenterFactory passes its own
        // activity through ActivityHolderLambda, so both built objects refer to the same activity.
        final androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) parameters).elementAt(0, Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));

        return new ConfigurationNavigatorHolder(
                (FlowConfiguration)$this$factory.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null),
                NavigationViewModelsKt.activityViewModel($this$factory, activity, android.R.id.content));
    }
}
