package app.menu.binding;

import androidx.appcompat.app.AppCompatActivity;
import app.menu.MenuScreenViewSetup;
import app.menu5.MenuEntry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu2.MenuSettings;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MenuScreenViewSetup from the activity, the MenuEntry at position 1 and the scope's
 * MenuSettings.
 */
public final class PresenterFactory extends Lambda implements Function2<Scope, ParametersHolder, Object> {

	public static final PresenterFactory INSTANCE = new PresenterFactory();

	public PresenterFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, ParametersHolder parameters) {
		Scope factory = scope;
		AppCompatActivity activity = (AppCompatActivity) androidx.activity.j_2.f(factory, "$this$factory", parameters,
			"<name for destructuring parameter 0>", AppCompatActivity.class, 0);
		// The whole MenuEntry is passed on, unlike MenuItemRouterFactory, which keeps only its
		// title. Fewer than two parameters fail here.
		MenuEntry menuEntry = (MenuEntry) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(MenuEntry.class));
		return new MenuScreenViewSetup(
			activity,
			menuEntry,
			(MenuSettings) factory.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null)
		);
	}
}
