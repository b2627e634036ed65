/*
 * Drives the menu pager screen. Each action on the subject, plus an Initial action injected at
 * subscription, starts a fresh load of menuUrl through the cache use case. A loaded menu is joined
 * with the cart configuration and hidden categories in MenuResultCombiner, while loading and
 * failure results are mapped at once. Every state passes through the shared reducer into LiveData
 * the view observes.
 */
package menu.pager;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import app.menu3.MenuState;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import mapping.ViewStateMapper;
import io.reactivex.subjects.BehaviorSubject;
import ui.theme.ThemeColors;

public final class MenuPagerViewModel extends ViewModelBase {

    public final CartStateUseCase cartUseCase;
    public final String menuUrl;
    public final MenuEvents hiddenCategoriesUseCase;
    public final MenuManager menuCacheUseCase;
    /**
     * Also read by MenuResultCombiner, so it serves both the loaded path and the loading and error
     * paths.
     */
    public final ViewStateMapper<MenuState, MenuPagerViewState> reducer;
    public final ThemeColors schedulers;
    /**
     * A BehaviorSubject replays its latest action to late subscribers. The action value itself is
     * ignored, since any emission simply reloads.
     */
    public final BehaviorSubject<PagerViewState> actions;
    public final SubscribingLiveData<MenuPagerViewState> viewState;

    public MenuPagerViewModel(CartStateUseCase cartStateUseCase, String str, MenuEvents menuEvents, MenuManager menuManager, ViewStateMapper<MenuState, MenuPagerViewState> viewStateMapper, ThemeColors themeColors) {
        Intrinsics.checkNotNullParameter(cartStateUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(str, "menuUrl");
        Intrinsics.checkNotNullParameter(menuEvents, "hiddenCategoriesUseCase");
        Intrinsics.checkNotNullParameter(menuManager, "menuCacheUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "reducer");
        Intrinsics.checkNotNullParameter(themeColors, "schedulers");
        this.cartUseCase = cartStateUseCase;
        this.menuUrl = str;
        this.hiddenCategoriesUseCase = menuEvents;
        this.menuCacheUseCase = menuManager;
        this.reducer = viewStateMapper;
        this.schedulers = themeColors;
        BehaviorSubject<PagerViewState> stateSubject = BehaviorSubject.create();
        this.actions = stateSubject;
        // startWith makes the first load happen without anything being pushed. switchMap disposes
        // the running load when a new action arrives, so an older result cannot overwrite a newer
        // one.
        Observable<MenuPagerViewState> switchMap = stateSubject.startWith(PagerViewState.Initial.instance).switchMap(action -> loadMenu());
        Intrinsics.checkNotNullExpressionValue(switchMap, "createViewStateObservable()");
        SubscribingLiveData<MenuPagerViewState> subscribingLiveData = new SubscribingLiveData<>(switchMap, this.disposables);
        this.viewState = subscribingLiveData;
    }

    /**
     * Loads the menu at menuUrl; a loaded menu is combined with the cart configuration (a new
     * state only when the selected ready time changes) and the menu's hidden categories.
     */
    private Observable<MenuPagerViewState> loadMenu() {
        return Observable.just(new MenuManager.Action(this.menuUrl, false)).compose(this.menuCacheUseCase.transformer()).switchMap(result -> {
            if (result instanceof MenuManager.Result.Menu2) {
                // Only a change in selected ready time passes, so other cart edits do not re-emit
                // the pager state; two null ready times count as equal.
                final Observable<com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration> configuration = this.cartUseCase.observeCartState()
                        .map(state -> state.getCart().getConfiguration())
                        .distinctUntilChanged((a, b) -> java.util.Objects.equals(a.getSelectedReadyTime(), b.getSelectedReadyTime()));
                // A null list becomes empty, so MenuResult always holds a list.
                final java.util.List<com.meldelia.levelup.core.model.ixletra.MenuCategory> hidden = ((MenuManager.Result.Menu2) result).menu.getHiddenCategories();
                final Observable<MenuEvents.MenuResult> hiddenCategories = Observable.just(new MenuEvents.MenuResult(
                        hidden == null ? java.util.Collections.<com.meldelia.levelup.core.model.ixletra.MenuCategory>emptyList() : hidden));
                // combineLatest emits once both sources have a value. The argument order must
                // match the combiner's casts: configuration first, hidden categories second.
                return Observable.combineLatest(configuration, hiddenCategories, new MenuResultCombiner<>(this, result));
            }
            // Loading maps to the loading state, an Error result to an error carrying it, and any
            // other result to an error with null.
            final MenuState menuState = result instanceof MenuManager.Result.Loading ? MenuState.Loading.instance
                    : new MenuState.Error(result instanceof MenuManager.Result.Error ? (MenuManager.Result.Error) result : null);
            return Observable.just(this.reducer.mapToViewState(menuState));
        });
    }
}
