/*
 * Koin definition that builds the FeedAdapter for payment settings from a NavigationDispatcher
 * read at parameter index 0. The dispatcher is wrapped in a PaymentEventRouter, and the
 * FlexImageLoader qualified with imageFetcherKey is resolved from the scope. Both go to
 * ItemFactoriesRegistration, whose item-to-factory pairs BundleKeys.itemViewHolderFactory turns
 * into the adapter's view holder factory.
 */
package app.settings.payment;

import app.image.FlexImageLoader;
import app.navigation5.NavigationDispatcher;

import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import menu.BundleKeys;

import kotlin.jvm.functions.Function2;

import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentViewModelFactory
    extends Lambda implements Function2 {
    public final SettingsModuleList settingsModules;

    public PaymentViewModelFactory(final SettingsModuleList settingsModuleList) {

        super(2);

        this.settingsModules = settingsModuleList;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        final Scope $this$viewModel = (Scope) o;
        final NavigationDispatcher navEventHandler =
            (NavigationDispatcher) ((DefinitionParameters) o1).elementAt(0, Reflection.getOrCreateKotlinClass(
                NavigationDispatcher.class));

        final SettingsModuleList this_$iv = this.settingsModules;
        // One router per adapter; every view holder that takes a listener gets this same instance.
        final PaymentEventRouter eventHandler = new PaymentEventRouter(navEventHandler);

        // The image loader lookup uses imageFetcherKey and fails if no loader is registered under
        // that qualifier.
        final ItemViewHolderFactory itemViewHolderFactory =
            BundleKeys.itemViewHolderFactory(new ItemFactoriesRegistration(
                ((FlexImageLoader) $this$viewModel.get(
                    Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                    SettingsModuleList.imageFetcherKey, null)), eventHandler));

        return new FeedAdapter(itemViewHolderFactory);
    }
}
