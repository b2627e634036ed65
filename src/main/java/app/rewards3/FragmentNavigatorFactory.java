/*
 * Implements ViewStateFactory by deferring to Koin: each create call resolves a BoundStateHolder
 * registered under UiModuleList.emptyStateViewBinderKey and passes the given view binding as the
 * only parameter. The scope is captured once, when NavigationViewBinder builds the factory, and
 * every later create call resolves from that same scope.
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
public final class FragmentNavigatorFactory implements ViewStateFactory {
    public final Scope scope;

    public FragmentNavigatorFactory(Scope scope) {
        this.scope = scope;
    }

    @Override public final BoundStateHolder<Object, ?> create(final androidx.viewbinding.ViewBinding binding) {
        Scope $this$val = this.scope;
        UiModuleList.Companion placeholder = UiModuleList.Companion;
        org.koin.core.qualifier.Qualifier emptyStateViewBinderKey = UiModuleList.emptyStateViewBinderKey;
        // The anonymous provider captures this call's binding, so each call builds parameters for
        // its own binding only.
        Function0 fragmentHostLambda = new Function0() {
            @Override public final Object invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(binding);
            }
        };
        return (BoundStateHolder) $this$val.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), emptyStateViewBinderKey, fragmentHostLambda);
    }
}
