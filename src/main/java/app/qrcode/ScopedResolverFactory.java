/*
 * Lets a view create BoundStateHolder instances for a view binding later on, by holding a Koin
 * scope and resolving from it on each create call.
 */
package app.qrcode;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;

import androidx.viewbinding.ViewBinding;

import com.meldelia.levelup.di.UiModuleList;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

public final class ScopedResolverFactory implements ViewStateFactory {
    public final Scope resolver;

    public ScopedResolverFactory(Scope it) {
        this.resolver = it;
    }

    @Override
    public final BoundStateHolder<Object, ?> create(ViewBinding binding) {
        Scope scope = this.resolver;
        UiModuleList.Companion companion = UiModuleList.Companion;
        // Looks up the holder registered under UiModuleList's emptyStateViewBinderKey and passes
        // the binding as parameter 0.
        Qualifier qualifier = UiModuleList.emptyStateViewBinderKey;
        CapturedActivityGetter activityGetter = new CapturedActivityGetter(binding);
        return (BoundStateHolder) scope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), qualifier, activityGetter);
    }
}
