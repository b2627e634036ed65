package app.selvotec.di;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;
import kotlin.jvm.internal.Reflection;

public final class ReducerStoreFactory implements ViewStateFactory {
    public final l20.b_2 scope;

    public ReducerStoreFactory(l20.b_2 scope) {
        this.scope = scope;
    }

    @Override
    public BoundStateHolder<Object, ?> create(q4.a_2 binding) {
        // Looks up the holder under emptyStateViewBinderKey. A StoreOwnerProvider built from this
        // binding is passed as the third argument.
        return (BoundStateHolder) this.scope.a(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), UiModuleList.emptyStateViewBinderKey, new StoreOwnerProvider(binding));
    }
}
