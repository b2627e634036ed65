/*
 * Creates a BoundStateHolder for a view binding by asking the stored Koin scope for the definition
 * qualified by UiModuleList.emptyStateViewBinderKey. The binding is handed to that definition
 * through BindingParametersProvider.
 */
package app.rewards3;

import com.meldelia.levelup.di.UiModuleList;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;

public final class ResolverFactory implements ViewStateFactory {
    public final org.koin.core.scope.Scope scope;

    public ResolverFactory(org.koin.core.scope.Scope scope2) {
        this.scope = scope2;
    }

    @Override
    public final BoundStateHolder<Object, ?> create(androidx.viewbinding.ViewBinding viewBinding) {
        org.koin.core.scope.Scope scope2 = this.scope;
        UiModuleList.Companion placeholder = UiModuleList.Companion;
        // Koin invokes the provider when it builds the instance, so the resolved definition
        // receives this binding as its parameter.
        return (BoundStateHolder) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundStateHolder.class), UiModuleList.emptyStateViewBinderKey, new BindingParametersProvider(viewBinding));
    }
}
