/*
 * Koin factory that builds a DeepLinkNavigationHandler for the activity passed as parameter 0, and
 * is registered in DeepLinkModule as the qualified ResultHandler. It pulls three collaborators
 * from the scope: a ConfigurationNavigatorHolder built for the same activity, an activity view
 * model tied to android.R.id.content, and the FlowConfiguration.
 */
package app.deeplink.di;


import app.deeplink.DeepLinkNavigationHandler;

import app.ordering.ConfigurationNavigatorHolder;

import app.config.FlowConfiguration;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Reflection;

public final class EnvironmentPresenterFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final EnvironmentPresenterFactory INSTANCE = new EnvironmentPresenterFactory();
    public EnvironmentPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        // The cast throws ClassCastException if entry 0 of the parameters is not an
        // androidx.appcompat.app.AppCompatActivity.
        final androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) parameters).elementAt(0, Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));

        // The activity is wrapped in ActivityHolderLambda so that the holder's own factory,
        // PresenterFactory, receives it as its parameter 0 when Koin resolves it.
        return new DeepLinkNavigationHandler(
                (ConfigurationNavigatorHolder)$this$factory
                        .get(Reflection.getOrCreateKotlinClass(
                                ConfigurationNavigatorHolder.class),
                                null,
                                new ActivityHolderLambda(
                                    activity)),
                NavigationViewModelsKt.activityViewModel($this$factory, activity, android.R.id.content),
                        (FlowConfiguration)$this$factory.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
}
