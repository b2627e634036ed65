/*
 * ViewStateFactory holding a Koin scope; each create call resolves a BoundStateHolder under the
 * fixed embedded message view binder name, passing the binding in as its parameter.
 */
package app.menu.binding;

import androidx.viewbinding.ViewBinding;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ViewScopeProvider implements ViewStateFactory {
	
	
	public final Scope scope;

    public ViewScopeProvider(Scope scope) {
		this.scope = scope;
	}


	@Override
	public final BoundStateHolder<Object, ?> create(final ViewBinding viewBinding) {
		// The binding reaches the definition through a parameters function rather than as a direct
		// argument of the lookup.
		return (BoundStateHolder) scope.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), org.koin.core.qualifier.QualifierKt.named("com.meldelia.levelup.di.UiModuleList_embeddedMessageViewBinder"), () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(viewBinding));
	}
}
