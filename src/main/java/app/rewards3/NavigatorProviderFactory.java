/*
 * Implements ViewStateFactory by deferring to Koin: every create call resolves a BoundStateHolder
 * under UiModuleList.emptyStateViewBinderKey, with the given binding as the sole parameter. The
 * scope is fixed when RewardsListViewBinder constructs the factory, and each later call resolves
 * from it.
 */
package app.rewards3;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the state holder for a binding from the scope.
 */
public final class NavigatorProviderFactory implements ViewStateFactory {
    public final Scope scope;

    public NavigatorProviderFactory(Scope scope) {
        this.scope = scope;
    }

    @Override public final BoundStateHolder<Object, ?> create(final androidx.viewbinding.ViewBinding binding) {
        Scope $this$val = this.scope;
        UiModuleList.Companion placeholder = UiModuleList.Companion;
        org.koin.core.qualifier.Qualifier emptyStateViewBinderKey = UiModuleList.emptyStateViewBinderKey;
        // The provider is built per call and captures that call's binding, so each binding gets
        // its own parameter list.
        Function0 fragmentHostLambda = new Function0() {
            @Override public final Object invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(binding);
            }
        };
        return (BoundStateHolder) $this$val.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), emptyStateViewBinderKey, fragmentHostLambda);
    }
}
