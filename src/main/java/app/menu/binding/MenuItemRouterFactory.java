/*
 * Koin factory builder for MenuItemActionRouter. It reads an activity and a MenuEntry from the
 * call's parameters and resolves the rest from the scope: a ResultHandler under the
 * activityNavigationRouter qualifier, built for that same activity, plus unqualified
 * MenuEntryFactory, SuggestedOrderCartUpdater and ThemeColors definitions.
 */
package app.menu.binding;

import com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;

import androidx.appcompat.app.AppCompatActivity;
import app.checkout2.SuggestedOrderCartUpdater;
import app.menu5.MenuEntry;
import app.menu5.MenuEntryFactory;
import app.navigation.events.ResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class MenuItemRouterFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final MenuItemRouterFactory INSTANCE = new MenuItemRouterFactory();

	public MenuItemRouterFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope factory, DefinitionParameters parameters) {
		// Index 0 must be an AppCompatActivity; the same instance becomes the router's first
		// argument and the parameter of the ResultHandler lookup.
		AppCompatActivity activity = (AppCompatActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
		// Position 1 must be a MenuEntry. Only its menu URL reaches the router.
		MenuEntry menuEntry = (MenuEntry) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(MenuEntry.class));

		// Arguments are evaluated left to right, so a missing definition for any of the four scope
		// lookups throws there and no router is returned.
		return new MenuItemActionRouter(
			activity,
			(ResultHandler) factory.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), MenuModuleList.activityNavigationRouter, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(activity)),
			(MenuEntryFactory) factory.get(Reflection.getOrCreateKotlinClass(MenuEntryFactory.class), null, null),
			menuEntry.getMenuUrl(),
			(SuggestedOrderCartUpdater) factory.get(Reflection.getOrCreateKotlinClass(SuggestedOrderCartUpdater.class), null, null),
			(ThemeColors) factory.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
	}
}
