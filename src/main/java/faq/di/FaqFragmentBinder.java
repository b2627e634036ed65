/*
 * Builds the FAQ topic list view holder from three caller parameters: the fragment, the layout
 * inflater and the parent view group. Resolution runs as a chain in which each result feeds the
 * parameters of the next lookup. The fragment goes to the result handler, the result handler to
 * the router holder, the router holder to the feed adapter, and the adapter into the new
 * FaqTopicViewHolder.
 */
package faq.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.navigation.events.ResultHandler;
import ui.feed.FeedAdapter;
import kotlin.jvm.functions.Function2;
import app.nav.NavigationRouterHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.faq2.FaqTopicViewHolder;

/**
 * Creates the view binder of the FAQ topic list for a fragment.
 */
public final class FaqFragmentBinder extends Lambda implements Function2 {
    public static final FaqFragmentBinder INSTANCE = new FaqFragmentBinder();

    public FaqFragmentBinder() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Qualifier resultHandlerQualifier;
        Qualifier feedAdapterQualifier;
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Positions 0, 1 and 2 must hold the fragment, the inflater and the parent, in that order.
        // FaqViewBinder uses a different layout that starts at position 1.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater inflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup parent = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        resultHandlerQualifier = FaqModuleList.RESULT_HANDLER;
        Object[] valueArray = {fragment};
        // The fragment is wrapped in a one-element array and handed over as the parameters
        // supplier for the RESULT_HANDLER lookup.
        ArrayCopyLambda resultHandlerParameters = new ArrayCopyLambda(valueArray);
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), resultHandlerQualifier, resultHandlerParameters);
        ViewModelProviderLambda routerParameters = new ViewModelProviderLambda(resultHandler);
        // The router holder is resolved unqualified, and it must come after the result handler
        // because its parameters supplier carries that handler.
        NavigationRouterHolder navigationRouterHolder = (NavigationRouterHolder) scope.get(Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, routerParameters);
        feedAdapterQualifier = FaqModuleList.FEED_ADAPTER;
        FactoryLambda feedAdapterParameters = new FactoryLambda(navigationRouterHolder);
        // FEED_ADAPTER matches the qualifier under which FaqModuleInstaller registers
        // FaqPresenterFactory, so a new adapter is built on each call.
        FeedAdapter feedAdapter = (FeedAdapter) scope.get(Reflection.getOrCreateKotlinClass(FeedAdapter.class), feedAdapterQualifier, feedAdapterParameters);
        return new FaqTopicViewHolder(inflater, parent, feedAdapter);
    }
}
