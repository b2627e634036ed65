/*
 * Koin view-model builder that assembles MenuViewModel from five scope lookups. Cart state, login
 * state and theme colors are resolved by type alone, while the navigation mapper and the
 * view-state mapper are picked by the activityNavigationStateReducer and activityViewStateReducer
 * qualifiers, so unqualified definitions of those two types are not used here.
 */
package app.menu.binding;

import app.checkout2.CartStateUseCase;
import app.checkout2.LoginStateProvider;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import menu.MenuViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class MenuViewModelFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final MenuViewModelFactory INSTANCE = new MenuViewModelFactory();

	public MenuViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope viewModel = scope;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Arguments are resolved in the order written, and the first lookup with no matching
		// definition throws before the view model is constructed.
		return new MenuViewModel(
			(CartStateUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null),
			(LoginStateProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null),
			(NavEventMapper) viewModel.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), MenuModuleList.activityNavigationStateReducer, null),
			(ViewStateMapper) viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), MenuModuleList.activityViewStateReducer, null),
			(ThemeColors) viewModel.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
	}
}
