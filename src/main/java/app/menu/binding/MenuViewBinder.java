/*
 * The scope reaches the view in two ways: wrapped in a FragmentScopeProvider, which later resolves
 * message view holders per ViewBinding, and used directly here to resolve the ResultHandler
 * registered under activityNavigationRouter for the same activity.
 */
package app.menu.binding;

import android.view.LayoutInflater;

import app.navigation.events.ResultHandler;
import app.talnodor.IxleTraMenuView;
import androidx.appcompat.app.AppCompatActivity;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds IxleTraMenuView for the activity obtained from the definition parameters, using that
 * activity's layout inflater.
 */
public final class MenuViewBinder extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final MenuViewBinder INSTANCE = new MenuViewBinder();

	public MenuViewBinder() {
		super(2);
	}

	@Override
	public final Object invoke(final Scope scope, DefinitionParameters parameters) {
		Scope viewBinder = scope;
		AppCompatActivity activity = (AppCompatActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		// Kotlin null check on the inflater the activity returns, so a null inflater throws here
		// rather than later inside the view.
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "activity.layoutInflater");
		// The ResultHandler lookup gets the activity as its parameter, the same way
		// MenuItemRouterFactory obtains its handler, so both use the activityNavigationRouter
		// definition built for that activity.
		return new IxleTraMenuView(
			layoutInflater,
			new FragmentScopeProvider(viewBinder),
			(ResultHandler) viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), MenuModuleList.activityNavigationRouter, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(activity)));
	}
}
