/*
 * Implements ViewStateFactory by giving each view binding to the Koin scope it was built with and
 * returning the BoundStateHolder registered there under UiModuleKeys.emptyStateViewBinderKey. The
 * nested ContextSupplier delays wrapping the binding into Koin parameters until the scope asks for
 * them.
 */
package app.orderprocessing;

import app.di.UiModuleKeys;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;

import kotlin.jvm.internal.Reflection;

public final class ContextViewBinderProvider implements ViewStateFactory {
    public final org.koin.core.scope.Scope scope;

    @Override
    public final BoundStateHolder<Object, ?> create(androidx.viewbinding.ViewBinding viewBinding) {
        org.koin.core.scope.Scope currentScope = this.scope;
        org.koin.core.qualifier.Qualifier emptyStateViewBinderKey = UiModuleKeys.emptyStateViewBinderKey;
        ContextSupplier contextSupplier = new ContextSupplier(viewBinding);
        // The supplier is passed instead of ready-made parameters, so parametersOf(viewBinding)
        // runs only when Koin resolves the definition. The result is cast to BoundStateHolder
        // without a check.
        return (BoundStateHolder) currentScope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), emptyStateViewBinderKey, contextSupplier);
    }

    public ContextViewBinderProvider(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    /**
     * Holds one binding and turns it into a one-element parameter set each time it is invoked.
     */
    public static final class ContextSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final androidx.viewbinding.ViewBinding viewBinding;

        public ContextSupplier(androidx.viewbinding.ViewBinding viewBinding) {
            super(0);
            this.viewBinding = viewBinding;
        }

        @Override
        public final Object invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.viewBinding);
        }
    }
}
