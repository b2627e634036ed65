package faq.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.activity.j_2;
import androidx.fragment.app.Fragment;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.navigation.events.ResultHandler;
import feed.FeedAdapter;
import kotlin.jvm.functions.Function2;
import app.nav.NavigationRouterHolder;
import parameter.ParametersHolder;
import qualifier.NamedQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scope.Scope;
import app.faq2.FaqTopicViewHolder;

/**
 * Creates the view binder of the FAQ topic list for a fragment.
 */
public final class FaqFragmentBinder extends Lambda implements Function2 {
    public static final FaqFragmentBinder INSTANCE = new FaqFragmentBinder();

    public FaqFragmentBinder() {
        super(2);
    }

    /**
     * Reads the fragment from parameter 0, the inflater from 1 and the parent from 2, so callers
     * must pass them in that order.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NamedQualifier resultHandlerQualifier;
        NamedQualifier feedAdapterQualifier;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Fragment fragment = (Fragment) j_2.f(scope, "$this$viewBinder", parametersHolder, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater inflater = (LayoutInflater) parametersHolder.get(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup parent = (ViewGroup) parametersHolder.get(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        resultHandlerQualifier = FaqModuleList.RESULT_HANDLER;
        Object[] valueArray = {fragment};
        // The result handler is resolved with the fragment passed as its only parameter.
        ArrayCopyLambda resultHandlerParameters = new ArrayCopyLambda(valueArray);
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), resultHandlerQualifier, resultHandlerParameters);
        // The router holder is resolved with the result handler, and the feed adapter with the
        // router holder. These three lookups must therefore stay in this order.
        ViewModelProviderLambda routerParameters = new ViewModelProviderLambda(resultHandler);
        NavigationRouterHolder navigationRouterHolder = (NavigationRouterHolder) scope.get(Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, routerParameters);
        // Must match the qualifier FaqModuleInstaller registers FeedAdapter under.
        feedAdapterQualifier = FaqModuleList.FEED_ADAPTER;
        FactoryLambda feedAdapterParameters = new FactoryLambda(navigationRouterHolder);
        FeedAdapter feedAdapter = (FeedAdapter) scope.get(Reflection.getOrCreateKotlinClass(FeedAdapter.class), feedAdapterQualifier, feedAdapterParameters);
        return new FaqTopicViewHolder(inflater, parent, feedAdapter);
    }
}
