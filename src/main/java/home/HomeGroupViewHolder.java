/*
 * View holder for a home screen group. It inflates the group binding, shows the supplied adapter
 * in a grid whose column count comes from HomeScreenOptions, and wires the menu button to send
 * NavigationAction.Expired through the navigation router. The options' items are submitted once at
 * construction, and render later submits the items of a HomeState.Success.
 */
package home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeState;
import app.navigation2.NavigationAction;
import app.home4.HomeScreenOptions;
import app.home4.HomeScreenOptionsSource;
import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;
import kotlin.jvm.internal.Reflection;
import ui.feed.CardGroupAdapter;
import ui.feed.CardGroupAdapter;

import com.meldelia.levelup.ui.databinding.LevelupHomeScreenViewItemGroupBinding;
import app.ui.base2.AppUtils;

public final class HomeGroupViewHolder extends BaseViewHolder {
    public final CardGroupAdapter adapter;
    public final ResultHandler<NavigationAction> navigationRouter;

    public HomeGroupViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, CardGroupAdapter cardGroupAdapter, ResultHandler<NavigationAction> resultHandler, HomeScreenOptionsSource homeScreenOptionsSource) {
        // The binding is inflated by its class through AppUtils and cast back below to reach the
        // grid and the menu button.
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupHomeScreenViewItemGroupBinding.class)));
        this.adapter = cardGroupAdapter;
        this.navigationRouter = resultHandler;
        // The options are read once here, so this holder's column count stays fixed for its
        // lifetime.
        HomeScreenOptions options = homeScreenOptionsSource.options();
        LevelupHomeScreenViewItemGroupBinding viewBinding = (LevelupHomeScreenViewItemGroupBinding) this.binding;
        RecyclerView recyclerView = viewBinding.levelupHomeGrid;
        recyclerView.setLayoutManager(new GridLayoutManager(context, options.columns));
        recyclerView.setAdapter(cardGroupAdapter);
        viewBinding.levelupHomeMenuButton.setOnClickListener(v -> this.navigationRouter.handle(NavigationAction.Expired.INSTANCE));
        // The completion callback does nothing and only returns Unit.
        cardGroupAdapter.submitItems(options.items, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final void render(Object o) {
        HomeState state = (HomeState) o;
        // submits the items with the adapter's default callback
        CardGroupAdapter.submitItems(this.adapter, ((HomeState.Success) state).items, null, 2, null);
    }
}
