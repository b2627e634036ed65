/*
 * Builds the menu screen state from a stream of load actions. Each action restarts loadMenu, which
 * fetches the menu for the screen's URL. Once a menu arrives, loadMenu keeps the screen state
 * current as the cart configuration or suggested orders change. The result is exposed as
 * viewState, built with the view model's disposables.
 */
package app.menu2;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import app.menu5.MenuEntry;
import app.jalnerio.SuggestedOrderStore;

import io.reactivex.Observable;

import mapping.ViewStateMapper;

import menu.state.MenuState;

import org.jetbrains.annotations.NotNull;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class MenuViewModel extends ViewModelBase {

    public final io.reactivex.subjects.PublishSubject<MenuAction> viewStateSubject;

    @NotNull
    public final SubscribingLiveData<MenuScreenViewState> viewState;

    public final CartStateUseCase cartUseCase;

    public final MenuEvents hiddenCategoriesUseCase;

    public final MenuManager menuCacheUseCase;

    public final MenuEntry menuScreen;

    public final SuggestedOrderStore pastOrdersUseCase;

    public final ViewStateMapper<MenuState, MenuScreenViewState> reducer;

    public final ThemeColors schedulers;

    public MenuViewModel(@NotNull CartStateUseCase cartUseCase, @NotNull MenuEvents hiddenCategoriesUseCase, @NotNull MenuManager menuCacheUseCase, @NotNull MenuEntry menuScreen, @NotNull SuggestedOrderStore pastOrdersUseCase, @NotNull ViewStateMapper<MenuState, MenuScreenViewState> reducer, @NotNull ThemeColors schedulers) {
        super();
        Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(hiddenCategoriesUseCase, "hiddenCategoriesUseCase");
        Intrinsics.checkNotNullParameter(menuCacheUseCase, "menuCacheUseCase");
        Intrinsics.checkNotNullParameter(menuScreen, "menuScreen");
        Intrinsics.checkNotNullParameter(pastOrdersUseCase, "pastOrdersUseCase");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.cartUseCase = cartUseCase;
        this.hiddenCategoriesUseCase = hiddenCategoriesUseCase;
        this.menuCacheUseCase = menuCacheUseCase;
        this.menuScreen = menuScreen;
        this.pastOrdersUseCase = pastOrdersUseCase;
        this.reducer = reducer;
        this.schedulers = schedulers;
        this.viewStateSubject = io.reactivex.subjects.PublishSubject.create();
        // startWith Load runs the first fetch without any pushed action; only Reload sets the
        // reload flag, and switchMap drops the previous load when a new action arrives.
        Observable viewStateObservable = this.viewStateSubject.startWith(MenuAction.Load.INSTANCE).switchMap(action -> loadMenu(action == MenuAction.Reload.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(viewStateObservable, "createViewStateObservable()");
        this.viewState = new SubscribingLiveData<>(viewStateObservable, this.disposables);
    }


    /**
     * Loads the screen's menu (again from the server on Reload). A loaded menu is combined with
     * the cart configuration, the menu's hidden categories and, on the past orders screen, the
     * location's suggested orders; other screens get none.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Observable<MenuScreenViewState> loadMenu(final boolean reload) {
        // An empty Success is used for suggested orders on screens other than past orders and for
        // results that are not a menu.
        final SuggestedOrderStore.Result noOrders = new SuggestedOrderStore.Result.Success(
                new com.meldelia.levelup.core.model.ixletra.SuggestedOrderList(java.util.Collections.<com.meldelia.levelup.core.model.ixletra.SuggestedOrder>emptyList()));
        // The cache use case receives the menu URL and reload flag, and its results are observed
        // on the io scheduler; switchMap replaces the combined stream of an earlier result with
        // the one for the newest.
        return Observable.just(new MenuManager.Action(this.menuScreen.getMenuUrl(), reload)).compose(this.menuCacheUseCase.transformer())
                .observeOn(this.schedulers.io()).switchMap(result -> {
                    if (result instanceof MenuManager.Result.Menu2) {
                        // distinctUntilChanged keeps cart emissions that leave the configuration
                        // unchanged from rebuilding the state.
                        final Observable configuration = this.cartUseCase.observeCartState().map(state -> state.getCart().getConfiguration()).distinctUntilChanged();
                        final java.util.List<com.meldelia.levelup.core.model.ixletra.MenuCategory> hidden = ((MenuManager.Result.Menu2) result).menu.getHiddenCategories();
                        // A menu with null hidden categories is treated as hiding none.
                        final Observable hiddenCategories = Observable.just(new MenuEvents.MenuResult(
                                hidden == null ? java.util.Collections.<com.meldelia.levelup.core.model.ixletra.MenuCategory>emptyList() : hidden));
                        // Only a PastOrderEntry looks up suggested orders, using its location id.
                        final Observable pastOrders = this.menuScreen instanceof MenuEntry.PastOrderEntry
                                ? Observable.just(new SuggestedOrderStore.Action(((MenuEntry.PastOrderEntry) this.menuScreen).locationId)).compose(this.pastOrdersUseCase.transformer())
                                : Observable.just(noOrders);
                        // combineLatest emits once every source has emitted; hidden categories and
                        // the empty orders emit once, so later states follow configuration and
                        // past-order changes.
                        return Observable.combineLatest(configuration, hiddenCategories, pastOrders, new MenuStateCombiner(this, result));
                    }
                    // A result that is not a menu maps straight to one view state with no
                    // suggested orders, no hidden categories and a null ready time.
                    return Observable.just(this.reducer.mapToViewState(MenuState.factory.create(result, this.menuScreen, noOrders,
                            new MenuEvents.MenuResult(java.util.Collections.<com.meldelia.levelup.core.model.ixletra.MenuCategory>emptyList()), null)));
                });
    }
}
