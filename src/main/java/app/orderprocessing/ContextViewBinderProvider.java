package app.orderprocessing;

import com.meldelia.levelup.di.UiModuleList;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;

import kotlin.jvm.internal.Reflection;

/**
 * Resolves the empty-state BoundStateHolder from the captured scope each time create is called,
 * keyed by emptyStateViewBinderKey.
 */
public final class ContextViewBinderProvider implements ViewStateFactory {
    public final l20.b_2 scope;

    @Override
    public final BoundStateHolder<Object, ?> create(q4.a_2 viewBinding) {
        l20.b_2 currentScope = this.scope;
        UiModuleList.Companion companion = UiModuleList.companion;
        j20.b_2 emptyStateViewBinderKey = UiModuleList.emptyStateViewBinderKey;
        // The binding is wrapped in a supplier and handed to the lookup as its parameters. It is
        // not read here.
        ContextSupplier contextSupplier = new ContextSupplier(viewBinding);
        return (BoundStateHolder) currentScope.a(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), emptyStateViewBinderKey, contextSupplier);
    }

    public ContextViewBinderProvider(l20.b_2 scope) {
        this.scope = scope;
    }

    public static final class ContextSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final q4.a_2 viewBinding;

        public ContextSupplier(q4.a_2 viewBinding) {
            super(0);
            this.viewBinding = viewBinding;
        }

        @Override
        public final Object invoke() {
            return androidx.activity.k_2.R0(this.viewBinding);
        }
    }
}
