/*
 * Deferred parameter supplier that resolves a MenuItemActionRouter from the captured scope and
 * wraps it as the single Koin definition parameter. The router is requested with the fragment's
 * activity and the captured MenuEntry, the two parameters MenuItemRouterFactory reads.
 */
package app.menu.binding;

import androidx.fragment.app.Fragment;

import app.menu5.MenuEntry;
import com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MenuRouterLambda extends Lambda<Object> implements Function0<Object> {

	public final Scope scope;
	public final Fragment fragment;
	public final MenuEntry arguments;

	public MenuRouterLambda(Scope scope, Fragment fragment, MenuEntry arguments) {
		super(0);
		this.scope = scope;
		this.fragment = fragment;
		this.arguments = arguments;
	}

	@Override
	public final Object invoke() {
		return org.koin.core.parameter.DefinitionParametersKt.parametersOf((Object) this.scope.get(Reflection.getOrCreateKotlinClass(MenuItemActionRouter.class), null,
			() -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment.requireActivity(), this.arguments)));
	}
}
