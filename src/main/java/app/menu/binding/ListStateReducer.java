/*
 * Koin view-state reducer builder that constructs the presentation-layer MenuStateMapper from the
 * MenuSettings resolved in the same scope; it differs from the ordering MenuStateMapper built by
 * ScreenStateReducer.
 */
package app.menu.binding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu2.MenuSettings;
import menu.presentation.MenuStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListStateReducer extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final ListStateReducer INSTANCE = new ListStateReducer();

	public ListStateReducer() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope viewStateReducer = scope;
		Intrinsics.checkNotNullParameter(viewStateReducer, "$this$viewStateReducer");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// MenuSettings is looked up by type alone, with no qualifier and no parameters, so an
		// unqualified definition must be reachable from this scope or the lookup throws.
		return new MenuStateMapper((MenuSettings) viewStateReducer.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
	}
}
