/*
 * Adapts ViewStateFactory to Koin. create resolves a BoundStateHolder under
 * UiModuleList.emptyStateViewBinderKey from the scope given at construction, passing the view
 * binding as the only parameter.
 */
package selberen;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;

public final class SelbeRenFactory implements ViewStateFactory {
    public final org.koin.core.scope.Scope scope;

    public SelbeRenFactory(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    @Override // app.message.ViewStateFactory
    public final BoundStateHolder<Object, ?> create(final androidx.viewbinding.ViewBinding viewBinding) {
        org.koin.core.scope.Scope scope = this.scope;
        UiModuleList.Companion placeholder = UiModuleList.Companion;
        // The binding is wrapped in a lambda, so its parameter list is built only when the
        // definition runs. Each create call does a new lookup.
        return (BoundStateHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundStateHolder.class), UiModuleList.emptyStateViewBinderKey, new kotlin.jvm.functions.Function0() {
            @Override // u00.a_2
            public final Object invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(viewBinding);
            }
        });
    }
}
