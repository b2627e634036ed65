/*
 * Creates the bound state holder for an embedded message view. It resolves BoundStateHolder from
 * the stored Koin scope under a fixed named qualifier, passing the view binding as the only
 * definition parameter. Each create call performs a new lookup.
 */
package app.menusearch.di;

import androidx.viewbinding.ViewBinding;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider implements ViewStateFactory {
    public final org.koin.core.scope.Scope scope;

    @Override
    public final BoundStateHolder<Object, ?> create(ViewBinding viewBinding) {
        return (BoundStateHolder) this.scope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), org.koin.core.qualifier.QualifierKt.named("com.meldelia.levelup.di.UiModuleList_embeddedMessageViewBinder"), new ContextActivityLookup(viewBinding));
    }

    public ViewModelFactoryProvider(org.koin.core.scope.Scope scope2) {
        this.scope = scope2;
    }
}
