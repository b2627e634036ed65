/*
 * Creates the embedded message view binder for a given ViewBinding. It asks the captured Koin
 * scope for a BoundStateHolder under the embeddedMessageViewBinderKey qualifier and passes the
 * binding as the definition parameter. Each create call does a new scope lookup, so whether the
 * holder is reused depends on how that definition is registered.
 */
package transactionhistory;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;
import org.koin.core.scope.Scope;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

public final class ActivityScopedViewProvider implements ViewStateFactory {
    public final Scope scope;

    public BoundStateHolder<Object, ?> create(ViewBinding viewBinding) {
        Scope scope2 = this.scope;
        UiModuleList.Companion placeholder = UiModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier = UiModuleList.embeddedMessageViewBinderKey;
        ScopeActivityLookup scopeActivityLookup = new ScopeActivityLookup(viewBinding);
        return (BoundStateHolder) scope2.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), qualifier, scopeActivityLookup);
    }

    public ActivityScopedViewProvider(Scope scope2) {
        this.scope = scope2;
    }
}
