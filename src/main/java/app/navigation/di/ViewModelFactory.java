package app.navigation.di;

import androidx.activity.j_2;
import androidx.fragment.app.p;

import app.navigation10.ContentFeedProvider;
import app.ordering.FlowStacksNavigatorHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scopes.Scope;

import ui.NavigationViewModelsKt;

public final class ViewModelFactory extends Lambda implements Function2 {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    /**
     * The first definition parameter must be a p, or the cast fails. The holder gets a
     * ContentFeedProvider and the view model tied to that p.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        p activity = (p) j_2.f(viewModel, "$this$factory", (i20.a_2) obj2, "<name for destructuring parameter 0>", p.class, 0);
        return new FlowStacksNavigatorHolder((ContentFeedProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ContentFeedProvider.class), null, null), NavigationViewModelsKt.activityViewModel(viewModel, activity, 0));
    }
}
