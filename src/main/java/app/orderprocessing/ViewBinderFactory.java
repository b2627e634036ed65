/*
 * Koin factory body that assembles an OrderProcessingViewHolder from four parts. Two are the
 * inflater and parent passed as definition parameters. The third is a ContextViewBinderProvider
 * bound to the same scope. The fourth is a FeedAdapter whose registry maps
 * AlertInsetBannerErrorItem to a view holder that uses the screen's FlexImageLoader.
 */
package app.orderprocessing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;

import app.image.FlexImageLoader;

import menu.BundleKeys;

import app.orderprocessing2.OrderProcessingViewHolder;

import kotlin.jvm.internal.Reflection;

public final class ViewBinderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OrderProcessingModuleList module;

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // Parameters are read at indexes 1 and 2 while index 0 is skipped, so callers must pass at
        // least three values, with these types in these positions.
        LayoutInflater inflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup parent = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // The provider keeps this scope, so later view-state lookups use the same Koin scope that
        // built this holder.
        ContextViewBinderProvider viewBinderProvider = new ContextViewBinderProvider(scope);
        org.koin.core.qualifier.Qualifier screenImageFetcherKey = OrderProcessingModuleList.screenImageFetcherKey;
        // Looked up by screenImageFetcherKey so the banner holders use the loader that
        // OrderProcessingModule registers under that key.
        FlexImageLoader imageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), screenImageFetcherKey, null);
        // The loader is captured in the registration and handed to every alert banner holder the
        // adapter later creates.
        ItemViewHolderFactory registry = BundleKeys.itemViewHolderFactory(new ItemViewHolderRegistration(imageLoader));
        FeedAdapter adapter = new FeedAdapter(registry);
        return new OrderProcessingViewHolder(inflater, parent, viewBinderProvider, adapter);
    }

    public ViewBinderFactory(OrderProcessingModuleList module) {
        super(2);
        this.module = module;
    }
}
