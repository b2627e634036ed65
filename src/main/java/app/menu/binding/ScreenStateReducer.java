/*
 * Koin view-state reducer builder for the ordering MenuStateMapper, which MenuModuleDefinition
 * registers as the ViewStateMapper under pagerReducer. It reads a String at index 0 and a Long at
 * index 1, and resolves MenuEntryFactory from the scope.
 */
package app.menu.binding;

import app.menu.ordering.MenuStateMapper;
import app.menu5.MenuEntryFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScreenStateReducer extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final ScreenStateReducer INSTANCE = new ScreenStateReducer();

	public ScreenStateReducer() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope viewStateReducer = scope;
		DefinitionParameters it = parameters;
		String str = (String) it.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
		return new MenuStateMapper(
			((Number) it.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue(),
			str,
			(MenuEntryFactory) viewStateReducer.get(Reflection.getOrCreateKotlinClass(MenuEntryFactory.class), null, null));
	}
}
