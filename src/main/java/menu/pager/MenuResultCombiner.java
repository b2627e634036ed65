/*
 * Joins the cart configuration and the hidden-category result for one menu result into a pager
 * view state through the view model's reducer. loadMenu creates one combiner per loaded menu and
 * hands it to combineLatest, which calls apply on every new pair.
 */
package menu.pager;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import app.menu3.MenuState;
import kotlin.jvm.internal.Intrinsics;
import mapping.ViewStateMapper;
import io.reactivex.functions.BiFunction;

public final class MenuResultCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final MenuPagerViewModel viewModel;
    /**
     * Fixed per instance, so every pair this combiner sees maps the same menu result.
     */
    public final MenuManager.Result menuResult;

    public MenuResultCombiner(MenuPagerViewModel menuPagerViewModel, MenuManager.Result result) {
        this.viewModel = menuPagerViewModel;
        this.menuResult = result;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // The argument order is fixed: t1 must be an IxleTraConfiguration and t2 a
        // MenuEvents.MenuResult. Swapping them makes these casts throw.
        MenuEvents.MenuResult menuResult2 = (MenuEvents.MenuResult) t2;
        IxleTraConfiguration ixleTraConfiguration = (IxleTraConfiguration) t1;
        ViewStateMapper<MenuState, MenuPagerViewState> viewStateMapper = this.viewModel.reducer;
        Intrinsics.checkNotNullExpressionValue(this.menuResult, "menuResult");
        MenuManager.Result result = this.menuResult;
        // May be null, and is passed into the success state unchanged.
        Long selectedReadyTime = ixleTraConfiguration.getSelectedReadyTime();
        Intrinsics.checkNotNullParameter(result, "menuResult");
        // loadMenu builds this combiner only for a Menu2 result, so on that path the success
        // branch is taken; the other branches repeat loadMenu's own mapping.
        boolean loading = result instanceof MenuManager.Result.Loading;
        // A loaded menu becomes a loaded state, a loading one a loading state, anything else a failure
        return (R) viewStateMapper.mapToViewState(result instanceof MenuManager.Result.Menu2
                ? new MenuState.Success((MenuManager.Result.Menu2) result, menuResult2, selectedReadyTime)
                : loading ? MenuState.Loading.instance
                : new MenuState.Error(result instanceof MenuManager.Result.Error ? (MenuManager.Result.Error) result : null));
    }
}
