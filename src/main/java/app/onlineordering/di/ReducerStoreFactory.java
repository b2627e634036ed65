/*
 * Creates a BoundStateHolder for a given view binding. It asks the Koin scope for the entry
 * registered under emptyStateViewBinderKey and passes the binding as a definition parameter.
 */
package app.onlineordering.di;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;
import kotlin.jvm.internal.Reflection;

public final class ReducerStoreFactory implements ViewStateFactory {
    public final org.koin.core.scope.Scope scope;

    public ReducerStoreFactory(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    @Override
    public BoundStateHolder<Object, ?> create(androidx.viewbinding.ViewBinding binding) {
        // The cast is unchecked at compile time, so an entry of another type fails with
        // ClassCastException here.
        return (BoundStateHolder) this.scope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), UiModuleList.emptyStateViewBinderKey, new StoreOwnerProvider(binding));
    }
}
