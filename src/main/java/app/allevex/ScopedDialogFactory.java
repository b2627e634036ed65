/*
 * Creates message view state holders on demand by resolving BoundStateHolder from the stored Koin
 * scope under UiModuleList.embeddedMessageViewBinderKey. Each create call does a fresh lookup and
 * hands the given view binding to the definition as its only parameter through the nested
 * supplier.
 */
package app.allevex;


import com.meldelia.levelup.di.UiModuleList;

import org.koin.core.scope.Scope;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedDialogFactory implements ViewStateFactory {
    /**
     * The scope is kept so holders can be resolved after construction, once a binding exists.
     */
    public final Scope scope;

    /**
     * Holds off parametersOf on the view binding until the scope invokes the supplier.
     */
    public static final class ScopedActivityProvider extends Lambda implements Function0 {
        public final ViewBinding viewBinding;

        public ScopedActivityProvider(ViewBinding viewBinding) {
            super(0);
            this.viewBinding = viewBinding;
        }

        @Override // u00.Function0
        public final Object invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.viewBinding);
        }
    }

    public ScopedDialogFactory(Scope scope) {
        this.scope = scope;
    }

    @Override // app.message.ViewStateFactory
    public final BoundStateHolder<Object, ?> create(ViewBinding viewBinding) {
        // Whether a new holder comes back on each call depends on how that qualified definition is
        // registered.
        return (BoundStateHolder) this.scope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), UiModuleList.embeddedMessageViewBinderKey, new ScopedActivityProvider(viewBinding));
    }
}
