/*
 * Turns menu search requests pushed into domainState into view states. Requests are deduplicated
 * and debounced, and each Search loads the cart's menu through fetchMenuUrl before running the
 * search. The result is mapped through the view-state mapper into a SubscribingLiveData.
 * fetchMenuUrl reads the cart's menu url and passes it through the menu cache. rejectInProgress is
 * the failure path for an in-progress result that should already have been filtered out.
 */
package app.menu7;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CartStateUseCase;
import java.util.concurrent.TimeUnit;
import app.checkout2.MenuManager;
import ui.theme.ThemeColors;
import mapping.ViewStateMapper;

import io.reactivex.Observable;

import menusearch.MenuSearchController;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSearchViewModel extends ViewModelBase {
    /**
     * Entry point of the pipeline, where callers push requests. As a PublishSubject it delivers
     * only to current subscribers, so requests pushed before the pipeline is subscribed are not
     * replayed.
     */
    public final io.reactivex.subjects.PublishSubject<MenuSearchState> domainState;

    public final CartStateUseCase cartUseCase;
    public final MenuManager menuCacheUseCase;
    public final MenuSearchController menuSearchUseCase;
    public final ThemeColors schedulers;
    public final ViewStateMapper<menusearch.MenuSearchState, MenuSearchViewState> viewStateReducer;
    public final SubscribingLiveData<MenuSearchViewState> viewState;

    public MenuSearchViewModel(CartStateUseCase cartUseCase, MenuManager menuCacheUseCase,
                               MenuSearchController menuSearchUseCase, ThemeColors schedulers,
                               ViewStateMapper<menusearch.MenuSearchState, MenuSearchViewState> viewStateReducer) {
        super();

        Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(menuCacheUseCase, "menuCacheUseCase");
        Intrinsics.checkNotNullParameter(menuSearchUseCase, "menuSearchUseCase");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");

        // The subject is created before the chain below is built, because the chain starts from
        // it.
        domainState = io.reactivex.subjects.PublishSubject.create();

        this.cartUseCase = cartUseCase;
        this.menuCacheUseCase = menuCacheUseCase;
        this.menuSearchUseCase = menuSearchUseCase;
        this.schedulers = schedulers;
        this.viewStateReducer = viewStateReducer;

        final Observable observable;

        // Starting with Hidden gives an initial idle view state before any request. Only
        // consecutive Searches with equal queries are dropped, so Search("tea") twice emits once
        // while Hidden twice emits twice. A non-empty Search waits 400 ms on the io scheduler and
        // is dropped if another request arrives first; typing "t", "te", "tea" quickly emits only
        // "tea". An empty query, Idle and Hidden pass immediately. switchMap then cancels any
        // search still running when a newer request arrives.
        observable = this.domainState
                .startWith(MenuSearchState.Hidden.INSTANCE)
                .distinctUntilChanged((last, current) -> (last instanceof MenuSearchState.Search) && (current instanceof MenuSearchState.Search) && Intrinsics.areEqual(((MenuSearchState.Search) last).query, ((MenuSearchState.Search) current).query))
                .debounce(state -> state instanceof MenuSearchState.Search && ((MenuSearchState.Search) state).query.length() > 0 ? Observable.timer(400L, TimeUnit.MILLISECONDS, this.schedulers.io()) : Observable.just(0L))
                .switchMap(state -> {
                    // A search loads the cart's menu and searches it; Idle and Hidden show the idle screen.
                    if (!(state instanceof MenuSearchState.Search)) {
                        return Observable.just((menusearch.MenuSearchState) menusearch.MenuSearchState.Idle.INSTANCE);
                    }
                    final String query = ((MenuSearchState.Search) state).query;
                    // Pay-at-register is not requested here. The inner switchMap restarts the
                    // search whenever the cart yields a new menu result.
                    return fetchMenuUrl(false).switchMap(result -> {
                        if (result instanceof MenuManager.Result.Menu2) {
                            // A successful search carries its items and the query. Every other
                            // search result is shown as Loading.
                            return this.menuSearchUseCase.search(new MenuSearchController.SearchAction(((MenuManager.Result.Menu2) result).menu, query))
                                    .map(searchResult -> searchResult instanceof MenuSearchController.SearchResult.Success
                                            ? (menusearch.MenuSearchState) new menusearch.MenuSearchState.Success(((MenuSearchController.SearchResult.Success) searchResult).items, query)
                                            : menusearch.MenuSearchState.Loading.INSTANCE);
                        } else if (result instanceof MenuManager.Result.Error) {
                            return Observable.just((menusearch.MenuSearchState) new menusearch.MenuSearchState.Error(((MenuManager.Result.Error) result).exception));
                        }
                        // fetchMenuUrl filters out Loading, so this point is reached only by an
                        // unexpected result, and it throws. onErrorReturn on the inner stream
                        // turns this, or a missing menu url, into an Error state and ends only
                        // that search, so the outer request stream stays alive.
                        rejectInProgress((MenuManager.Result.Loading) result);
                        throw new NoWhenBranchMatchedException();
                    }).onErrorReturn(error -> new menusearch.MenuSearchState.Error(error));
                })
                .map(state -> (MenuSearchViewState) this.viewStateReducer.mapToViewState(state));

        Intrinsics.checkNotNullExpressionValue(observable, "domainState.map { viewStateReducer.reduce(it) }");

        final Observable viewStates = observable;
        // The LiveData receives the view model's disposables, so the pipeline's subscription is
        // held there.
        viewState = new SubscribingLiveData<MenuSearchViewState>(viewStates, disposables);
    }

    /**
     * Attempts to emit a resolved [MenuUrl] from the [cartUseCase].
     */
    public final Observable<MenuManager.Result> fetchMenuUrl(boolean payAtRegisterRequested) {

        final Observable observable = cartUseCase.observeCartState();

        // Every cart emission becomes an Action carrying the menu url and the flag, and goes
        // through the menu cache transformer. Loading results are filtered out, so callers see
        // only Menu2 or Error. A cart without a menu url ends this stream with an error.
        Observable<MenuManager.Result> menuUrl = observable.
                map(cartResult -> {
                    // CartResultMapper case 0: a cart without a menu url ends the stream with an error.
                    final String cartMenuUrl = ((CartStateUseCase.CartState) cartResult).getCart().getConfiguration().getMenuUrl();
                    if (cartMenuUrl == null) throw new IllegalStateException("The cart configuration must contain a menu url");
                    return new MenuManager.Action(cartMenuUrl, payAtRegisterRequested);
                }).
                compose(menuCacheUseCase.transformer()).
                filter(result -> !(result instanceof MenuManager.Result.Loading));

        return menuUrl;
    }

    /**
     * Fails on an in-progress [MenuManager.Result].
     */
    public final Void rejectInProgress(MenuManager.Result.Loading result) {
        // Always throws. The Void return type lets callers write it as an expression, but it never
        // returns.
        throw new IllegalStateException("Unexpected InProgress result: " + result);
    }
}
