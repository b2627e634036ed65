/*
 * Implements ViewStateFactory by resolving a BoundStateHolder from a Koin scope under
 * UiModuleKeys.embeddedMessageViewBinderKey. The given view binding is handed over through
 * ActivityStoreProvider as the definition's only parameter, at index 0.
 */
package app.viewstate;

import androidx.viewbinding.ViewBinding;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.di.UiModuleKeys;
import kotlin.jvm.internal.Reflection;

public final class ActivityScopedFactory implements ViewStateFactory {
    /**
     * Scope fixed at construction; every create call resolves against it.
     */
    public final org.koin.core.scope.Scope scope;

    public ActivityScopedFactory(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    @Override
    public final BoundStateHolder<Object, ?> create(ViewBinding binding) {
        org.koin.core.scope.Scope activityScope = this.scope;
        org.koin.core.qualifier.Qualifier key = UiModuleKeys.embeddedMessageViewBinderKey;
        ActivityStoreProvider provider = new ActivityStoreProvider(binding);
        return (BoundStateHolder) activityScope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), key, provider);
    }
}
