/*
 * Builds empty-state view binders on demand. Each call to create asks the stored Koin scope for
 * the BoundStateHolder registered under UiModuleList.emptyStateViewBinderKey. The given view
 * binding reaches that definition through the nested parameters lambda, which Koin calls while it
 * resolves.
 */
package app.rewards3;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;

import com.meldelia.levelup.di.UiModuleList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActivityProvider implements ViewStateFactory {
    /**
     * Must hold a BoundStateHolder definition under emptyStateViewBinderKey, otherwise create
     * fails when it resolves.
     */
    public final org.koin.core.scope.Scope koinScope;

    public ActivityProvider(org.koin.core.scope.Scope scope) {
        this.koinScope = scope;
    }

    @Override
    public BoundStateHolder<Object, ?> create(androidx.viewbinding.ViewBinding viewBinding) {
        // The raw cast is unchecked, so the result of the definition is returned as the generic
        // holder unchanged.
        return (BoundStateHolder) this.koinScope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), UiModuleList.emptyStateViewBinderKey, new ViewBindingParameters(viewBinding));
    }

    // Supplies the view binding as the definition parameters of the empty state view binder.
    public static final class ViewBindingParameters extends Lambda implements Function0 {
        public final androidx.viewbinding.ViewBinding binding;

        public ViewBindingParameters(androidx.viewbinding.ViewBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public final Object invoke() {
            // Runs only when Koin asks for the parameters, so the binding is wrapped per
            // resolution.
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(binding);
        }
    }
}
