package app.deeplink.di;

import androidx.activity.j_2;

import app.ordering.ConfigurationNavigatorHolder;

import app.config.FlowConfiguration;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Reflection;

/**
 * Registered in DeepLinkModule for ConfigurationNavigatorHolder with no qualifier; the activity
 * must be parameter 0, as ActivityHolderLambda supplies it.
 */
public final class PresenterFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
    public PresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final l20.b_2 $this$factory = (l20.b_2) receiver;
        final androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) j_2.f($this$factory, "$this$factory", (i20.a_2) parameters,
                "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);

        // FlowConfiguration comes first here, while DeepLinkNavigationHandler takes the view model
        // before it.
        return new ConfigurationNavigatorHolder(
                (FlowConfiguration)$this$factory.a(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null),
                NavigationViewModelsKt.activityViewModel($this$factory, activity, android.R.id.content));
    }
}
