/*
 * Koin navigation-event reducer builder that creates a MenuScreenMapper around the unqualified
 * MenuEntryFactory from the same scope; MenuItemRouterFactory and ScreenStateReducer resolve that
 * factory type the same way.
 */
package app.menu.binding;

import app.menu5.MenuEntryFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import zalvevel.MenuScreenMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NavigationEventReducer extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

	public NavigationEventReducer() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope navigationEventReducer = scope;
		// Null checks on the receiver scope and the parameter set; neither may be null even though
		// only the scope feeds the mapper.
		Intrinsics.checkNotNullParameter(navigationEventReducer, "$this$navigationEventReducer");
		Intrinsics.checkNotNullParameter(parameters, "it");
		return new MenuScreenMapper((MenuEntryFactory) navigationEventReducer.get(Reflection.getOrCreateKotlinClass(MenuEntryFactory.class), null, null));
	}
}
