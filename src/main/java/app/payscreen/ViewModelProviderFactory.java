/*
 * Creates a BoundStateHolder for a ViewBinding by asking the held Koin scope for the definition
 * under UiModuleList.emptyStateViewBinderKey. The binding is passed as the only parameter through
 * ProviderInvoker, and every call performs a fresh lookup.
 */
package app.payscreen;

import com.meldelia.levelup.di.UiModuleList;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProviderFactory implements ViewStateFactory {
    public final Scope scope;

    public ViewModelProviderFactory(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final BoundStateHolder<Object, ?> create(ViewBinding binding) {
        Scope scope = this.scope;
        UiModuleList.Companion companion = UiModuleList.Companion;
        Qualifier qualifier2 = UiModuleList.emptyStateViewBinderKey;
        ProviderInvoker providerInvoker = new ProviderInvoker(binding);
        // The matching definition must read the binding at parameter index 0.
        return (BoundStateHolder) scope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), qualifier2, providerInvoker);
    }
}
