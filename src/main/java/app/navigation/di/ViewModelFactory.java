/*
 * Koin definition that builds a FlowStacksNavigatorHolder from the scope's ContentFeedProvider and
 * the Navigator obtained for a given activity. NavigationModule registers it, and OverlayFactory
 * resolves it while passing the activity.
 */
package app.navigation.di;

import androidx.fragment.app.FragmentActivity;

import app.navigation10.ContentFeedProvider;
import app.ordering.FlowStacksNavigatorHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

public final class ViewModelFactory extends Lambda implements Function2 {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        // The first parameter must be a FragmentActivity; OverlayFactory supplies it through
        // FragmentOwnerProvider.
        FragmentActivity activity = (FragmentActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
        return new FlowStacksNavigatorHolder((ContentFeedProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ContentFeedProvider.class), null, null), NavigationViewModelsKt.activityViewModel(viewModel, activity, 0));
    }
}
