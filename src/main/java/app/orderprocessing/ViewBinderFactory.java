package app.orderprocessing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import ui.feed.CardGroupAdapter;
import feed.ViewHolderFactoryRegistry;

import app.image.FlexImageLoader;

import menu.BundleKeys;

import app.orderprocessing2.OrderProcessingViewHolder;

import kotlin.jvm.internal.Reflection;

public final class ViewBinderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OrderProcessingModuleList module;

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        // Parameters are positional: the inflater comes from position 1 and the parent from
        // position 2. Position 0 is not read here.
        LayoutInflater inflater = (LayoutInflater) androidx.activity.j_2.f(scope, "$this$viewBinder", parameters,
                "<name for destructuring parameter 0>", LayoutInflater.class, 1);
        ViewGroup parent = (ViewGroup) parameters.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        ContextViewBinderProvider viewBinderProvider = new ContextViewBinderProvider(scope);
        j20.b_2 screenImageFetcherKey = OrderProcessingModuleList.screenImageFetcherKey;
        // Uses the loader registered under screenImageFetcherKey, so it has to be the same key
        // OrderProcessingModule registers it with.
        FlexImageLoader imageLoader = (FlexImageLoader) scope.a(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), screenImageFetcherKey, null);
        // A new registry and adapter are built for every view binder this factory creates.
        ViewHolderFactoryRegistry registry = BundleKeys.createItemViewHolderFactory(new ItemViewHolderRegistration(imageLoader));
        CardGroupAdapter adapter = new CardGroupAdapter(registry);
        return new OrderProcessingViewHolder(inflater, parent, viewBinderProvider, adapter);
    }

    public ViewBinderFactory(OrderProcessingModuleList module) {
        super(2);
        this.module = module;
    }
}
