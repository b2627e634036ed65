/*
 * Koin factory builder for MenuScreenViewSetup, combining the activity and MenuEntry from the
 * call's parameters with MenuSettings from the scope.
 */
package app.menu.binding;

import androidx.appcompat.app.AppCompatActivity;
import app.menu.MenuScreenViewSetup;
import app.menu5.MenuEntry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu2.MenuSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PresenterFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final PresenterFactory INSTANCE = new PresenterFactory();

	public PresenterFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope factory = scope;
		// The layout, activity at index 0 and MenuEntry at index 1, is the same one
		// MenuItemRouterFactory reads and MenuRouterLambda supplies.
		AppCompatActivity activity = (AppCompatActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
		// The whole MenuEntry is passed on, unlike MenuItemRouterFactory, which keeps only its
		// menu URL. Fewer than two parameters fail here.
		MenuEntry menuEntry = (MenuEntry) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(MenuEntry.class));
		// MenuSettings is resolved by type with no qualifier, the same lookup ListStateReducer
		// uses for its mapper.
		return new MenuScreenViewSetup(
			activity,
			menuEntry,
			(MenuSettings) factory.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null)
		);
	}
}
