package app.viewstate;

import app.binding.ViewBinding;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a BoundStateHolder for each binding by passing the stored scope the holder class, the
 * embedded message key and a new ActivityStoreProvider.
 */
public final class ActivityScopedFactory implements ViewStateFactory {
    public final l20.b_2 scope;

    public ActivityScopedFactory(l20.b_2 scope) {
        this.scope = scope;
    }

    @Override
    public final BoundStateHolder<Object, ?> create(ViewBinding binding) {
        l20.b_2 activityScope = this.scope;
        j20.b_2 key = UiModuleList.embeddedMessageViewBinderKey;
        ActivityStoreProvider provider = new ActivityStoreProvider(binding);
        return (BoundStateHolder) activityScope.a(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), key, provider);
    }
}
