/*
 * Koin builder for NavigationEventHandler. It takes an AppCompatActivity as parameter 0 and
 * resolves six collaborators in argument order: the menu and root fragment factories, a
 * FragmentNavigation and a NavigationHelper each requested for that activity, an activity view
 * model, and the IxleTraRepository.
 */
package app.menu.binding;

import androidx.appcompat.app.AppCompatActivity;
import app.menu5.FragmentNavigation;
import app.menu5.MenuFragmentFactory;
import app.menu5.NavigationEventHandler;
import app.menu5.RootFragmentFactory;
import app.navigation.NavigationHelper;
import app.zalvevel.IxleTraRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

	public NavigationRouterFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope navigationRouter = scope;
		// Parameter 0 must be the activity; it is forwarded to both activity-bound lookups and to
		// the view-model helper.
		AppCompatActivity activity = (AppCompatActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
		// Only the FragmentNavigation and NavigationHelper lookups receive parameters; the
		// fragment factories and the repository are resolved by type alone, and any missing one
		// throws before the handler is built.
		return new NavigationEventHandler(
			(MenuFragmentFactory) navigationRouter.get(Reflection.getOrCreateKotlinClass(MenuFragmentFactory.class), null, null),
			(RootFragmentFactory) navigationRouter.get(Reflection.getOrCreateKotlinClass(RootFragmentFactory.class), null, null),
			(FragmentNavigation) navigationRouter.get(Reflection.getOrCreateKotlinClass(FragmentNavigation.class), null, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(activity)),
			NavigationViewModelsKt.activityViewModel(navigationRouter, activity, 0),
			(NavigationHelper) navigationRouter.get(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(activity)),
			(IxleTraRepository) navigationRouter.get(Reflection.getOrCreateKotlinClass(IxleTraRepository.class), null, null));
	}
}
