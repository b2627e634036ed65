/*
 * Koin factory builder for a FeedAdapter whose item view holders load images and route item
 * events. It takes a MenuItemActionRouter from the call's parameters and a FlexImageLoader from
 * the scope, joins them in an ItemViewHolderRegistrar with a MenuEventHandler, and hands that
 * registrar through BundleKeys.itemViewHolderFactory to the adapter.
 */
package app.menu.binding;

import app.image.FlexImageLoader;
import com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.feed.FeedAdapter;

public final class MenuActionsFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public final MenuModuleList menuModuleList;


	public MenuActionsFactory(MenuModuleList menuModuleList) {
		super(2);
		this.menuModuleList = menuModuleList;
	}


	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope factory = scope;
		MenuItemActionRouter menuActionRouter = (MenuItemActionRouter) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MenuItemActionRouter.class));
		// The loader comes from the definition qualified as screenImageFetcher.
		FlexImageLoader imageLoader = (FlexImageLoader) factory.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), MenuModuleList.screenImageFetcher, null);
		// Throws NullPointerException when the module list given to the constructor is null, so no
		// adapter is returned in that case.
		Objects.requireNonNull(this.menuModuleList);

		return new FeedAdapter(BundleKeys.itemViewHolderFactory(
			new ItemViewHolderRegistrar(
				imageLoader,
				new MenuEventHandler(menuActionRouter))));
	}
}
