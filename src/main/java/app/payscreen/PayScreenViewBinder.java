/*
 * Assembles the pay screen fragment from the scope. It first resolves the qualified router, giving
 * it the fragment, and then a NavigationHost built around that same router. The image loader and
 * the recycled view pool are resolved next. Feed item actions are routed to the host, the item
 * registration becomes the feed adapter's view holder factory, and everything is handed to
 * PayScreenFragment2.
 */
package app.payscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import navigation4.NavigationHost;
import app.payscreen4.PayScreenFragment2;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import menu.BundleKeys;
import kotlin.jvm.functions.Function2;
import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Builds the PayScreenFragment2 for a scope. The caller must pass the fragment, the inflater and the
 * parent group at parameter positions 0, 1 and 2, in that order.
 */
public final class PayScreenViewBinder extends Lambda<PayScreenFragment2> implements Function2<Scope, DefinitionParameters, PayScreenFragment2> {
    /**
     * Passed into every PayScreenItemRegistration this binder builds.
     */
    public final PayScreenModuleList moduleList;

    public PayScreenViewBinder(PayScreenModuleList moduleList) {
        super(2);
        this.moduleList = moduleList;
    }

    @Override // u00.Function2
    public final PayScreenFragment2 invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope viewBinder = scope;
        DefinitionParameters it = parametersHolder;
        Fragment fragment = (Fragment) it.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater inflater = (LayoutInflater) it.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup group = (ViewGroup) it.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        PayScreenModuleList.Companion companion = PayScreenModuleList.Companion;
        // Resolved first because the NavigationHost below is built from it; FragmentLambda
        // supplies the fragment as the lookup's parameters.
        ResultHandler navigationRouter = (ResultHandler) viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), PayScreenModuleList.navigationRouterQualifier, new FragmentLambda(fragment));
        StoreLambda rootScopeLambda = new StoreLambda(navigationRouter);

        // Unqualified lookup whose parameters come from a StoreLambda around the router just
        // resolved.
        NavigationHost resultAction = (NavigationHost) viewBinder.get(Reflection.getOrCreateKotlinClass(NavigationHost.class), null, rootScopeLambda);

        ViewModelProviderFactory viewModelFactory = new ViewModelProviderFactory(viewBinder);

        PayScreenModuleList moduleList = this.moduleList;

        // Looked up with the image-fetcher qualifier and no parameters.
        FlexImageLoader imageHandler = (FlexImageLoader) viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
            PayScreenModuleList.imageFetcherQualifier,
            null
        );

        RecyclerView.RecycledViewPool recyclerDependency =
            (RecyclerView.RecycledViewPool) viewBinder.get(Reflection.getOrCreateKotlinClass(RecyclerView.RecycledViewPool.class), null, null);
        // Throws NullPointerException if the binder was constructed with a null module list,
        // before any view holder factory is built.
        Objects.requireNonNull(moduleList);

        // Item actions from feed rows go to the same NavigationHost that the fragment receives.
        final ActionEventRouter actionEventRouter = new ActionEventRouter(resultAction);
        ItemViewHolderFactory itemViewHolderFactoryCreate = BundleKeys.itemViewHolderFactory(new PayScreenItemRegistration(
            imageHandler,
            actionEventRouter,
            moduleList,
            recyclerDependency
        ));

        // The router reaches the fragment directly as well as through the host.
        return new PayScreenFragment2(inflater, group, viewModelFactory, resultAction, new FeedAdapter(itemViewHolderFactoryCreate), navigationRouter, fragment);
    }
}
